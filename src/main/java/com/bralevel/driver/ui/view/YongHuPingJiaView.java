package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.CommentItem;
import com.bralevel.driver.model.HaoPingLv;
import com.bralevel.driver.model.PingJia;
import com.bralevel.driver.ui.view.base.LoadMoreView;

/**
 * Reviews: the comment tags, the praise rate and the reviews.
 */
public interface YongHuPingJiaView extends LoadMoreView {
    void getCommentList(CommentItem commentItem);

    void haopinglvSuccess(HaoPingLv haoPingLv);

    void pjSuccess(PingJia pingJia);

    void error(String msg);
}
