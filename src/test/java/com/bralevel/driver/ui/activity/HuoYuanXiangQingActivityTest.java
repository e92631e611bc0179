/*
 * Drives the cargo-detail screen through each way of taking an order, checking results in the
 * driver record, the order and the WaybillApi stub's waybill list. The display test covers the
 * shown fields and the copy, dial, route popup and help shortcuts; another shows the screen still
 * loads with cleared local storage and a failing driver lookup. The rest take a no-deposit order
 * after signing the transport and invoicing agreements, pay a deposit with the pay password, let a
 * fleet captain pick member drivers, check that a closed designate screen sends nothing more, and
 * let an agent take an order for another user.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevel.driver.CargoAppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.stub.FleetApi;
import com.bralevel.driver.stub.WaybillApi;
import com.bralevel.driver.utils.Bun;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class HuoYuanXiangQingActivityTest extends CargoAppTest {

    /**
     * Returns the stub's list of created waybills, which tests read by index after an order is
     * taken.
     */
    private List<Map<String, Object>> waybills() {
        return server.area(WaybillApi.class).waybills;
    }

    @Test
    public void detailsShowTheCargoAndOpenItsRouteCallAndPages() {
        driver();
        // The last addOrder argument is the deposit: "0" here gives a take-order button, while
        // "200" elsewhere gives a pay-deposit button and ¥200 on the payment screen.
        Map<String, Object> order = cargo.addOrder("410102", "410105", "钢材", "0");
        HuoYuanXiangQingActivity details = details(order);

        assertEquals("郑州市中原区", text(details, R.id.tv_shifadi));
        assertEquals("3000.0元", text(details, R.id.tv_qiwangyunfei));
        assertEquals("接单", text(details, R.id.tv_tijiaorenzheng));
        // The driver stands at the loading point.
        assertEquals("0.0公里", text(details, R.id.tv_distance_from_start));

        // The copy icon puts the order's goodsNumber on the clipboard as its first item.
        click(details.findViewById(R.id.iv_copy));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.get("goodsNumber"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // ACTION_DIAL opens the dialer with 13900000000 filled in rather than placing the call.
        click(details.findViewById(R.id.im_dianhua));
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
        // The distance row opens a popup with the start address and its coordinates; it is closed
        // before the next tap.
        click(details.findViewById(R.id.ll_distance));
        assertEquals("河南省郑州市中原区\n(34.75, 113.61)", ((TextView) inPopup(R.id.tv_start)).getText().toString());
        click(inPopup(R.id.tv_close));
        // Help opens AgreementActivity loading the agreement page with the useHelp code.
        click(details.findViewById(R.id.ll_bangzhu));
        AgreementActivity help = next(details, AgreementActivity.class);
        assertEquals("使用帮助", text(help, R.id.tv_title));
        assertTrue(shadowOf(help.wvAgreement).getLastLoadedUrl().endsWith("big/screen/agreement?agreementCode=useHelp"));
    }

    @Test
    public void theDetailsLoadWithoutALocationFixOrAFreshDriverRecord() {
        driver();
        Map<String, Object> order = cargo.addOrder("410102", "320508", "钢材", "0");
        // The record is stored, Hawk storage is cleared and queryDriverInfo set to fail, and the
        // screen is started with only the order id, so it opens without its local data and without
        // a driver reply.
        storeOwn();
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.deleteAll();
        server.fail("queryDriverInfo");
        HuoYuanXiangQingActivity details = start(HuoYuanXiangQingActivity.class, new Bun().putString("id", (String) order.get("id")).ok());
        settle();

        // It must still show the start place, leave the distance empty, close the latest dialog
        // and open the transport agreement popup on the take-order tap.
        assertFalse(details.isFinishing());
        assertEquals("郑州市中原区", text(details, R.id.tv_shifadi));
        assertEquals("", text(details, R.id.tv_distance_from_start));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(details.findViewById(R.id.tv_tijiaorenzheng));
        assertEquals("货物运输协议", ((TextView) inPopup(R.id.tv_title)).getText().toString());
    }

    @Test
    public void anOrderWithoutDepositIsTakenOnceTheEntrustAgreementIsSigned() {
        Map<String, Object> driver = driver();
        // With delegatedInvoicing at 0, signing the transport agreement leads to the invoicing
        // agreement; signing that sets it to 1, and the next round of taps takes the order.
        driver.put("delegatedInvoicing", 0);
        Map<String, Object> order = cargo.addOrder("410102", "320508", "钢材", "0");
        HuoYuanXiangQingActivity details = details(order);

        click(details.findViewById(R.id.tv_tijiaorenzheng));
        click(inPopup(R.id.ll_protocol));
        click(inPopup(R.id.tv_confirm));
        settle();
        assertEquals("委托代开发票签订协议", ((TextView) inPopup(R.id.tv_title)).getText().toString());
        click(inPopup(R.id.ll_protocol));
        click(inPopup(R.id.tv_confirm));
        settle();
        assertEquals(1, driver.get("delegatedInvoicing"));

        click(details.findViewById(R.id.tv_tijiaorenzheng));
        click(inPopup(R.id.ll_protocol));
        click(inPopup(R.id.tv_confirm));
        settle();
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
        // Taking the order sets its status to 1 and adds a waybill for this driver.
        assertEquals(1, order.get("status"));
        assertEquals(driver.get("id"), waybills().get(0).get("driverId"));
    }

    @Test
    public void aDepositOrderIsPaidWithThePayPassword() {
        Map<String, Object> driver = driver();
        Map<String, Object> order = cargo.addOrder("410102", "320508", "钢材", "200");
        HuoYuanXiangQingActivity details = details(order);
        assertEquals("支付定金", text(details, R.id.tv_tijiaorenzheng));

        click(details.findViewById(R.id.tv_tijiaorenzheng));
        JieDanActivity pay = next(details, JieDanActivity.class);
        assertEquals("河南省郑州市中原区", text(pay, R.id.startstreet));
        // The first tap on the payment screen shows the ¥200 deposit; setting the pay password on
        // pswView completes payment with no further tap, leaving the balance at 800 and a waybill
        // for the order.
        click(pay.findViewById(R.id.tv_tijiaorenzheng));
        assertEquals("¥200", text(pay, R.id.tv_jaige));
        pay.pswView.setPassword(PAY_PASSWORD);
        settle();

        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertEquals(new BigDecimal("800"), driver.get("accountBalance"));
        assertEquals(order.get("id"), waybills().get(0).get("orderId"));
    }

    @Test
    public void aFleetCaptainDesignatesTheDriversWhoCarryADepositOrder() {
        Map<String, Object> captain = driver();
        // Type 1 marks the driver as a fleet captain, and waybillType 1 marks the order for
        // designated drivers.
        captain.put("type", 1);
        String token = account.createDriver("13900000002", "pw1234");
        Map<String, Object> member = account.driver(token);
        member.put("driverName", "李师傅");
        Map<String, Object> second = account.driver(account.createDriver("13900000004", "pw1234"));
        second.put("driverName", "王师傅");
        FleetApi fleet = server.area(FleetApi.class);
        fleet.join(captain, member);
        fleet.join(captain, second);
        // The third member joins with status 0 and is left out, so the list holds two drivers;
        // their order is not fixed, hence the set comparison.
        fleet.join(captain, account.driver(account.createDriver("13900000006", "pw1234"))).put("status", 0);
        Map<String, Object> order = cargo.addOrder("410102", "320508", "钢材", "200");
        order.put("waybillType", 1);
        HuoYuanXiangQingActivity details = details(order);

        click(details.findViewById(R.id.tv_tijiaorenzheng));
        // peekNextStartedActivity leaves the intent queued so next() can still open the designate
        // screen, while the peeked request is needed later to hand its result back.
        Intent request = shadowOf(details).peekNextStartedActivity();
        DesignateDriverActivity designate = next(details, DesignateDriverActivity.class);
        settle();
        ListView drivers = designate.findViewById(R.id.lv_driver);
        assertEquals(2, drivers.getCount());
        assertEquals(new HashSet<>(Arrays.asList("李师傅  13900000002", "王师傅  13900000004")),
                new HashSet<>(Arrays.asList(drivers.getItemAtPosition(0), drivers.getItemAtPosition(1))));
        drivers.setItemChecked(0, true);
        drivers.setItemChecked(1, true);
        click(designate.findViewById(R.id.tv_confirm));
        // Robolectric does not return the designate screen's result by itself, so receiveResult
        // passes its code and intent to the details screen before the agreement popup is signed.
        shadowOf(details).receiveResult(request, shadowOf(designate).getResultCode(), shadowOf(designate).getResultIntent());
        click(inPopup(R.id.ll_protocol));
        click(inPopup(R.id.tv_confirm));
        settle();

        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // Each designated driver gets its own waybill.
        assertEquals(new HashSet<>(Arrays.asList(member.get("id"), second.get("id"))),
                new HashSet<>(Arrays.asList(waybills().get(0).get("driverId"), waybills().get(1).get("driverId"))));
    }

    @Test
    public void theDesignateScreenClosedBeforeAnExpiredLoginIsAnsweredStaysClosed() {
        driver().put("type", 1);
        Map<String, Object> order = cargo.addOrder("410102", "320508", "钢材", "200");
        order.put("waybillType", 1);
        HuoYuanXiangQingActivity details = details(order);
        click(details.findViewById(R.id.tv_tijiaorenzheng));
        ActivityController<DesignateDriverActivity> designate = Robolectric.buildActivity(DesignateDriverActivity.class,
                shadowOf(details).getNextStartedActivity()).setup();
        settle();
        // Recorded requests are cleared so the count covers only what follows; the search is
        // tapped and the screen destroyed before settling, and exactly one request is recorded
        // afterwards.
        server.reset();
        designate.get().findViewById(R.id.tv_search).performClick();
        designate.pause().stop().destroy();
        settle();
        assertEquals(1, server.requests().size());
    }

    @Test
    public void anAgentTakesADepositOrderForTheChosenUser() {
        Map<String, Object> agent = driver();
        // With isPayeeAgent at 1 the agent button asks for the agreement first and then opens the
        // list of users to take the order for.
        agent.put("isPayeeAgent", 1);
        Map<String, Object> user = account.driver(account.createDriver("13900000003", "pw1234"));
        user.put("driverName", "赵师傅");
        Map<String, Object> order = cargo.addOrder("410102", "320508", "钢材", "200");
        HuoYuanXiangQingActivity details = details(order);

        click(details.findViewById(R.id.tv_agent_get_order));
        click(inPopup(R.id.ll_protocol));
        click(inPopup(R.id.tv_confirm));
        SelectOrderAgentUserActivity select = next(details, SelectOrderAgentUserActivity.class);
        settle();
        ListView users = select.findViewById(R.id.lv_user);
        assertEquals("赵师傅  13900000003", users.getItemAtPosition(0));
        // Picking row 0 and confirming the dialog creates a waybill carried by the chosen user and
        // marked as taken by the agent.
        users.performItemClick(null, 0, 0);
        clickInDialog("确定");
        settle();

        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(user.get("id"), waybills().get(0).get("driverId"));
        assertEquals(agent.get("id"), waybills().get(0).get("takenBy"));
    }
}
