/*
 * Seeds three notices for the logged-in driver and opens the notice list. The first test checks
 * that tapping one row marks only that row as read, that tv_action marks the rest, and that
 * confirming delete-all empties the list. The second test checks that the server's own message is
 * toasted once it no longer knows the token.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.stub.MineApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class NoticeActivityTest extends MineTest {

    @Test
    public void readsOneThenAllAndDeletesAll() {
        Map<String, Object> driver = loginAs("13800000001", "pw1234");
        MineApi mine = server.area(MineApi.class);
        mine.notice(driver, "认证通过", "您的驾驶证已认证通过");
        mine.notice(driver, "运单已签收", "运单YD001已签收");
        mine.notice(driver, "提现到账", "提现100元已到账");
        NoticeActivity activity = start(NoticeActivity.class, null);
        settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(withText(list, "运单YD001已签收"));

        // Row 1 is the middle notice: the unread count drops from 3 to 2, only its dot hides, and
        // row 0 keeps its dot.
        list.getChildAt(1).performClick();
        settle();
        assertEquals(2, driver.get("unreadNumber"));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.view_dot).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.view_dot).getVisibility());

        // tv_action marks every notice read, taking the unread count to 0 and hiding the remaining
        // dot.
        click(activity, R.id.tv_action);
        assertEquals(0, driver.get("unreadNumber"));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.view_dot).getVisibility());

        click(activity, R.id.tv_delete_all);
        clickInDialog("确定");
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        // The list request sent after deletion carries messageType 1, the type this screen asks
        // for.
        assertEquals("1", server.last("tmsMessagePush/queryList").query("messageType"));
    }

    @Test
    public void anExpiredLoginShowsTheServersMessage() {
        loginAs("13800000001", "pw1234");
        server.reset();
        start(NoticeActivity.class, null);
        settle();
        // The toast shows the text the server returned, not a message of the app's own.
        assertEquals("Token失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
