package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.stub.CertApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GeRenRenZhengActivityTest extends AppTest {
    private static final String ID_NO = "11010519491231002X";

    private static Map<String, String> person(String name, String idNo) {
        Map<String, String> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("idNo", idNo);
        return fields;
    }

    /** Opens the screen with both ID photos recognised as 张三. */
    private GeRenRenZhengActivity withIdRecognised(CertApi cert) {
        cert.recognize("id_front.png", person("张三", ID_NO));
        cert.recognize("id_back.png", Collections.singletonMap("issuedBy", "北京市公安局西城分局"));
        GeRenRenZhengActivity activity = start(GeRenRenZhengActivity.class, null);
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

        cert.recognize("face.png", person("张三", ID_NO));
        activity.findViewById(R.id.iv_face).performClick();
        pickImage("face.png");
        settle();
        assertEquals("已通过", ((TextView) activity.findViewById(R.id.tv_face_state)).getText().toString());
        activity.findViewById(R.id.tv_submit).performClick();
        settle();

        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(2, driver.get("auditStatus"));
        assertEquals("张三", driver.get("driverName"));
        assertEquals(ID_NO, driver.get("identificationNumber"));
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

        activity.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请先进行人脸识别", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("idCardAuthentication"));
        assertFalse(activity.isFinishing());
        assertEquals(0, driver.get("auditStatus"));
    }
}
