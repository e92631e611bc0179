/*
 * Checks the signed-agreements list. Two agreements are seeded for the driver through MineApi, and
 * the list must show both from a first-page query. A search on "运输" must narrow it to the
 * goods-transport agreement. Tapping that row must open AgreementActivity at the server's
 * agreement page for that code.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.stub.MineApi;

import org.junit.Test;

import java.util.Map;

public class DangAnActivityTest extends MineTest {

    @Test
    public void listsSearchesAndOpensSignedAgreements() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        MineApi mine = server.area(MineApi.class);
        mine.agreement(driver, "goodsTransport");
        mine.agreement(driver, "entrustBilling");
        DangAnActivity activity = start(DangAnActivity.class, null);
        settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // The initial load asks for page 1.
        assertEquals("1", server.last("tmsElectronicAgreement/queryList").query("pageNo"));

        type(activity, R.id.et_search, "运输");
        click(activity, R.id.tv_search);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(withText(list, "货物运输协议"));
        list.getChildAt(0).performClick();

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), page.getComponent().getClassName());
        // The page URL carries the tapped agreement's code, goodsTransport, as its agreementCode
        // parameter.
        assertEquals(server.url("/jeecg-boot/big/screen/agreement?agreementCode=goodsTransport"),
                page.getBundleExtra("Message").getString("urlname"));
    }
}
