/*
 * Loads one order by its orderNumber with a single OkGo GET that carries the stored Login token.
 * It reports the parsed ShoppingOrderDetaiBean or an error message to the view.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.ShoppingOrderDetaiBean;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ShoppingOrderDetailView;
import com.bralevel.driver.utils.UserUtil;

public class ShoppingOrderDetailPresenter extends BasePresenterImp<ShoppingOrderDetailView> {
    /**
     * Looks up one order by orderNumber. The dialog is shown before the token is read, and it is
     * closed first in onSuccess, before the code is checked, or in onError.
     */
    public void getData(String orderNumber) {
        view.showDialog();//显示页面加载进度条
        UserUtil userUtil = new UserUtil(view.getContext());
        OkGo.<String>get(Const.BASE + "sysOrderManagement/sysOrderManagement/queryById")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .params("orderNumber", orderNumber)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissDialog();//关闭页面加载进度条

                        ShoppingOrderDetaiBean bean = GsonUtils.fromJson(response.body(), ShoppingOrderDetaiBean.class);
                        // A code other than Const.OK sends the server's message to getDataError. A
                        // transport failure reaches the same method with a fixed message, so the
                        // view handles both alike.
                        if (bean.code == Const.OK) {
                            view.getDataSuccess(bean);
                        } else {
                            view.getDataError(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissDialog();//关闭页面加载进度条
                        view.getDataError("服务器繁忙");
                    }
                });
    }
}
