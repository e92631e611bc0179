/*
 * Tests appointing a payee for unpaid waybills from the waybill tab. The payee is another driver
 * account seeded with a name. In the first test a single waybill's row opens the payee picker. In
 * the second, several waybills are chosen in SelectOrderActivity, narrowed and then widened by a
 * search on the waybill number. Both flows end in the same picker and confirm dialog, and the
 * result is read from the waybill records' payeeName and payeeId.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import com.bralevel.driver.R;
import com.bralevel.driver.WaybillAppTest;

import org.junit.Test;

import java.util.Map;

public class PayeeTest extends WaybillAppTest {

    @Test
    public void aPayeeIsAppointedForAnUnpaidWaybill() {
        driver();
        payee("13900000002", "李会计");
        Map<String, Object> unpaid = waybill("钢材", "0", 3);
        waybill("水泥", "0", 2);
        MainActivity main = waybillTab(3);
        click(inRow(main, 0, R.id.tv_payee));
        SelectPayeeActivity select = next(main, SelectPayeeActivity.class);
        settle();

        ListView users = select.findViewById(R.id.lv_user);
        // Each list item is the payee's name and phone joined by two spaces.
        assertEquals("李会计  13900000002", users.getAdapter().getItem(0));
        // Clicking position 0 chooses the only payee, and the confirm dialog then sends the
        // appointment.
        users.performItemClick(null, 0, 0);
        clickInDialog("确定");
        settle();

        assertEquals("指定收款人成功", toastText());
        assertEquals("李会计", unpaid.get("payeeName"));
    }

    @Test
    public void unpaidWaybillsAreChosenByNumberForOnePayee() {
        driver();
        Map<String, Object> payee = payee("13900000002", "李会计");
        Map<String, Object> first = waybill("钢材", "0", 3);
        Map<String, Object> second = waybill("水泥", "0", 3);
        Map<String, Object> third = waybill("煤炭", "0", 3);
        waybill("木材", "0", 2);
        MainActivity main = waybillTab(3);
        click(main.findViewById(R.id.tv_select_order));
        SelectOrderActivity select = next(main, SelectOrderActivity.class);
        settle();
        ListView orders = select.findViewById(R.id.lv_order);
        // Only the three status-3 waybills are listed; the status-2 one is left out.
        assertEquals(3, orders.getAdapter().getCount());

        click(select.findViewById(R.id.tv_next));
        // Going on with nothing checked is refused before the payee picker opens.
        assertEquals("请选择运单", toastText());
        EditText number = select.findViewById(R.id.et_search);
        number.setText((String) second.get("transportationNumber"));
        click(select.findViewById(R.id.tv_search));
        settle();
        // Searching by the second waybill's number narrows the list to one row; the empty search
        // then brings all three back before any rows are checked.
        assertEquals(1, orders.getAdapter().getCount());
        number.setText("");
        click(select.findViewById(R.id.tv_search));
        settle();
        // Rows 0 and 2 are the first and third waybills, so only those two get the payee and the
        // second keeps no payeeId.
        orders.setItemChecked(0, true);
        orders.setItemChecked(2, true);
        click(select.findViewById(R.id.tv_next));
        SelectPayeeActivity payees = next(select, SelectPayeeActivity.class);
        settle();
        ((ListView) payees.findViewById(R.id.lv_user)).performItemClick(null, 0, 0);
        clickInDialog("确定");
        settle();

        assertEquals(payee.get("id"), third.get("payeeId"));
        assertEquals(payee.get("id"), first.get("payeeId"));
        assertEquals(null, second.get("payeeId"));
    }

    /**
     * The payee is made as a separate driver account, and its name is set on that record so the
     * picker can show it.
     */
    private Map<String, Object> payee(String phone, String name) {
        Map<String, Object> payee = account.driver(account.createDriver(phone, "pw1234"));
        payee.put("driverName", name);
        return payee;
    }
}
