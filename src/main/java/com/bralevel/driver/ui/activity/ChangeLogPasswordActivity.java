/*
 * Checks the old password, the new one and its confirmation, then asks RegisterPresenter to change
 * the password with the stored user's token. The presenter reports success through successDuanXin
 * and failure through errorDuanXin. The other RegisterView callbacks do nothing here.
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

/**
 * Changes the login password: the old one, and the new one typed twice.
 */
public class ChangeLogPasswordActivity extends ToolBarActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_log_password;
    }

    @Override
    protected CharSequence provideTitle() {
        return "修改登录密码";
    }

    @Override
    public void initListeners() {
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @OnClick(R.id.tv_confirm)
    public void confirmClick() {
        String oldPassword = etOldPassword.getText().toString().trim();
        String newPassword = etNewPassword.getText().toString().trim();
        // The fields are trimmed before the checks, so a field of spaces counts as empty, and the
        // confirmation is also compared after trimming.
        if (StringUtil.isEmpty(oldPassword)) {
            toast("请输入原密码");
        } else if (StringUtil.isEmpty(newPassword)) {
            toast("请输入新密码");
        } else if (!newPassword.equals(etConfirmPassword.getText().toString().trim())) {
            toast("两次输入的新密码不一致");
        } else {
            // The token comes from the stored login.
            presenter.ChangeLogPassword(new UserUtil(this).getUser().getResult().getToken(), oldPassword, newPassword);
        }
    }

    @Override
    public void successDuanXin(int num) {
        // num isn't used; reaching this callback counts as success, and the screen closes.
        toast("密码修改成功");
        finish();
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
    }

    @Override
    public void changeFailed(String errorxiu) {
    }
}
