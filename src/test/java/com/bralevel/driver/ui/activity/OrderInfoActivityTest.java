/*
 * Tests a waybill's information screen and its fee authorization screen. Waybills are seeded
 * through WaybillAppTest, and the list screen's row is opened from the main screen's waybill tab.
 * The second test starts the screen directly with an orderId, opens the fee screen and then
 * authorizes the prepaid fee by fetching the page URL the screen launched. Pausing and resuming
 * the fee screen makes it show the new status. Finally it checks the request sent for the offline
 * card fee.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bralevel.driver.R;
import com.bralevel.driver.WaybillAppTest;
import com.bralevel.driver.utils.Bun;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OrderInfoActivityTest extends WaybillAppTest {

    @Test
    public void aRowOpensTheWaybillsInformation() {
        Map<String, Object> driver = driver();
        driver.put("vehicleLicenseNumber", "豫A12345");
        waybill("钢材", "0", 0);
        Map<String, Object> unpaid = waybill("水泥", "0", 3);
        // waybillTab(3) shows the tab for the status given as each waybill's last argument, so
        // only the status-3 waybill is listed and row 0 is that waybill.
        MainActivity main = waybillTab(3);

        row(waybillList(main), 0).performClick();
        OrderInfoActivity info = next(main, OrderInfoActivity.class);
        settle();

        assertEquals("运单号：" + unpaid.get("transportationNumber"), text(info, R.id.tv_number));
        assertEquals("郑州市中原区 → 苏州市姑苏区", text(info, R.id.tv_route));
        assertEquals("普货 水泥  30吨", text(info, R.id.tv_goods));
        assertEquals("司机：张师傅  13900000001  豫A12345", text(info, R.id.tv_driver));
    }

    @Test
    public void feesAreAuthorizedForPaymentThroughChengYunTong() throws Exception {
        driver();
        Map<String, Object> unpaid = waybill("水泥", "0", 3);
        waybill("钢材", "0", 2);
        // The screen is opened with only the orderId extra; the other waybill in the store must
        // not be the one shown.
        OrderInfoActivity info = start(OrderInfoActivity.class, new Bun().putString("orderId", (String) unpaid.get("id")).ok());
        settle();
        click(info.findViewById(R.id.tv_fee));
        ActivityController<ZhiFuChengYunTongActivity> controller = Robolectric.buildActivity(ZhiFuChengYunTongActivity.class,
                shadowOf(info).getNextStartedActivity()).setup();
        ZhiFuChengYunTongActivity fees = controller.get();
        settle();
        assertEquals("￥900.00", text(fees, R.id.yufuprice));
        assertEquals("未授权", text(fees, R.id.yufustatus));
        // Before authorization the prepaid fee of ￥900.00 shows as unauthorized, and the platform
        // row stays hidden.
        assertEquals(View.GONE, fees.findViewById(R.id.pingtai).getVisibility());

        click(fees.findViewById(R.id.yufushenqing));
        settle();
        String url = shadowOf(fees).getNextStartedActivity().getBundleExtra("data").getString("url");
        // The driver opens the page and authorizes there.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().close();
        // Pausing and resuming the screen makes it read the status again after the page was
        // fetched, and the apply button then disappears.
        controller.pause().resume();
        settle();
        assertEquals("已授权", text(fees, R.id.yufustatus));
        assertEquals(View.GONE, fees.findViewById(R.id.yufushenqing).getVisibility());

        // The offline card's fee is applied for with its own payment type.
        click(fees.findViewById(R.id.xianxiakashenqing));
        settle();
        // The offline card applies with paymentType 5 and money 300.00, and then opens
        // AuthorizationChengYunTongWebActivity.
        assertEquals("5", server.last("payCommissions").param("paymentType"));
        assertEquals("300.00", server.last("payCommissions").param("money"));
        assertEquals(AuthorizationChengYunTongWebActivity.class.getName(),
                shadowOf(fees).getNextStartedActivity().getComponent().getClassName());
    }
}
