/*
 * Lists the driver's policies a page at a time, filtered by the search text. The list restarts
 * from the first page on every return to the screen and on every search tap. Tapping a policy asks
 * the presenter for its address, which successbdurl opens in the agreement web screen under a
 * fixed electronic-policy title. The title-bar action opens the purchase screen.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.BaoDan;
import com.bralevel.driver.model.GetTouBaoUrl;
import com.bralevel.driver.presenter.BaoDanPresenter;
import com.bralevel.driver.ui.activity.base.PagedListActivity;
import com.bralevel.driver.ui.adapter.BaoDanAdapter;
import com.bralevel.driver.ui.view.BaoDanView;

/**
 * The driver's insurance policies, searchable; a tap shows the policy, the title bar buys one.
 */
public class BaoDanActivity extends PagedListActivity<BaoDanPresenter, BaoDanAdapter, BaoDan.ResultBean.RecordsBean>
        implements BaoDanView {
    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_baodan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的保单";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        super.action();
        startActivity(TouBaoActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("投保");
    }

    @Override
    public void initListeners() {
        // The item's id is read from the adapter at tap time, so the position must match the
        // records currently shown.
        adapter.setOnItemClickListener((a, view, position) -> presenter.GetTouBaoUrl(adapter.getItem(position).id));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because of this, the list reloads whenever the screen comes back, including after the
        // purchase screen closes.
        searchClick();
    }

    @Override
    protected BaoDanAdapter provideAdapter() {
        return new BaoDanAdapter();
    }

    @Override
    public BaoDanPresenter createPresenter() {
        return new BaoDanPresenter();
    }

    @OnClick(R.id.tv_search)
    public void searchClick() {
        refresh();
    }

    @Override
    protected void request() {
        // The first argument is always 0, page and count come from the paged base class, and the
        // search text is trimmed.
        presenter.getData(0, page, count, etSearch.getText().toString().trim());
    }

    @Override
    public void successBaoDan(BaoDan baoDan) {
        show(baoDan.result.records);
    }

    @Override
    public void errorBaoDan(String msg) {
        toast(msg);
    }

    @Override
    public void successbdurl(GetTouBaoUrl m) {
        Bundle b = new Bundle();
        b.putString("title", "电子保单");
        // title and urlname inside a Message bundle are the keys AgreementActivity reads.
        b.putString("urlname", m.result.policyUrl);
        startActivity(new Intent(this, AgreementActivity.class).putExtra("Message", b));
    }
}
