/*
 * Wallet screen: shows the account balance and a paged list of bill records, and puts the withdraw
 * and bank-card entries behind two status checks. onResume and pull-to-refresh both reset to page
 * 1, then request the records and the owner info, whose results come back through
 * ZhangDanListSuccess, successown or Errorsy. successown stores the owner record through UserUtil,
 * and the click handlers read it back from there to decide whether to open a screen or show the
 * rl_zhifu panel.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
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
import com.bralevel.driver.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WalletActivity extends RecyclerViewActivity<ZhangDanListPresenter, ZhangDanListAdapter, XiaoFeiJiLu.ResultBean.RecordsBean> implements ZhangDanListView {
    /**
     * Recreated on each resume, refresh and owner reply; the click handlers rely on onResume
     * having set it.
     */
    UserUtil uu;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_chongzhi)
    RelativeLayout rl_chongzhi;

    @BindView(R.id.rl_zhifu)
    RelativeLayout  rl_zhifu;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.tv_quedingn)
    TextView  tv_quedingn;
    @BindView(R.id.rl_tixian)
    RelativeLayout rl_tixian;
    @BindView(R.id.rl_bangka)
    RelativeLayout rl_bangka;



    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected CharSequence provideTitle() {
        return "钱包";
    }

    @OnClick(R.id.rl_chongzhi)
    public void clickchongzhi() {
        //充值
        startActivity(RechargeiActivity.class);
    }

    @OnClick(R.id.rl_tixian)
    public void tixianclick() {
    // Either status equal to 2 is enough to open withdrawal; otherwise the rl_zhifu panel is
    // shown, and its confirm button leads on to the verification screens.
    if( uu.getOwn().getResult().getAuditStatus() ==2||    uu.getOwn().getResult().getAttestationStatus() ==2 ) {
        startActivity(CashWithdrawActivity.class);
    }else {
        rl_zhifu.setVisibility(View.VISIBLE);
    }
    }


    @OnClick(R.id.rl_bangka)
    public void bangkaclick() {
        if( uu.getOwn().getResult().getAuditStatus() ==2||    uu.getOwn().getResult().getAttestationStatus() ==2 ) {
            startActivity(YinHangKaLieBiaoActivity.class);
        }else {
            rl_zhifu.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_close)
    public void tv_closeclick() {
        rl_zhifu.setVisibility(View.GONE);
    }
    /**
     * With audit status 2 and attestation status not 2 this opens JiaShiZhengActivity; with audit
     * status not 2 it opens GeRenRenZhengActivity; when both are 2 neither branch runs and the
     * panel stays as it is.
     */
    @OnClick(R.id.tv_quedingn)
    public void tv_quedingnclick() {
        //跳转实名认证
        if( uu.getOwn().getResult().getAuditStatus() ==2){
            if( uu.getOwn().getResult().getAttestationStatus() !=2){
                rl_zhifu.setVisibility(View.GONE);
                startActivity(JiaShiZhengActivity.class);
            }
        }else {
            rl_zhifu.setVisibility(View.GONE);
            startActivity(GeRenRenZhengActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging so the list reloads from the first page each time the screen returns;
        // showDialog comes after the request here, and each of the two replies calls
        // dismissDialog.
        page=1;
        presenter.getData(page, count, "0",  "", "", "", "",  "", "");
        showDialog();
        uu=new UserUtil(getContext());
        Login login = uu.getUser();
        // The owner info reply arrives in successown, which stores it and updates the balance
        // text.
        presenter.QueryShipperInfo(login.getResult().getToken());
    }
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // filter is set to "0", the same value passed as the third getData argument.
        filter="0";
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the pull animation after a 2000 ms delay, whenever the
                // requests finish; the parameter shadows the refreshLayout field.
                refreshLayout.finishRefresh(2000);
                page=1;
                filter="0";
                showDialog();
                presenter.getData(page,count,"0","", "", "", "", "", "");
                uu=new UserUtil(getContext());
                Login login = uu.getUser();
                presenter.QueryShipperInfo(login.getResult().getToken());
            }
        });
    }

    @Override
    protected ZhangDanListAdapter provideAdapter() {
        return new ZhangDanListAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public ZhangDanListPresenter createPresenter() {
        return new ZhangDanListPresenter();
    }

    /**
     * Item taps do nothing.
     */
    @Override
    public void onItemClick(View view, int position, XiaoFeiJiLu.ResultBean.RecordsBean item) {

    }

    @Override
    public void ZhangDanListSuccess(XiaoFeiJiLu xiaoFeiJiLu) {
        dismissDialog();
        // Hands the reply's records to show from the base class.
        show(xiaoFeiJiLu.result.records);
    }

    @Override
    public void Errorsy(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void successown(Own own) {
        dismissDialog();
        uu=new UserUtil(getContext());
        uu.putOwn(own);
      // Concatenating with an empty string turns the balance into text whatever its numeric type.
      tv_yue.setText(""+ own.getResult().getAccountBalance());
    }
}
