/*
 * Loads a merchant's paged shop list and adds items to the shopping cart for the logged-in user,
 * both through requestInterface with the token from the saved login. getData sends a successful
 * page to one of three view callbacks chosen by requestType, while addShoppingCart wraps its
 * request in a progress dialog. Any reply whose code is not Const.OK goes to the view as a failure
 * carrying the server message.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.bean.ShopListBean;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.MerchantDetailView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * 商家列表详情
 */
public class MerchantDetailPresenter extends BasePresenterImp<MerchantDetailView> {

    /**
     * requestType picks the view callback: 0 calls success, 1 loadMore and 2 refresh, and any
     * other value drops a successful reply without a callback. current and size are the page
     * number and page size, passed straight to the API.
     */
    public void getData(int current, int size, int id, int sequence, String latCityId, String lngShopType, int requestType) {
        UserUtil userUtil = new UserUtil(view.getContext());
        // The token is read from the saved login on every call, so a user must be logged in before
        // this runs.
        requestInterface(api.merchantDetailList(userUtil.getUser().getResult().getToken(), current, size, id, sequence, latCityId, lngShopType), new Subscriber<ShopListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.failed(e.getMessage());
            }

            @Override
            public void onNext(ShopListBean shopListBean) {
                if (shopListBean.code == Const.OK) {
                    if (requestType == 0) {
                        view.success(shopListBean);
                    } else if (requestType == 1) {
                        view.loadMore(shopListBean);
                    } else if (requestType == 2) {
                        view.refresh(shopListBean);
                    }
                } else {
                    view.failed(shopListBean.message);
                }
            }
        });


    }

    /**
     * The map is sent as given. The dialog shown here is closed by onCompleted after a reply or by
     * onError on a transport failure, so both exits hide it.
     */
    public void addShoppingCart(Map<String, Object> map) {
        view.showDialog();
        UserUtil userUtil = new UserUtil(view.getContext());
        requestInterface(api.addShoppingCart(userUtil.getUser().getResult().getToken(), map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
                view.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                view.dismissDialog();
                view.addError(e.getMessage());

            }

            @Override
            public void onNext(Res res) {
                // A non-OK code still finishes normally, so the dialog is closed in onCompleted
                // while addError gets the server message.
                if (res.code == Const.OK) {
                    view.addSuccess(res.message);
                } else {
                    view.addError(res.message);
                }
            }
        });
    }
}
