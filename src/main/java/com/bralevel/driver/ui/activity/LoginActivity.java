/*
 * Validates the phone field and then the password or the code, puts the trimmed values into a map
 * and hands it to LoginPresenter: MiMaLogin for password login, Login for code login and
 * VerifyCode to send a code. Both logins end in successLogin or errorLogin.
 */
package com.bralevel.driver.ui.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.presenter.LoginPresenter;
import com.bralevel.driver.ui.activity.base.BaseActivity;
import com.bralevel.driver.ui.view.LoginView;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Login by password or by an SMS code; the Login reply is stored and the main screen opens.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @OnClick(R.id.tv_login)
    public void loginClick() {
        // Trimmed, so input of only spaces reaches StringUtil.isEmpty as an empty string.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Phone is checked before the password, so when both are empty only the phone prompt
        // shows.
        if (StringUtil.isEmpty(phone)) {
            toast("请输入手机号");
        } else if (StringUtil.isEmpty(password)) {
            toast("请输入密码");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("password", password);
            presenter.MiMaLogin(map);
        }
    }

    @OnClick(R.id.tv_code_login)
    public void codeLoginClick() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            toast("请输入手机号");
        } else if (StringUtil.isEmpty(code)) {
            toast("请输入验证码");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            // The code is sent under the key "captcha", not "code".
            map.put("captcha", code);
            presenter.Login(map);
        }
    }

    @OnClick(R.id.tv_get_code)
    public void getCodeClick() {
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
        startActivity(RegisterActivity.class);
    }

    @OnClick(R.id.tv_forget)
    public void forgetClick() {
        startActivity(ForgetPasswordActivity.class);
    }

    @Override
    public void successLogin(Login login) {
        // The Login is stored before MainActivity starts, so later screens can read the user and
        // token through UserUtil; finish() keeps Back from returning here.
        new UserUtil(this).putUser(login);
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void errorLogin(String str) {
        toast(str);
    }

    @Override
    public void successDuanXin(int num) {
        // num is not used; only a fixed message is shown.
        toast("验证码已发送");
    }

    @Override
    public void errorDuanXin(String str) {
        toast(str);
    }
}
