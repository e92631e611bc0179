package com.bralevel.driver.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.XiaoXi;
import com.bralevel.driver.presenter.NoticePresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.NoticeAdapter;
import com.bralevel.driver.ui.view.NoticeView;
import com.lxj.xpopup.XPopup;

/**
 * System notices, page by page: a tap marks one read; the title bar marks all read; all can be
 * deleted.
 */
public class NoticeActivity extends ToolBarActivity<NoticePresenter> implements NoticeView {
    /** The notices' messageType: system notices. */
    private static final int MESSAGE_TYPE = 1;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private final NoticeAdapter adapter = new NoticeAdapter();
    private int page = 1;
    private final int count = 10;
    private boolean more;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_notice;
    }

    @Override
    protected CharSequence provideTitle() {
        return "消息通知";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        super.action();
        presenter.allRead(String.valueOf(MESSAGE_TYPE));
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("全部已读");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        refresh();
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> {
            XiaoXi.ResultBean.RecordsBean notice = adapter.getItem(position);
            if (notice.readStatus == 0) {
                presenter.alreadRead(notice.id);
            }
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
    public NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @OnClick(R.id.tv_delete_all)
    public void deleteAllClick() {
        new XPopup.Builder(this).asConfirm("提示", "确定删除全部消息吗？",
                () -> presenter.allDelete(String.valueOf(MESSAGE_TYPE))).show();
    }

    private void refresh() {
        page = 1;
        presenter.getData(MESSAGE_TYPE, page, count, "");
    }

    @Override
    public void successNotice(XiaoXi xiaoXi) {
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.getData().addAll(xiaoXi.result.records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void errorNotice(String msg) {
        toast(msg);
    }

    @Override
    public void success(String data, String msg) {
        if (msg.endsWith("allDelete")) {
            toast("消息已清空");
        }
        refresh();
    }

    @Override
    public void loadMore() {
        more = false;
        page++;
        presenter.getData(MESSAGE_TYPE, page, count, "");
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
