/*
 * Backs a bank card screen: it loads a dictionary list, submits a new card in two variants, and
 * runs card recognition on an image URL. The list and recognition calls go through the inherited
 * requestInterface. Both card submissions subscribe themselves on IO, observe on the main thread
 * and register with addSubscription. Most replies are compared with Const.OK, with a match going
 * to a success callback and other codes passing the server message to the matching error callback.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.BankCardOCRBean;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.CheXing;
import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.BangKaView;
import com.bralevel.driver.utils.SubscriberUtil;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @title BangKaPresenter
 */
public class BangKaPresenter extends BasePresenterImp<BangKaView> {

    /**
     * 车型
     */
    public void LSSQueryListShuLiang(String token, String dictId) {
        // Passes a fixed third argument of 100 along with the caller's token and dictId.
        // SubscriberUtil is given CheXing.class, and its onSuccess hands the bean straight to
        // chexingSuccess.
        requestInterface(api.QueryLists(token, dictId, 100), new SubscriberUtil<CheXing>(CheXing.class) {

            @Override
            public void onSuccess(CheXing bean) {
                view.chexingSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 上传银行卡
     */
    public void TmsbankCardAdd(String token, Map map) {
        // The caller supplies both the token and the form map; nothing is read from the saved
        // login here.
        addSubscription(Net.getService().TmsbankCardAdd(token, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures do not expose the exception and show a fixed message
                        // instead.
                        view.xzerror("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code == Const.OK) {
                            // Success reports a fixed text rather than anything taken from the
                            // reply.
                            view.xzSuccess("新增成功");
                        } else {
                            view.xzerror(gongYong.message);
                        }
                    }
                }));
    }

    /**
     * 上传银行卡
     */
    public void TmsbankCardChengYunTongAdd(String token, Map map) {
        // Follows the same flow as TmsbankCardAdd against a different endpoint. On success the
        // whole Res<String> reply goes to the view, and rejected codes use the separate
        // ChengYunTong error callback, while transport errors still go to xzerror.
        addSubscription(Net.getService().TmsbankCardChengYunTongAdd(token, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.xzerror("服务器繁忙");
                    }

                    @Override
                    public void onNext(Res<String> res) {
                        if (res.code == Const.OK) {
                            view.getBankCardChengYunTongSuccess(res);
                        } else {
                            view.getBankCardChengYunTongerror(res.message);
                        }
                    }
                }));
    }

    /**
     * 判断银行卡识别
     */
    public void getBankCardOCR(String imgUrl) {
        // Unlike the two submissions, this reads the token from the saved login, so a view with a
        // context must be attached.
        UserUtil userUtil = new UserUtil(view.getContext());
        requestInterface(api.bankCardOCR(userUtil.getUser().getResult().getToken(), imgUrl), new Subscriber<BankCardOCRBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures pass the exception's message to the same callback that
                // reports a rejected image.
                view.getOCRError(e.getMessage());
            }

            @Override
            public void onNext(BankCardOCRBean bankCardOCRBean) {
                if (bankCardOCRBean.code == Const.OK) {
                    view.getOCRSuccess(bankCardOCRBean);//识别成功回调
                } else {
                    view.getOCRError(bankCardOCRBean.message);
                }
            }
        });

    }
}
