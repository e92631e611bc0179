/*
 * Serves order confirmation. getData fetches up to 10 receiving addresses from the same endpoint
 * ShippingAddressPresenter uses. prepay posts the order as a JSON body to the order add endpoint
 * inside the loading dialog. Both read the token from the stored Login. A reply is accepted only
 * when its code equals Const.OK, and otherwise its message goes to the view.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.ShippingAddressBean;
import com.bralevel.driver.bean.ShoppingOrderResultBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ShoppingOrderConfirmView;
import com.bralevel.driver.utils.UserUtil;

public class ShoppingOrderConfirmPresenter extends BasePresenterImp<ShoppingOrderConfirmView> {
    public void getData() {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "ntocc/tmsReceivingAddress/queryListByShipperId")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", 1)
                .params("pageSize", 10)
                .tag("ntocc/tmsReceivingAddress/queryListByShipperId")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShippingAddressBean bean = GsonUtils.fromJson(response.body(), ShippingAddressBean.class);
                        if (bean.code == Const.OK) {
                            view.getAddressSuccess(bean);
                        } else {
                            view.getAddressError(bean.message);
                        }
                    }
                });
    }

    public void prepay(String requestBody) {
        // The dialog is shown before the token is read. It is closed at the start of each
        // callback, before the reply is parsed.
        view.showDialog();//显示加载进度条
        UserUtil userUtil = new UserUtil(view.getContext());
        OkGo.<String>post(Const.BASE + "sysOrderManagement/sysOrderManagement/add")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissDialog();//关闭加载进度条

                        ShoppingOrderResultBean bean = GsonUtils.fromJson(response.body(), ShoppingOrderResultBean.class);
                        if (bean.code == Const.OK) {//订单提交成功
                            // The whole parsed ShoppingOrderResultBean goes to the view, not only
                            // its message.
                            view.prepaySuccess(bean);
                        } else {//订单提交失败
                            view.prepayError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissDialog();//关闭加载进度条
                        view.prepayError("服务器繁忙");
                    }
                });
    }
}
