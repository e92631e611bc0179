package com.bralevel.driver;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.network.Net;
import com.bralevel.driver.stub.WaybillApi;
import com.bralevel.driver.ui.activity.MainActivity;
import com.bralevel.driver.ui.fragment.MyYunDanFragment;
import com.bralevel.driver.utils.UserUtil;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the waybills' tests: waybills the driver took, in a given status, and the waybills tab
 * of MainActivity opened on a sub-tab as MyFragment's shortcuts open it.
 */
public abstract class WaybillAppTest extends CargoAppTest {
    protected WaybillApi waybills;

    @Before
    public void setUpWaybills() {
        waybills = server.area(WaybillApi.class);
    }

    /** A waybill of a new order (30 吨 at 100 元) that the logged-in driver took, moved to the status. */
    protected Map<String, Object> waybill(String goodsName, String deposit, int status) {
        Map<String, Object> order = cargo.addOrder("410102", "320508", goodsName, deposit);
        Map<String, Object> body = new HashMap<>();
        body.put("id", order.get("id"));
        body.put("earnestMoney", deposit);
        body.put("payPassword", PAY_PASSWORD);
        Net.getService().ZhiFuDingJin(new UserUtil(RuntimeEnvironment.getApplication()).getUser().getResult().getToken(), body)
                .toBlocking().first();
        List<Map<String, Object>> all = waybills.waybills;
        Map<String, Object> waybill = all.get(all.size() - 1);
        waybill.put("status", status);
        return waybill;
    }

    /** MainActivity with the driver's record stored, showing the waybills' sub-tab (clickEvent). */
    protected MainActivity waybillTab(int tab) {
        storeOwn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.clickEvent(0, tab);
        settle();
        return main;
    }

    /** The waybills' list. */
    protected static RecyclerView waybillList(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyYunDanFragment) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no waybills tab");
    }

    /** The view with this id in the row at position of the waybills' list. */
    protected static View inRow(MainActivity main, int position, int id) {
        return row(waybillList(main), position).findViewById(id);
    }
}
