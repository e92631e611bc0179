/*
 * Assigns a payee to one or more waybills. The comma-separated ids arrive in the intent's "data"
 * bundle, and the inherited picker lists users through getData. The chosen user is handed to pick,
 * which confirms and then sends the ids with the user's id as payeeAgentId. appointSuccess returns
 * to MainActivity, while appointFailed only shows the message.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.bean.OrderAgentUserBean;
import com.bralevel.driver.presenter.SelectPayeePresenter;
import com.bralevel.driver.ui.activity.base.SelectUserActivity;
import com.bralevel.driver.ui.view.SelectPayeeView;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * 指定收款人: the user who is paid the freight of the waybills data{ids} (comma-separated).
 */
public class SelectPayeeActivity extends SelectUserActivity<SelectPayeePresenter> implements SelectPayeeView {
    String ids;

    @Override
    protected CharSequence provideTitle() {
        return "指定收款人";
    }

    @Override
    public SelectPayeePresenter createPresenter() {
        return new SelectPayeePresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // ids is passed through unchanged, so the server receives exactly the comma-separated
        // string the caller supplied.
        ids = getIntent().getBundleExtra("data").getString("ids");
    }

    @Override
    protected void getData(String search, int type) {
        presenter.getData(1, 100, search, type);
    }

    @Override
    protected void pick(OrderAgentUserBean.ResultBean.RecordsBean user) {
        // Nothing is sent unless the popup is confirmed; dismissing it leaves the list open.
        new XPopup.Builder(this).asConfirm("提示", "确定指定" + user.realname + "为收款人吗？", () -> {
            Map<String, String> body = new HashMap<>();
            body.put("ids", ids);
            body.put("payeeAgentId", user.id);
            presenter.appointPayee(GsonUtils.toJson(body));
        }).show();
    }

    @Override
    public void appointSuccess(String message) {
        toast(message);
        // false keeps MainActivity open while everything above it closes.
        ActivityUtils.finishToActivity(MainActivity.class, false, true);
    }

    @Override
    public void appointFailed(String message) {
        toast(message);
    }
}
