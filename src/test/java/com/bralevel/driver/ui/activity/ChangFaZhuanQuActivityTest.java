/*
 * Exercises the frequent-routes screen, opened with "ksfh" as jsonStr, after addRoute has created
 * two routes through the real service call. One route's unloading place is edited by answering the
 * area picker with a faked result, and another is deleted through its confirm dialog. Each step is
 * checked against the toast, the row text, the request sent and the routes the test server keeps
 * for the driver.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.CargoAppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangFaZhuanQuActivityTest extends CargoAppTest {

    @Test
    public void aRouteIsEditedAndAnotherDeleted() {
        // Kept so the driver's stored routes can be read back after the edit and the delete.
        Map<String, Object> driver = driver();
        addRoute("河南省郑州市中原区", "江苏省苏州市姑苏区");
        addRoute("北京市北京市朝阳区", "江苏省南京市玄武区");
        ChangFaZhuanQuActivity routes = start(ChangFaZhuanQuActivity.class, new Bun().putString("jsonStr", "ksfh").ok());
        settle();
        RecyclerView list = routes.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1 holds the first-added Zhengzhou route, as the surviving route at the end shows, so
        // newer routes are listed first.
        click(row(list, 1).findViewById(R.id.tv_bianji));
        click(routes.findViewById(R.id.tv_xiehuodiqu));
        Intent to = shadowOf(routes).getNextStartedActivity();
        // Answers the area picker with result code 30002 and an addressName, the way the picker
        // itself would reply.
        shadowOf(routes).receiveResult(to, 30002, new Intent().putExtra("addressName", "河南省洛阳市西工区"));
        click(routes.findViewById(R.id.tv_tianjia));
        settle();
        assertEquals("修改常用线路成功", ShadowToast.getTextOfLatestToast());
        // After the edit is saved, the submit button goes back from edit mode to its add label.
        assertEquals("添加", ((TextView) routes.findViewById(R.id.tv_tianjia)).getText().toString());
        assertEquals("河南省洛阳市西工区", ((TextView) row(list, 1).findViewById(R.id.tv_xiehuodi)).getText().toString());

        // Read before deleting so it can be compared with the id the delete request carries as a
        // query parameter.
        Object deleted = cargo.routesOf(driver).get(0).get("id");
        click(row(list, 0).findViewById(R.id.tv_shanchu));
        clickInDialog("确定");
        settle();
        assertEquals("线路移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(deleted, server.last("tmsCommonLine/delete").query("id"));
        assertEquals(1, list.getAdapter().getItemCount());
        List<Map<String, Object>> left = cargo.routesOf(driver);
        assertEquals(1, left.size());
        assertEquals("河南省郑州市中原区", left.get(0).get("loadingName"));
        assertEquals("河南省洛阳市西工区", left.get(0).get("unloadName"));
    }

    /** Adds a route of the logged-in driver's as the add button does. */
    private static void addRoute(String loadingName, String unloadName) {
        Map<String, String> route = new HashMap<>();
        route.put("loadingName", loadingName);
        route.put("unloadName", unloadName);
        // Blocking on the first response makes sure the route exists on the server before the
        // screen loads its list.
        Net.getService().XinZengChangPao(new UserUtil(RuntimeEnvironment.getApplication()).getUser().getResult().getToken(), route)
                .toBlocking().first();
    }
}
