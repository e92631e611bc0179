/*
 * Tests the cargo hall tab of MainActivity against the test server and the cargo store: paging
 * once a location result arrives, the origin, destination and advanced filters, frequent routes,
 * exclusive goods, the bid pool, QR scanning and saving, and the pay-password and certification
 * checks before details. Screens the hall opens are driven in place. Their results go back through
 * returnTo, which pauses the hall, delivers the result and resumes it, so the hall reacts as it
 * would on a device. Every test starts with driver() and seeds orders or tenders before the hall
 * is shown.
 */
package com.bralevel.driver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.CargoAppTest;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.BidPoolActivity;
import com.bralevel.driver.ui.activity.ChangFaZhuanQuActivity;
import com.bralevel.driver.ui.activity.ForgetPayPasswordActivity;
import com.bralevel.driver.ui.activity.GeRenRenZhengActivity;
import com.bralevel.driver.ui.activity.CitySelectActivity;
import com.bralevel.driver.ui.activity.HQGoodsActivity;
import com.bralevel.driver.ui.activity.HuoYuanXiangQingActivity;
import com.bralevel.driver.ui.activity.JieDanActivity;
import com.bralevel.driver.ui.activity.MainActivity;
import com.bralevel.driver.ui.activity.ShaiXuanActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

public class HuoYunZhongXinFragmentTest extends CargoAppTest {

    @Test
    public void hallListsCargoPageByPageAfterTheLocationFix() {
        driver();
        // Twelve orders fill one page of ten plus two more, so the count goes from 10 to 12 once
        // the second page loads.
        for (int i = 1; i <= 12; i++) {
            cargo.addOrder("410102", "320508", "钢材" + i, "0");
        }
        MainActivity main = hall().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);

        // The stored latitude shows that a location result arrived before the list is checked.
        assertEquals(34.75, (double) Hawk.get("latitude"), 0);
        assertEquals(10, list.getAdapter().getItemCount());
        // The row shows the destination as a place name, not as the code the order was seeded
        // with.
        assertEquals("苏州市姑苏区", ((TextView) row(list, 0).findViewById(R.id.tv_mudidi)).getText().toString());
        // Bringing row 9, the last loaded row, on screen starts the next-page request; settle lets
        // it finish, so the last queryMyList call carries pageNo 2.
        list.scrollToPosition(9);
        row(list, 9);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("2", server.last("queryMyList").query("pageNo"));
    }

    @Test
    public void theLocationRequestReturnsADayAfterARefusal() {
        driver();
        // Hawk is initialised here so the refusal time can be written before MainActivity is
        // built.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        // The refusal is stored as 25 hours ago (25 * 60 * 60 * 1000 = 90,000,000 ms), an hour
        // past a day, so the permission explanation is expected to show again.
        Hawk.put("refuseTime", String.valueOf(System.currentTimeMillis() - 25 * 60 * 60 * 1000L));
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();

        boolean asked = false;
        // A dialog counts only if it is still showing and contains the explanation text; asked
        // stays false if no dialog matches.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            asked |= dialog.isShowing() && withText(dialog.getWindow().getDecorView(), "我们需要获取您的定位权限以用来丰富《货运中心》的信息维度") != null;
        }
        assertTrue(asked);
    }

    @Test
    public void originAndDestinationFilterTheHallAndResetClearsThem() {
        driver();
        // Only the first order both loads in 410102 and unloads in 320508, so the two filters
        // together leave one row; the other two differ at one end each.
        cargo.addOrder("410102", "320508", "钢材", "0");
        cargo.addOrder("110105", "320508", "水泥", "0");
        cargo.addOrder("410105", "320102", "煤炭", "0");
        ActivityController<MainActivity> main = hall();
        RecyclerView list = main.get().findViewById(R.id.recycler_view);

        click(main.get().findViewById(R.id.ll_shifadi));
        // Choosing 中原区 must send 410102 as loadingName, and 姑苏区 must send 320508 as unloadName.
        pick(main, "河南省", "郑州市", "中原区");
        click(main.get().findViewById(R.id.ll_mudidi));
        pick(main, "江苏省", "苏州市", "姑苏区");
        assertEquals("中原区", ((TextView) main.get().findViewById(R.id.tv_shifadi)).getText().toString());
        assertEquals("410102", server.last("queryMyList").query("loadingName"));
        assertEquals("320508", server.last("queryMyList").query("unloadName"));
        assertEquals(1, list.getAdapter().getItemCount());

        // Reset clears both ends, so the destination label returns to its placeholder and all
        // three orders list again.
        click(main.get().findViewById(R.id.tv_chongzhi));
        settle();
        assertEquals("目的地", ((TextView) main.get().findViewById(R.id.tv_mudidi)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** Chooses province, city and county on the CitySelectActivity the hall opened, and returns. */
    private void pick(ActivityController<MainActivity> main, String... names) {
        // The next start is only peeked at, so it stays queued for next(); the copy is kept so the
        // chooser's result can be matched to it.
        Intent request = shadowOf(main.get()).peekNextStartedActivity();
        CitySelectActivity select = next(main.get(), CitySelectActivity.class);
        settle();
        ListView regions = select.findViewById(R.id.lv_diqu);
        for (String name : names) {
            // A linear search for the item equal to the name; if none matches, that level gets no
            // click and the isFinishing assertion below fails.
            for (int i = 0; i < regions.getCount(); i++) {
                if (name.equals(regions.getItemAtPosition(i))) {
                    regions.performItemClick(null, i, i);
                    break;
                }
            }
            // Settling after each click lets the list reload with the next level before the next
            // name is searched.
            settle();
        }
        // After the last level the chooser must finish itself, or it would hand the hall no
        // result.
        assertTrue(select.isFinishing());
        returnTo(main, request, select);
    }

    /** Hands the finished screen's result to the hall as Android does, then resumes the hall. */
    private void returnTo(ActivityController<MainActivity> main, Intent request, Activity done) {
        ShadowActivity finished = shadowOf(done);
        // The hall is paused before the result and resumed after it, the order a real return
        // follows, so anything the hall does on resume runs with the result already applied.
        main.pause();
        shadowOf(main.get()).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
        main.resume();
        settle();
    }

    @Test
    public void advancedFilterSendsTheChosenValues() {
        driver();
        cargo.addOrder("410102", "320508", "钢材", "0");
        // The second order's weight of 10 is below the minimum of 20 entered below, which is why
        // only one row is expected after filtering.
        cargo.addOrder("410102", "320508", "水泥", "0").put("singleVehicleWeight", "10");
        ActivityController<MainActivity> main = hall();

        click(main.get().findViewById(R.id.ll_shaixuan));
        Intent request = shadowOf(main.get()).peekNextStartedActivity();
        ShaiXuanActivity filter = next(main.get(), ShaiXuanActivity.class);
        settle();
        RadioGroup types = filter.findViewById(R.id.rg_huoyuanleixing);
        // Options are found by their visible text, so a renamed label breaks the lookup rather
        // than picking the wrong option.
        types.check(withText(types, "普通货源").getId());
        LinearLayout carTypes = filter.findViewById(R.id.ll_chexing);
        ((CheckBox) withText(carTypes, "高栏")).setChecked(true);
        ((EditText) filter.findViewById(R.id.et_zuixiao)).setText("20");
        click(filter.findViewById(R.id.tv_queding));
        returnTo(main, request, filter);

        // Each choice must reach the server's queryMyList call: the ordinary-goods option as
        // waybillType 0, the car type by name, and the minimum weight as typed.
        assertEquals("0", server.last("queryMyList").query("waybillType"));
        assertEquals("高栏", server.last("queryMyList").query("carTypeNameList"));
        assertEquals("20", server.last("queryMyList").query("weightMin"));
        RecyclerView list = main.get().findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRouteIsAddedAndPickedInTheFrequentRoutes() {
        Map<String, Object> driver = driver();
        cargo.addOrder("410102", "320508", "钢材", "0");
        cargo.addOrder("110105", "320508", "水泥", "0");
        ActivityController<MainActivity> main = hall();

        click(main.get().findViewById(R.id.ll_changpaozhuanqu));
        Intent request = shadowOf(main.get()).peekNextStartedActivity();
        ChangFaZhuanQuActivity routes = next(main.get(), ChangFaZhuanQuActivity.class);
        settle();
        click(routes.findViewById(R.id.tv_zhuanghuodiqu));
        // The picker the route screen starts is not run; the route screen instead receives result
        // code 30001 with an addressName extra, and 30002 for the unload end.
        Intent from = shadowOf(routes).getNextStartedActivity();
        shadowOf(routes).receiveResult(from, 30001, new Intent().putExtra("addressName", "河南省郑州市中原区"));
        click(routes.findViewById(R.id.tv_xiehuodiqu));
        Intent to = shadowOf(routes).getNextStartedActivity();
        shadowOf(routes).receiveResult(to, 30002, new Intent().putExtra("addressName", "江苏省苏州市姑苏区"));
        // Adding saves the route for this driver in the cargo store, with the unload address
        // stored as unloadName.
        click(routes.findViewById(R.id.tv_tianjia));
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("江苏省苏州市姑苏区", cargo.routesOf(driver).get(0).get("unloadName"));

        RecyclerView list = routes.findViewById(R.id.recycler_view);
        // Tapping the saved route ends the route screen with it as the result; the hall must then
        // show its origin and list only the one order from 410102.
        click(row(list, 0));
        returnTo(main, request, routes);
        assertEquals("河南省郑州市中原区", ((TextView) main.get().findViewById(R.id.tv_shifadi)).getText().toString());
        assertEquals(1, ((RecyclerView) main.get().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void exclusiveGoodsShowTheirCountAndAreTakenFromTheirList() {
        driver();
        cargo.addOrder("410102", "320508", "钢材", "0");
        Map<String, Object> free = cargo.addOrder("410102", "320102", "水泥", "0");
        // The two orders marked isExclusive make the badge count 2, and the exclusive screen lists
        // exactly these two.
        free.put("isExclusive", 1);
        cargo.addOrder("410105", "320102", "煤炭", "200").put("isExclusive", 1);
        MainActivity main = hall().get();

        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_hq).getVisibility());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_hq_count)).getText().toString());
        click(main.findViewById(R.id.rl_hq));
        HQGoodsActivity exclusive = next(main, HQGoodsActivity.class);
        settle();
        RecyclerView list = exclusive.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        // The two rows take different paths: row 0's button starts JieDanActivity, while row 1's
        // opens a popup where the protocol must be ticked before confirming.
        click(row(list, 0).findViewById(R.id.tv_get_order));
        assertEquals(JieDanActivity.class.getName(), shadowOf(exclusive).getNextStartedActivity().getComponent().getClassName());
        click(row(list, 1).findViewById(R.id.tv_get_order));
        click(inPopup(R.id.ll_protocol));
        click(inPopup(R.id.tv_confirm));
        settle();
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // Taking the free order sets its status to 1 in the store and removes it from the
        // exclusive list, leaving one row.
        assertEquals(1, free.get("status"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void bidPoolTakesABidOnATenderLine() {
        Map<String, Object> driver = driver();
        driver.put("isDriverBidding", 1);
        cargo.addTender("郑州至苏州钢材运输", "410102", "320508", "钢材");
        MainActivity main = hall().get();

        click(main.findViewById(R.id.tv_bid));
        BidPoolActivity pool = next(main, BidPoolActivity.class);
        settle();
        RecyclerView list = pool.findViewById(R.id.recycler_view);
        assertEquals("郑州至苏州钢材运输", ((TextView) row(list, 0).findViewById(R.id.tv_bid_title)).getText().toString());
        // The row is tapped twice with a settle in between; the bid popup's fields are used only
        // after the second tap.
        click(row(list, 0));
        settle();
        click(row(list, 0));
        ((EditText) inPopup(R.id.et_content)).setText(".");
        click(inPopup(R.id.iv_select));
        click(inPopup(R.id.tv_confirm));
        settle();
        assertEquals("请输入竞价金额", toastText());
        assertTrue(cargo.bidsOf(driver).isEmpty());

        ((EditText) inPopup(R.id.et_content)).setText("95");
        click(inPopup(R.id.tv_confirm));
        settle();

        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("95", cargo.bidsOf(driver).get(0).get("offerPrice"));
        assertEquals("钢材  报价 95元/吨  " + cargo.bidsOf(driver).get(0).get("createTime"),
                ((TextView) row(list, 0).findViewById(R.id.tv_bid_content)).getText().toString());
    }

    @Test
    public void anOrdersQrCodeScannedOpensItsDetails() throws Exception {
        driver();
        Map<String, Object> order = cargo.addOrder("410102", "320508", "钢材", "0");
        MainActivity main = hall().get();
        BufferedImage png;
        // The order's QR image is fetched from its qrCodeImgUrl and decoded with ZXing, so the
        // scan result passed to the hall holds exactly the text in that image.
        try (InputStream in = new URL((String) order.get("qrCodeImgUrl")).openStream()) {
            png = ImageIO.read(in);
        }
        int[] pixels = png.getRGB(0, 0, png.getWidth(), png.getHeight(), null, 0, png.getWidth());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(png.getWidth(), png.getHeight(), pixels)))).getText();

        click(main.findViewById(R.id.iv_scan));
        // The scan screen is not run; the hall receives RESULT_OK with an HmsScan holding the
        // decoded text under ScanUtil.RESULT.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(code)));

        // The details screen opened from the scan must carry the id of the order whose code was
        // scanned.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(HuoYuanXiangQingActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(order.get("id"), details.getBundleExtra("data").getString("id"));
    }

    @Test
    public void theCargoCardShowsTheRouteAndIsSavedToTheAlbum() {
        driver();
        cargo.addOrder("410102", "320508", "钢材", "0");
        MainActivity main = hall().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Album takes the media authority so the save's insert lands where the test can read it,
        // and the stream registered at Album.PICTURE collects the image bytes that are written.
        Album album = new Album();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, album);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(main.getContentResolver()).registerOutputStream(Album.PICTURE, saved);

        click(row(list, 0).findViewById(R.id.ll_qrcode));
        ImageView qrCode = (ImageView) inPopup(R.id.iv_qrcode);
        // The QR image arrives asynchronously, so the main looper is idled until a drawable
        // appears or five seconds pass; assertNotNull then fails if it timed out.
        for (long end = System.currentTimeMillis() + 5000; qrCode.getDrawable() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(qrCode.getDrawable());
        assertEquals("郑州市中原区", ((TextView) inPopup(R.id.tv_start_address)).getText().toString());
        assertEquals("货物明细：普货  钢材30吨", ((TextView) inPopup(R.id.tv_goods_detail)).getText().toString());
        click(inPopup(R.id.tv_save));

        assertEquals("保存成功", toastText());
        // The first segment of the saved picture's relative path must be the DCIM folder.
        assertEquals(Environment.DIRECTORY_DCIM, album.values.getAsString(MediaStore.Images.Media.RELATIVE_PATH).split("/")[0]);
        // In a PNG file, bytes 1 to 3 spell PNG after the first signature byte, so this checks
        // that PNG data was written.
        assertEquals("PNG", new String(saved.toByteArray(), 1, 3));
    }

    @Test
    public void aDriverWithoutPayPasswordSetsOneBeforeTheDetails() {
        Map<String, Object> driver = driver();
        // With isPayPassword 0, tapping an order shows a toast and opens ForgetPayPasswordActivity
        // instead of the details.
        driver.put("isPayPassword", 0);
        cargo.addOrder("410102", "320508", "钢材", "0");
        MainActivity main = hall().get();

        click(row(main.findViewById(R.id.recycler_view), 0));
        assertEquals("您还未设置支付密码,请设置后再来接单", ShadowToast.getTextOfLatestToast());
        ForgetPayPasswordActivity set = next(main, ForgetPayPasswordActivity.class);
        assertEquals("13900000001", ((TextView) set.findViewById(R.id.tv_phone)).getText().toString());
        click(set.findViewById(R.id.tv_get_code));
        settle();
        ((EditText) set.findViewById(R.id.et_code)).setText(account.codeFor("13900000001"));
        ((EditText) set.findViewById(R.id.et_password)).setText("135790");
        ((EditText) set.findViewById(R.id.et_password_again)).setText("135791");
        click(set.findViewById(R.id.tv_confirm));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.et_password_again)).setText("135790");
        click(set.findViewById(R.id.tv_confirm));
        settle();

        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
        assertEquals(1, driver.get("isPayPassword"));
        // The server must receive the password as the payPassword form field, and the driver's
        // isPayPassword becomes 1.
        assertEquals("135790", server.last("setPayPassword").form("payPassword"));
    }

    @Test
    public void anUncertifiedDriverMaySkipToTheDetailsOrGoCertify() {
        Map<String, Object> driver = driver();
        // auditStatus 0 together with isUncertifiedOrders 1 makes a row tap show a dialog that
        // offers to skip or to go certify.
        driver.put("auditStatus", 0);
        driver.put("isUncertifiedOrders", 1);
        Map<String, Object> order = cargo.addOrder("410102", "320508", "钢材", "0");
        MainActivity main = hall().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);

        click(row(list, 0));
        clickInDialog("跳过");
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(HuoYuanXiangQingActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(order.get("id"), details.getBundleExtra("data").getString("id"));
        // The row is tapped again because choosing to skip closed the first dialog; this time the
        // certify choice must start GeRenRenZhengActivity.
        click(row(list, 0));
        clickInDialog("前往认证");
        assertEquals(GeRenRenZhengActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skippingFromTheOrderButtonOpensTheDetailsOfThatRow() {
        Map<String, Object> driver = driver();
        driver.put("auditStatus", 0);
        driver.put("isUncertifiedOrders", 1);
        Map<String, Object> order = cargo.addOrder("410102", "320508", "钢材", "0");
        MainActivity main = hall().get();

        // The same choice reached from the row's take button instead of the row itself; skipping
        // must still open that row's order.
        click(row(main.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_get_order));
        clickInDialog("跳过");
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(order.get("id"), details.getBundleExtra("data").getString("id"));
    }

    /** The phone's picture store: keeps what a screen inserts, at PICTURE. */
    private static class Album extends ContentProvider {
        static final Uri PICTURE = Uri.parse("content://media/external/images/media/1");
        ContentValues values;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A copy is kept so that later changes to the caller's object cannot alter what the
            // test asserts.
            this.values = new ContentValues(values);
            return PICTURE;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
