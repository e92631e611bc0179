/*
 * Loads one page of bank codes filtered by name and routes the reply to the view by request kind.
 * It builds the call with the base class's api and hands it to requestInterface, with the saved
 * user's token as the first argument.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.SelectBankCodeBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.SelectBankCodeView;
import com.bralevel.driver.utils.UserUtil;

import rx.Subscriber;

public class SelectBankCodePresenter extends BasePresenterImp<SelectBankCodeView> {
    public void getData(int pageNo, int pageSize,String name, int type) {
        UserUtil userUtil=new UserUtil(view.getContext());
        Login instance = userUtil.getUser();

        // pageNo, pageSize and name go straight to SelectBankCodeList; type is used only to pick
        // the view method for the reply.
        requestInterface(api.SelectBankCodeList(instance.getResult().getToken(), pageNo, pageSize,name)
                , new Subscriber<SelectBankCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                            // Shows the exception's own message, which for some Throwables is
                            // null.
                            view.getDataError(e.getMessage());
                    }

                    @Override
                    public void onNext(SelectBankCodeBean bankBean) {
                        if (bankBean.code.intValue()==Const.OK){
                            // With a Const.OK reply, type 0 goes to getDataSuccess, 1 to
                            // getDataLoadMore and 2 to getDataRefresh; any other type reaches no
                            // view method.
                            if (type==0) {
                                view.getDataSuccess(bankBean);
                            } else if (type ==1) {//加载
                                        view.getDataLoadMore(bankBean);
                            } else if (type == 2) {//刷新
                                        view.getDataRefresh(bankBean);
                            }
                        }else{
                                view.getDataError(bankBean.message);
                        }

                    }
                });
    }
}
