/*
 * Pages through the driver's ChangYongXianLu lines and deletes one by id, reading the token from
 * the saved login each time. getData overrides the list hook of RecyclerViewPresenter and goes
 * through the inherited requestInterface. Driverdelete subscribes on IO itself, observes on the
 * main thread and registers the subscription with addSubscription. Both requests report transport
 * failures and rejected codes through the same getChangYongXianLuError callback.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.ChangYongXianLu;
import com.bralevel.driver.model.DriverDelete;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.ui.view.ChangYongXianLuView;
import com.bralevel.driver.utils.UserUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangYongXianLuPresenter extends RecyclerViewPresenter<ChangYongXianLuView> {
    @Override
    public void getData(int pageNumber, int pageSize, String yunTuId,  String checkType, String loginUserId, String arrivalTime, String startUnloadDate, String startCity, String endCity) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login user = userUtil.getUser();
        // Only the token, pageNumber and pageSize are sent with this request.
        requestInterface(api.CommonLineQueryList(user.getResult().getToken(),  pageNumber, pageSize), new Subscriber<ChangYongXianLu>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getChangYongXianLuError("服务器繁忙");
            }

            @Override
            public void onNext(ChangYongXianLu changYongXianLu) {
                // A code 200 page is delivered before the paging state is set; any other code
                // shows the server message.
                if (changYongXianLu.getCode() == Const.OK) {
                    view.getChangYongXianLuSuccess(changYongXianLu);
                    // With a pageSize of 20, a page of 20 records calls hasMore, while a page of
                    // 19 calls noMore.
                    if (changYongXianLu.getResult().getRecords().size() < pageSize) {
                        view.noMore();
                    } else {
                        view.hasMore();
                    }
                } else {
                    view.getChangYongXianLuError(changYongXianLu.getMessage());
                }
            }
        });
    }
    public void Driverdelete(String id) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login user = userUtil.getUser();
        // Deletes the line identified by id, using the current token.
        addSubscription(Net.getService().TmscommonLineDelete(user.getResult().getToken(),id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DriverDelete>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed delete reuses the list error callback, so the view shows it the
                        // same way as a failed load.
                        view.getChangYongXianLuError("服务器繁忙");
                    }

                    @Override
                    public void onNext(DriverDelete driverDelete) {
                        if (driverDelete.getCode() == Const.OK) {
                            // The success text is fixed; nothing from the reply beyond its code is
                            // passed on.
                            view.getDeleteSuccess("线路移除成功");
                        } else {
                            view.getChangYongXianLuError(driverDelete.getMessage());
                        }
                    }
                })
        );
    }

}
