/*
 * Appoints a payee agent for a waybill and pages through system users for SelectPayeeView. Both
 * requests go out through OkGo with the saved user's token in the X-Access-Token header, and the
 * replies are parsed with GsonUtils and checked against Const.OK. The user list uses the same
 * endpoint, parameters and type codes as SelectOrderAgentUserPresenter; only the view differs. The
 * login and userUtil fields are reloaded from the view's context on every call.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;
import com.bralevel.driver.bean.OrderAgentUserBean;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.SelectPayeeView;
import com.bralevel.driver.utils.UserUtil;

public class SelectPayeePresenter extends BasePresenterImp<SelectPayeeView> {
    Login login;
    UserUtil userUtil;

    public void appointPayee(String body){
        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        // The body is sent as the JSON of a PUT to appointPayeeAgent; success and failure both
        // pass on the server message.
        PutRequest<String> stringPutRequest = OkGo.<String>put(Const.BASE + "ntocc/tmsTransportNote/appointPayeeAgent")
                .headers("X-Access-Token", login.getResult().getToken())
                .upJson(body);
        // There is no onError override, so a failed request calls neither appointSuccess nor
        // appointFailed.
        stringPutRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Res res = GsonUtils.fromJson(response.body(),Res.class);
                if (res.code==Const.OK){
                    view.appointSuccess(res.message);
                }else {
                    view.appointFailed(res.message);
                }
            }
        });
    }
    public void getData(int pageNum,int pageSize,String actualInfo,int type){
        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        GetRequest<String> stringGetRequest = OkGo.<String>get(Const.BASE + "sys/user/queryAllUserList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageNum)
                .params("pageSize", pageSize)
                .params("actualInfo", actualInfo)
                .tag("sys/user/queryAllUserList");
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                OrderAgentUserBean orderAgentUserBean = GsonUtils.fromJson(response.body(), OrderAgentUserBean.class);
                if (orderAgentUserBean.code==Const.OK){
                    // Type 1 goes to success, 2 to refresh and 3 to loadMore; the view is
                    // null-checked because the reply comes back after the call returns.
                    if (type==1){
                        if (view!=null){
                            view.success(orderAgentUserBean);
                        }
                    }else if (type==2){
                        if (view!=null){
                            view.refresh(orderAgentUserBean);
                        }
                    }else if (type==3){
                        if (view!=null){
                            view.loadMore(orderAgentUserBean);
                        }
                    }
                }else{
                    if (view!=null){
                        view.failed(orderAgentUserBean.message);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Keeps the base StringCallback handling, then shows a fixed busy text.
                super.onError(response);
                if (view!=null){
                    view.failed("服务器繁忙");
                }
            }
        });
    }

}
