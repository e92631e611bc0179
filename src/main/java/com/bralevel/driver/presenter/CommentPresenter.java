package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.CommentItem;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.CommentView;

import java.util.Map;

import rx.Subscriber;

public class CommentPresenter extends BasePresenterImp<CommentView> {

    public CommentPresenter() {
    }

    /**
     * Loads the comment items with the given token. Code 200 delivers the list and
     * any other code shows the server message. A failed request gets no view callback.
     */
    public void getCommentList(String token) {
        requestInterface(
                api.queryCommentItem1(token)
                , new Subscriber<CommentItem>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommentItem commentItem) {
                if (commentItem.code == Const.OK) {
                    view.getCommentList(commentItem);
                } else {
                    view.error(commentItem.message);
                }
            }
        });
    }

    /**
     * Submits a comment with the token and field map as given. Success and error both pass the
     * server's message to the view; a failed request shows a fixed busy text.
     */
    public void addComment(String token, Map map) {
        requestInterface(
                api.addComment(token, map)
                , new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    view.success(res.message);
                } else {
                    view.error(res.message);
                }
            }
        });
    }

}
