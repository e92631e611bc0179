/*
 * Checks the mine tab of MainActivity. mineTab grants the location permissions, builds the
 * activity, switches to the fourth menu item and clears the starts queued so far; each entry is
 * then tapped and checked against the class of the activity it starts. A captain account with
 * paymentType 7 must reach different screens behind the fleet and wallet entries, plus the driver
 * and vehicle management screens. The service entry must dial the platform phone.
 */
package com.bralevel.driver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.AccountBalanceChengYunTongActivity;
import com.bralevel.driver.ui.activity.BaoDanActivity;
import com.bralevel.driver.ui.activity.CheLiangGuanLiActivity;
import com.bralevel.driver.ui.activity.DangAnActivity;
import com.bralevel.driver.ui.activity.FeedbackActivity;
import com.bralevel.driver.ui.activity.GasActivity;
import com.bralevel.driver.ui.activity.GeRenRenZhengActivity;
import com.bralevel.driver.ui.activity.JiaRuCheDuiActivity;
import com.bralevel.driver.ui.activity.MainActivity;
import com.bralevel.driver.ui.activity.MyCouponActivity;
import com.bralevel.driver.ui.activity.MyShoppingOrderActivity;
import com.bralevel.driver.ui.activity.NoticeActivity;
import com.bralevel.driver.ui.activity.PingJiaGuanLiActivity;
import com.bralevel.driver.ui.activity.SettingActivity;
import com.bralevel.driver.ui.activity.SiJiGuanLiActivity;
import com.bralevel.driver.ui.activity.WalletActivity;
import com.bralevel.driver.ui.activity.YaoQingSiJiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The "mine" tab: each entry opens its screen (job 19's entries), and the platform is called (43). */
public class MyFragmentTest extends AppTest {

    private MainActivity mineTab(Map<String, Object> driver) {
        // The permissions are granted before the activity is built, so it starts with location
        // access already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.menu_four).performClick();
        settle();
        // Clears the starts queued while the main screen opened and the tab switched, so each
        // check in opens sees only what its own entry started.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /**
     * Reads only the next queued start, so if an entry started more than one screen, the extra
     * starts would still be queued when the next entry is checked.
     */
    private void opens(MainActivity main, int entry, Class<?> screen) {
        main.findViewById(entry).performClick();
        settle();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entriesOpenTheirScreens() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        MainActivity main = mineTab(driver);
        opens(main, R.id.iv_message, NoticeActivity.class);
        opens(main, R.id.iv_setting, SettingActivity.class);
        opens(main, R.id.ll_wallet, WalletActivity.class);
        opens(main, R.id.ll_youka, GasActivity.class);
        opens(main, R.id.ll_auth, GeRenRenZhengActivity.class);
        opens(main, R.id.ll_dangan, DangAnActivity.class);
        opens(main, R.id.ll_chedui, JiaRuCheDuiActivity.class);
        opens(main, R.id.ll_anquan, BaoDanActivity.class);
        opens(main, R.id.ll_pingjia, PingJiaGuanLiActivity.class);
        opens(main, R.id.ll_feedback, FeedbackActivity.class);
        opens(main, R.id.rl_shopping_order, MyShoppingOrderActivity.class);
        opens(main, R.id.ll_my_coupon, MyCouponActivity.class);
    }

    @Test
    public void aFleetCaptainWithChengYunTongPayGetsTheirOwnEntries() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        // Both values are set before mineTab builds the activity; the four entries checked below
        // depend on type 1 and paymentType 7 together.
        driver.put("type", 1);
        driver.put("paymentType", 7);
        MainActivity main = mineTab(driver);
        opens(main, R.id.ll_chedui, YaoQingSiJiActivity.class);
        opens(main, R.id.ll_sijiguanli, SiJiGuanLiActivity.class);
        opens(main, R.id.ll_cheliangguanli, CheLiangGuanLiActivity.class);
        opens(main, R.id.ll_wallet, AccountBalanceChengYunTongActivity.class);
    }

    @Test
    public void thePlatformIsCalled() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        MainActivity main = mineTab(driver);
        main.findViewById(R.id.ll_service).performClick();

        // Tapping the service entry must start a dial intent, not a call, with data tel: followed
        // by the platformPhone value from the login.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + driver.get("platformPhone"), dial.getData().toString());
    }
}
