package com.bralevel.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.model.Own;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.stub.CargoApi;
import com.bralevel.driver.ui.activity.HuoYuanXiangQingActivity;
import com.bralevel.driver.ui.activity.MainActivity;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;

import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Helpers of the cargo hall's tests: a driver who may take orders, the hall as MainActivity hosts
 * it with a location fix, the screen a screen started, a list row, a popup's view.
 */
public abstract class CargoAppTest extends AppTest {
    protected static final String PAY_PASSWORD = "123456";
    protected CargoApi cargo;

    @Before
    public void setUpCargo() {
        cargo = server.area(CargoApi.class);
    }

    /** Taps the view, then lets the main looper run what the tap posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A certified driver with a pay password, 1000 元 and the entrust agreement signed, logged in. */
    protected Map<String, Object> driver() {
        Map<String, Object> driver = loginAs("13900000001", "pw1234");
        driver.put("driverName", "张师傅");
        driver.put("auditStatus", 2);
        driver.put("delegatedInvoicing", 1);
        driver.put("accountBalance", new BigDecimal("1000"));
        cargo.setPayPassword(driver, PAY_PASSWORD);
        return driver;
    }

    /** Stores the driver's record as the screens before this one did (queryDriverInfo). */
    protected void storeOwn() {
        UserUtil users = new UserUtil(RuntimeEnvironment.getApplication());
        Own own = Net.getService().DriverInfo(users.getUser().getResult().getToken()).toBlocking().first();
        users.putOwn(own);
    }

    /** The details of the order, opened as the hall opens them: its login, record and position stored. */
    protected HuoYuanXiangQingActivity details(Map<String, Object> order) {
        storeOwn();
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.put("latitude", 34.75);
        Hawk.put("longitude", 113.61);
        HuoYuanXiangQingActivity details = start(HuoYuanXiangQingActivity.class, new Bun().putString("id", (String) order.get("id")).ok());
        settle();
        return details;
    }

    /** MainActivity with the hall (tab 0), location allowed and a fix in 郑州市中原区. */
    protected ActivityController<MainActivity> hall() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.CAMERA);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.75);
        fix.setLongitude(113.61);
        shadowOf(locations).simulateLocation(fix);
        // The fix reaches the hall from a thread of the location stand-in; the hall then loads.
        long deadline = System.currentTimeMillis() + 5000;
        while (server.last("queryMyList") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        settle();
        return main;
    }
    /** The view of row position, after a layout pass. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the newest toast, also of one shown by utilcode's ToastUtils (a view of its own). */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The view with this id in the newest shown popup. */
    protected static View inPopup(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView().findViewById(id);
    }
}
