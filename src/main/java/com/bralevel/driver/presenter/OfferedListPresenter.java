/*
 * Loads the paged bid lines of one bidding document with an OkGo GET that carries the login token,
 * and hands the raw JSON string to the view. The body is parsed into OfferedListBean only to check
 * its code; the view itself receives the unparsed text through success, refresh or loadMore
 * according to requestType.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.OfferedListBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ReView;
import com.bralevel.driver.utils.UserUtil;

/**
 * 竞价
 *
 */
public class OfferedListPresenter extends BasePresenterImp<ReView> {
    UserUtil userUtil;
    Login loginUser;
    /**
     * id is sent as bidingDocumentId. requestType 1 calls success, 2 refresh and 3 loadMore, and
     * any other value ignores a good reply.
     */
    public void getData(int current, int size, String id, int requestType) {

        userUtil = new UserUtil(view.getContext());
        loginUser = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "ntocc/tmsBidingDocumentLine/queryList")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .params("pageNo", current)
                .params("pageSize", size)
                .params("bidingDocumentId", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String info = response.body();
                        // Parsed only to read code and message; the string info, not this bean, is
                        // what reaches the view.
                        OfferedListBean offeredListBean = GsonUtils.fromJson(info, OfferedListBean.class);
                        if (offeredListBean.code == Const.OK) {
                            if (requestType == 1) {
                                if (view != null) {
                                    view.success(info);
                                }

                            } else if (requestType == 2) {
                                if (view != null) {
                                    view.refresh(info);

                                }

                            } else if (requestType == 3) {
                                if (view != null) {
                                    view.loadMore(info);
                                }

                            }

                        } else {
                            view.failed(offeredListBean.message);
                        }
                    }
                });


    }
}
