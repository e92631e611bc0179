/*
 * Loads the bank card list and submits a withdrawal, both with the token from the saved login and
 * both through the inherited requestInterface. A reply with code Const.OK goes to the matching
 * success callback. Other codes pass the server message to the matching error callback, and
 * transport failures show a fixed message.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.YinHangKaLieBiao;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.CashWithdrawView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

public class CashWithdrawPresenter extends BasePresenterImp<CashWithdrawView> {
    public void getData() {
        Login user = new UserUtil(view.getContext()).getUser();
        requestInterface(api.TmsbankCardQueryList1(user.getResult().getToken()), new Subscriber<YinHangKaLieBiao>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The exception is not passed on; the view gets the same fixed text for any
                // transport failure.
                view.getYinHangKaError("服务器繁忙");
            }

            @Override
            public void onNext(YinHangKaLieBiao yinHangKaLieBiao) {
                if (yinHangKaLieBiao.code == Const.OK) {
                    view.getYinHangKaSuccess(yinHangKaLieBiao);
                } else {
                    view.getYinHangKaError(yinHangKaLieBiao.message);
                }
            }
        });
    }

    /**
     * The query map is forwarded as given, so its keys and values are built by the caller.
     */
    public void TiXian(Map query) {
        Login user = new UserUtil(view.getContext()).getUser();
        requestInterface(api.TiXian(user.getResult().getToken(), query), new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.tixianerror("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == Const.OK) {
                    // Success reports a fixed text, not a value taken from the reply.
                    view.tixianSuccess("提现成功");
                } else {
                    view.tixianerror(gongYong.message);
                }
            }
        });
    }
}
