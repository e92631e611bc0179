/*
 * Tests the review management screen. Four reviews are seeded: two written about the logged-in
 * driver and two written by them. The received list gives the good-review rate and can be filtered
 * by level and by tag. The my-evaluation tab hides the filters and lists the reviews the driver
 * wrote.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.stub.MineApi;

import org.junit.Test;

public class PingJiaGuanLiActivityTest extends MineTest {

    @Test
    public void showsReviewsByLevelAndTagAndTheDriversOwn() {
        String me = (String) loginAs("13800000001", "pw1234").get("id");
        MineApi mine = server.area(MineApi.class);
        // The arguments are the writer's id and name, the subject's id and name, the level, a
        // comma-separated tag id list and the text; level 1 counts as good and level 3 as bad
        // here.
        mine.assessment("s1", "张货主", me, "王司机", 1, "1,2", "准时送达");
        mine.assessment("s2", "李货主", me, "王司机", 3, "3", "货物破损");
        mine.assessment(me, "王司机", "s1", "张货主", 1, "2", "装货快");
        mine.assessment(me, "王司机", "s2", "李货主", 2, "", "等待较久");
        PingJiaGuanLiActivity activity = start(PingJiaGuanLiActivity.class, null);
        settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Of the two reviews about the driver one has level 1 and one level 3, so the rate is 1 of
        // 2, or 50%.
        assertEquals("好评率 50%", ((TextView) activity.findViewById(R.id.tv_haopinglv)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());

        click(activity, R.id.tv_bad);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(withText(list, "货物破损"));
        click(activity, R.id.tv_all);
        withText(activity.findViewById(R.id.ll_tags), "服务周到").performClick();
        settle();
        // The tag's click sends tag id 2, which only the first received review carries ("1,2");
        // the driver's own review with tag 2 is not in this list.
        assertEquals("2", server.last("queryEvaluateMe").query("assessmentTagIdList"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(withText(list, "准时送达"));

        click(activity, R.id.tv_my_evaluation);
        // In my-evaluation mode the filter row is hidden, and the list holds the two reviews the
        // driver wrote.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_filter).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(withText(list, "评价对象：李货主"));
    }
}
