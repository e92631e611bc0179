/*
 * Loads the driver's paged bidding list with an OkGo GET that carries the login token, with
 * current and size sent as pageNo and pageSize. As in OfferedListPresenter, the body is parsed
 * into OfferedBean just to check its code, and the raw JSON string is what reaches the view.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.OfferedBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ReView;
import com.bralevel.driver.utils.UserUtil;

public class OfferedPresenter extends BasePresenterImp<ReView> {
    /**
     * Both fields are reassigned from the saved login on every getData call.
     */
    UserUtil userUtil;
    Login loginUser;

    /**
     * requestType 1 calls success, 2 refresh and 3 loadMore with the raw body; other values ignore
     * a good reply, and a non-OK code sends the server message to failed.
     */
    public void getData(int current, int size, int requestType) {
        userUtil = new UserUtil(view.getContext());
        loginUser = userUtil.getUser();

        OkGo.<String>get(Const.BASE + "ntocc/tmsBidding/queryDriverBiddingList")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .params("pageNo", current)
                .params("pageSize", size)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String offeredInfo = response.body();
                        // The bean supplies code and message only; the view receives the string
                        // offeredInfo, not this bean.
                        OfferedBean offeredBean = GsonUtils.fromJson(offeredInfo, OfferedBean.class);
                        if (offeredBean.code == Const.OK) {
                            if (requestType == 1) {
                                if (view != null) {
                                    view.success(offeredInfo);
                                }

                            } else if (requestType == 2) {
                                if (view != null) {
                                    view.refresh(offeredInfo);

                                }

                            } else if (requestType == 3) {
                                if (view != null) {
                                    view.loadMore(offeredInfo);
                                }

                            }

                        } else {
                            view.failed(offeredBean.message);
                        }
                    }
                });

    }
}
