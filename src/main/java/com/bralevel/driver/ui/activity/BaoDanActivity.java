package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.BaoDan;
import com.bralevel.driver.model.GetTouBaoUrl;
import com.bralevel.driver.presenter.BaoDanPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.BaoDanAdapter;
import com.bralevel.driver.ui.view.BaoDanView;

/**
 * The driver's insurance policies, searchable; a tap shows the policy, the title bar buys one.
 */
public class BaoDanActivity extends ToolBarActivity<BaoDanPresenter> implements BaoDanView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private final BaoDanAdapter adapter = new BaoDanAdapter();
    private int page = 1;
    private final int count = 10;
    private boolean more;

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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> presenter.GetTouBaoUrl(adapter.getItem(position).id));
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
    protected void onResume() {
        super.onResume();
        searchClick();
    }

    @Override
    public BaoDanPresenter createPresenter() {
        return new BaoDanPresenter();
    }

    @OnClick(R.id.tv_search)
    public void searchClick() {
        page = 1;
        presenter.getData(0, page, count, etSearch.getText().toString().trim());
    }

    @Override
    public void successBaoDan(BaoDan baoDan) {
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.getData().addAll(baoDan.result.records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void errorBaoDan(String msg) {
        toast(msg);
    }

    @Override
    public void successbdurl(GetTouBaoUrl m) {
        Bundle b = new Bundle();
        b.putString("title", "电子保单");
        b.putString("urlname", m.result.policyUrl);
        startActivity(new Intent(this, AgreementActivity.class).putExtra("Message", b));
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
