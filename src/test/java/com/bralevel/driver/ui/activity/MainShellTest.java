/*
 * Runs MainActivity the way the launcher does for a stored login with location already granted.
 * The tests cover the four bottom tabs, a server that no longer knows the token, the update
 * banner, the carriage notice and entrust-invoicing dialogs, the profile and payment-account
 * prompts on the shop tab, and logout on a push about another device. Server-side state is set by
 * putting flags such as delegatedInvoicing, isAppNotice, isNeedPerfect and isNeedAuthorize into
 * the driver record before startMain, so the screen's first requests already see them. Outcomes
 * are read from fragments, toasts, dialogs, started intents and the requests the server logged.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.ui.fragment.HuoYunZhongXinFragment;
import com.bralevel.driver.ui.fragment.MyFragment;
import com.bralevel.driver.ui.fragment.MyYunDanFragment;
import com.bralevel.driver.ui.fragment.ShopFragment;
import com.bralevel.driver.utils.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** Jobs 5, 7-11: the main screen's tabs, session end, update, agreements, prompts and forced logout. */
public class MainShellTest extends AppTest {

    /** The main screen as the launcher opens it for a stored login, location already allowed. */
    private MainActivity startMain() {
        // Fine, coarse and background location are granted before the activity exists, matching
        // the helper's premise that location is already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // setup() takes the activity through create, start and resume before settling.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    @Test
    public void theFourTabsShowTheirContent() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        // Tests that do not exercise the entrust-invoicing dialog set delegatedInvoicing to 1; the
        // agreement test shows that signing sets this same flag.
        driver.put("delegatedInvoicing", 1);
        MainActivity main = startMain();
        assertTrue(shown(main, HuoYunZhongXinFragment.class));

        main.findViewById(R.id.menu_two).performClick();
        settle();
        assertTrue(shown(main, MyYunDanFragment.class));
        // The waybill list request being logged shows that the second tab's fragment actually
        // loaded, not only that it became visible.
        assertNotNull(server.last("tmsTransportNote/queryList"));

        main.findViewById(R.id.menu_three).performClick();
        settle();
        assertTrue(shown(main, ShopFragment.class));
        assertNotNull(server.last("sysPartsInfo/queryAppList"));

        main.findViewById(R.id.menu_four).performClick();
        settle();
        assertTrue(shown(main, MyFragment.class));
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.tv_phone_num)).getText().toString());
    }

    /** Whether the tab of this class is the one showing. */
    private static boolean shown(MainActivity main, Class<? extends Fragment> tab) {
        // Every attached fragment must be visible exactly when it is an instance of tab. For
        // example, with the shop tab selected only ShopFragment may be visible. With no fragments
        // attached the loop never runs and the method returns true.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // A visible fragment of another class, or a hidden one of the wanted class, makes the
            // check fail.
            if (fragment.isVisible() != tab.isInstance(fragment)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void anUnknownTokenReturnsToLogin() {
        loginAs("13800000001", "pw1234");
        // After reset the token stored by loginAs is unknown to the server, so the screen's first
        // authenticated request is refused.
        server.reset();
        MainActivity main = startMain();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK ensures the login screen replaces the whole back stack instead
        // of sitting on top of the main screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void newVersionIsOfferedAndDownloaded() {
        loginAs("13800000001", "pw1234");
        Map<String, Object> version = account.version();
        version.put("androidDriverVersion", "2.0");
        version.put("androidDriverUpdateContent", "修复问题");
        // putFile serves a 2048-byte file, and the address it returns is what the version record
        // offers as the download.
        version.put("androidDriverUpdateAddress", server.putFile("driver.apk", new byte[2048]));
        MainActivity main = startMain();
        View banner = main.findViewById(R.id.rl_shengji);
        assertEquals(View.VISIBLE, banner.getVisibility());

        main.findViewById(R.id.tv_gengxin).performClick();
        settle();

        // Tapping update hides the banner, fetches the file and then starts an ACTION_VIEW intent
        // to install it.
        assertEquals(View.GONE, banner.getVisibility());
        assertNotNull(server.last("driver.apk"));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
    }

    @Test
    public void refusingTheCarriageNoticeLogsOut() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        driver.put("isAppNotice", 1);
        MainActivity main = startMain();

        // Refusing the carriage notice clears the stored user and opens the login screen.
        clickInDialog("不同意");
        settle();

        assertNull(new UserUtil(main).getUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theEntrustInvoicingAgreementIsSigned() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        driver.put("isAppNotice", 1);
        MainActivity main = startMain();

        clickInDialog("同意");
        settle();
        // The first agreement accepts the notice, which brings up the entrust-invoicing dialog;
        // its ll_protocol row is opened before the second agreement signs.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_protocol).performClick();
        settle();
        clickInDialog("同意");
        settle();

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, driver.get("delegatedInvoicing"));
    }

    @Test
    public void profileAndPaymentAccountPromptsOnTheOtherTabs() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        driver.put("delegatedInvoicing", 1);
        driver.put("isNeedPerfect", 1);
        driver.put("isNeedAuthorize", 1);
        // A package with this name is installed so the shop tab's payment-account prompt finds it
        // present.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        MainActivity main = startMain();
        main.findViewById(R.id.menu_three).performClick();
        settle();

        clickInDialog("去授权");
        settle();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthorizationWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The authorization page opens in AuthorizationWebViewActivity with a URL ending in
        // authorize.html, and the profile prompt then leads to GeRenRenZhengActivity.
        assertTrue(web.getBundleExtra("data").getString("url").endsWith("authorize.html"));
        clickInDialog("去完善资料");
        assertEquals(GeRenRenZhengActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedAuthorizationRequestClosesItsLoadingPopup() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        driver.put("delegatedInvoicing", 1);
        driver.put("isNeedAuthorize", 1);
        // merchPreapply is made to fail, so the authorization request that the prompt sends gets
        // an error.
        server.fail("merchPreapply");
        MainActivity main = startMain();
        main.findViewById(R.id.menu_three).performClick();
        settle();

        clickInDialog("去授权");
        settle();
        // No dialog that is still showing may contain the loading text; a loading popup left open
        // after the error would fail this check.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && withText(dialog.getWindow().getDecorView(), "请稍候") != null);
        }
    }

    @Test
    public void aLoginOnAnotherDeviceLogsOut() {
        loginAs("13800000001", "pw1234");
        MainActivity main = startMain();

        // The broadcast carries the message action and the JSON extra of the push library, with
        // "another-device" as its content.
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(main.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"content\":\"another-device\"}");
        main.sendBroadcast(push);
        settle();

        assertEquals("您的账号已于其它设备登录，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(new UserUtil(main).getUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
