/*
 * Shows system notices, message type 1, in a paged list. The adapter, page and count state come
 * from PagedListActivity. request fetches the current page and fetched records are handed back
 * through show. Mark-read, mark-all-read and delete-all go to NoticePresenter, and each success
 * reply calls refresh.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.XiaoXi;
import com.bralevel.driver.presenter.NoticePresenter;
import com.bralevel.driver.ui.activity.base.PagedListActivity;
import com.bralevel.driver.ui.adapter.NoticeAdapter;
import com.bralevel.driver.ui.view.NoticeView;
import com.lxj.xpopup.XPopup;

/**
 * System notices, page by page: a tap marks one read; the title bar marks all read; all can be
 * deleted.
 */
public class NoticeActivity extends PagedListActivity<NoticePresenter, NoticeAdapter, XiaoXi.ResultBean.RecordsBean>
        implements NoticeView {
    /** The notices' messageType: system notices. */
    private static final int MESSAGE_TYPE = 1;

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
        // Marks every system notice read; the type is sent as text, "1".
        presenter.allRead(String.valueOf(MESSAGE_TYPE));
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Labels the title-bar action, then refresh loads the first page.
        tvAction.setText("全部已读");
        refresh();
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> {
            XiaoXi.ResultBean.RecordsBean notice = adapter.getItem(position);
            // Only unread notices, readStatus 0, are reported; tapping an already read one sends
            // nothing.
            if (notice.readStatus == 0) {
                presenter.alreadRead(notice.id);
            }
        });
    }

    @Override
    protected NoticeAdapter provideAdapter() {
        return new NoticeAdapter();
    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @OnClick(R.id.tv_delete_all)
    public void deleteAllClick() {
        // Nothing is deleted unless the driver confirms the dialog.
        new XPopup.Builder(this).asConfirm("提示", "确定删除全部消息吗？",
                () -> presenter.allDelete(String.valueOf(MESSAGE_TYPE))).show();
    }

    @Override
    protected void request() {
        // Sends type 1 with the inherited page and count and an empty last argument.
        presenter.getData(MESSAGE_TYPE, page, count, "");
    }

    @Override
    public void successNotice(XiaoXi xiaoXi) {
        show(xiaoXi.result.records);
    }

    @Override
    public void errorNotice(String msg) {
        toast(msg);
    }

    @Override
    public void success(String data, String msg) {
        // Only a reply whose msg ends with "allDelete" gets the cleared toast. Every success,
        // mark-read included, then refreshes the list.
        if (msg.endsWith("allDelete")) {
            toast("消息已清空");
        }
        refresh();
    }
}
