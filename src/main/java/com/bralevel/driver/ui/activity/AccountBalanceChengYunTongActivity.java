/*
 * Shows the user's total account balance and a list of balances per platform, loading both through
 * the presenter on every resume and on pull-to-refresh. getData(user id) answers through
 * getAccountBalanceSuccess, and QueryShipperInfo(token) answers through successown, which caches
 * the Own record and fills in the total. The show-all row toggles isShow and refreshes, and the
 * list callback trims the list to three rows while it is collapsed. Tapping a row opens
 * WalletChengYunTongActivity with that row's company name, balance and org code.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.AccountBalanceChengYunTongBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.presenter.AccountBalanceChengYunTongPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.AccountBalanceChengYunTongAdapter;
import com.bralevel.driver.ui.view.AccountBalanceChengYunTongView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AccountBalanceChengYunTongActivity extends ToolBarActivity<AccountBalanceChengYunTongPresenter> implements AccountBalanceChengYunTongView {
    @BindView(R.id.ll_bangka)
    LinearLayout ll_bangka;@OnClick(R.id.ll_bangka)
    public void bangkaclick() {
        startActivity(YinHangKaLieBiaoActivity.class);
    }
    @BindView(R.id.tv_zhanghuyue)
    TextView tv_zhanghuyue;
    Login loginUser;
    AccountBalanceChengYunTongAdapter accountBalanceChengYunTongAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    /**
     * Uses accountBalanceChengYunTongAdapter, which is assigned only in initThings, so initThings
     * must already have run.
     */
    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showDialog();
                Login user = new UserUtil(getContext()).getUser();
                // A throw from the shipper query is caught, so the balance list request below
                // still goes out.
                try {
                    presenter.QueryShipperInfo(user.getResult().getToken());
                }catch (Exception e){
                    e.toString();
                }
                // Closes the refresh header after a 2000 ms delay, whenever the responses arrive.
                refreshLayout.finishRefresh(2000);

                presenter.getData(user.getResult().getSysUserVO().getId());
            }
        });
        accountBalanceChengYunTongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current rows, which may be the three-row
                // sublist.
                List<AccountBalanceChengYunTongBean.ResultDTO> data = accountBalanceChengYunTongAdapter.getData();
                startActivity(WalletChengYunTongActivity.class,
                        new Bun().putString("companyName", data.get(position).platformCompanyName)
                                .putString("AccountAmount", "" + data.get(position).banlance)
                                .putString("sysOrgCode", data.get(position).sysOrgCode)
                                .ok());

            }
        });

    }

    @BindView(R.id.iv_show_all)
    ImageView ivShowAll;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.ll_show_all)
    LinearLayout llShowAll;
    /**
     * False means collapsed, showing at most three balance rows.
     */
    Boolean isShow = false;
    @OnClick(R.id.ll_show_all)
    public void showAllclick() {
        if(!isShow){
            tvShowAll.setText("收起全部");
            ivShowAll.setImageResource(R.drawable.arrow_top);
            // The flag is flipped right after this call; getAccountBalanceSuccess reads it when
            // the response comes back, so the new state decides the row count.
            refreshLayout.autoRefresh();
            isShow = !isShow;
        }else {
            tvShowAll.setText("展示全部");
            ivShowAll.setImageResource(R.drawable.arrow_bottom);
            refreshLayout.autoRefresh();
            isShow = !isShow;


        }
    }
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The layout manager is set first, and then bindToRecyclerView attaches the adapter to the
        // list.
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        accountBalanceChengYunTongAdapter = new AccountBalanceChengYunTongAdapter();
        accountBalanceChengYunTongAdapter.bindToRecyclerView(recyclerView);
    }
    UserUtil userUtil;
    @Override
    protected void onResume() {
        super.onResume();
        userUtil = new UserUtil(getContext());
        loginUser = userUtil.getUser();
        presenter.getData(loginUser.getResult().getSysUserVO().getId());
        showDialog();
        presenter.QueryShipperInfo(loginUser.getResult().getToken());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_account_balance_chengyuntong;
    }

    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public AccountBalanceChengYunTongPresenter createPresenter() {
        return new AccountBalanceChengYunTongPresenter();
    }

    @Override
    public void Errorsy(String error) {  dismissDialog();
        toast(error);
    }

    @Override
    public void getAccountBalanceSuccess(AccountBalanceChengYunTongBean accountBalanceChengYunTongBean) {
        // For example, five results while collapsed show subList(0, 3), the first three; three or
        // fewer results, or any count while expanded, show the whole list.
        if (accountBalanceChengYunTongBean.result.size()>3&&!isShow){
            accountBalanceChengYunTongAdapter.setNewData(accountBalanceChengYunTongBean.result.subList(0, 3));
        }else {
            accountBalanceChengYunTongAdapter.setNewData(accountBalanceChengYunTongBean.result);
        }
    }

    @Override
    public void getAccountBalanceerror(String error) {
        toast(error);
    }

    @Override
    public void successown(Own own) {dismissDialog();
        // Cached through putOwn; LocationSendService reads the vehicle plate and driver name
        // through UserUtil.getOwn.
        new UserUtil(getContext()).putOwn(own);
        tv_zhanghuyue.setText("￥" + own.getResult().getAccountBalance());

    }

    /**
     * The paging callbacks are empty because the list is only ever replaced whole by setNewData.
     */
    @Override
    public void loadMore() {

    }

    @Override
    public void noMore() {

    }

    @Override
    public void hasMore() {

    }

    @Override
    protected CharSequence provideTitle() {
        return "账户余额";
    }
}
