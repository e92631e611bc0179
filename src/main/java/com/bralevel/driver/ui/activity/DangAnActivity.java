/*
 * Shows the signed agreements page by page through the PagedListActivity base. searchClick, which
 * also runs once from initThings, hands off to the base's refresh(). request() builds each page's
 * query from the base's page and count and the current search text. Answers arrive in
 * successDangAn and go to the base's show(), and a row tap opens the agreement in
 * AgreementActivity.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.DangAn;
import com.bralevel.driver.presenter.DangAnPresenter;
import com.bralevel.driver.ui.activity.base.PagedListActivity;
import com.bralevel.driver.ui.adapter.DangAnAdapter;
import com.bralevel.driver.ui.view.DangAnView;

/**
 * The archive of the driver's signed e-agreements, searchable; a tap shows the agreement.
 */
public class DangAnActivity extends PagedListActivity<DangAnPresenter, DangAnAdapter, DangAn.ResultBean.RecordsBean>
        implements DangAnView {
    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_dangan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "电子档案";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        searchClick();
    }

    @Override
    public void initListeners() {
        // The tapped row's name and URL travel in a bundle under the "Message" extra.
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle b = new Bundle();
            b.putString("title", adapter.getItem(position).agreementName);
            b.putString("urlname", adapter.getItem(position).agreementUrl);
            startActivity(new Intent(this, AgreementActivity.class).putExtra("Message", b));
        });
    }

    @Override
    protected DangAnAdapter provideAdapter() {
        return new DangAnAdapter();
    }

    @Override
    public DangAnPresenter createPresenter() {
        return new DangAnPresenter();
    }

    @OnClick(R.id.tv_search)
    public void searchClick() {
        refresh();
    }

    @Override
    protected void request() {
        // The search text is read at request time, so every page uses whatever is in the box at
        // that moment; an empty box sends an empty string.
        presenter.getData(0, page, count, etSearch.getText().toString().trim());
    }

    @Override
    public void successDangAn(DangAn dangAn) {
        show(dangAn.result.records);
    }

    @Override
    public void errorDangAn(String msg) {
        // On an error, the list keeps what it already shows.
        toast(msg);
    }
}
