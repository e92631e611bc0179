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
import com.bralevel.driver.presenter.SelectPayeePresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.SelectPayeeView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 指定收款人: the user who is paid the freight of the waybills data{ids} (comma-separated).
 */
public class SelectPayeeActivity extends ToolBarActivity<SelectPayeePresenter> implements SelectPayeeView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_user)
    ListView lvUser;

    String ids;
    List<OrderAgentUserBean.ResultBean.RecordsBean> users = new ArrayList<>();
    List<String> names = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_order_agent_user;
    }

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
        ids = getIntent().getBundleExtra("data").getString("ids");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvUser.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        presenter.getData(1, 100, "", 1);
        lvUser.setOnItemClickListener((parent, view, position, rowId) -> {
            OrderAgentUserBean.ResultBean.RecordsBean user = users.get(position);
            new XPopup.Builder(this).asConfirm("提示", "确定指定" + user.realname + "为收款人吗？", () -> {
                Map<String, String> body = new HashMap<>();
                body.put("ids", ids);
                body.put("payeeAgentId", user.id);
                presenter.appointPayee(GsonUtils.toJson(body));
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
    public void appointSuccess(String message) {
        toast(message);
        ActivityUtils.finishToActivity(MainActivity.class, false, true);
    }

    @Override
    public void appointFailed(String message) {
        toast(message);
    }
}
