/*
 * Covers the oil-card screens for a logged-in driver holding a stored balance. The first test
 * opens the gas screen and checks the balance text, the token request made with the driver's phone
 * and the web page loaded with that token. It then shows the card code, makes two transfers to a
 * second driver, reads both balances and lists the usage records. The second test checks that an
 * amount above the balance is refused before any transfer request.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

public class GasActivityTest extends MineTest {

    @Test
    public void opensTheGasPlatformPaysByCodeTransfersAndListsTheRecords() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        // The balance is set before storeOwn(driver) so the stored record already carries 500 when
        // the screen opens.
        driver.put("oilCardBalance", new BigDecimal("500"));
        storeOwn(driver);
        account.createDriver("13900000002", "pw1234");
        GasActivity gas = start(GasActivity.class, null);
        settle();
        assertEquals("油卡余额：500 元", text(gas, R.id.tv_youka));
        assertEquals("13800000001", server.last("/services/vp/openapi/getUserToken").param("phone"));
        assertTrue(shadowOf((WebView) gas.findViewById(R.id.wv_webview)).getLastLoadedUrl().startsWith(server.url("/gas/stations?token=")));
        click(gas, R.id.tv_action);
        assertEquals(ShiYongYouKaActivity.class.getName(), shadowOf(gas).getNextStartedActivity().getComponent().getClassName());

        ShiYongYouKaActivity card = start(ShiYongYouKaActivity.class, null);
        click(card, R.id.tv_get_code);
        assertEquals(driver.get("oilCardCode"), text(card, R.id.tv_code));
        transfer(card, "120");
        transfer(card, "30.5");
        assertEquals("转让成功", ShadowToast.getTextOfLatestToast());
        // 500 − 120 − 30.5 leaves 349.5 for the sender; the recipient's 120 + 30.5 is checked with
        // compareTo because BigDecimal.equals would also compare scale.
        assertEquals("349.5", text(card, R.id.tv_balance));
        assertEquals(0, new BigDecimal("150.5").compareTo((BigDecimal) account.driver("13900000002").get("oilCardBalance")));

        ShiYongJiLuActivity records = start(ShiYongJiLuActivity.class, null);
        settle();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 holds the 30.5 transfer; row 1 is checked only for its description text.
        assertNotNull(withText(list.getChildAt(0), "-30.5"));
        assertNotNull(withText(list.getChildAt(1), "油费转让给13900000002"));
    }

    @Test
    public void moreThanTheBalanceIsNotTransferred() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        driver.put("oilCardBalance", new BigDecimal("100"));
        storeOwn(driver);
        account.createDriver("13900000002", "pw1234");
        ShiYongYouKaActivity card = start(ShiYongYouKaActivity.class, null);
        // 100.01 is one cent above the 100 balance, which is enough to be refused.
        transfer(card, "100.01");

        assertEquals("油卡余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("transferOilFee"));
    }

    /**
     * Every transfer goes to 13900000002, which each test creates beforehand.
     */
    private void transfer(ShiYongYouKaActivity card, String amount) {
        type(card, R.id.et_phone, "13900000002");
        type(card, R.id.et_amount, amount);
        click(card, R.id.tv_transfer);
    }
}
