/*
 * Fetches the details of an e-signature flow for the signed-in user and passes them to
 * RenZhengView. The stored user's token and the flow id go to EsignDetail on the io scheduler, and
 * results come back on the main thread.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.RenZheng;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.RenZhengView;
import com.bralevel.driver.utils.UserUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RenZhengPresenter extends BasePresenterImp<RenZhengView> {
    public RenZhengPresenter() {
    }
    public void EsignDetail(String flowId){
        // The token comes from the saved login, read through the view's context, so the view must
        // be attached before this call.
        Login instance=new UserUtil(view.getContext()).getUser();
        // The flow id is sent to the server unchanged.
        addSubscription(Net.getService().EsignDetail(instance.getResult().getToken(),flowId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RenZheng>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorrenzheng("服务器繁忙");
                    }

                    @Override
                    public void onNext(RenZheng renZheng) {
                        // Only Const.OK hands the whole RenZheng to successrenzheng; other codes
                        // show the server message, and thrown errors show a fixed busy text.
                        if (renZheng.getCode()==Const.OK){
                            view.successrenzheng(renZheng);
                        }else{
                            view.errorrenzheng(renZheng.getMessage());
                        }
                    }
                }));
    }
}
