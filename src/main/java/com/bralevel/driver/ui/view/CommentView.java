/*
 * getCommentList delivers one CommentItem, while success and error report outcomes as message
 * strings only.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.CommentItem;
import com.bralevel.driver.ui.view.base.BaseView;

public interface CommentView extends BaseView {
    void error(String msg);
    void success(String msg);
    void getCommentList(CommentItem item);
}
