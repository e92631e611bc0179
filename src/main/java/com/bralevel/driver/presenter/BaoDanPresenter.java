/*
 * Loads pages of BaoDan records and fetches a GetTouBaoUrl for one id, reading the token each time
 * from the saved login. getData overrides the list hook of RecyclerViewPresenterlss, delivering
 * each page and then telling the view whether more pages follow. The read and delete hooks of that
 * base are left empty here.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.BaoDan;
import com.bralevel.driver.model.GetTouBaoUrl;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.ui.view.BaoDanView;
import com.bralevel.driver.utils.UserUtil;

import rx.Subscriber;

public class BaoDanPresenter extends RecyclerViewPresenterlss<BaoDanView> {
    @Override
    public void getData(int type, int pageNumber, int pageSize, String search) {
        Login user = new UserUtil(view.getContext()).getUser();
        requestInterface(api.BaoDan(user.getResult().getToken(), pageNumber, pageSize, search), new Subscriber<BaoDan>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorBaoDan("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(BaoDan baoDan) {
                // The page reaches the view without a code check. With a pageSize of 10, a page of
                // 7 records calls noMore, while a page of exactly 10 calls hasMore.
                view.successBaoDan(baoDan);
                if (baoDan.result.records.size() < pageSize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }
            }
        });

    }

    @Override
    public void allRead(String messageType) {

    }

    @Override
    public void alreadRead(String id) {

    }

    @Override
    public void allDelete(String messageType) {

    }

    public void GetTouBaoUrl(String id) {
        Login user = new UserUtil(view.getContext()).getUser();
        requestInterface(api.GetTouBaoUrl(user.getResult().getToken(), id), new Subscriber<GetTouBaoUrl>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The same errorBaoDan callback also serves the list request, for both transport
                // failures and rejected codes.
                view.errorBaoDan("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(GetTouBaoUrl touBaoUrl) {
                if (touBaoUrl.code == Const.OK) {
                    view.successbdurl(touBaoUrl);
                } else {
                    view.errorBaoDan(touBaoUrl.message);
                }
            }
        });

    }
}
