/*
 * Covers the unpaid shortcut on the mine tab. With one waybill of type 0 and one of type 3, the
 * shortcut must list only the type 3 waybill and query with waybillType 3. Urging payment must
 * succeed once and be refused on a second try. Switching to the first tab must show the other
 * waybill, with its urge button hidden.
 */
package com.bralevel.driver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.WaybillAppTest;
import com.bralevel.driver.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class MyYunDanFragmentTest extends WaybillAppTest {

    @Test
    public void myFragmentsShortcutListsTheUnpaidWaybillsAndUrgesPayment() {
        driver();
        waybill("钢材", "0", 0);
        Map<String, Object> unpaid = waybill("水泥", "0", 3);
        storeOwn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        click(main.findViewById(R.id.ll_unpay));
        settle();
        RecyclerView list = waybillList(main);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("3", server.last("tmsTransportNote/queryList").query("waybillType"));
        assertEquals("待支付", ((TextView) inRow(main, 0, R.id.tv_status)).getText().toString());
        assertEquals("运单号：" + unpaid.get("transportationNumber"), ((TextView) inRow(main, 0, R.id.tv_number)).getText().toString());

        click(inRow(main, 0, R.id.tv_cuikuan));
        settle();
        assertEquals("催款成功", toastText());
        assertNotNull(unpaid.get("urgeDate"));
        // A second urge on the same day must only show the wait toast.
        click(inRow(main, 0, R.id.tv_cuikuan));
        settle();
        assertEquals("今天已催过款，请耐心等待", toastText());

        click(main.findViewById(R.id.tv_tab0));
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("钢材  30吨  运费￥3000.00", ((TextView) inRow(main, 0, R.id.tv_goods)).getText().toString());
        assertEquals(View.GONE, inRow(main, 0, R.id.tv_cuikuan).getVisibility());
    }
}
