/*
 * Lets an agent pick the user an order is accepted for, then submits the acceptance. initThings
 * reads the order id and driver ids from the launching intent's "data" bundle. The inherited
 * picker lists candidates through getData and passes the chosen one to pick. pick confirms with a
 * popup and only then sends the request, whose outcome comes back through paySuccess or payFailed.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.bean.OrderAgentUserBean;
import com.bralevel.driver.presenter.SelectOrderAgentUserPresenter;
import com.bralevel.driver.ui.activity.base.SelectUserActivity;
import com.bralevel.driver.ui.view.SelectOrderAgentUserView;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * 代收款人接单: the agent picks the user the order is taken for (data{id, transportationDriverIds}).
 */
public class SelectOrderAgentUserActivity extends SelectUserActivity<SelectOrderAgentUserPresenter> implements SelectOrderAgentUserView {
    String id;
    String transportationDriverIds;

    @Override
    protected CharSequence provideTitle() {
        return "选择承运人";
    }

    @Override
    public SelectOrderAgentUserPresenter createPresenter() {
        return new SelectOrderAgentUserPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The "data" bundle is a precondition: if the intent lacks it, data is null and the
        // getString calls below throw.
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        transportationDriverIds = data.getString("transportationDriverIds");
    }

    @Override
    protected void getData(String search, int type) {
        // Passes the fixed values 1 and 100 along with the search text and type from the base
        // class.
        presenter.getData(1, 100, search, type);
    }

    @Override
    protected void pick(OrderAgentUserBean.ResultBean.RecordsBean user) {
        new XPopup.Builder(this).asConfirm("提示", "确定为" + user.realname + "接单吗？", () -> {
            Map<String, String> body = new HashMap<>();
            body.put("id", id);
            // Earnest money is always sent as "0". The body is a flat JSON object of strings built
            // with Gson.
            body.put("earnestMoney", "0");
            body.put("transportationDriverIds", transportationDriverIds);
            body.put("userId", user.id);
            presenter.pay(GsonUtils.toJson(body));
        }).show();
    }

    @Override
    public void paySuccess(String message) {
        toast(message);
        // finishToActivity with false closes every activity above MainActivity but keeps
        // MainActivity itself, so the user lands back there.
        ActivityUtils.finishToActivity(MainActivity.class, false, true);
    }

    @Override
    public void payFailed(String message) {
        // On failure the screen stays open, so another user can be picked.
        toast(message);
    }
}
