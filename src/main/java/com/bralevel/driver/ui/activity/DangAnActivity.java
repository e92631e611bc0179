package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.DangAn;
import com.bralevel.driver.presenter.DangAnPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.DangAnAdapter;
import com.bralevel.driver.ui.view.DangAnView;

/**
 * The archive of the driver's signed e-agreements, searchable; a tap shows the agreement.
 */
public class DangAnActivity extends ToolBarActivity<DangAnPresenter> implements DangAnView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private final DangAnAdapter adapter = new DangAnAdapter();
    private int page = 1;
    private final int count = 10;
    private boolean more;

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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        searchClick();
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle b = new Bundle();
            b.putString("title", adapter.getItem(position).agreementName);
            b.putString("urlname", adapter.getItem(position).agreementUrl);
            startActivity(new Intent(this, AgreementActivity.class).putExtra("Message", b));
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (more && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public DangAnPresenter createPresenter() {
        return new DangAnPresenter();
    }

    @OnClick(R.id.tv_search)
    public void searchClick() {
        page = 1;
        presenter.getData(0, page, count, etSearch.getText().toString().trim());
    }

    @Override
    public void successDangAn(DangAn dangAn) {
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.getData().addAll(dangAn.result.records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void errorDangAn(String msg) {
        toast(msg);
    }

    @Override
    public void loadMore() {
        more = false;
        page++;
        presenter.getData(0, page, count, etSearch.getText().toString().trim());
    }

    @Override
    public void noMore() {
        more = false;
    }

    @Override
    public void hasMore() {
        more = true;
    }
}
