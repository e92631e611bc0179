/*
 * Drives the insurance-policy screens end to end. After login, the empty list's action button is
 * checked to launch TouBaoActivity, and buy then purchases two policies through that form. A fresh
 * list is checked for its row count, one row's amount text, the search filter, and the
 * AgreementActivity that a tapped row opens. Login, screen start, typing, clicking and the test
 * server come from MineTest.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.rey.material.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BaoDanActivityTest extends MineTest {

    @Test
    public void buysPoliciesThenFindsAndOpensOne() {
        loginAs("13800000001", "pw1234");
        BaoDanActivity empty = start(BaoDanActivity.class, null);
        settle();
        // Only the launch intent is checked here; each purchase below starts TouBaoActivity
        // itself.
        click(empty, R.id.tv_action);
        assertEquals(TouBaoActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
        buy("钢材", 1, 2, "10000");
        buy("鲜花", 2, 0, "5000");

        BaoDanActivity activity = start(BaoDanActivity.class, null);
        settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 1 shows the first purchase (10000 insured, 16.00 premium), so the list puts newer
        // policies first.
        assertNotNull(withText(list.getChildAt(1), "保额 10000.00 元  保费 16.00 元"));
        type(activity, R.id.et_search, "钢材");
        click(activity, R.id.tv_search);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        settle();

        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), policy.getComponent().getClassName());
        // The tapped policy's document is served from the test server's files path.
        assertTrue(policy.getBundleExtra("Message").getString("urlname").startsWith(server.url("/jeecg-boot/files/")));
    }

    /**
     * type and packing are spinner positions, not labels; each purchase must toast success and
     * close the form.
     */
    private void buy(String goods, int type, int packing, String amount) {
        TouBaoActivity activity = start(TouBaoActivity.class, null);
        settle();
        type(activity, R.id.et_goods_name, goods);
        ((Spinner) activity.findViewById(R.id.spinner_goods_type)).setSelection(type);
        ((Spinner) activity.findViewById(R.id.spinner_packing)).setSelection(packing);
        type(activity, R.id.et_amount, amount);
        click(activity, R.id.tv_submit);
        assertEquals("投保成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
