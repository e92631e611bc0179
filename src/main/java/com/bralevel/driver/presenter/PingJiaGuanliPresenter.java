/*
 * Serves the evaluations screen: the comment tag list, the good-rating figure, evaluations
 * received and evaluations given, each fetched through requestInterface. The two paged lists share
 * one flow, posting the page to pjSuccess and then calling noMore or hasMore by comparing the
 * record count with size. getData and WoPingJia read the token from the saved login, while
 * getCommentList and HaoPingLv take it from the caller.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.CommentItem;
import com.bralevel.driver.model.HaoPingLv;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.PingJia;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.ui.view.YongHuPingJiaView;
import com.bralevel.driver.utils.UserUtil;

import rx.Subscriber;

/**
 * A transport failure or a reply with a code other than 200 shows an error.
 */
public class PingJiaGuanliPresenter extends RecyclerViewPresenter<YongHuPingJiaView>{

    /**
     * Passes the parsed CommentItem whole to the view's getCommentList; the exception text of a
     * transport failure is never shown, only the busy text.
     */
    public void getCommentList(String token) {
        requestInterface(api.queryCommentItem(token), new Subscriber<CommentItem>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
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
     * Same pattern for the good-rating figure, delivered through haopinglvSuccess.
     */
    public void HaoPingLv(String token) {
        requestInterface(api.HaoPingLv(token), new Subscriber<HaoPingLv>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(HaoPingLv haoPingLv) {
                if (haoPingLv.code == Const.OK) {
                    view.haopinglvSuccess(haoPingLv);
                } else {
                    view.error(haoPingLv.message);
                }

            }
        });
    }

    /**
     * Of the filter parameters, only evaluationLevel and assessmentTagIdList are sent, along with
     * the token, current and size.
     */
    @Override
    public void getData(int current, int size, String evaluationLevel, String assessmentTagIdList, String startTime, String endTime, String name, String orderStatus, String keyword) {
        Login login = new UserUtil(view.getContext()).getUser();
        requestInterface(api.PingJiaWo(login.getResult().getToken(),current,size,evaluationLevel,assessmentTagIdList), new Subscriber<PingJia>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(PingJia pingJia) {
                // Only a code 200 reply carries records. Then fewer records than size means no
                // more pages, e.g. 3 of 10 calls noMore.
                if (pingJia.code == Const.OK) {
                    view.pjSuccess(pingJia);
                    if (pingJia.result.records.size()< size) {
                        view.noMore();
                    }else {
                        view.hasMore();
                    }
                } else {
                    view.error(pingJia.message);
                }

            }
        });
    }

    /**
     * Lists the evaluations the user has written, sending only the token and the page.
     */
    public void WoPingJia(int current, int size) {
        Login login = new UserUtil(view.getContext()).getUser();
        requestInterface(api.WoPingJia(login.getResult().getToken(), current, size), new Subscriber<PingJia>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(PingJia pingJia) {
                // Same paging rule as getData above: a short page ends paging and a full one asks
                // for more.
                if (pingJia.code == Const.OK) {
                    view.pjSuccess(pingJia);
                    if (pingJia.result.records.size()< size) {
                        view.noMore();
                    }else {
                        view.hasMore();
                    }
                } else {
                    view.error(pingJia.message);
                }

            }
        });
    }
}
