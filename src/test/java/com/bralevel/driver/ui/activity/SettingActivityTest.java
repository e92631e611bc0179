/*
 * Tests the settings screen and the screens it opens: the version line, the permission, help and
 * service pages, logout, account cancellation, password change and phone change. Each test logs in
 * first, and outcomes are checked in the account stub, the stored user, toasts and started
 * intents. The help and service pages are fetched from the backend over HTTP at the URL their
 * WebView loaded, so their content is what the server really serves.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralevel.driver.R;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.utils.UserUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SettingActivityTest extends MineTest {

    @Test
    public void showsTheLatestVersionOpensItsPagesAndLogsOut() {
        loginAs("13800000001", "pw1234");
        account.version().put("androidDriverVersion", "2.0");
        SettingActivity activity = start(SettingActivity.class, null);
        settle();
        // The version line ends with the version put into the version record above.
        assertTrue(((TextView) activity.findViewById(R.id.tv_version)).getText().toString().endsWith("最新版本:2.0"));

        assertEquals(PermissionSettingActivity.class.getName(), openedBy(activity, R.id.tv_permission));
        assertEquals(LianXiWoMenActivity.class.getName(), openedBy(activity, R.id.tv_help));
        assertEquals(KeFuActivity.class.getName(), openedBy(activity, R.id.tv_kefu));
        // Logout clears the stored user and opens login with FLAG_ACTIVITY_CLEAR_TASK, so no
        // earlier screen stays behind it.
        click(activity, R.id.tv_logout);

        assertNull(new UserUtil(activity).getUser());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bralevel.driver.ui.activity.LoginActivity", login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void permissionHelpAndServicePagesOpen() throws Exception {
        loginAs("13800000001", "pw1234");
        PermissionSettingActivity permissions = start(PermissionSettingActivity.class, null);
        click(permissions, R.id.tv_ignore_battery);
        // The battery option opens the system request to ignore battery optimizations.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(permissions).getNextStartedActivity().getAction());

        assertTrue(page(start(LianXiWoMenActivity.class, null)).contains("使用帮助"));
        assertTrue(page(start(KeFuActivity.class, null)).contains("在线客服"));
    }

    @Test
    public void cancelsTheAccount() {
        loginAs("13800000001", "pw1234");
        SettingActivity activity = start(SettingActivity.class, null);
        settle();
        click(activity, R.id.tv_cancel_account);
        clickInDialog("确定");
        settle();

        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        // Cancellation removes the account from the stub as well as clearing the stored user.
        assertNull(account.driver("13800000001"));
        assertNull(new UserUtil(activity).getUser());
        assertEquals("com.bralevel.driver.ui.activity.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changesTheLoginPassword() {
        loginAs("13800000001", "pw1234");
        ChangeLogPasswordActivity activity = start(ChangeLogPasswordActivity.class, null);
        type(activity, R.id.et_old_password, "wrong1");
        type(activity, R.id.et_new_password, "new5678");
        type(activity, R.id.et_confirm_password, "new5678");
        click(activity, R.id.tv_confirm);
        // The wrong old password is refused by the server; the same activity is then reused with
        // only the old password corrected.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_old_password, "pw1234");
        click(activity, R.id.tv_confirm);

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("new5678", account.passwordOf("13800000001"));
        // The passwords travel in the body, not in the logged URL.
        assertNull(server.last("changeLogPassword").query("newPassword"));
    }

    @Test
    public void newPasswordsThatDifferAreRefused() {
        loginAs("13800000001", "pw1234");
        ChangeLogPasswordActivity activity = start(ChangeLogPasswordActivity.class, null);
        type(activity, R.id.et_old_password, "pw1234");
        type(activity, R.id.et_new_password, "new5678");
        type(activity, R.id.et_confirm_password, "new5679");
        click(activity, R.id.tv_confirm);

        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // A mismatch is refused on the device, before any changeLogPassword request is sent.
        assertNull(server.last("changeLogPassword"));
    }

    @Test
    public void changesThePhoneWithACodeSentToIt() {
        loginAs("13800000001", "pw1234");
        ChangePhoneActivity activity = start(ChangePhoneActivity.class, null);
        type(activity, R.id.et_phone, "13900000002");
        click(activity, R.id.tv_get_code);
        // codeFor reads the code the stub issued for this number after tv_get_code was clicked.
        type(activity, R.id.et_code, account.codeFor("13900000002"));
        click(activity, R.id.tv_confirm);

        assertEquals("手机号更换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The account moves to the new number: the old entry is gone and the password carries
        // over.
        assertNull(account.driver("13800000001"));
        assertEquals("13900000002", account.driver("13900000002").get("phone"));
        assertEquals("pw1234", account.passwordOf("13900000002"));
    }

    private String openedBy(SettingActivity activity, int id) {
        click(activity, id);
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activity opened by its own click.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The page the screen's WebView loads, as the backend serves it. */
    private static String page(android.app.Activity activity) throws Exception {
        String url = shadowOf((WebView) activity.findViewById(R.id.wv_webview)).getLastLoadedUrl();
        // The URL must start with Const.BASE, so the fetch below goes to the same backend the app
        // uses.
        assertTrue(url.startsWith(Const.BASE));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // The response is closed by try-with-resources once its body has been read.
            assertEquals(200, response.code());
            return response.body().string();
        }
    }
}
