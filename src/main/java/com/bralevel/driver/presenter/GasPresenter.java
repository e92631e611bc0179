/*
 * Fetches a user token from the gas service by posting caller-supplied JSON with OkGo, outside the
 * Rx pipeline. GsonUtils parses the reply body into GasGetTokenResultBean, and either the token or
 * the failure text is passed to GasView.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.GasGetTokenResultBean;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.GasView;

public class GasPresenter extends BasePresenterImp<GasView> {


    public void getToken(String jsonInfo){
        OkGo.<String>post(Const.GAS_BASE + "services/vp/openapi/getUserToken")
                .upJson(jsonInfo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GasGetTokenResultBean getTokenResultBean= GsonUtils.fromJson(response.body(), GasGetTokenResultBean.class);
                        // Compares against the literal 200 instead of Const.OK. result.token is
                        // read only for that code, so a failed reply needs no result object.
                        if(getTokenResultBean.code==200){
                            view.getTokenSuccess(getTokenResultBean.result.token);
                        }else{
                            view.getTokenFailed(getTokenResultBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // super.onError runs OkGo's default handling first. The view then receives
                        // the raw body text rather than a parsed message.
                        view.getTokenFailed(response.body());
                    }
                });

    }

}
