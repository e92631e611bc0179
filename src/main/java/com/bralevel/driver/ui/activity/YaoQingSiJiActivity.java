/*
 * The list is loaded through presenter.getData using the page, count and filter inherited from
 * RecyclerViewActivity, and the records come back through getYaoQingSiJiSuccess, which hands them
 * to the base class's show. An invitation sends a one-entry map holding the trimmed phone number
 * to LiJiYaoQing. On success the input is cleared, page goes back to 1 and the list is requested
 * again. Errors from either request are shown as toasts.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.presenter.YaoQingSiJiPresenter;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity;
import com.bralevel.driver.ui.adapter.SiJiAdapter;
import com.bralevel.driver.ui.view.YaoQingSiJiView;

import java.util.HashMap;
import java.util.Map;

/**
 * Inviting drivers into the captain's fleet (邀请司机): by the driver's phone; below, the drivers
 * invited and their answers.
 */
public class YaoQingSiJiActivity extends RecyclerViewActivity<YaoQingSiJiPresenter, SiJiAdapter<YaoQingSiJiPresenter>, ChangYongSiJi.ResultBean.RecordsBean> implements YaoQingSiJiView {
    @BindView(R.id.et_phone)
    EditText etPhone;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yaoqingsiji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "邀请司机";
    }

    @Override
    public void initListeners() {
        // initListeners is where the first load is started; the six empty strings fill the
        // remaining getData parameters with no value.
        presenter.getData(page, count, filter, "", "", "", "", "", "");
    }

    @OnClick(R.id.tv_invite)
    public void tvInviteClick() {
        // Trimming first means input made only of spaces counts as empty and is stopped here with
        // a toast, before any request is made.
        String phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入司机手机号");
            return;
        }
        // The presenter receives the number under the key "phone".
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        presenter.LiJiYaoQing(map);
    }

    @Override
    public YaoQingSiJiPresenter createPresenter() {
        return new YaoQingSiJiPresenter();
    }

    @Override
    protected SiJiAdapter<YaoQingSiJiPresenter> provideAdapter() {
        // SiJiAdapter is given the labels 待确认 (pending), 已同意 (accepted) and 已拒绝 (declined) in this
        // order, together with the presenter.
        return new SiJiAdapter<>(getContext(), presenter, new String[]{"待确认", "已同意", "已拒绝"});
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onItemClick(View view, int position, ChangYongSiJi.ResultBean.RecordsBean recordsBean) {
    }

    @Override
    public void getYaoQingSiJiSuccess(ChangYongSiJi m) {
        // show receives only the record list, not the surrounding result object.
        show(m.result.records);
    }

    @Override
    public void getYaoQingSiJierror(String msg) {
        toast(msg);
    }

    @Override
    public void yaoqingsuccess(String msg) {
        toast(msg);
        etPhone.setText("");
        // Setting page back to 1 makes the reload start again from the first page instead of
        // continuing from the page paging had reached.
        page = 1;
        presenter.getData(page, count, filter, "", "", "", "", "", "");
    }
}
