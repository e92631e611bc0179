/*
 * Walks the real-name certification screen from ID photos to a submitted identity. The helpers
 * tell the CertApi stub what each photo is recognised as before picking it, so the name and
 * ID-number fields fill from the front photo. The tests then cover a matching face, which sets the
 * driver record's audit status and identity fields; another person's face, which blocks
 * submitting; a face request that fails; and the e-sign route, where the face check is completed
 * on a web page while the screen is stopped and is read back once it resumes.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.stub.Area;
import com.bralevel.driver.stub.CertApi;
import com.bralevel.driver.stub.Call;
import com.bralevel.driver.utils.UserUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GeRenRenZhengActivityTest extends AppTest {
    /**
     * One ID number serves the front photo, the face and the stored record, so a successful check
     * needs all three to agree.
     */
    private static final String ID_NO = "11010519491231002X";

    /**
     * Builds the name and idNo fields that a recognised photo yields.
     */
    private static Map<String, String> person(String name, String idNo) {
        Map<String, String> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("idNo", idNo);
        return fields;
    }

    /**
     * Starts the screen with no extras, then uploads both ID photos on it.
     */
    private GeRenRenZhengActivity withIdRecognised(CertApi cert) {
        return idRecognised(cert, start(GeRenRenZhengActivity.class, null));
    }

    /** Uploads both ID photos on the open screen, recognised as 张三. */
    private GeRenRenZhengActivity idRecognised(CertApi cert, GeRenRenZhengActivity activity) {
        // Each recognize call comes before the matching pickImage, so the stub already has a
        // result for that file name when the photo is uploaded.
        cert.recognize("id_front.png", person("张三", ID_NO));
        cert.recognize("id_back.png", Collections.singletonMap("issuedBy", "北京市公安局西城分局"));
        activity.findViewById(R.id.iv_id_front).performClick();
        pickImage("id_front.png");
        settle();
        activity.findViewById(R.id.iv_id_back).performClick();
        pickImage("id_back.png");
        settle();
        return activity;
    }

    @Test
    public void idPhotosFaceAndIdCheckCertifyTheDriver() {
        Map<String, Object> driver = loginAs("13800000028", "pw1234");
        CertApi cert = server.area(CertApi.class);
        GeRenRenZhengActivity activity = withIdRecognised(cert);
        assertEquals("张三", ((EditText) activity.findViewById(R.id.et_name)).getText().toString());
        assertEquals(ID_NO, ((EditText) activity.findViewById(R.id.et_id_no)).getText().toString());

        // Recognised with the same name and ID number as the front photo, the face is marked as
        // passed.
        cert.recognize("face.png", person("张三", ID_NO));
        activity.findViewById(R.id.iv_face).performClick();
        pickImage("face.png");
        settle();
        assertEquals("已通过", ((TextView) activity.findViewById(R.id.tv_face_state)).getText().toString());
        activity.findViewById(R.id.tv_submit).performClick();
        settle();

        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Audit status moves from 0, which the refusal test shows is kept, to 2 on success.
        assertEquals(2, driver.get("auditStatus"));
        assertEquals("张三", driver.get("driverName"));
        assertEquals(ID_NO, driver.get("identificationNumber"));
        // The stored front-image URL ends with the uploaded file name.
        assertTrue(((String) driver.get("identificationFrontImgUrl")).endsWith("/id_front.png"));
    }

    @Test
    public void anotherPersonsFaceIsRefusedAndNothingIsSubmitted() {
        Map<String, Object> driver = loginAs("13800000028", "pw1234");
        CertApi cert = server.area(CertApi.class);
        GeRenRenZhengActivity activity = withIdRecognised(cert);
        cert.recognize("face.png", person("李四", "440304198001011239"));
        activity.findViewById(R.id.iv_face).performClick();
        pickImage("face.png");
        settle();
        assertEquals("人脸与身份证信息不一致", ShadowToast.getTextOfLatestToast());

        // Submitting after the refused face shows the face-check prompt, records no
        // idCardAuthentication call, keeps the screen open and leaves audit status at 0.
        activity.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请先进行人脸识别", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("idCardAuthentication"));
        assertFalse(activity.isFinishing());
        assertEquals(0, driver.get("auditStatus"));
    }

    @Test
    public void aFaceCheckThatFailsToBeSentIsNotPassed() {
        loginAs("13800000028", "pw1234");
        GeRenRenZhengActivity activity = withIdRecognised(server.area(CertApi.class));
        // The face request is set to fail before the photo is picked, so that upload meets the
        // failure.
        server.fail("esign/faceSwiping");
        activity.findViewById(R.id.iv_face).performClick();
        pickImage("face.png");
        settle();

        assertEquals("未通过", ((TextView) activity.findViewById(R.id.tv_face_state)).getText().toString());
        assertEquals("服务器繁忙,请稍后再试", ShadowToast.getTextOfLatestToast());
        // The latest dialog is no longer showing once the failure is reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eSignFaceFlowCompletedOnItsPageCountsAsTheFaceCheck() {
        Map<String, Object> driver = loginAs("13800000028", "pw1234");
        // With isFaceRecognition at 1, tapping the face view sends a faceSwiping request and opens
        // a web page, with no image pick. The record is wrapped by Area.envelope(200, "", driver),
        // turned into an Own through Gson and stored with UserUtil before the screen opens.
        driver.put("isFaceRecognition", 1);
        Gson gson = new Gson();
        new UserUtil(RuntimeEnvironment.getApplication())
                .putOwn(gson.fromJson(gson.toJson(Area.envelope(200, "", driver)), Own.class));
        CertApi cert = server.area(CertApi.class);
        // A controller is built rather than using start so the test can later stop, restart and
        // resume the same screen.
        ActivityController<GeRenRenZhengActivity> screen = Robolectric.buildActivity(GeRenRenZhengActivity.class).setup();
        GeRenRenZhengActivity activity = idRecognised(cert, screen.get());

        activity.findViewById(R.id.iv_face).performClick();
        settle();
        // The face request carries the name and ID number taken from the front photo.
        Call started = server.last("faceSwiping");
        assertEquals("张三", started.query("name"));
        assertEquals(ID_NO, started.query("idNo"));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorizationWebViewActivity.class.getName(), page.getComponent().getClassName());

        // The scan is completed on the stub with the URL handed to the web page while the screen
        // is stopped; after restart, resume and settle the face state reads passed and submitting
        // certifies the driver.
        screen.pause().stop();
        cert.scanFace(page.getBundleExtra("data").getString("url"));
        screen.restart().start().resume();
        settle();
        assertEquals("已通过", ((TextView) activity.findViewById(R.id.tv_face_state)).getText().toString());
        activity.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals(2, driver.get("auditStatus"));
        assertEquals(ID_NO, driver.get("identificationNumber"));
    }
}
