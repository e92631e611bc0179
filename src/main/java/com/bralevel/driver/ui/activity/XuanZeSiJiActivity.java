/*
 * Lists drivers from the presenter's paged data in a pull-to-refresh list, lets the user check one
 * and places an order naming that driver. Order fields arrive as a JSON string in the launching
 * Intent and are parsed into map in initThings. Tapping tv_newsiji adds the chosen driver id to
 * that map and sends it with the user's token through TmsorderAdd. The presenter answers through
 * success, which opens the order details and closes this screen, or through error, which shows a
 * toast.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.presenter.XuanZeSiJiPresenter;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity;
import com.bralevel.driver.ui.adapter.CheDuiAdapter;
import com.bralevel.driver.ui.view.XuanZeSiJiView;
import com.bralevel.driver.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XuanZeSiJiActivity extends RecyclerViewActivity<XuanZeSiJiPresenter, CheDuiAdapter, ChangYongSiJi.ResultBean.RecordsBean> implements XuanZeSiJiView {


    @BindView(R.id.tv_newsiji)
    TextView tv_newsiji;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Replaced in initThings by the map parsed from the Intent, then given appointDriverId before
     * each order submission.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Kept across taps, but it is only sent when the same tap found a checked record, as tracked
     * by isOnce.
     */
    String driverId = "";

    @OnClick(R.id.tv_newsiji)
    public void tv_newsiji() {
        // Records whether any row is checked, so a list with nothing checked shows a prompt
        // instead of submitting an empty or earlier driverId.
        boolean isOnce = false;
        // the last checked driver is the one appointed
        List<ChangYongSiJi.ResultBean.RecordsBean> data = adapter.data;
        for (ChangYongSiJi.ResultBean.RecordsBean datum : data) {
            if (datum.isChecked) {
                isOnce = true;
                driverId = datum.driverId;
            }
        }
        if (isOnce) {
            // put overwrites the same key on each tap, so repeated taps send the latest choice
            // while the other order fields stay as parsed.
            map.put("appointDriverId", driverId);
            // The stored user must have a result carrying a token, which is passed as the first
            // argument of the order request.
            Login user = new UserUtil(getContext()).getUser();
            presenter.TmsorderAdd(user.getResult().getToken(), map);
        } else {
            toast("请先选择司机再下单");
        }
    }


    @Override
    public void initListeners() {

        // Relabels the button as the place-order action before any data loads.
        tv_newsiji.setText("下单");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //结束刷新
                refreshLayout.finishRefresh(2000);
                // Resets to the first page so the reload starts over; the seven empty strings
                // leave every filter argument of getData blank.
                page = 1;
                presenter.getData(page, count, "", "", "", "", "","","");
            }

        });
        // Loads the first page once when listeners are set up, using the page and count inherited
        // from the base class.
        presenter.getData(page, count, "", "", "", "", "","","");
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Gson gson = new Gson();
        Intent intent = getIntent();
        // The launching Intent must carry a Bundle under "data" holding "jsonStr"; without that
        // Bundle the next call fails before any parsing.
        Bundle data = intent.getBundleExtra("data");
        String jsonStr = data.getString("jsonStr");
        // Gson reads the JSON object into a Map whose entries become the fields of the order
        // request.
        map = gson.fromJson(jsonStr, Map.class);
    }

    @Override
    public void getChangyongsijiSuccess(ChangYongSiJi changYongSiJi) {
        // Shows the records of the returned page in the adapter.
        show(changYongSiJi.result.records);
    }

    @Override
    public void getChangyongsijierror(String error) {
        toast(error);
    }

    @Override
    public void getChangyongsijiDeleteSuccess(String response) {
        toast(response);
    }


    @Override
    protected CheDuiAdapter provideAdapter() {

        return new CheDuiAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {

        return new LinearLayoutManager(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_jiaruchedui;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择司机";
    }


    /**
     * Row taps do nothing here; the checked flags read by tv_newsiji live on the records in
     * adapter.data.
     */
    @Override
    public void onItemClick(View view, int position, ChangYongSiJi.ResultBean.RecordsBean recordsBean) {
    }

    @Override
    public XuanZeSiJiPresenter createPresenter() {
        return new XuanZeSiJiPresenter();
    }

    @Override
    public void success(String orderId) {
        Bundle bundle = new Bundle();
        // Opens OrderInfoActivity with the new order id, then sets result code 12028 for the
        // caller before finishing.
        bundle.putString("orderId", orderId);
        startActivity(OrderInfoActivity.class, bundle);
        setResult(12028);
        finish();
    }

    @Override
    public void error(String msg) {
        // An empty message is replaced by a generic order-failed toast.
        if (msg.equals("")) {
            toast("下单失败！");
        } else {
            toast(msg);
        }
    }

}
