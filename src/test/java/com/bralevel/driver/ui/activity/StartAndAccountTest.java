/*
 * Exercises the launcher, login and registration screens under Robolectric against the test
 * backend `account` from AppTest. Each test builds a screen, fills fields by view id with type,
 * clicks an action view and calls settle before asserting. The assertions check which activity was
 * started next, the user stored through UserUtil, the latest toast, or the records the backend now
 * holds.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.utils.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 1-3: the launcher, logging in by password or SMS code, registering. */
public class StartAndAccountTest extends AppTest {

    /**
     * The same launcher is built twice, and only the loginAs call between the builds changes its
     * next screen from login to main.
     */
    @Test
    public void launcherOpensLoginWithoutAStoredUserElseMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000001", "pw1234");
        // A fresh SplashActivity is built here so it reads the stored state again rather than
        // reusing the first instance.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensMain() {
        account.createDriver("13800000001", "pw1234");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "pw1234");
        login.findViewById(R.id.tv_login).performClick();
        settle();

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The stored user's token is looked up on the backend, so a non-null driver shows the
        // saved token is one the backend issued.
        assertNotNull(account.driver(new UserUtil(login).getUser().getResult().getToken()));
    }

    @Test
    public void wrongPasswordIsRefused() {
        account.createDriver("13800000001", "pw1234");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "wrong");
        login.findViewById(R.id.tv_login).performClick();
        settle();

        // A refused login starts no screen and stores no user, and it shows some toast; the
        // toast's wording is not pinned here.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(new UserUtil(login).getUser());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeLogin() {
        account.createDriver("13800000001", "pw1234");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        // The code is requested before account.codeFor reads it, which is the same order a user
        // follows on this screen.
        login.findViewById(R.id.tv_get_code).performClick();
        settle();
        type(login, R.id.et_code, account.codeFor("13800000001"));
        login.findViewById(R.id.tv_code_login).performClick();
        settle();

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerFromTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        // The register screen is built from the intent the login screen started, so it receives
        // whatever extras login attached.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        type(register, R.id.et_phone, "13800000002");
        register.findViewById(R.id.tv_get_code).performClick();
        settle();
        type(register, R.id.et_code, account.codeFor("13800000002"));
        type(register, R.id.et_password, "abc123");
        register.findViewById(R.id.tv_register).performClick();
        settle();

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Registration is checked on the backend side: the typed password is stored, and a driver
        // record keyed by the phone holds that phone.
        assertEquals("abc123", account.passwordOf("13800000002"));
        Map<String, Object> driver = account.driver("13800000002");
        assertEquals("13800000002", driver.get("phone"));
    }
}
