/*
 * Resets a driver's password through the forgotten-password screen against the test server. The
 * success path requests an SMS code, types the code the stub issued for that phone plus a new
 * password, then checks the toast, that the screen closes and that the new password logs in. The
 * refusal path leaves the code empty and checks that no reset request is recorded.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Net;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivityTest extends AppTest {

    @Test
    public void newPasswordIsSetWithTheSmsCode() {
        account.createDriver("13800000001", "old123");
        ForgetPasswordActivity activity = start(ForgetPasswordActivity.class, null);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        activity.findViewById(R.id.tv_get_code).performClick();
        // settle() runs before codeFor so the code request has been handled and a code exists for
        // this phone.
        settle();
        ((EditText) activity.findViewById(R.id.et_code)).setText(account.codeFor("13800000001"));
        ((EditText) activity.findViewById(R.id.et_password)).setText("new456");
        activity.findViewById(R.id.tv_confirm).performClick();
        settle();

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        Map<String, String> login = new HashMap<>();
        login.put("phone", "13800000001");
        login.put("password", "new456");
        // Logging in through the service interface shows the server stored the new password, not
        // only that the screen reported success.
        Login reply = Net.getService().MiMaLogin(login).toBlocking().first();
        assertEquals(200, reply.getCode());
        // The new password must not travel as a URL query parameter of the reset call.
        assertNull(server.last("forgetLogPassword").query("password"));
    }

    @Test
    public void emptyCodeIsRefused() {
        account.createDriver("13800000001", "old123");
        ForgetPasswordActivity activity = start(ForgetPasswordActivity.class, null);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_password)).setText("new456");
        activity.findViewById(R.id.tv_confirm).performClick();
        settle();

        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("forgetLogPassword"));
    }
}
