/*
 * Backs a goods list with three requests, each reading the token from the stored Login. getData
 * pages through items with sort and search parameters and passes a good page to success, refresh
 * or loadMore by type. addShoppingCart posts a JSON body to the cart endpoint. getMapData asks the
 * api service for merchants at a longitude and latitude through requestInterface and an Rx
 * Subscriber. A reply counts as good only when its code equals Const.OK.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.MapMerchantListBean;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.bean.ShopListBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ShopView;
import com.bralevel.driver.utils.UserUtil;

import rx.Subscriber;

public class ShopPresenter extends BasePresenterImp<ShopView> {
    /**
     * sortOrd goes out under the query name sortord, so the server name differs in case from the
     * Java name. searchCriteria is sent as given.
     */
    public void getData(int pageNo, int pageSize, int sortField, int sortOrd, String searchCriteria, final int type) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "sysPartsInfo/sysPartsInfo/queryAppList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("sortField", sortField)
                .params("sortord", sortOrd)
                .params("searchCriteria", searchCriteria)
                .tag("sysPartsInfo/sysPartsInfo/queryAppList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShopListBean bean = GsonUtils.fromJson(response.body(), ShopListBean.class);
                        if (bean.code == Const.OK) {
                            // Only types 1, 2 and 3 reach the view. For example, type 3 with
                            // pageNo 2 hands the second page to loadMore, while type 4 makes no
                            // view call at all.
                            switch (type) {
                                case 1:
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

    /**
     * No loading dialog is shown around this request, unlike the same call in ShopDetailPresenter.
     */
    public void addShoppingCart(String requestBody) {
        UserUtil userUtil = new UserUtil(view.getContext());
        OkGo.<String>post(Const.BASE + "sysShoppingCart/sysShoppingCart/add")
                .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                .upJson(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == Const.OK) {//添加成功
                            view.addSuccess(res.message);
                        } else {//添加失败
                            view.addError(res.message);
                        }
                    }
                });
    }

    public void getMapData(String longitude, String latitude) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        // Longitude and latitude are passed on as the strings given, with no parsing or range
        // check here.
        requestInterface(api.mapMerchantQueryList(login.getResult().getToken(), longitude, latitude), new Subscriber<MapMerchantListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage can return null, so getMapDataError may receive null for a
                // transport error.
                view.getMapDataError(e.getMessage());
            }

            @Override
            public void onNext(MapMerchantListBean bean) {
                // A reply with any other code passes the server's message to the same
                // getMapDataError used for transport errors.
                if (bean.code == Const.OK) {
                    view.getMapDataSuccess(bean);
                } else {
                    view.getMapDataError(bean.message);
                }
            }
        });
    }
}
