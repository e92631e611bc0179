/*
 * Queries the waybill list with ten filters and reports the parsed YunDan to SelectOrderView.
 * Every filter string is sent unchanged as a query parameter of one GET, with the saved user's
 * token in the X-Access-Token header.
 */
package com.bralevel.driver.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.bralevel.driver.bean.YunDan;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.SelectOrderView;
import com.bralevel.driver.utils.UserUtil;

public class SelectOrderPresenter extends BasePresenterImp<SelectOrderView> {
    public void queryList(String waybillType, String daysToToday,String createStartTime
    ,String createEndTime,String loadingName,String unloadName
    ,String shipperName,String shipperPhone,String companyName
    ,String transportationNumber){
        UserUtil userUtil = new UserUtil(view.getContext());
        Login instance = userUtil.getUser();
        // Each argument becomes the query parameter of the same name, in the order of the
        // signature.
        GetRequest<String> stringGetRequest = OkGo.<String>get(Const.BASE + "ntocc/tmsTransportNote/queryList")
                .headers("X-Access-Token", instance.getResult().getToken())
                .params("waybillType", waybillType)
                .params("daysToToday", daysToToday)
                .params("createStartTime", createStartTime)
                .params("createEndTime", createEndTime)
                .params("loadingName", loadingName)
                .params("unloadName", unloadName)
                .params("shipperName", shipperName)
                .params("shipperPhone", shipperPhone)
                .params("companyName", companyName)
                .params("transportationNumber", transportationNumber);
        // Only onSuccess is overridden, so a network failure leaves the view without any callback.
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Parses with a fresh Gson instance rather than GsonUtils.
                YunDan yunDan = new Gson().fromJson(response.body(), YunDan.class);
                if (yunDan.code==Const.OK){
                    // The endpoint path is passed as the second argument, the same string used to
                    // build the URL.
                    view.success(yunDan,"ntocc/tmsTransportNote/queryList");
                }else{
                    view.error(yunDan.message);
                }
            }
        });
    }

}
