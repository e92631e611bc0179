/*
 * Checks the app's latest version and calls the cancellationUser endpoint for SettingView through
 * OkGo. The version query sends no token, while the cancellation sends a DELETE with the saved
 * token in X-Access-Token. Both parse the reply with GsonUtils and treat only Const.OK as success.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.BanBenHao;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.SettingView;
import com.bralevel.driver.utils.UserUtil;

public class SettingPresenter extends BasePresenterImp<SettingView> {
    public void getUpdateInfo(){
        OkGo.<String>get(Const.BASE + "sysAppVersion/queryAppVersion")
        .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BanBenHao banBenHao = GsonUtils.fromJson(response.body(), BanBenHao.class);
                // On Const.OK the whole BanBenHao goes to the view, which works out from it what
                // to show.
                if (banBenHao.code==Const.OK){
                    view.getUpdateInfoSuccess(banBenHao);
                }else{
                    view.getUpdateInfoFailed(banBenHao.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request has no body, so the view gets a fixed busy text.
                super.onError(response);
                view.getUpdateInfoFailed("服务器繁忙");
            }
        });
    }
    /**
     * Sends a DELETE to cancellationUser rather than fetching data; the view hears
     * cancelLoginSuccess or cancelLoginFailed.
     */
    public void getData(){
        UserUtil userUtil=new UserUtil(view.getContext());
        DeleteRequest<String> stringDeleteRequest = OkGo.<String>delete(Const.BASE + "sys/user/cancellationUser").headers("X-Access-Token", userUtil.getUser().getResult().getToken()).tag("sys/user/cancellationUser");
        // There is no onError override, so a failed request reaches neither callback.
        stringDeleteRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Res res = GsonUtils.fromJson(response.body(),Res.class);
                if (res.code==Const.OK){
                    view.cancelLoginSuccess(res.message);
                }else{
                    view.cancelLoginFailed((res.message));
                }
            }
        });

    }
}
