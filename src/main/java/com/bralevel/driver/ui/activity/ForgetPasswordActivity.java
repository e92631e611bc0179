/*
 * Resets the login password in two taps. The first asks the presenter to text a code to the typed
 * phone; the second sends the phone, the new password and the code. Inputs are trimmed and checked
 * in a fixed order, and only the first empty one is reported. The presenter answers through the
 * view callbacks: a sent code or success toasts, and success also closes the screen.
 */
package com.bralevel.driver.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.presenter.ForgetPasswordPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.ForgetPasswordView;
import com.bralevel.driver.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Forgotten login password: a code sent to the phone, then a new password.
 */
public class ForgetPasswordActivity extends ToolBarActivity<ForgetPasswordPresenter> implements ForgetPasswordView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected CharSequence provideTitle() {
        return "忘记密码";
    }

    @Override
    public void initListeners() {
    }

    @Override
    public ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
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
        // Only the phone is checked here; requesting a code does not depend on the other fields.
        presenter.VerifyCode(map);
    }

    @OnClick(R.id.tv_confirm)
    public void confirmClick() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Checked in the order phone, code, password, so each tap shows at most one toast.
        if (StringUtil.isEmpty(phone)) {
            toast("请输入手机号");
        } else if (StringUtil.isEmpty(code)) {
            toast("请输入验证码");
        } else if (StringUtil.isEmpty(password)) {
            toast("请输入新密码");
        } else {
            // Arguments go in the order phone, password, code, which differs from the field order.
            presenter.ForgetLogPassword(phone, password, code);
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

    /**
     * Reset succeeded: a fixed toast, then the screen closes.
     */
    @Override
    public void zcsuccess(Login login) {
        toast("密码修改成功");
        finish();
    }
}
