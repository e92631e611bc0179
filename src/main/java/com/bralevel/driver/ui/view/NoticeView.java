/*
 * Paged XiaoXi callbacks. success also passes a data string alongside the message and has no error
 * counterpart of its own.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.XiaoXi;
import com.bralevel.driver.ui.view.base.BaseView;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface NoticeView extends BaseView, LoadMoreView {
    void successNotice(XiaoXi xiaoXi);

    void errorNotice(String msg);

    void success(String data, String msg);
}
