/*
 * Lists the driver's bank cards through CashWithdrawPresenter, answering the card-list callbacks
 * of CashWithdrawView. initThings creates the adapter and attaches it before onResume requests any
 * data, so results always have somewhere to go. The list is fetched again on each resume, which
 * covers returning from BangKaActivity, reached through the toolbar action. Each result replaces
 * the adapter's data, and errors are shown as toasts.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.model.YinHangKaLieBiao;
import com.bralevel.driver.presenter.CashWithdrawPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.YinHangKaAdapter;
import com.bralevel.driver.ui.view.CashWithdrawView;

/**
 * The driver's bank cards (the card list of CashWithdrawPresenter); the action adds one
 * (BangKaActivity).
 */
public class YinHangKaLieBiaoActivity extends ToolBarActivity<CashWithdrawPresenter> implements CashWithdrawView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    YinHangKaAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yinhangka_liebiao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "银行卡";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(BangKaActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // super runs first so the base class has bound the views, including tvAction and
        // recyclerView, before they are used here.
        super.initThings(savedInstanceState);
        tvAction.setText("添加");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YinHangKaAdapter();
        // bindToRecyclerView sets this adapter on the RecyclerView and links the two.
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than once in initThings picks up a card added on
        // BangKaActivity when the user comes back.
        presenter.getData();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public CashWithdrawPresenter createPresenter() {
        return new CashWithdrawPresenter();
    }

    @Override
    public void getYinHangKaSuccess(YinHangKaLieBiao m) {
        // setNewData replaces the current list instead of appending, so repeated resumes do not
        // duplicate cards.
        adapter.setNewData(m.result.records);
    }

    @Override
    public void getYinHangKaError(String msg) {
        toast(msg);
    }

    @Override
    public void tixianSuccess(String msg) {
    }

    @Override
    public void tixianerror(String msg) {
    }
}
