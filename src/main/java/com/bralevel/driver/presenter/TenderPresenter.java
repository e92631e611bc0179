/*
 * Loads one page of bidding documents from ntocc/tmsBidingDocument/queryList with OkGo, sending
 * the stored token as X-Access-Token. The reply is parsed into TenderLineBean only to check its
 * code. With an OK code the raw JSON goes to success, refresh or loadMore, chosen by type;
 * otherwise the server message goes to failed.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.TenderLineBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ReView;
import com.bralevel.driver.utils.UserUtil;

/**
 * @Description :招标专线
 */
public class TenderPresenter extends BasePresenterImp<ReView> {

    /**
     * Each getData call overwrites these fields, so they hold the user read by the most recent
     * request.
     */
    UserUtil userUtil;
    Login login;

    public void getData(int page, int limit,int type) {
        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "ntocc/tmsBidingDocument/queryList").headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", page)//当前第几页
                .params("pageSize", limit)//一页几条数据
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        TenderLineBean bean = GsonUtils.fromJson(json, TenderLineBean.class);
                        // With an OK code and a type outside 1 to 3, such as 5, no callback fires.
                        // Only onSuccess is overridden, so a transport error also gives the view
                        // no callback.
                        if (bean.code == Const.OK) {
                            //1首次加载 2刷新 3加载更多
                            if(type==1){
                                if (view != null) {
                                    view.success(json);
                                }
                            }else if(type==2){
                                if(view!=null){
                                    view.refresh(json);
                                }
                            }else if(type==3){
                                if (view != null) {
                                    view.loadMore(json);
                                }
                            }
                        } else {
                            view.failed(bean.message);
                        }

                    }
                });
    }
}
