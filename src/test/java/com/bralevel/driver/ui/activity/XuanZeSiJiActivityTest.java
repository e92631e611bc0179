/*
 * Runs the fleet captain's dispatch flow from start to finish. A captain account has two joined
 * drivers and two waybills; the test taps dispatch on the first waybill row and opens the driver
 * chooser, which lists both drivers. Submitting with no driver chosen only shows a toast. After
 * 王师傅 is chosen, the pending waybill must record that driver's id, the details screen must open
 * with the waybill's id, and the chooser must finish with result code 12028.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.WaybillAppTest;
import com.bralevel.driver.stub.FleetApi;

import org.junit.Test;

import java.util.Map;

public class XuanZeSiJiActivityTest extends WaybillAppTest {

    @Test
    public void theFleetCaptainChoosesADriverForAPendingWaybill() {
        Map<String, Object> captain = driver();
        // Setting type to 1 on the logged-in account makes it the captain that member() joins
        // drivers to.
        captain.put("type", 1);
        member(captain, "13900000002", "李师傅");
        Map<String, Object> wang = member(captain, "13900000003", "王师傅");
        Map<String, Object> pending = waybill("钢材", "0", 0);
        waybill("水泥", "0", 1);
        MainActivity main = waybillTab(0);
        click(inRow(main, 0, R.id.tv_paidan));
        XuanZeSiJiActivity xuanZe = next(main, XuanZeSiJiActivity.class);
        settle();
        RecyclerView drivers = xuanZe.findViewById(R.id.recycler_view);
        assertEquals(2, drivers.getAdapter().getItemCount());

        click(xuanZe.findViewById(R.id.tv_newsiji));
        assertEquals("请先选择司机再下单", toastText());
        // The adapter's row order is not fixed, so the row showing 王师傅 is found by name: at is 0
        // if row 0 shows that name, otherwise 1.
        int at = "王师傅".equals(((TextView) row(drivers, 0).findViewById(R.id.tv_name)).getText().toString()) ? 0 : 1;
        click(row(drivers, at).findViewById(R.id.iv_check));
        click(xuanZe.findViewById(R.id.tv_newsiji));
        settle();

        assertEquals(wang.get("id"), pending.get("driverId"));
        Intent info = shadowOf(xuanZe).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(pending.get("id"), info.getBundleExtra("data").getString("orderId"));
        assertEquals(12028, shadowOf(xuanZe).getResultCode());
    }

    /**
     * Creates a separate account for the phone, gives it a display name and joins it to the
     * captain through FleetApi; the returned map is the one whose id the dispatch is checked
     * against.
     */
    private Map<String, Object> member(Map<String, Object> captain, String phone, String name) {
        Map<String, Object> driver = account.driver(account.createDriver(phone, "pw1234"));
        driver.put("driverName", name);
        server.area(FleetApi.class).join(captain, driver);
        return driver;
    }
}
