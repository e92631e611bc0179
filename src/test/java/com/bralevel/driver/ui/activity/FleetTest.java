/*
 * Tests vehicle management, a fleet captain's driver management, and a driver answering fleet
 * invitations. Before each test, a driver is logged in, and the FleetApi and CertApi areas of the
 * test server are fetched. Tests seed state through those areas, through account, or through real
 * service calls (addVehicle, storeOwn). They then drive the screens with clicks, picked images and
 * dialog buttons, and check toasts, finishing and the maps the server keeps. The row and shown
 * helpers idle the main looper first, so the lists are laid out before they are searched.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.model.CheLiangInfo;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.stub.CertApi;
import com.bralevel.driver.stub.FleetApi;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;
import com.rey.material.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Jobs 31-33: vehicles, the fleet's drivers, joining a fleet and inviting drivers. */
@Config(qualifiers = "w360dp-h800dp")
public class FleetTest extends AppTest {
    /**
     * Holds each driver's vehicles, fleet members and invitations, all keyed by the driver's map.
     */
    private FleetApi fleet;
    /**
     * recognize(image, fields) sets what text recognition returns when an image of that name is
     * picked.
     */
    private CertApi cert;
    /**
     * The logged-in driver's live server record. Putting keys into it changes what the app
     * receives on its next request, such as "type" 1, which captain() also sets.
     */
    private Map<String, Object> driver;

    /**
     * Runs before each test. driverName matches the permit owner that the vehicle OCR test feeds
     * in.
     */
    @Before
    public void setUpDriver() {
        fleet = server.area(FleetApi.class);
        cert = server.area(CertApi.class);
        driver = loginAs("13800000001", "pw123456");
        driver.put("driverName", "张三");
    }

    @Test
    public void vehicleIsAddedWithLicenceOcrAndTrailer() {
        // With uploadLocationPlatform 1, the add screen is expected to show its trailer section,
        // as asserted once it opens.
        driver.put("uploadLocationPlatform", 1);
        storeOwn();
        // A vehicle that already exists, so the reopened list must show both plates.
        addVehicle("京B22222");
        // Results are keyed by image file name. The main permit page supplies plate, owner and
        // issue date; page 2 supplies the 25000 total mass that ends up stored.
        cert.recognize("permit.png", fields("mainPlateNum", "京A12345", "owner", "张三", "issueDate", "2020-06-01"));
        cert.recognize("permit_page2.png", fields("totalMass", "25000", "approvedQuality", "16000"));
        cert.recognize("trailer.png", fields("mainPlateNum", "京C3333挂"));
        cert.recognize("trailer_page2.png", fields("totalMass", "40000"));
        CheLiangGuanLiActivity list = start(CheLiangGuanLiActivity.class, null);
        settle();
        click(list, R.id.tv_action);
        XinZengCheLiangActivity activity = next(list, XinZengCheLiangActivity.class);
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_trailer).getVisibility());
        // Page 2 is picked before the main page. The plate field must still be filled from the
        // main page's recognition.
        photo(activity, R.id.im_xingshizheng_fuye, "permit_page2.png");
        photo(activity, R.id.im_xingshizheng, "permit.png");
        photo(activity, R.id.iv_driving_license_other, "permit_inspection.png");
        assertEquals("京A12345", text(activity, R.id.et_chepaihao));
        ((Spinner) activity.findViewById(R.id.spinner5)).setSelection(4);
        type(activity, R.id.tv_driving_end_time, "2030-05-31");
        photo(activity, R.id.im_trailer_xingshizheng, "trailer.png");
        photo(activity, R.id.im_trailer_xingshizheng_fuye, "trailer_page2.png");
        photo(activity, R.id.im_trailer_xukezheng, "trailer_transport.png");
        assertEquals("京C3333挂", text(activity, R.id.et_trailer_car_num));
        type(activity, R.id.et_trailer_total_weight, "40000");
        type(activity, R.id.et_trailer_vehicle_weight, "31000");
        type(activity, R.id.et_trailer_xuekezhenghao, "110105005678");
        type(activity, R.id.tv_trailer_driving_end_time, "2030-05-31");
        click(activity, R.id.tv_xinzeng);
        settle();

        assertEquals("车辆新增成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        Map<String, Object> vehicle = fleet.vehicles(driver).get(0);
        // The expected values are the OCR plate, the page-2 total mass, the axle chosen on the
        // spinner, and auditStatus 3. That status is also the one the under-audit test passes to
        // the detail screen.
        assertEquals("京A12345 25000 6轴 3", vehicle.get("vehicleLicenseNumber") + " " + vehicle.get("vehicleTotalWeightKg")
                + " " + vehicle.get("axlenumName") + " " + vehicle.get("auditStatus"));
        // The trailer is stored as a nested map inside the vehicle.
        assertEquals("京C3333挂", ((Map<?, ?>) vehicle.get("tmsTrailerInfo")).get("vehicleLicenseNumber"));
        list = start(CheLiangGuanLiActivity.class, null);
        settle();
        assertTrue(shown(list, "京A12345") && shown(list, "京B22222") && shown(list, "正在审核"));
    }

    @Test
    public void vehicleListSearchesAndDeletes() {
        addVehicle("京A11111");
        addVehicle("京B22222");
        CheLiangGuanLiActivity activity = start(CheLiangGuanLiActivity.class, null);
        settle();
        type(activity, R.id.et_search, "京A");
        click(activity, R.id.tv_search);
        settle();
        assertTrue(shown(activity, "京A11111"));
        assertFalse(shown(activity, "京B22222"));
        type(activity, R.id.et_search, "");
        click(activity, R.id.tv_search);
        settle();
        // Row 0 is 京B22222, the later one added, since 京A11111 is the vehicle that survives.
        row(activity, 0).findViewById(R.id.tv_delete).performClick();
        clickInDialog("确定");
        settle();

        assertEquals("车辆删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, fleet.vehicles(driver).size());
        assertEquals("京A11111", fleet.vehicles(driver).get(0).get("vehicleLicenseNumber"));
        assertFalse(shown(activity, "京B22222"));
        assertTrue(shown(activity, "京A11111"));
    }

    /**
     * Both list loads are made to fail, so each screen must report the failure with a toast.
     */
    @Test
    public void failingVehicleAndJoinedFleetListsSaySo() {
        server.fail("tmsVehicle/queryList");
        server.fail("queryMotorcadeByDriverId");
        start(CheLiangGuanLiActivity.class, null);
        settle();
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());

        JiaRuCheDuiActivity fleets = start(JiaRuCheDuiActivity.class, null);
        settle();
        // Clears earlier toasts, so the assertion proves that switching to the joined-fleets tab
        // raised its own toast.
        ShadowToast.reset();
        click(fleets, R.id.tv_newsiji);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVehicleSearchPagesThroughItsMatchesOnly() {
        // Gives one plate that does not match 京A and eleven that do, 京A00001 to 京A00011 (for
        // example, i = 1 formats to 京A00001).
        for (int i = 0; i < 12; i++) {
            addVehicle(i == 0 ? "沪C11111" : String.format("京A%05d", i));
        }
        CheLiangGuanLiActivity activity = start(CheLiangGuanLiActivity.class, null);
        settle();
        type(activity, R.id.et_search, "京A");
        click(activity, R.id.tv_search);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolling to index 9, the tenth row, is expected to reach the end of the first page and
        // load page 2; index 10 can then be laid out. row() idles the looper so each scroll is
        // applied before settle.
        for (int last = 9; last <= 10; last++) {
            list.scrollToPosition(last);
            row(activity, last);
            settle();
        }

        assertEquals(11, list.getAdapter().getItemCount());
        // The eleven matches are listed newest first, so the first-added match, 京A00001, is last
        // at index 10.
        assertEquals("京A00001", ((TextView) row(activity, 10).findViewById(R.id.tv_plate)).getText().toString());
        // The second-page request must still carry the search term, so paging does not bring back
        // 沪C11111.
        assertEquals("京A 2", server.last("tmsVehicle/queryList").query("vehicleInfo") + " " + server.last("tmsVehicle/queryList").query("pageNo"));
    }

    @Test
    public void failedVehicleIsEditedAndResubmitted() {
        storeOwn();
        addVehicle("京A11111");
        addVehicle("京B22222");
        // vehicles() lists newest first, so index 1 is 京A11111, which is also the vehicle in list
        // row 1.
        fleet.vehicles(driver).get(1).put("auditStatus", 2);
        CheLiangGuanLiActivity list = start(CheLiangGuanLiActivity.class, null);
        settle();
        assertTrue(shown(list, "认证失败"));
        row(list, 1).performClick();
        VehicleDetailActivity activity = next(list, VehicleDetailActivity.class);
        settle();
        assertEquals("京A11111 18000", text(activity, R.id.et_chepaihao) + " " + text(activity, R.id.et_total_weight));
        // The stored axlenum "3" must select the "3轴" entry in the axle spinner.
        assertEquals("3轴", ((CheLiangInfo.ResultBean.AxlenumBean) ((Spinner) activity.findViewById(R.id.spinner5)).getSelectedItem()).itemText);
        // The action button is pressed before any field is changed.
        click(activity, R.id.tv_action);
        type(activity, R.id.et_total_weight, "19000");
        click(activity, R.id.iv_driving_license_other);
        // Tapping the inspection image must open the image picker, not a date dialog, so the next
        // pickImage answers it.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        pickImage("inspection_2024.png");
        settle();
        photo(activity, R.id.iv_car_people, "driver_with_truck.png");
        click(activity, R.id.tv_save);
        settle();

        assertEquals("修改成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        Map<String, Object> vehicle = fleet.vehicles(driver).get(1);
        // Resubmitting stores the new weight and moves the vehicle from status 2 back to 3.
        assertEquals("19000 3", vehicle.get("vehicleTotalWeight") + " " + vehicle.get("auditStatus"));
        // The stored inspection URL ends with the picked file's name.
        assertTrue(((String) vehicle.get("drivingOtherImgUrl")).endsWith("/inspection_2024.png"));
    }

    @Test
    public void vehicleUnderAuditIsOnlyShownOrDeleted() {
        storeOwn();
        addVehicle("京A11111");
        addVehicle("京B22222");
        // Index 0 is the newer vehicle, 京B22222, as the plate check below confirms.
        String id = (String) fleet.vehicles(driver).get(0).get("id");
        Bundle data = new Bundle();
        data.putString("id", id);
        // Status 3 opens the detail screen read-only: no action button and a disabled plate field,
        // but delete still works.
        data.putInt("auditStatus", 3);
        VehicleDetailActivity activity = start(VehicleDetailActivity.class, data);
        settle();
        assertEquals("京B22222", text(activity, R.id.et_chepaihao));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_action).getVisibility());
        assertFalse(activity.findViewById(R.id.et_chepaihao).isEnabled());
        click(activity, R.id.tv_del);
        clickInDialog("确定");
        settle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("京A11111", fleet.vehicles(driver).get(0).get("vehicleLicenseNumber"));
        assertEquals(1, fleet.vehicles(driver).size());
    }

    @Test
    public void vehicleWithoutPlateIsNotSent() {
        storeOwn();
        XinZengCheLiangActivity activity = start(XinZengCheLiangActivity.class, null);
        settle();
        // Submitting with no plate must stop at a toast before any add request.
        click(activity, R.id.tv_xinzeng);

        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("tmsVehicle/add"));
    }

    @Test
    public void vehicleScreensCloseWhenTheirOptionsFailToLoad() {
        storeOwn();
        // Added before the failure is armed, so the detail screen below has a real id to open.
        addVehicle("京A11111");
        // Failing the dictionary load must close both the add screen (with a toast) and the detail
        // screen.
        server.fail("tmsDriver/queryDictItem");
        XinZengCheLiangActivity add = start(XinZengCheLiangActivity.class, null);
        settle();
        assertEquals("服务器繁忙,请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        Bundle data = new Bundle();
        data.putString("id", (String) fleet.vehicles(driver).get(0).get("id"));
        data.putInt("auditStatus", 2);
        VehicleDetailActivity detail = start(VehicleDetailActivity.class, data);
        settle();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void driverIsAddedWithSmsCodeAndOcr() {
        // "type" 1 is the value captain() gives fleet owners, which lets this driver manage fleet
        // drivers.
        driver.put("type", 1);
        fleet.join(driver, other("13900000001", "李四"));
        cert.recognize("id_front.png", fields("name", "王五", "idNo", "110101199003070011"));
        // The back of the ID card is recognized with no fields at all.
        cert.recognize("id_back.png", fields());
        cert.recognize("licence.png", fields("driveType", "E", "validTerm", "2030-03-07"));
        SiJiGuanLiActivity list = start(SiJiGuanLiActivity.class, null);
        settle();
        assertTrue(shown(list, "李四"));
        click(list, R.id.tv_action);
        XinZengSijiActivity activity = next(list, XinZengSijiActivity.class);
        settle();
        type(activity, R.id.et_phone_num, "13900000002");
        click(activity, R.id.tv_get_code);
        settle();
        // account issues the SMS code after the get-code tap, so the right code is typed.
        type(activity, R.id.et_code, account.codeFor("13900000002"));
        photo(activity, R.id.cardon, "id_front.png");
        photo(activity, R.id.cardoff, "id_back.png");
        photo(activity, R.id.iv_jiashizheng, "licence.png");
        click(activity, R.id.tv_car_type);
        // The driving-type dialog offers 17 choices. It is dismissed without a pick, so "E" in the
        // field comes from the licence OCR.
        assertEquals(17, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("王五 110101199003070011 E 2030-03-07", text(activity, R.id.et_name) + " " + text(activity, R.id.idcard)
                + " " + text(activity, R.id.tv_car_type) + " " + text(activity, R.id.tv_driver_lisence_date));
        type(activity, R.id.et_zige_lisence, "110101199003070011");
        click(activity, R.id.tv_confirm);
        settle();

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        Map<String, Object> added = account.driver("13900000002");
        assertEquals("王五 E 110101199003070011", added.get("driverName") + " " + added.get("allowDrivingTypeId")
                + " " + added.get("workCertificateNumber"));
        // Members keep join order, so the new driver is at index 1 after 李四.
        assertEquals(added.get("id"), fleet.members(driver).get(1).get("driverId"));
        list = start(SiJiGuanLiActivity.class, null);
        settle();
        assertTrue(shown(list, "李四") && shown(list, "王五"));
    }

    @Test
    public void driverDetailIsEditedRemovedAndDeleted() {
        driver.put("type", 1);
        Map<String, Object> li = other("13900000001", "李四");
        li.put("identificationNumber", "110101199001011234");
        fleet.join(driver, li);
        Map<String, Object> wang = fleet.join(driver, other("13900000002", "王五"));
        SiJiGuanLiActivity list = start(SiJiGuanLiActivity.class, null);
        settle();
        row(list, 0).performClick();
        XinZengSijiActivity activity = next(list, XinZengSijiActivity.class);
        settle();
        assertEquals("司机详情 李四 110101199001011234", text(activity, R.id.tv_title) + " " + text(activity, R.id.et_name)
                + " " + text(activity, R.id.idcard));
        type(activity, R.id.et_name, "李四光");
        click(activity, R.id.tv_confirm);
        settle();
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // li is the server's own record, so the name edit shows up in it directly.
        assertEquals("李四光", li.get("driverName"));

        activity = start(XinZengSijiActivity.class, new Bun().putString("driverId", (String) wang.get("driverId")).ok());
        settle();
        click(activity, R.id.tv_remove);
        clickInDialog("确定");
        settle();
        // Removing keeps the membership with status 0, and the list shows it as "已移除". Deleting
        // afterwards drops it, leaving one member.
        assertEquals(0, wang.get("status"));
        list = start(SiJiGuanLiActivity.class, null);
        settle();
        assertTrue(shown(list, "李四光") && shown(list, "已移除"));

        activity = start(XinZengSijiActivity.class, new Bun().putString("driverId", (String) wang.get("driverId")).ok());
        settle();
        click(activity, R.id.tv_action);
        clickInDialog("确定");
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, fleet.members(driver).size());
    }

    @Test
    public void driverWithWrongCodeIsNotAdded() {
        driver.put("type", 1);
        XinZengSijiActivity activity = start(XinZengSijiActivity.class, null);
        settle();
        type(activity, R.id.et_name, "王五");
        type(activity, R.id.et_phone_num, "13900000002");
        type(activity, R.id.idcard, "110101199003070011");
        click(activity, R.id.tv_confirm);
        // The code is checked for presence before anything is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A wrong code must keep the screen open and create neither the account nor a membership.
        type(activity, R.id.et_code, "000000");
        click(activity, R.id.tv_confirm);
        settle();

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(account.driver("13900000002"));
        assertTrue(fleet.members(driver).isEmpty());
    }

    @Test
    public void driverAnswersInvitationsAndLeavesTheFleet() {
        Map<String, Object> a = captain("13900000001", "顺风车队");
        Map<String, Object> b = captain("13900000002", "远航车队");
        Map<String, Object> c = captain("13900000003", "通达车队");
        // Invitations are made to C, then B, then A, and the screen lists them newest first. Row 0
        // is therefore 顺风车队 (A), row 1 is 远航车队 (B) and row 2 is 通达车队 (C).
        Map<String, Object> toC = fleet.invite(c, driver);
        Map<String, Object> toB = fleet.invite(b, driver);
        Map<String, Object> toA = fleet.invite(a, driver);
        JiaRuCheDuiActivity activity = start(JiaRuCheDuiActivity.class, null);
        settle();
        assertTrue(shown(activity, "远航车队") && shown(activity, "通达车队"));
        row(activity, 0).findViewById(R.id.tv_agree).performClick();
        settle();
        assertEquals("已加入车队", ShadowToast.getTextOfLatestToast());
        // Agreeing sets the invitation's status to 1 and makes the driver a member of A. Refusing
        // sets status 2. Ignoring marks the invitation and hides its row, while answered rows stay
        // with their result.
        assertEquals(1, toA.get("status"));
        assertEquals(driver.get("id"), fleet.members(a).get(0).get("driverId"));
        row(activity, 1).findViewById(R.id.tv_refuse).performClick();
        settle();
        assertEquals(2, toB.get("status"));
        row(activity, 2).findViewById(R.id.tv_ignore).performClick();
        settle();
        assertEquals(true, toC.get("ignored"));
        assertFalse(shown(activity, "通达车队"));
        assertTrue(shown(activity, "已同意") && shown(activity, "已拒绝"));

        // A second membership, so after quitting 顺风车队 another joined fleet is still listed.
        fleet.join(captain("13900000004", "通程车队"), driver);
        // Switches to the list of fleets this driver has joined.
        click(activity, R.id.tv_newsiji);
        settle();
        assertTrue(shown(activity, "顺风车队") && shown(activity, "通程车队"));
        row(activity, 0).findViewById(R.id.tv_quit).performClick();
        clickInDialog("确定");
        settle();

        assertEquals("已退出车队", ShadowToast.getTextOfLatestToast());
        assertTrue(fleet.members(a).isEmpty());
        assertFalse(shown(activity, "顺风车队"));
        assertTrue(shown(activity, "通程车队"));
    }

    @Test
    public void captainInvitesDriverByPhone() {
        driver.put("type", 1);
        // An earlier invitation already accepted (status 1), so the list starts with a "已同意"
        // entry.
        fleet.invite(driver, other("13900000001", "李四")).put("status", 1);
        other("13900000002", "王五");
        YaoQingSiJiActivity activity = start(YaoQingSiJiActivity.class, null);
        settle();
        assertTrue(shown(activity, "李四") && shown(activity, "已同意"));
        click(activity, R.id.tv_invite);
        assertEquals("请输入司机手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, "13900000002");
        click(activity, R.id.tv_invite);
        settle();

        assertEquals("邀请已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity, "王五") && shown(activity, "待确认") && shown(activity, "李四"));
        // The newest invitation comes first in the backend's list. Its status 0 is what the screen
        // shows as "待确认".
        ChangYongSiJi.ResultBean.RecordsBean invited = Net.getService().YaoQingSiJi(token(), 1, 10).toBlocking().first().result.records.get(0);
        assertEquals("13900000002 0", invited.phone + " " + invited.status);
    }

    /**
     * Creates another driver account with the shared test password, names it, and returns its live
     * server record.
     */
    private Map<String, Object> other(String phone, String name) {
        account.createDriver(phone, "pw123456");
        Map<String, Object> other = account.driver(phone);
        other.put("driverName", name);
        return other;
    }

    private Map<String, Object> captain(String phone, String fleetName) {
        // Names the captain from the phone's last two digits. For example,
        // "13900000001".substring(9) gives "01", so the name is 队长01.
        Map<String, Object> captain = other(phone, "队长" + phone.substring(9));
        captain.put("type", 1);
        captain.put("motorcadeName", fleetName);
        return captain;
    }

    /**
     * Takes alternating keys and values; an empty call gives an empty map. An odd count would read
     * past the array on its last key.
     */
    private static Map<String, String> fields(String... keysAndValues) {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return fields;
    }

    private static String token() {
        // Uses the token of the user stored by loginAs.
        return new UserUtil(RuntimeEnvironment.getApplication()).getUser().getResult().getToken();
    }

    /** Stores the driver's info as the "mine" tab does before it opens these screens. */
    private static void storeOwn() {
        // Fetches the driver's info with a blocking call and stores it through putOwn.
        new UserUtil(RuntimeEnvironment.getApplication()).putOwn(Net.getService().DriverInfo(token()).toBlocking().first());
    }

    /** Adds a vehicle through the backend (a heavy truck, 3 axles, 18 t). */
    private static void addVehicle(String plate) {
        Map<String, Object> vehicle = new HashMap<>();
        vehicle.put("vehicleLicenseNumber", plate);
        vehicle.put("vehicleTypeId", "H11");
        vehicle.put("axlenum", "3");
        vehicle.put("vehicleTotalWeightKg", "18000");
        vehicle.put("nuclearLoadWeightKg", "10000");
        vehicle.put("drivingPermitImgUrl", "main.png");
        vehicle.put("drivingFrontImgUrl", "second.png");
        vehicle.put("drivingOtherImgUrl", "inspection.png");
        // Fails the test at once if the backend does not answer with code 200.
        assertEquals(200, Net.getService().XinZengCheLiang(token(), vehicle).toBlocking().first().code);
    }

    /**
     * Taps the image view, answers the picker with the named image, and lets the upload and any
     * recognition finish.
     */
    private void photo(Activity activity, int id, String name) {
        click(activity, id);
        pickImage(name);
        settle();
    }
    private static View row(Activity activity, int position) {
        // Runs pending main-thread work so layout is current. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, which would fail here with a
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean shown(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the activity's whole view tree, not just the list, so a match may come from any
        // view on the screen.
        return withText(activity.getWindow().getDecorView(), text) != null;
    }
}
