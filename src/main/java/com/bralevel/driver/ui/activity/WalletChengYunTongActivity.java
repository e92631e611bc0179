/*
 * Shows a paged list of records for the organisation given in the launching intent, with a balance
 * header and pull-to-refresh. initThings reads sysOrgCode, AccountAmount and companyName from the
 * intent's "data" bundle into fields and header text. Every later reload passes sysOrgCode, with
 * the current page, count and filter, to presenter.getData. Loads start from onResume, the three
 * tabs and pull-to-refresh; onResume and refresh also show a progress dialog, which each of the
 * three view callbacks dismisses. Records go to show, errors go to a toast, and the Own result is
 * stored through UserUtil.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.XiaoFeiJiLu;
import com.bralevel.driver.presenter.ZhangDanListPresenter;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity;
import com.bralevel.driver.ui.adapter.ZhangDanListAdapter;
import com.bralevel.driver.ui.view.ZhangDanListView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wallet screen listing records from ZhangDanListPresenter. Three tabs each reload page 1 with a
 * different value of filter.
 */
public class WalletChengYunTongActivity extends RecyclerViewActivity<ZhangDanListPresenter, ZhangDanListAdapter, XiaoFeiJiLu.ResultBean.RecordsBean> implements ZhangDanListView {

    @BindView(R.id.rl_chongzhi)
    RelativeLayout rl_chongzhi;
    @BindView(R.id.ll_tixian)
    LinearLayout ll_tixian;
    @BindView(R.id.rl_bangka)
    RelativeLayout rl_bangka;
    @BindView(R.id.tv_zhanghuyue)
    TextView tv_zhanghuyue;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_dingjinyue)
    TextView tv_dingjinyue;
    @BindView(R.id.ll_zhye)
    LinearLayout ll_zhye;
    @BindView(R.id.ll_djye)
    LinearLayout ll_djye;
    @BindView(R.id.tv_pingtaiyouka)
    TextView tvPingtaiyouka;
    @BindView(R.id.ll_ptyk)
    LinearLayout llPtyk;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * Read once in initThings from the intent bundle and passed unchanged to every getData call.
     */
    String sysOrgCode;
    /**
     * Also read in initThings; no method in this class changes it afterwards, so tixianclick
     * forwards the value the screen was launched with.
     */
    String accountAmount;
    /**
     * Replaced on every onResume, together with loginInfo, from the stored user.
     */
    UserUtil userUtil;

    Login loginInfo;

    @Override
    public ZhangDanListPresenter createPresenter() {
        return new ZhangDanListPresenter();
    }

    @Override
    protected CharSequence provideTitle() {
        return "钱包";
    }

    /**
     * Needs the intent's "data" bundle, which is read again here for companyName; the balance and
     * org code it forwards are the fields set in initThings.
     */
    @OnClick(R.id.ll_tixian)
    public void tixianclick() {
        startActivity(CashWithdrawActivity.class, new Bun().putString("companyName",getIntent().getBundleExtra("data").getString("companyName")).putString("AccountAmount", accountAmount).putString("sysOrgCode", sysOrgCode).ok());
    }

    @OnClick(R.id.rl_bangka)
    public void bangkaclick() {
        startActivity(YinHangKaLieBiaoActivity.class);

    }

    @OnClick(R.id.ll_zhye)
    public void ll_zhyeclick() {
        // Each tab restarts at page 1 and leaves its value in filter. Later pull-to-refresh and
        // onResume reloads reuse filter, so they stay on the chosen tab.
        page = 1;
        filter = "0";
        presenter.getData(page, count, filter, sysOrgCode, "", "", "", "", "");
    }

    @OnClick(R.id.ll_djye)
    public void ll_djyeclick() {
        page = 1;
        // Same pattern as ll_zhyeclick with a different filter value; the five trailing empty
        // strings are the same in every getData call of this class.
        filter = "4";
        presenter.getData(page, count, filter, sysOrgCode, "", "", "", "", "");

    }

    @OnClick(R.id.ll_ptyk)
    public void onViewClicked() {
        page = 1;
        filter = "1";
        presenter.getData(page, count, filter, sysOrgCode, "", "", "", "", "");

    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The dialog is dismissed by whichever presenter callback arrives first.
                showDialog();
                UserUtil userUtil = new UserUtil(getContext());
                Login user = userUtil.getUser();
                // Unlike onResume, a missing user or token is caught here, so the list reload
                // below still runs.
                try {
                    presenter.QueryShipperInfo(user.getResult().getToken());
                } catch (Exception e) {
                    e.toString();
                }
                // Closes the refresh indicator after a 2000 ms delay, whether or not either
                // request has finished.
                refreshLayout.finishRefresh(2000);
                // page goes back to 1 while filter keeps the current tab.
                page = 1;
                presenter.getData(page, count, filter, sysOrgCode, "", "", "", "", "");
            }
        });
    }

    @Override
    protected void initThings(Bundle state) {
        super.initThings(state);

        // Default tab value. onResume does not reset filter, so a tab picked earlier survives a
        // return to this screen.
        filter = "0";
        Bundle bundle = getIntent().getBundleExtra("data");
        // The intent must carry a "data" bundle or this line throws NullPointerException; a
        // missing AccountAmount appears as "￥null".
        sysOrgCode = bundle.getString("sysOrgCode");
        accountAmount = bundle.getString("AccountAmount");
        tv_zhanghuyue.setText("￥" + accountAmount);
        // The label is the company name with a fixed suffix appended.
        tvCompanyName.setText(bundle.getString("companyName")+"账户余额（元）");


    }

    @Override
    protected void onResume() {
        super.onResume();

        userUtil = new UserUtil(getContext());
        loginInfo = userUtil.getUser();
        // Each return to the screen reloads from page 1 with the current tab's filter.
        page = 1;

        presenter.getData(page, count, filter, sysOrgCode, "", "", "", "", "");
        showDialog();

        // loginInfo and its result must be non-null here; the refresh listener wraps the same call
        // in try/catch, but this call has no such wrapper.
        presenter.QueryShipperInfo(loginInfo.getResult().getToken());


    }

    @Override
    public void onItemClick(View view, int position, XiaoFeiJiLu.ResultBean.RecordsBean recordsBean) {

    }

    @Override
    protected ZhangDanListAdapter provideAdapter() {
        // The adapter receives the same presenter instance that this activity uses.
        return new ZhangDanListAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wallet_chengyuntong;
    }

    @Override
    public void ZhangDanListSuccess(XiaoFeiJiLu xiaoFeiJiLu) {
        dismissDialog();
        // xiaoFeiJiLu.result must be non-null. Its records go to show unchanged.
        show(xiaoFeiJiLu.result.records);
    }

    @Override
    public void Errorsy(String msg) {
        // The error path also closes the dialog, so a failed load does not leave it showing.
        dismissDialog();
        toast(msg);
    }

    @Override
    public void successown(Own own) {
        dismissDialog();
        // Only stores the result; it does not change the header text that was set in initThings.
        new UserUtil(getContext()).putOwn(own);
    }
}
