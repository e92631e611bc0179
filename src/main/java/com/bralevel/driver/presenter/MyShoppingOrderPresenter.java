/*
 * Drives the shopping-order screen: a paged order list plus confirm-receipt, pay and cancel
 * actions, each a direct OkGo request to the order endpoints with the login token in the
 * X-Access-Token header. Replies are read as strings and parsed with Gson into
 * ShoppingOrderListBean or Res, and their code decides between the view's success and error
 * callbacks. The three actions share one pattern: show a dialog, send the id as the JSON body,
 * dismiss the dialog on success or transport error, then report the message. Transport failures
 * show a fixed busy text instead of the exception.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.bean.ShoppingOrderListBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.MyShoppingOrderView;
import com.bralevel.driver.utils.UserUtil;

public class MyShoppingOrderPresenter extends BasePresenterImp<MyShoppingOrderView> {

    /**
     * Here requestType 1 calls success, 2 refresh and 3 loadMore, a different numbering from
     * MerchantDetailPresenter; any other value ignores a good reply. status is sent as given to
     * filter the orders.
     */
    public void getData(int pageNo, int pageSize, String status, int requestType) {

        Login login = new UserUtil(view.getContext()).getUser();

        // The request is tagged with its own endpoint path, so OkGo can find or cancel it by that
        // tag.
        OkGo.<String>get(Const.BASE + "sysOrderManagement/sysOrderManagement/queryList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("status", status)
                .tag("sysOrderManagement/sysOrderManagement/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only the parsed code decides the branch. Each view call below is guarded
                        // by a null check, so a reply that arrives with no attached view is
                        // dropped.
                        ShoppingOrderListBean shoppingOrderListBean = GsonUtils.fromJson(response.body(), ShoppingOrderListBean.class);
                        if (shoppingOrderListBean.code == Const.OK) {
                            if (requestType == 1) {
                                if (view != null) {
                                    view.success(shoppingOrderListBean);
                                }

                            } else if (requestType == 2) {
                                if (view != null) {
                                    view.refresh(shoppingOrderListBean);

                                }

                            } else if (requestType == 3) {
                                if (view != null) {
                                    view.loadMore(shoppingOrderListBean);

                                }

                            }
                        }else{
                            if (view != null) {
                                view.failed(shoppingOrderListBean.message);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs OkGo's base handling first; the view then gets a
                        // fixed busy text, not the HTTP detail.
                        super.onError(response);
                        if (view != null) {
                            view.failed("服务器繁忙");
                        }
                    }
                });
    }

    /**
     * orderId is sent unchanged as the raw JSON body of a POST, so the caller must pass text the
     * server accepts as JSON.
     */
    public void confirm(String orderId){
        view.showDialog();
        UserUtil userUtil = new UserUtil(view.getContext());
        OkGo.<String>post(Const.BASE + "sysOrderManagement/sysOrderManagement/confirmReceipt")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Dismissing before parsing means the dialog is already closed even if
                        // parsing or the view call below throws.
                        view.dismissDialog();
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if(res.code == Const.OK){
                            view.confirmSuccess(res.message);

                        }else {
                            view.confirmError(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissDialog();
                        view.confirmError("服务器繁忙");
                    }
                });

    }

    /**
     * Same shape as confirm but a PUT to payOrder; id is the raw JSON body and paySuccess or
     * payError receives the message.
     */
    public void pay(String id) {
        view.showDialog();
        UserUtil util = new UserUtil(view.getContext());

        OkGo.<String>put(Const.BASE + "sysOrderManagement/sysOrderManagement/payOrder")
                .headers("X-Access-Token",util.getUser().getResult().getToken())
                .upJson(id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissDialog();
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if(res.code == Const.OK){
                            view.paySuccess(res.message);
                        }else {
                            view.payError(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissDialog();
                        view.payError("服务器繁忙");
                    }
                });
    }

    /**
     * Same shape as pay against cancelOrder, reporting through cancelSuccess or cancelError.
     */
    public void cancel(String id) {
        view.showDialog();
        UserUtil util = new UserUtil(view.getContext());

        OkGo.<String>put(Const.BASE + "sysOrderManagement/sysOrderManagement/cancelOrder")
                .headers("X-Access-Token",util.getUser().getResult().getToken())
                .upJson(id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        view.dismissDialog();
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if(res.code == Const.OK){
                            view.cancelSuccess(res.message);
                        }else {
                            view.cancelError(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.dismissDialog();
                        view.cancelError("服务器繁忙");
                    }
                });
    }
}
