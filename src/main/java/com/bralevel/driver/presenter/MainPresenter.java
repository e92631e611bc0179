/*
 * Sends four requests for MainView: the authorisation record, the driver record, a BanBenHao check
 * and an agreement posted as JSON. The first two follow the pattern of the other presenters,
 * sending HTTP 401 to login and turning body code 501 into a message followed by login. BanBenHao
 * reports only an OK reply and ignores everything else. agreeAgreement bypasses the Retrofit
 * service and posts through OkGo with the token in the X-Access-Token header. Every method but
 * BanBenHao reads the token from the stored user.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.BanBenHao;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.MainView;
import com.bralevel.driver.utils.UserUtil;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenterImp<MainView> {
    public void QueryAuthorizeInfo() {
        Login user = new UserUtil(view.getContext()).getUser();
        // Subscribes directly on Net.getService() with IO and main-thread schedulers, while
        // QueryDriverInfo goes through the inherited requestInterface.
        addSubscription(Net.getService().QueryAuthorizeInfo(user.getResult().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Own>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An HTTP 401, whatever its reason phrase, sends the user to login. Any
                        // other failure is reported as busy.
                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401){
                            view.startLogin();
                        }else{
                            view.getDataFailed("服务器繁忙");
                        }
                    }

                    @Override
                    public void onNext(Own own) {
                        if (own.getCode() == Const.OK){
                            view.getDataSuccess(own);
                        }else {
                            // A 501 body shows its message through getDataFailed first and then
                            // opens login.
                            if (own.getCode() == 501){
                                view.getDataFailed(own.getMessage());
                                view.startLogin();
                            }else{
                                view.getDataFailed(own.getMessage());
                            }
                        }

                    }
                }));
    }

    public void QueryDriverInfo(){
        UserUtil userUtil = new UserUtil(view.getContext());
        requestInterface(api.DriverInfo(userUtil.getUser().getResult().getToken()), new Subscriber<Own>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401){
                    view.startLogin();
                }else{
                    view.errorown("服务器繁忙");
                }
            }

            @Override
            public void onNext(Own own) {
                // Results go to successown and errorown, not to the getData callbacks that
                // QueryAuthorizeInfo uses.
                if (own.getCode() == Const.OK){
                    view.successown(own);
                }else {
                    if (own.getCode() == 501){
                        view.errorown(own.getMessage());
                        view.startLogin();
                    }else{
                        view.errorown(own.getMessage());
                    }
                }
            }
        });
    }

    public void BanBenHao(){
        // No token is sent; like the others, the chain runs on IO and reports on the main thread.
        addSubscription(Net.getService().BanBenHao()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BanBenHao>() {
            @Override
            public void onCompleted() {

            }

            // Failures are dropped with no view callback, so the view hears nothing unless the
            // reply has an OK code.
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(BanBenHao banBenHao) {
                if (banBenHao.code == Const.OK){
                    view.successBanBen(banBenHao);
                }
            }
        }));
    }

    public void agreeAgreement(String jsonInfo){
        Login user = new UserUtil(view.getContext()).getUser();
        // The URL is Const.BASE with a path appended that has no leading slash, so Const.BASE must
        // end where this path can follow directly. jsonInfo is sent as the body exactly as given.
        OkGo.<String>post(Const.BASE + "ntocc/tmsDriver/entrustBilling")
                .headers("X-Access-Token",user.getResult().getToken())
                .upJson(jsonInfo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body string is parsed with Gson into a raw Res, from which only code
                        // and message are read.
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == Const.OK){
                            //成功
                            view.agreeSuccess();
                        }else {
                            view.agreeFailed(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base handling runs first; the view then gets the OkGo response's
                        // message text rather than a fixed busy message.
                        super.onError(response);
                        view.agreeFailed(response.message());
                    }
                });
    }
}
