/*
 * Calls the receiving-address endpoints under Const.BASE with OkGo, sending the stored Login token
 * in the X-Access-Token header. getData fetches one page of addresses and routes a good page to a
 * view method chosen by type. add and edit send a JSON body and wrap the call in the loading
 * dialog. Each body is parsed with Gson and accepted only when its code equals Const.OK. Otherwise
 * the message goes to the view's failure method.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.bean.ShippingAddressBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ShippingAddressView;
import com.bralevel.driver.utils.UserUtil;

public class ShippingAddressPresenter extends BasePresenterImp<ShippingAddressView> {
    /**
     * type picks the view method for a good page: 1 calls success, 2 refresh and 3 loadMore. For
     * example, getData(2, 10, 3) asks for page 2 with 10 per page and hands it to loadMore. Any
     * other type leaves the view untouched on success.
     */
    public void getData(int pageNo, int pageSize, final int type) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "ntocc/tmsReceivingAddress/queryListByShipperId")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .tag("ntocc/tmsReceivingAddress/queryListByShipperId")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShippingAddressBean bean = GsonUtils.fromJson(response.body(), ShippingAddressBean.class);
                        if (bean.code == Const.OK) {
                            switch (type) {
                                case 1:
                                    // When view is null, the parsed page is dropped without any
                                    // callback.
                                    if (view != null)
                                        view.success(bean);
                                    break;
                                case 2:
                                    if (view != null)
                                        view.refresh(bean);
                                    break;
                                case 3:
                                    if (view != null)
                                        view.loadMore(bean);
                                    break;
                            }
                        } else {
                            if (view != null)
                                view.failed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (view != null)
                            view.failed("服务器繁忙");
                    }
                });
    }

    public void add(String requestBody) {
        // The dialog is shown before the token is read and is closed first in both callbacks. Any
        // request that reaches a callback therefore dismisses it.
        view.showDialog();//显示加载进度条
        UserUtil userUtil = new UserUtil(view.getContext());
        OkGo.<String>post(Const.BASE + "ntocc/tmsReceivingAddress/add")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closing before parsing means a body that fails to parse does not leave
                        // the dialog on screen.
                        view.dismissDialog();//关闭加载进度条

                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        // add and edit share operateSuccess and operateError, so the view handles
                        // both outcomes the same way.
                        if (res.code == Const.OK) {//新增成功
                            view.operateSuccess(res.message);
                        } else {//新增失败
                            view.operateError(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissDialog();//关闭加载进度条
                        view.operateError("服务器繁忙");
                    }
                });
    }

    /**
     * Same flow as add, but the JSON text goes out with PUT to the edit path. upJson sends
     * requestBody with a JSON content type.
     */
    public void edit(String requestBody) {
        view.showDialog();//显示加载进度条
        UserUtil userUtil = new UserUtil(view.getContext());
        OkGo.<String>put(Const.BASE + "ntocc/tmsReceivingAddress/edit")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissDialog();//关闭加载进度条

                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == Const.OK) {//修改成功
                            view.operateSuccess(res.message);
                        } else {//修改失败
                            view.operateError(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissDialog();//关闭加载进度条
                        view.operateError("服务器繁忙");
                    }
                });
    }
}
