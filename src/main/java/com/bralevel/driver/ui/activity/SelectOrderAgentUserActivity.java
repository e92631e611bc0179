package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.OrderAgentUserBean;
import com.bralevel.driver.presenter.SelectOrderAgentUserPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.SelectOrderAgentUserView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代收款人接单: the agent picks the user the order is taken for (data{id, transportationDriverIds}).
 */
public class SelectOrderAgentUserActivity extends ToolBarActivity<SelectOrderAgentUserPresenter> implements SelectOrderAgentUserView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_user)
    ListView lvUser;

    String id;
    String transportationDriverIds;
    List<OrderAgentUserBean.ResultBean.RecordsBean> users = new ArrayList<>();
    List<String> names = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_order_agent_user;
    }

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
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        transportationDriverIds = data.getString("transportationDriverIds");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvUser.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        presenter.getData(1, 100, "", 1);
        lvUser.setOnItemClickListener((parent, view, position, rowId) -> {
            OrderAgentUserBean.ResultBean.RecordsBean user = users.get(position);
            new XPopup.Builder(this).asConfirm("提示", "确定为" + user.realname + "接单吗？", () -> {
                Map<String, String> body = new HashMap<>();
                body.put("id", id);
                body.put("earnestMoney", "0");
                body.put("transportationDriverIds", transportationDriverIds);
                body.put("userId", user.id);
                presenter.pay(GsonUtils.toJson(body));
            }).show();
        });
    }

    @OnClick(R.id.tv_search)
    public void searchclick() {
        presenter.getData(1, 100, etSearch.getText().toString().trim(), 2);
    }

    @Override
    public void success(OrderAgentUserBean orderAgentUserBean) {
        refresh(orderAgentUserBean);
    }

    @Override
    public void refresh(OrderAgentUserBean orderAgentUserBean) {
        users.clear();
        names.clear();
        loadMore(orderAgentUserBean);
    }

    @Override
    public void loadMore(OrderAgentUserBean orderAgentUserBean) {
        for (OrderAgentUserBean.ResultBean.RecordsBean user : orderAgentUserBean.result.records) {
            users.add(user);
            names.add(user.realname + "  " + user.phone);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failed(String message) {
        toast(message);
    }

    @Override
    public void paySuccess(String message) {
        toast(message);
        ActivityUtils.finishToActivity(MainActivity.class, false, true);
    }

    @Override
    public void payFailed(String message) {
        toast(message);
    }
}
