/*
 * Loads pages of the user's feedback records and submits an evaluation of a feedback entry. Both
 * methods read the token from the stored Login and pass their request to requestInterface with a
 * Subscriber that reports to FeedbackRecordView.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.FeedbackRecordBean;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.FeedbackRecordView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

public class FeedbackRecordPresenter extends BasePresenterImp<FeedbackRecordView> {

    /**
     * 获取反馈记录
     */
    public void getFeedbackRecord(int page, int type) {
        UserUtil userUtil=new UserUtil(view.getContext());
        String token=userUtil.getUser().getResult().getToken();
        // The page size sent is always 10, whatever the caller expects.
        requestInterface(api.feedbackRecordList(token,page,10), new Subscriber<FeedbackRecordBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getDataError(e.getMessage());
            }

            @Override
            public void onNext(FeedbackRecordBean feedbackBean) {
                if(feedbackBean.code==Const.OK){
                    // type chooses the list callback: 0 calls getDataSuccess, 1 getDataLoadMore, 2
                    // getDataRefresh. For any other value a successful reply produces no callback
                    // at all, while a failure still reaches getDataError.
                    if(type==0){
                        view.getDataSuccess(feedbackBean);
                    }else if(type==1){
                        view.getDataLoadMore(feedbackBean);
                    }else if(type==2){
                        view.getDataRefresh(feedbackBean);
                    }

                }else{
                    view.getDataError(feedbackBean.message);
                }
            }
        });

    }

    /**
     * 反馈评价
     */
    public void feedbackEvaluate(Map<String,Object> map) {
        // The dialog opened here closes in onCompleted or onError. RxJava ends a stream with one
        // of these, never both, so the dialog closes once. A non-OK reply still completes normally
        // and closes it through onCompleted.
        view.showDialog();
        UserUtil userUtil=new UserUtil(view.getContext());
        String token=userUtil.getUser().getResult().getToken();
        requestInterface(api.feedbackEvaluate(token,map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
                view.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                view.dismissDialog();
                view.evaluateError(e.getMessage());
            }

            @Override
            public void onNext(Res res) {
                if(res.code==Const.OK){
                    view.evaluateSuccess(res.message);
                }else{
                    view.evaluateError(res.message);
                }
            }
        });

    }
}
