/*
 * Tests the feedback form and its record list. One test submits a text-only feedback, then a
 * second one with two picked photos. It checks the comma-joined image URLs in the request and
 * rates the newest record as satisfied. The other test checks the three-photo limit and that empty
 * content is never sent. Photos come from pickImage answering the picker that iv_add_image opens.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends MineTest {

    @Test
    public void sendsFeedbackWithPhotosAndEvaluatesARecord() {
        loginAs("13800000001", "pw1234");
        FeedbackActivity first = start(FeedbackActivity.class, null);
        type(first, R.id.et_content, "地图定位不准");
        // This first, photo-less feedback is why the record list later holds two entries.
        click(first, R.id.tv_submit);
        FeedbackActivity activity = start(FeedbackActivity.class, null);
        click(activity, R.id.iv_add_image);
        pickImage("a.png");
        settle();
        click(activity, R.id.iv_add_image);
        pickImage("b.png");
        settle();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_image)).getAdapter().getItemCount());
        type(activity, R.id.et_content, "装货地址无法导航");
        click(activity, R.id.tv_submit);

        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Both uploaded images travel in a single imgUrl parameter, separated by commas.
        String[] urls = server.last("tmsNotice/feedBack").param("imgUrl").split(",");
        assertEquals(2, urls.length);
        assertTrue(urls[1].startsWith(server.url("/jeecg-boot/files/")));

        click(activity, R.id.tv_action);
        assertEquals(FeedbackRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        FeedbackRecordActivity records = start(FeedbackRecordActivity.class, null);
        settle();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 0 holds the second feedback, so records are listed newest first.
        View newest = list.getChildAt(0);
        assertNotNull(withText(newest, "装货地址无法导航"));
        assertEquals(2, ((RecyclerView) newest.findViewById(R.id.rv_image)).getAdapter().getItemCount());
        // Rating sends satisfactionGrade 1 and replaces this row's satisfied button with the
        // "已评价：满意" label. The older row keeps its button.
        newest.findViewById(R.id.tv_satisfied).performClick();
        settle();

        assertEquals("1", server.last("satisfactionGrade").param("satisfactionGrade"));
        assertNotNull(withText(list.getChildAt(0), "已评价：满意"));
        assertNull(withText(list.getChildAt(0), "满意"));
        assertNotNull(withText(list.getChildAt(1), "满意"));
    }

    @Test
    public void emptyFeedbackAndAFourthPhotoAreRefused() {
        loginAs("13800000001", "pw1234");
        FeedbackActivity activity = start(FeedbackActivity.class, null);
        for (int i = 0; i < 3; i++) {
            click(activity, R.id.iv_add_image);
            pickImage("p" + i + ".png");
            settle();
        }
        // The fourth tap is refused with a toast before any picker result is needed.
        click(activity, R.id.iv_add_image);
        assertEquals("最多上传3张图片", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.tv_submit);

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Nothing was sent for the empty feedback.
        assertNull(server.last("tmsNotice/feedBack"));
    }
}
