/*
 * Sets the payment password for the logged-in driver. initThings reads the phone from the stored
 * profile and shows it read-only, and that number is the only one a code is requested for. Confirm
 * requires a code, a password of exactly six digits and a matching repeat before it calls the
 * presenter with password and code.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.ForgetPayPasswordPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.ForgetPayPasswordView;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码: six digits, twice, with the SMS code sent to the driver's phone.
 */
public class ForgetPayPasswordActivity extends ToolBarActivity<ForgetPayPasswordPresenter> implements ForgetPayPasswordView {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;

    /**
     * Filled in initThings from the stored user; getCodeClick sends it unchanged.
     */
    String phone;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forget_pay_password;
    }

    @Override
    protected CharSequence provideTitle() {
        return "设置支付密码";
    }

    @Override
    public ForgetPayPasswordPresenter createPresenter() {
        return new ForgetPayPasswordPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Requires a stored profile with a result when the screen starts.
        phone = new UserUtil(this).getOwn().getResult().getPhone();
        tvPhone.setText(phone);
    }

    @Override
    public void initListeners() {
    }

    @OnClick(R.id.tv_get_code)
    public void getCodeClick() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        presenter.VerifyCode(map);
    }

    @OnClick(R.id.tv_confirm)
    public void confirmClick() {
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (StringUtil.isEmpty(code)) {
            toast("请输入验证码");
        } else if (!password.matches("\\d{6}")) {
            toast("请输入6位数字支付密码");
        } else if (!password.equals(etPasswordAgain.getText().toString().trim())) {
            toast("两次输入的密码不一致");
        } else {
            presenter.SetPayPassword(password, code);
        }
    }

    @Override
    public void successDuanXin() {
        toast("验证码已发送");
    }

    @Override
    public void errorDuanXin(String msg) {
        toast(msg);
    }

    @Override
    public void successPayPassword(String msg) {
        toast(msg);
        finish();
    }
}
