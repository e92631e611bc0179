/*
 * Loads one page of records from the ElectronicAgreementqueryList service for the signed-in user,
 * passing the title through. After an OK page it tells the view whether more pages follow. The
 * type argument is not sent, because the request passes a fixed 1 as its last value.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.DangAn;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.ui.view.DangAnView;
import com.bralevel.driver.utils.UserUtil;

import rx.Subscriber;

public class DangAnPresenter extends RecyclerViewPresenterlss<DangAnView> {
    @Override
    public void getData(int type, int page, int pageSize, String title) {
        // The token is read fresh from the stored user on each call, so the view must be attached
        // first.
        Login user = new UserUtil(view.getContext()).getUser();
        requestInterface(api.ElectronicAgreementqueryList(user.getResult().getToken(),
                page, pageSize, title, 1), new Subscriber<DangAn>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorDangAn("服务器繁忙");
            }

            @Override
            public void onNext(DangAn dangAn) {
                // Paging decisions are made only for OK bodies. For example, with pageSize 10 and
                // exactly 10 records the view gets hasMore, even if the next page turns out to be
                // empty.
                if (dangAn.code == Const.OK) {
                    view.successDangAn(dangAn);
                    // Fewer records than pageSize means no more pages.
                    if (dangAn.result.records.size() < pageSize) {
                        view.noMore();
                    } else {
                        view.hasMore();
                    }
                } else {
                    view.errorDangAn(dangAn.message);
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
}
