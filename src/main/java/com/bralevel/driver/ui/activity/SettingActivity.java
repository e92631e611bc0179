/*
 * Shows the installed version, asks the server for the latest one, and routes each row tap to
 * another screen or action. Cancelling the account goes through a confirm popup and then the
 * presenter. On cancelLoginSuccess the same local logout runs as for the logout row. Logout
 * deletes the push alias and the stored user records before opening login.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.bralevel.driver.R;
import com.bralevel.driver.model.BanBenHao;
import com.bralevel.driver.presenter.SettingPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.SettingView;
import com.bralevel.driver.utils.ToolsUtil;
import com.bralevel.driver.utils.UserUtil;
import com.lxj.xpopup.XPopup;

/**
 * Settings: version info, account security (login password, phone), permissions, help and
 * customer service, cancelling the account and logging out.
 */
public class SettingActivity extends ToolBarActivity<SettingPresenter> implements SettingView {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected CharSequence provideTitle() {
        return "设置";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The installed version is shown at once. getUpdateInfoSuccess later rewrites this text to
        // add the latest version; on failure this first text stays.
        tvVersion.setText("当前版本:" + ToolsUtil.getVersionName(this));
        presenter.getUpdateInfo();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @OnClick({R.id.tv_change_password, R.id.tv_change_phone, R.id.tv_permission, R.id.tv_help, R.id.tv_kefu,
            R.id.tv_cancel_account, R.id.tv_logout})
    public void onViewClicked(View view) {
        // One handler serves all seven rows, and the bound view's id picks the branch.
        switch (view.getId()) {
            case R.id.tv_change_password:
                startActivity(ChangeLogPasswordActivity.class);
                break;
            case R.id.tv_change_phone:
                startActivity(ChangePhoneActivity.class);
                break;
            case R.id.tv_permission:
                startActivity(PermissionSettingActivity.class);
                break;
            case R.id.tv_help:
                startActivity(LianXiWoMenActivity.class);
                break;
            case R.id.tv_kefu:
                startActivity(KeFuActivity.class);
                break;
            case R.id.tv_cancel_account:
                // The request is made only after confirmation. The server call is
                // presenter.getData, and its result arrives through cancelLoginSuccess or
                // cancelLoginFailed.
                new XPopup.Builder(this).asConfirm("注销账号", "注销后账号信息将被清除且无法恢复，确定注销吗？",
                        () -> presenter.getData()).show();
                break;
            case R.id.tv_logout:
                logout();
                break;
        }
    }

    private void logout() {
        // The push alias is deleted before the stored records are cleared. startLogin comes last,
        // after all three removals.
        JPushInterface.deleteAlias(this, 10002);
        UserUtil userUtil = new UserUtil(this);
        userUtil.removeOwnInfo();
        userUtil.removeRenZheng();
        userUtil.removeUserInfo();
        startLogin();
    }

    @Override
    public void getUpdateInfoSuccess(BanBenHao banBenHao) {
        // The latest version comes from result.androidDriverVersion and is appended after two
        // spaces to the installed one.
        tvVersion.setText("当前版本:" + ToolsUtil.getVersionName(this) + "  最新版本:" + banBenHao.result.androidDriverVersion);
    }

    @Override
    public void getUpdateInfoFailed(String msg) {
        toast(msg);
    }

    @Override
    public void cancelLoginSuccess(String text) {
        toast(text);
        // A successful cancellation reuses logout, so the same cleanup runs as for the logout row.
        logout();
    }

    @Override
    public void cancelLoginFailed(String errorMsg) {
        // On failure nothing local is cleared and the user stays signed in.
        toast(errorMsg);
    }
}
