/*
 * Lists the driver's waybills for one of four sub-tabs and, on the in-transit sub-tab, passes
 * shipping notes to the location receiver. The int tab is the shared state: change and tabClick
 * set it, and getData copies it into mMap as waybillType before each first-page request to the
 * presenter. The presenter answers through getYunDanListSuccess or getYunDanListError. getData
 * runs on resume while visible, when the fragment is shown again, on pull-to-refresh, on each
 * sub-tab change and after cuikuansuccess. The static block registers the "change" tag with
 * BusUtils at class load, so the register call in initThings can deliver posts of that tag to
 * change.
 */
package com.bralevel.driver.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.YunDan;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.presenter.SelectYunDanPresenter;
import com.bralevel.driver.service.LocationSendReceiver;
import com.bralevel.driver.ui.activity.OrderInfoActivity;
import com.bralevel.driver.ui.activity.SelectOrderActivity;
import com.bralevel.driver.ui.adapter.YunDanAdapter;
import com.bralevel.driver.ui.fragment.base.RecyclerViewNewFragment;
import com.bralevel.driver.ui.view.SelectYunDanView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的运单: the driver's waybills by status in the sub-tabs pending, unsigned, in transit and
 * unpaid (sent as waybillType); MainActivity.clickEvent opens a sub-tab through the bus tag "change".
 * While the driver's waybills are in transit and the platform wants locations, their shipping
 * notes go to LocationSendReceiver.
 */
public class MyYunDanFragment extends RecyclerViewNewFragment<SelectYunDanPresenter, YunDanAdapter, YunDan.ResultBean> implements SelectYunDanView {
    static {
        // utilcode's Gradle plugin writes this registration of the @BusUtils.Bus method into
        // BusUtils.init() at build time; this build has no such plugin.
        try {
            // Both methods are fetched with getDeclaredMethod and made accessible before use, so
            // the call works whatever their access level.
            Method instance = BusUtils.class.getDeclaredMethod("getInstance");
            Method registerBus = BusUtils.class.getDeclaredMethod("registerBus", String.class, String.class,
                    String.class, String.class, String.class, boolean.class, String.class);
            instance.setAccessible(true);
            registerBus.setAccessible(true);
            // The arguments are the tag, the declaring class, the method name, its parameter type
            // and name, a sticky flag of false and the POSTING thread mode, so change runs on the
            // thread that posts.
            registerBus.invoke(instance.invoke(null), "change", MyYunDanFragment.class.getName(), "change", "int",
                    "position", false, "POSTING");
        } catch (ReflectiveOperationException e) {
            // A failed lookup or call aborts class initialisation, so the fragment cannot load
            // without its bus registration.
            throw new IllegalStateException(e);
        }
    }

    /** Reporting interval of a shipping note's location, in milliseconds. */
    private static final long INTERVAL = 60 * 1000;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tab0)
    TextView tvTab0;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_select_order)
    TextView tvSelectOrder;

    /**
     * The current sub-tab, 0 to 3; it starts at 0 and getData sends it as waybillType.
     */
    int tab;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_myyundan;
    }

    @Override
    protected YunDanAdapter provideAdapter() {
        return new YunDanAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public SelectYunDanPresenter createPresenter() {
        return new SelectYunDanPresenter();
    }

    @Override
    protected void initThings(View view) {
        super.initThings(view);
        // Registering here and unregistering in onDestroyView limits change posts to the time when
        // the bound tab views exist.
        BusUtils.register(this);
    }

    @Override
    public void initListeners() {
        // Pull-to-refresh reloads page one of the current sub-tab; getYunDanListSuccess or
        // getYunDanListError ends the animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> getData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the request; onHiddenChanged loads it when it is shown.
        if (!isHidden()) {
            getData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // After a sub-tab that clickEvent's post may choose right after showing this tab.
            refreshLayout.post(this::getData);
        }
    }

    @Override
    public void onDestroyView() {
        BusUtils.unregister(this);
        super.onDestroyView();
    }

    /** The sub-tab to show: 0 pending, 1 unsigned, 2 in transit, 3 unpaid. */
    @BusUtils.Bus(tag = "change")
    public void change(int position) {
        // The chosen sub-tab turns theme_color and the rest turn black, the select-order view
        // shows only on sub-tab 3, and page one reloads; a position such as 4 colours every
        // sub-tab black and still requests waybillType 4.
        tab = position;
        TextView[] tabs = {tvTab0, tvTab1, tvTab2, tvTab3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(getContext(), i == tab ? R.color.theme_color : R.color.black));
        }
        tvSelectOrder.setVisibility(tab == 3 ? View.VISIBLE : View.GONE);
        getData();
    }

    @OnClick({R.id.tv_tab0, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3})
    public void tabClick(View view) {
        // The tapped view's tag must be a numeric string: a tag of "2" gives change(2), and a null
        // or non-numeric tag throws NumberFormatException.
        change(Integer.parseInt((String) view.getTag()));
    }

    @OnClick(R.id.tv_select_order)
    public void selectOrderClick() {
        startActivity(SelectOrderActivity.class);
    }

    private void getData() {
        // Each call restarts at page 1, so show replaces the list; later pages come from the base
        // class's loadMore, which reuses the same mMap.
        page = 1;
        mMap.put("waybillType", String.valueOf(tab));
        presenter.getData(page, count, mMap);
    }

    @Override
    public void onItemClick(View view, int position, YunDan.ResultBean item) {
        // The waybill id goes to OrderInfoActivity as orderId inside the Bundle passed under the
        // data extra.
        startActivity(OrderInfoActivity.class, new Bun().putString("orderId", item.id).ok());
    }

    @Override
    public void getYunDanListSuccess(YunDan m) {
        refreshLayout.finishRefresh();
        show(m.result);
        // Notes are built only on sub-tab 2, and only when a stored Own exists whose result has
        // uploadLocationPlatform equal to 1; in every other case the page is only shown.
        Own own = new UserUtil(getContext()).getOwn();
        if (tab != 2 || own == null || own.getResult().getUploadLocationPlatform() != 1) {
            return;
        }
        List<Map<String, Object>> notes = new ArrayList<>();
        for (YunDan.ResultBean yunDan : m.result) {
            // Only waybills whose driverId equals the logged-in id become notes, and equals is
            // called on the stored id, so a null driverId skips the waybill.
            if (own.getResult().getId().equals(yunDan.driverId)) {
                // A LinkedHashMap keeps the keys in insertion order in the JSON; for example, one
                // matching waybill gives a one-element array with shippingNoteNumber first and
                // interval 60000 last.
                Map<String, Object> note = new LinkedHashMap<>();
                note.put("shippingNoteNumber", yunDan.transportationNumber);
                note.put("serialNumber", "0000");
                note.put("startCountrySubdivisionCode", yunDan.loadingCode);
                note.put("endCountrySubdivisionCode", yunDan.unloadCode);
                note.put("interval", INTERVAL);
                notes.add(note);
            }
        }
        // Nothing is broadcast when no waybill on the page belongs to the driver. Otherwise the
        // list goes as JSON under the data extra of an explicit broadcast, and each page, later
        // ones included, sends only its own waybills.
        if (!notes.isEmpty()) {
            getContext().sendBroadcast(new Intent(getContext(), LocationSendReceiver.class).putExtra("data", GsonUtils.toJson(notes)));
        }
    }

    @Override
    public void getYunDanListError(String msg) {
        // The refresh also ends on failure, so the pull animation does not keep running.
        refreshLayout.finishRefresh();
        toast(msg);
    }

    @Override
    public void cuikuansuccess(String msg) {
        toast(msg);
        // Reloads page one of the current sub-tab.
        getData();
    }

    @Override
    public void cuikuanerror(String msg) {
        toast(msg);
    }
}
