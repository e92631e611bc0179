/*
 * Tests the deposit payment screen opened for a cargo order created on the stub server. It covers
 * three paths: a wrong pay password, the agreement checkbox and balance checks, and the transport
 * agreement link. payment() builds the bundle under the same keys the details screen uses, so
 * renaming a key in the activity means changing it here as well. Each test asserts on the driver
 * and order maps themselves, because those are the records the server would change.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.TextView;

import com.bralevel.driver.CargoAppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.stub.WaybillApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

public class JieDanActivityTest extends CargoAppTest {

    /** The deposit screen as the details screen opens it for the order. */
    private JieDanActivity payment(Map<String, Object> order) {
        storeOwn();
        Bundle data = new Bundle();
        data.putString("loadingName", (String) order.get("loadingName"));
        data.putString("unloadName", (String) order.get("unloadName"));
        data.putString("goodsName", "普货  钢材");
        data.putString("loadingDate", (String) order.get("loadingDate"));
        data.putString("dingdanid", (String) order.get("id"));
        data.putString("shif", (String) order.get("loadingAddress"));
        data.putString("mud", (String) order.get("unloadAddress"));
        data.putString("dfj", "普货  钢材");
        data.putString("depositAmount", (String) order.get("depositAmount"));
        return start(JieDanActivity.class, data);
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndCleared() {
        Map<String, Object> driver = driver();
        Map<String, Object> order = cargo.addOrder("410102", "320508", "钢材", "200");
        JieDanActivity pay = payment(order);

        click(pay.findViewById(R.id.tv_tijiaorenzheng));
        // Setting the password on pswView directly stands for typing all six digits; this value is
        // rejected by the stub, as the toast below shows.
        pay.pswView.setPassword("654321");
        settle();

        assertEquals("支付密码错误,请重新输入", ShadowToast.getTextOfLatestToast());
        // The password field is emptied after the refusal, so the driver re-enters it from the
        // start.
        assertEquals("", pay.pswView.getPassWord());
        // The untouched default balance, the order's status of 0 and the empty waybill store
        // together show that nothing was charged or accepted.
        assertEquals(new BigDecimal("1000"), driver.get("accountBalance"));
        assertEquals(0, order.get("status"));
        assertTrue(server.area(WaybillApi.class).waybills.isEmpty());
    }

    @Test
    public void paymentWaitsForTheAgreementAndEnoughBalance() {
        Map<String, Object> driver = driver();
        driver.put("accountBalance", new BigDecimal("100"));
        JieDanActivity pay = payment(cargo.addOrder("410102", "320508", "钢材", "200"));

        // The agreement starts ticked: one click unticks it, which is why the first submit gets
        // the agree-first toast and the second click ticks it again.
        click(pay.findViewById(R.id.im_tongyi));
        click(pay.findViewById(R.id.tv_tijiaorenzheng));
        assertEquals("请先同意货物运输协议。", ShadowToast.getTextOfLatestToast());
        click(pay.findViewById(R.id.im_tongyi));
        click(pay.findViewById(R.id.tv_tijiaorenzheng));
        assertEquals("余额不足,请充值后再进行操作", ShadowToast.getTextOfLatestToast());
        // With the balance lowered to 100 the check refuses payment, and the password panel
        // rl_zhifu is never shown.
        assertEquals(android.view.View.GONE, pay.findViewById(R.id.rl_zhifu).getVisibility());
        assertNull(server.last("payDeposit"));
    }

    @Test
    public void theTransportAgreementOpensFromThePayment() {
        driver();
        JieDanActivity pay = payment(cargo.addOrder("410102", "320508", "钢材", "200"));

        click(pay.findViewById(R.id.tv_hwysxy));
        YunShuXieYiActivity agreement = next(pay, YunShuXieYiActivity.class);
        assertEquals("货物运输协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        // The WebView must have loaded the agreement page for the goodsTransport code; the title
        // alone would not prove which agreement opened.
        assertTrue(shadowOf(agreement.wvAgreement).getLastLoadedUrl().endsWith("big/screen/agreement?agreementCode=goodsTransport"));
    }
}
