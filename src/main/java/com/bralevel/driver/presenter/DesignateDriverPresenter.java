/*
 * Loads a page of the queryDistributeLeafletsList list for the signed-in user with an OkGo GET and
 * uses shipperName as the fuzzyQuery filter. The body is parsed only to read its code and message,
 * and the view receives the raw JSON string. The token comes from the stored user, which is
 * reloaded into the shared fields on each call.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ReView;
import com.bralevel.driver.utils.UserUtil;

public class DesignateDriverPresenter extends BasePresenterImp<ReView> {
    UserUtil userUtil;
    Login user;

    /**
     * type picks the callback for an OK page: 1 goes to success, 2 to refresh and 3 to loadMore.
     * Other values reach no view callback, and type is not sent to the server. No onError is
     * overridden, so an HTTP failure also reaches no view callback.
     */
    public void getData(int page, int limit, String shipperName, int type) {
        userUtil = new UserUtil(view.getContext());
        user = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "ntocc/tmsTransportNote/queryDistributeLeafletsList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", page)
                .params("pageSize", limit)
                .params("fuzzyQuery", shipperName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The unparsed body string is kept so that the view receives exactly what
                        // the server sent.
                        String body = response.body().toString();
                        ChangYongSiJi changYongSiJi = GsonUtils.fromJson(body, ChangYongSiJi.class);
                        if (changYongSiJi.code == Const.OK) {
                            if (type == 1) {
                                if (view != null)
                                    view.success(body);
                            } else if (type == 2) {
                                if (view != null)
                                    view.refresh(body);
                            } else if (type == 3) {
                                if (view != null)
                                    view.loadMore(body);
                            }

                        } else {
                            // Unlike the other presenters, the failure path also checks that the
                            // view is still attached.
                            if (view != null)
                                view.failed(changYongSiJi.message);
                        }
                    }
                });
    }

}
