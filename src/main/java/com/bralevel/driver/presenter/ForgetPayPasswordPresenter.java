/*
 * Drives the pay-password reset in two steps. VerifyCode asks for an SMS code, then SetPayPassword
 * sends the new password with that code under the saved token. Both steps send transport failures
 * and server refusals to the same errorDuanXin callback, so the view shows failures of either step
 * the same way.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ForgetPayPasswordView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * Sends the SMS code and sets the pay password (ntocc/tmsShipper/setPayPassword) with it.
 */
public class ForgetPayPasswordPresenter extends BasePresenterImp<ForgetPayPasswordView> {
    /**
     * The map goes to getVerifyCode exactly as the caller built it, and nothing here checks its
     * keys.
     */
    public void VerifyCode(Map<String, String> map) {
        requestInterface(api.getVerifyCode(map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A network or parse failure shows a fixed busy text instead of the exception.
                view.errorDuanXin("服务器繁忙");
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    view.successDuanXin();
                } else {
                    // A refusal from the server shows the server's own message.
                    view.errorDuanXin(res.message);
                }
            }
        });
    }

    public void SetPayPassword(String payPassword, String captcha) {
        // The token is read from the stored user at call time rather than kept in a field, so a
        // login made between the two steps is picked up.
        String token = new UserUtil(view.getContext()).getUser().getResult().getToken();
        requestInterface(api.SetPayPassword(token, payPassword, captcha), new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.errorDuanXin("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == Const.OK) {
                    // Success passes on the server's message rather than a fixed text.
                    view.successPayPassword(gongYong.message);
                } else {
                    view.errorDuanXin(gongYong.message);
                }
            }
        });
    }
}
