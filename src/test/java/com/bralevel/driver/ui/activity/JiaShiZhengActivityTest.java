/*
 * Drives the driver-licence screen against the stubbed backend. A recognition result is registered
 * for one image name, the screen picks the licence's front and second page, and on submit the
 * recognised fields and the typed issuing authority land in the server-side driver record. The
 * first test follows the started intent into the qualification certificate screen and checks that
 * submitting there closes both screens. The second test checks that a failed recognition and a
 * missing second page each stop submission before any allAuthentication request is logged.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.stub.CertApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class JiaShiZhengActivityTest extends AppTest {

    /**
     * Only "licence.png" gets this result; the second test depends on "blurred.png" not being
     * registered, which is what produces the recognition-failure toast there.
     */
    private void recogniseLicence() {
        Map<String, String> licence = new HashMap<>();
        licence.put("driveType", "A2");
        licence.put("issueDate", "2012-05-20");
        licence.put("driverLicenseStartDate", "2018-05-20");
        // validTerm is the value later expected in tv_end_time, so changing it means changing that
        // assertion too.
        licence.put("validTerm", "2028-05-20");
        server.area(CertApi.class).recognize("licence.png", licence);
    }

    @Test
    public void licenceThenQualificationCertificateAreStored() {
        Map<String, Object> driver = loginAs("13800000029", "pw1234");
        recogniseLicence();
        JiaShiZhengActivity licence = start(JiaShiZhengActivity.class, null);
        settle();
        licence.findViewById(R.id.im_jiashizheng).performClick();
        pickImage("licence.png");
        settle();
        // The second page is picked after the front; the second test shows that submit is refused
        // when this step is skipped.
        licence.findViewById(R.id.im_jiashizheng_fuye).performClick();
        pickImage("licence_page2.png");
        settle();
        assertEquals("2028-05-20", ((TextView) licence.findViewById(R.id.tv_end_time)).getText().toString());
        ((TextView) licence.findViewById(R.id.et_authority)).setText("北京市公安局公安交通管理局");
        licence.findViewById(R.id.tv_next).performClick();
        settle();

        // The map returned by loginAs is the driver record the server updates, so its fields can
        // be read here straight after the submit.
        assertEquals("A2", driver.get("allowDrivingTypeId"));
        assertEquals("2012-05-20", driver.get("dateOfCertification"));
        assertEquals("北京市公安局公安交通管理局", driver.get("certificationAuthority"));
        // Licence submission leaves attestationStatus at 1, while the qualification submission
        // below sets workExpStatus to 2.
        assertEquals(1, driver.get("attestationStatus"));
        Intent next = shadowOf(licence).getNextStartedActivity();
        assertEquals(ZiGeZhengActivity.class.getName(), next.getComponent().getClassName());

        // The activity is built from the captured intent so that any extras the licence screen put
        // on it reach the qualification screen.
        ZiGeZhengActivity qualification = Robolectric.buildActivity(ZiGeZhengActivity.class, next).setup().get();
        settle();
        qualification.findViewById(R.id.iv_work_certificate).performClick();
        pickImage("work_certificate.png");
        settle();
        ((EditText) qualification.findViewById(R.id.et_work_certificate_number)).setText("110105194912310021");
        ((TextView) qualification.findViewById(R.id.tv_work_certificate_exp_date)).setText("2000-01-01");
        qualification.findViewById(R.id.tv_submit).performClick();
        settle();

        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(qualification.isFinishing());
        // The qualification screen's submit also finishes the licence screen that opened it, not
        // just itself.
        assertTrue(licence.isFinishing());
        assertEquals("110105194912310021", driver.get("workCertificateNumber"));
        assertTrue(((String) driver.get("workCertificateImgUrl")).endsWith("/work_certificate.png"));
        assertEquals(2, driver.get("workExpStatus"));
    }

    @Test
    public void unreadableLicenceOrMissingSecondPageIsNotSubmitted() {
        loginAs("13800000029", "pw1234");
        recogniseLicence();
        JiaShiZhengActivity licence = start(JiaShiZhengActivity.class, null);
        settle();
        licence.findViewById(R.id.im_jiashizheng).performClick();
        pickImage("blurred.png");
        settle();
        assertEquals("证件识别失败，请上传清晰的证件照片", ShadowToast.getTextOfLatestToast());
        licence.findViewById(R.id.tv_next).performClick();
        // After the failed recognition no OCR data is held, so tv_next is refused with the OCR
        // prompt instead of submitting.
        assertEquals("请先上传正确的驾驶证进行OCR识别", ShadowToast.getTextOfLatestToast());

        licence.findViewById(R.id.im_jiashizheng).performClick();
        pickImage("licence.png");
        settle();
        ((TextView) licence.findViewById(R.id.et_authority)).setText("北京市公安局公安交通管理局");
        licence.findViewById(R.id.tv_next).performClick();
        settle();
        assertEquals("请上传驾驶证副页图片", ShadowToast.getTextOfLatestToast());
        // Null means no authentication request reached the server, even though a valid front page
        // and an authority were supplied.
        assertNull(server.last("allAuthentication"));
    }
}
