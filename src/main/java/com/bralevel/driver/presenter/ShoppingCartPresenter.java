/*
 * Manages the cart list through three OkGo calls, each carrying the stored Login token in
 * X-Access-Token. getData pages through cart items and routes a good page to success, refresh or
 * loadMore by type. delete posts a JSON body inside the loading dialog. modifyShoppingCart sends a
 * JSON body with PUT and shows no dialog. Each reply is parsed with Gson and counts as done only
 * when its code equals Const.OK. Otherwise its message goes to the matching error method.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.bean.ShoppingCartBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ShoppingCartView;
import com.bralevel.driver.utils.UserUtil;

public class ShoppingCartPresenter extends BasePresenterImp<ShoppingCartView> {
    //获取购物车列表
    public void getData(int pageNo, int pageSize, final int type) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "sysShoppingCart/sysShoppingCart/queryListByUser")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .tag("sysShoppingCart/sysShoppingCart/queryListByUser")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShoppingCartBean bean = GsonUtils.fromJson(response.body(), ShoppingCartBean.class);
                        if (bean.code == Const.OK) {
                            switch (type) {
                                case 1:
                                    // When view is null, the page is dropped with no callback.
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

    //删除购物车列表商品
    public void delete(String requestBody) {
        UserUtil userUtil = new UserUtil(view.getContext());
        // The dialog is closed at the start of both callbacks, before the reply is parsed. A body
        // that fails to parse therefore leaves no dialog behind.
        view.showDialog();//显示加载进度条
        OkGo.<String>post(Const.BASE + "sysShoppingCart/sysShoppingCart/deleteById")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissDialog();//关闭加载进度条

                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == Const.OK) {//删除成功
                            // The view gets only the message, so it has to refresh the list itself
                            // to show the deletion.
                            view.deleteSuccess(res.message);
                        } else {//删除失败
                            view.deleteError(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissDialog();//关闭加载进度条
                        view.deleteError("服务器繁忙");
                    }
                });
    }

    //购物车商品数量修改
    public void modifyShoppingCart(String requestBody) {
        UserUtil userUtil = new UserUtil(view.getContext());
        // Without a dialog, several quantity changes can be in flight at once. Their replies reach
        // modifySuccess or modifyError in whatever order the server answers.
        OkGo.<String>put(Const.BASE + "sysShoppingCart/sysShoppingCart/updateNumById")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == Const.OK) {//修改成功
                            view.modifySuccess(res.message);
                        } else {//修改失败
                            view.modifyError(res.message);
                        }
                    }
                });
    }
}
