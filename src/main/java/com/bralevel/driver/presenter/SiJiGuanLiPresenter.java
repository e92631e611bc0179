/*
 * Fetches one page of the driver list from ntocc/tmsDriver/queryList with OkGo, filtered by a
 * fuzzy name query, and sends the stored token as the X-Access-Token header. The raw JSON body
 * goes to one of three ReView callbacks, chosen by the type argument. The request is tagged with
 * its own path, which is the key OkGo uses to cancel requests by tag.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.model.CheLiangBiao;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ReView;
import com.bralevel.driver.utils.UserUtil;

public class SiJiGuanLiPresenter extends BasePresenterImp<ReView> {
    public void getData(int pageNo, int pageSize,String name,int type) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "ntocc/tmsDriver/queryList")
                .tag("ntocc/tmsDriver/queryList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("fuzzyQuery",name)
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so a failed request reaches no view callback.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body().toString();
                        CheLiangBiao cheLiangBiao= GsonUtils.fromJson(json, CheLiangBiao.class);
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
                    }
                });
    }
}
