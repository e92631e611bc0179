/*
 * Serves the invitation screen. getData loads invited drivers one page at a time with the stored
 * user's token and tells the view whether more pages follow. LiJiYaoQing sends one invitation.
 * Both methods report every failure through getYaoQingSiJierror, so a failed invite and a failed
 * page load look alike to the view.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.BaseData;
import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.ui.view.YaoQingSiJiView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * The fleet captain's invitations: the paged list of drivers invited, and inviting a driver.
 */
public class YaoQingSiJiPresenter extends RecyclerViewPresenter<YaoQingSiJiView> {
    /**
     * Only pageNum and pageSize are sent; the seven filter strings are ignored.
     */
    @Override
    public void getData(int pageNum, int pageSize, String map, String map1, String map2, String map3, String map4, String map5, String map6) {
        Login user = new UserUtil(view.getContext()).getUser();
        requestInterface(api.YaoQingSiJi(user.getResult().getToken(), pageNum, pageSize), new Subscriber<ChangYongSiJi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Transport or parse errors show a fixed busy text, and refusals show the server's
                // message.
                view.getYaoQingSiJierror("服务器繁忙");
            }

            @Override
            public void onNext(ChangYongSiJi changYongSiJi) {
                if (changYongSiJi.code == Const.OK) {
                    view.getYaoQingSiJiSuccess(changYongSiJi);
                    // Fewer records than pageSize ends the list. For example, 3 records with
                    // pageSize 20 calls noMore, and a full page of 20 calls hasMore.
                    if (changYongSiJi.result.records.size() < pageSize) {
                        view.noMore();
                    } else {
                        view.hasMore();
                    }
                } else {
                    view.getYaoQingSiJierror(changYongSiJi.message);
                }
            }
        });
    }

    /**
     * map is a raw Map passed on as the caller built it, with no check of its keys here.
     */
    public void LiJiYaoQing(Map map) {
        // The token is read from the stored user at call time, as in getData.
        Login user = new UserUtil(view.getContext()).getUser();
        requestInterface(api.LiJiYaoQing(user.getResult().getToken(), map), new Subscriber<BaseData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.getYaoQingSiJierror("服务器繁忙");
            }

            @Override
            public void onNext(BaseData baseData) {
                if (baseData.code == Const.OK) {
                    // A successful invite reports the server's message, not the reply's result.
                    view.yaoqingsuccess(baseData.message);
                } else {
                    view.getYaoQingSiJierror(baseData.message);
                }
            }
        });
    }
}
