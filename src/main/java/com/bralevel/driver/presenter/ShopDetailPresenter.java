/*
 * Drives a goods detail view through three OkGo calls, each carrying the stored Login token. The
 * calls are a detail lookup by goods id, an add-to-cart POST with a JSON body, and a settlement
 * query for given quantities and ids. Each call shows the loading dialog before sending and closes
 * it at the start of both onSuccess and onError. It then parses the body with Gson. A code equal
 * to Const.OK goes to the matching success method, while any other code or a transport error goes
 * to the matching error method.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.bean.ShopDetailBean;
import com.bralevel.driver.bean.ShoppingOrderConfirmBean;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ShopDetailView;
import com.bralevel.driver.utils.UserUtil;

public class ShopDetailPresenter extends BasePresenterImp<ShopDetailView> {
    public void getData(String shopId) {
        UserUtil userUtil = new UserUtil(view.getContext());
        view.showDialog();//显示页面加载进度条
        // shopId is sent unchanged as the id query parameter.
        OkGo.<String>get(Const.BASE + "sysPartsInfo/sysPartsInfo/queryDetailsById1")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .params("id", shopId)//商品id
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissDialog();//关闭页面加载进度条

                        // The dialog is already closed here, so a body that fails to parse does
                        // not leave it on screen.
                        ShopDetailBean bean = GsonUtils.fromJson(response.body(), ShopDetailBean.class);
                        if (bean.code == Const.OK) {
                            view.getDataSuccess(bean);//获取成功
                        } else {
                            view.getDataError(bean.message);//获取失败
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

    /**
     * Uses the same cart endpoint as ShopPresenter.addShoppingCart. This version also shows the
     * dialog and reports transport errors through addError.
     */
    public void addShoppingCart(String requestBody) {
        UserUtil userUtil = new UserUtil(view.getContext());
        view.showDialog();//显示加载进度条
        OkGo.<String>post(Const.BASE + "sysShoppingCart/sysShoppingCart/add")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissDialog();//关闭加载进度条

                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == Const.OK) {//添加成功
                            view.addSuccess(res.message);
                        } else {//添加失败
                            view.addError(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissDialog();//关闭加载进度条
                        view.addError("服务器繁忙");
                    }
                });
    }

    /**
     * numbers and ids are each sent as one query value, unchanged, so their format is whatever the
     * caller builds. This method neither splits nor checks them.
     */
    public void confirm(String numbers, String ids) {
        UserUtil userUtil = new UserUtil(view.getContext());
        view.showDialog();//显示页面加载进度条
        OkGo.<String>get(Const.BASE + "sysShoppingCart/sysShoppingCart/settlement")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .params("number", numbers)//商品数量
                .params("partsId", ids)//商品id
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissDialog();//关闭页面加载进度条

                        ShoppingOrderConfirmBean bean = GsonUtils.fromJson(response.body(), ShoppingOrderConfirmBean.class);
                        if (bean.code == Const.OK) {
                            // The full parsed ShoppingOrderConfirmBean goes to the view, not just
                            // its message.
                            view.confirmSuccess(bean);//获取成功
                        } else {
                            view.confirmError(bean.message);//获取失败
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissDialog();//关闭页面加载进度条
                        view.confirmError("服务器繁忙");
                    }
                });
    }
}
