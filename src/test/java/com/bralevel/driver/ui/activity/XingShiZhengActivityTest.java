/*
 * Tests vehicle certification across the driving-permit screen and the road-transport-permit
 * screen, checking what the backend driver record holds after each submit. CertApi maps image file
 * names to recognised fields, so picking an image with photo fills the form the way recognition
 * would. The first test walks a tractor and its trailer through both screens and then reopens the
 * permit screen. The others cover reusing a trailer's saved transport permit and skipping the
 * transport permit.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.stub.CertApi;
import com.rey.material.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class XingShiZhengActivityTest extends AppTest {

    /**
     * Pairs up alternating keys and values, so ("a","1","b","2") gives {a=1, b=2}. An odd count
     * throws on the missing value, and a repeated key keeps its last value.
     */
    private static Map<String, String> fields(String... keysAndValues) {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return fields;
    }

    /**
     * Clicks the image view, supplies the named picture and settles, so the recognised fields are
     * in place when it returns.
     */
    private void photo(Activity activity, int id, String name) {
        activity.findViewById(id).performClick();
        pickImage(name);
        settle();
    }

    /**
     * Recognition of the front page marks the vehicle as a semi-trailer tractor, and the trailer
     * section is expected to be visible before the trailer pages are picked. The chosen spinner
     * positions decide the stored type, energy and axle ids checked after the next button. The
     * transport screen's submit stores the permit numbers and images for both vehicles and
     * finishes both screens. Reopening the permit screen restores spinner3 at position 6.
     */
    @Test
    public void tractorWithTrailerThenRoadTransportPermitsAreStored() {
        Map<String, Object> driver = loginAs("13800000030", "pw1234");
        driver.put("uploadLocationPlatform", 1);
        CertApi cert = server.area(CertApi.class);
        cert.recognize("permit.png", fields("mainPlateNum", "京A12345", "carType", "重型半挂牵引车", "owner", "张三",
                "address", "北京市西城区", "mainUserCharacter", "货运", "mainModel", "豪沃牌ZZ4257N3247E1",
                "mainVin", "LZZ1BLSJ8HW123456", "mainEngineNo", "1417K012345", "mainRegisterDate", "2020-05-28",
                "issueDate", "2020-06-01", "certificateOrg", "北京市公安局公安交通管理局"));
        // The second page's recognised fields are registered separately because each picture is
        // matched to its own fields by file name.
        cert.recognize("permit_page2.png", fields("totalMass", "25000", "approvedQuality", "16000", "fuelType", "柴油"));
        cert.recognize("trailer.png", fields("mainPlateNum", "京B1234挂", "carType", "重型仓栅式半挂车"));
        cert.recognize("trailer_page2.png", fields("totalMass", "40000", "approvedQuality", "31000"));

        XingShiZhengActivity permit = start(XingShiZhengActivity.class, null);
        settle();
        photo(permit, R.id.im_xingshizheng, "permit.png");
        photo(permit, R.id.im_xingshizheng_fuye, "permit_page2.png");
        photo(permit, R.id.iv_driving_license_other, "permit_inspection.png");
        assertEquals("京A12345", ((TextView) permit.findViewById(R.id.et_chepaihao)).getText().toString());
        assertEquals(View.VISIBLE, permit.findViewById(R.id.ll_trailer).getVisibility());
        ((Spinner) permit.findViewById(R.id.spinner3)).setSelection(6);
        ((Spinner) permit.findViewById(R.id.spinner4)).setSelection(2);
        ((Spinner) permit.findViewById(R.id.spinner7)).setSelection(5);
        type(permit, R.id.tv_driving_end_time, "2030-05-27");
        photo(permit, R.id.im_trailer_xingshizheng, "trailer.png");
        photo(permit, R.id.im_trailer_xingshizheng_fuye, "trailer_page2.png");
        ((Spinner) permit.findViewById(R.id.trailer_spinner1)).setSelection(6);
        ((Spinner) permit.findViewById(R.id.trailer_spinner2)).setSelection(2);
        type(permit, R.id.et_trailer_total_weight, "40000");
        type(permit, R.id.et_trailer_vehicle_weight, "31000");
        type(permit, R.id.tv_trailer_driving_end_time, "2030-05-27");
        permit.findViewById(R.id.tv_next).performClick();
        settle();

        assertEquals("京A12345", driver.get("vehicleLicenseNumber"));
        assertEquals("Q11", driver.get("vehicleTypeId"));
        assertEquals("B", driver.get("vehicleEnergyTypeId"));
        assertEquals("6轴", driver.get("axlenumName"));
        assertEquals(3, driver.get("vehicleAuditStatus"));
        // The transport screen is built from the intent the permit screen started, so it receives
        // whatever the permit screen passed on.
        Intent next = shadowOf(permit).getNextStartedActivity();
        assertEquals(YunShuZhengActivity.class.getName(), next.getComponent().getClassName());

        YunShuZhengActivity transport = Robolectric.buildActivity(YunShuZhengActivity.class, next).setup().get();
        settle();
        assertEquals(View.VISIBLE, transport.findViewById(R.id.ll_trailer).getVisibility());
        photo(transport, R.id.im_daoluysz, "transport.png");
        photo(transport, R.id.im_rencheheyi, "driver_with_truck.png");
        photo(transport, R.id.im_trailer_daoluysz, "trailer_transport.png");
        type(transport, R.id.et_congyezigezhenghao, "110105001234");
        type(transport, R.id.et_xukezheng, "京交运管许可货字110105000001号");
        type(transport, R.id.tv_guoqiriqi, "2031-01-01");
        type(transport, R.id.et_trailer_congyezigezhenghao, "110105005678");
        transport.findViewById(R.id.tv_renzheng).performClick();
        settle();

        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(transport.isFinishing());
        assertTrue(permit.isFinishing());
        assertEquals("110105001234", driver.get("transportPermitNumber"));
        assertTrue(((String) driver.get("vehicleImgUrl")).endsWith("/driver_with_truck.png"));
        Map<?, ?> trailer = (Map<?, ?>) driver.get("tmsTrailerInfo");
        assertEquals("京B1234挂", trailer.get("vehicleLicenseNumber"));
        assertEquals("B18", trailer.get("vehicleTypeId"));
        assertEquals("110105005678", trailer.get("transportPermitNumber"));

        XingShiZhengActivity reopened = start(XingShiZhengActivity.class, null);
        settle();
        assertEquals(6, ((Spinner) reopened.findViewById(R.id.spinner3)).getSelectedItemPosition());
    }

    /**
     * The driver already holds transport permit details and a trailer with its own saved transport
     * permit image. Submitting with no new uploads is accepted, and the request still carries the
     * saved trailer image URL.
     */
    @Test
    public void aTractorsSavedTrailerPermitNeedsNoNewUpload() {
        Map<String, Object> driver = loginAs("13800000030", "pw1234");
        driver.put("uploadLocationPlatform", 1);
        driver.put("transportPermitImgUrl", "http://localhost/transport.png");
        driver.put("transportPermitNumber", "110105001234");
        driver.put("transportPermitExpDate", "2031-01-01");
        driver.put("roadTransportBusinessLicenseNo", "京交运管许可货字110105000001号");
        Map<String, Object> trailer = new HashMap<>();
        trailer.put("id", "t1");
        trailer.put("drivingFrontImgUrl", "http://localhost/trailer_page2.png");
        trailer.put("transportPermitNumber", "110105005678");
        trailer.put("transportPermitImgUrl", "http://localhost/trailer_transport.png");
        driver.put("tmsTrailerInfo", trailer);

        YunShuZhengActivity transport = start(YunShuZhengActivity.class, null);
        settle();
        assertEquals(View.VISIBLE, transport.findViewById(R.id.ll_trailer).getVisibility());
        transport.findViewById(R.id.tv_renzheng).performClick();
        settle();

        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        Map<?, ?> sent = (Map<?, ?>) server.last("allAuthentication").json().get("tmsTrailerInfo");
        assertEquals("http://localhost/trailer_transport.png", sent.get("transportPermitImgUrl"));
    }

    /**
     * Skipping goes through a confirm dialog. The allAuthentication request carries skip 7.0,
     * parsed as a double, the screen finishes and vehicleAuditStatus is 0.
     */
    @Test
    public void roadTransportPermitCanBeSkipped() {
        Map<String, Object> driver = loginAs("13800000030", "pw1234");
        YunShuZhengActivity transport = start(YunShuZhengActivity.class, null);
        settle();
        transport.findViewById(R.id.tv_tiaoguo).performClick();
        clickInDialog("确定");
        settle();

        assertEquals(7.0, server.last("allAuthentication").json().get("skip"));
        assertTrue(transport.isFinishing());
        assertEquals(0, driver.get("vehicleAuditStatus"));
    }
}
