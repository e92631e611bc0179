/*
 * Collects a phone number, an SMS code and a password for a new driver account. Requesting a code
 * needs only the phone. Registering checks the three fields in order and reports the first empty
 * one. Both requests go to the presenter as string maps, and the screen closes when the presenter
 * reports that the account was created.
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

import java.util.HashMap;
import java.util.Map;

/**
 * A new driver account: phone, SMS code and password.
 */
public class RegisterActivity extends ToolBarActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected CharSequence provideTitle() {
        return "司机注册";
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
        // Only emptiness is checked; the form of the number is not checked here.
        String phone = etPhone.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        presenter.VerifyCode(map);
    }

    @OnClick(R.id.tv_register)
    public void registerClick() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The password is trimmed like the other fields, so leading or trailing spaces are not
        // sent.
        String password = etPassword.getText().toString().trim();
        // The first empty field wins: with the phone filled and the code and password empty, only
        // the code prompt is shown.
        if (StringUtil.isEmpty(phone)) {
            toast("请输入手机号");
        } else if (StringUtil.isEmpty(code)) {
            toast("请输入验证码");
        } else if (StringUtil.isEmpty(password)) {
            toast("请输入密码");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("captcha", code);
            map.put("password", password);
            presenter.LSSRegister(map);
        }
    }

    @Override
    public void successDuanXin(int num) {
        // The count passed in is not used; every success gives the same prompt.
        toast("验证码已发送");
    }

    @Override
    public void errorDuanXin(String str) {
        toast(str);
    }

    @Override
    public void zcsuccess(Login login) {
        toast("注册成功");
        finish();
    }

    /**
     * The view's password-change callbacks have nothing to do on this screen.
     */
    @Override
    public void changeSuccess(String xiu) {
    }

    @Override
    public void changeFailed(String errorxiu) {
    }
}
