/*
 * Changes the account's phone number in two steps through RegisterPresenter. getCodeClick asks for
 * a code for the typed phone, and confirmClick sends that phone, the code and the user's token.
 * successDuanXin and errorDuanXin answer the code request, while changeSuccess and changeFailed
 * answer the change. zcsuccess does nothing here.
 */
package com.bralevel.driver.ui.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.presenter.RegisterPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.RegisterView;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the account's phone: a code sent to the new phone confirms it.
 */
public class ChangePhoneActivity extends ToolBarActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected CharSequence provideTitle() {
        return "更换手机号";
    }

    @Override
    public void initListeners() {
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @OnClick(R.id.tv_get_code)
    public void getCodeClick() {
        String phone = etPhone.getText().toString().trim();
        // An empty phone stops the request before the presenter is called.
        if (StringUtil.isEmpty(phone)) {
            toast("请输入新手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        presenter.VerifyCode(map);
    }

    @OnClick(R.id.tv_confirm)
    public void confirmClick() {
        // The phone is read again here, so the number sent is whatever the field holds at confirm
        // time.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            toast("请输入新手机号");
        } else if (StringUtil.isEmpty(code)) {
            toast("请输入验证码");
        } else {
            presenter.ChangePhone(new UserUtil(this).getUser().getResult().getToken(), code, phone);
        }
    }

    @Override
    public void successDuanXin(int num) {
        toast("验证码已发送");
    }

    @Override
    public void errorDuanXin(String str) {
        toast(str);
    }

    @Override
    public void zcsuccess(Login login) {
    }

    @Override
    public void changeSuccess(String xiu) {
        toast(xiu);
        // Shows the server's text and closes the screen.
        finish();
    }

    @Override
    public void changeFailed(String errorxiu) {
        toast(errorxiu);
    }
}
