/*
 * Drives the shop screens against the ShopApi area of the test server. Each test seeds merchants,
 * parts, cart rows, addresses, coupons or orders, then starts the screen where the app starts it.
 * It taps views and checks both the shown texts and the maps the server stores. A screen that a
 * tap starts is built by hand from the recorded Intent (opened). Picker results are fed back with
 * receiveResult. Failure tests mark server paths to fail, then expect the loading dialog closed
 * and the busy toast shown.
 */
package com.bralevel.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.bralevel.driver.AppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.stub.ShopApi;
import com.bralevel.driver.ui.activity.AddShippingAddressActivity;
import com.bralevel.driver.ui.activity.CitySelectActivity;
import com.bralevel.driver.ui.activity.MainActivity;
import com.bralevel.driver.ui.activity.MerchantDetailActivity;
import com.bralevel.driver.ui.activity.MyCouponActivity;
import com.bralevel.driver.ui.activity.MyShoppingOrderActivity;
import com.bralevel.driver.ui.activity.ShippingAddressActivity;
import com.bralevel.driver.ui.activity.ShopDetailActivity;
import com.bralevel.driver.ui.activity.ShoppingCartActivity;
import com.bralevel.driver.ui.activity.ShoppingOrderConfirmActivity;
import com.bralevel.driver.ui.activity.ShoppingOrderDetailActivity;
import com.bralevel.driver.ui.activity.ShoppingOrderSettlementActivity;
import com.bralevel.driver.ui.activity.UseCouponActivity;
import com.bralevel.driver.ui.fragment.ShopFragment;
import com.bralevel.driver.utils.Bun;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The shop's jobs (job 36), each started where the app starts it. */
@Config(qualifiers = "w360dp-h800dp")
public class ShopTest extends AppTest {
    /**
     * The logged-in phone is also the key under which ShopApi keeps the user's cart, addresses,
     * coupons and orders.
     */
    private static final String PHONE = "13800000001";
    private ShopApi shop;

    @Before
    public void setUpShop() {
        shop = server.area(ShopApi.class);
        // Every test runs logged in, so each screen's requests carry this user's token.
        loginAs(PHONE, "pw1234");
    }

    @Test
    public void pullingTheShopTabDownAsksForMerchantsNearTheStoredFix() {
        shop.addMerchant("城东汽配", "城东路1号", 116.40, 39.90);
        shop.addMerchant("城西汽配", "城西路2号", 116.20, 39.90);
        // Hawk is emptied before MainActivity starts, so the tab's first load finds no stored fix;
        // the fix is stored only afterwards.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.deleteAll();
        MainActivity main = start(MainActivity.class, null);
        settle();
        main.findViewById(R.id.menu_three).performClick();
        settle();
        Hawk.put("longitude", 116.41d);
        Hawk.put("latitude", 39.90d);
        View tab = fragment(main).getView();
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        settle();

        // The merchant at 116.40 is expected first. It is nearer the stored 116.41 than the one at
        // 116.20.
        assertEquals(Arrays.asList("城东汽配", "城西汽配"), texts(tab.findViewById(R.id.rv_merchant), R.id.tv_name));
    }

    @Test
    public void browseByCategoryAndMerchantAndAddToCart() {
        shop.addCategory("制动系统", "刹车片", "刹车盘");
        shop.addCategory("润滑油", "机油");
        String east = shop.addMerchant("城东汽配", "城东路1号", 116.40, 39.90);
        String west = shop.addMerchant("城西汽配", "城西路2号", 116.20, 39.90);
        String front = shop.addPart(east, "前刹车片", "120.00", "刹车片");
        String oil = shop.addPart(east, "全合成机油", "300.00", "机油");
        String rear = shop.addPart(west, "后刹车片", "90.00", "刹车片");
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.put("longitude", 116.41d);
        Hawk.put("latitude", 39.90d);

        MainActivity main = start(MainActivity.class, null);
        settle();
        main.findViewById(R.id.menu_three).performClick();
        settle();
        View tab = fragment(main).getView();
        RecyclerView parts = tab.findViewById(R.id.recycler_view);
        // Before any category is chosen, the parts of every merchant are listed.
        assertEquals(Arrays.asList("前刹车片", "全合成机油", "后刹车片"), texts(parts, R.id.tv_name));
        assertEquals(Arrays.asList("城东汽配", "城西汽配"), texts(tab.findViewById(R.id.rv_merchant), R.id.tv_name));
        // The longitude stored in Hawk is sent as the nowLongitude query of the merchant request.
        assertEquals("116.41", server.last("mapQueryList").query("nowLongitude"));

        // Id 0 taps the first category row itself, which lists that category's two subcategories.
        tap(tab.findViewById(R.id.rv_first), 0, 0);
        settle();
        assertEquals(Arrays.asList("刹车片", "刹车盘"), texts(tab.findViewById(R.id.rv_second), R.id.tv_name));
        // Picking the first subcategory keeps one brake-pad part from each merchant and drops the
        // oil.
        tap(tab.findViewById(R.id.rv_second), 0, 0);
        settle();
        assertEquals(Arrays.asList("前刹车片", "后刹车片"), texts(parts, R.id.tv_name));
        tab.findViewById(R.id.tv_sort_price).performClick();
        settle();
        // Sorting by price puts the 90.00 part before the 120.00 one.
        assertEquals(Arrays.asList("后刹车片", "前刹车片"), texts(parts, R.id.tv_name));
        // Row 0 is now the 90.00 part of the second merchant, so that part is the first one added
        // to the cart.
        tap(parts, 0, R.id.tv_add);
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        tap(tab.findViewById(R.id.rv_merchant), 0, 0);
        MerchantDetailActivity merchant = opened(main, MerchantDetailActivity.class);
        assertEquals("城东汽配", ((TextView) merchant.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView merchantParts = merchant.findViewById(R.id.recycler_view);
        // The merchant screen lists only the first merchant's parts, in the order they were added.
        assertEquals(Arrays.asList("前刹车片", "全合成机油"), texts(merchantParts, R.id.tv_name));
        tap(merchantParts, 1, R.id.tv_add);
        settle();
        // The cart holds the parts in the order they were added: the one from the hall, then the
        // oil added on the merchant screen (row 1).
        assertEquals(Arrays.asList(rear, oil), partsIn(shop.cart(PHONE)));
        tap(merchantParts, 0, 0);
        // Tapping a part row starts its detail screen, with the part id in the Bundle under
        // "data".
        assertEquals(front, shadowOf(merchant).getNextStartedActivity().getBundleExtra("data").getString("id"));
    }

    @Test
    public void cartChangesDeletesAndSettlesTickedRows() {
        String m = shop.addMerchant("城东汽配", "城东路1号", 116.40, 39.90);
        String filter = shop.addPart(m, "机油滤芯", "35.50", "滤芯");
        String pad = shop.addPart(m, "前刹车片", "120.00", "刹车片");
        String bulb = shop.addPart(m, "大灯灯泡", "48.00", "灯具");
        shop.addToCart(PHONE, filter, 1);
        shop.addToCart(PHONE, pad, 2);
        shop.addToCart(PHONE, bulb, 1);
        shop.addAddress(PHONE, "张三", "13900000000", "北京市朝阳区", "建国路1号");

        ShoppingCartActivity cart = start(ShoppingCartActivity.class, null);
        settle();
        RecyclerView rows = cart.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("机油滤芯", "前刹车片", "大灯灯泡"), texts(rows, R.id.tv_name));
        // The plus on the first row raises that row's quantity from 1 to 2.
        tap(rows, 0, R.id.tv_plus);
        settle();
        assertEquals(Arrays.asList("2", "2", "1"), texts(rows, R.id.tv_number));
        tap(rows, 2, R.id.tv_delete);
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(filter, pad), partsIn(shop.cart(PHONE)));
        // The raised quantity is stored on the server as well as shown: number 2 on the first cart
        // row.
        assertEquals(2, shop.cart(PHONE).get(0).get("number"));

        tap(rows, 0, R.id.cb_check);
        tap(rows, 1, R.id.cb_check);
        // Only the ticked rows count: 2 × 35.50 + 2 × 120.00 = 71.00 + 240.00 = 311.00.
        assertEquals("合计：¥311.00", ((TextView) cart.findViewById(R.id.tv_total)).getText().toString());
        cart.findViewById(R.id.tv_settle).performClick();
        ShoppingOrderConfirmActivity confirm = opened(cart, ShoppingOrderConfirmActivity.class);
        assertEquals(Arrays.asList("x2", "x2"), texts(confirm.findViewById(R.id.recycler_view), R.id.tv_number));
        assertEquals("实付：¥311.00", ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());
        confirm.findViewById(R.id.tv_submit).performClick();
        settle();
        // Submitting removes the settled rows from the cart; with both rows ticked, the cart ends
        // empty.
        assertTrue(shop.cart(PHONE).isEmpty());
        assertEquals("311.00", shop.orders(PHONE).get(0).get("totalPrice"));
    }

    @Test
    public void orderWithCouponGoesToPaymentAndStaysUnpaid() {
        String m = shop.addMerchant("城东汽配", "城东路1号", 116.40, 39.90);
        String pad = shop.addPart(m, "前刹车片", "120.00", "刹车片");
        shop.addPart(m, "全合成机油", "300.00", "机油");
        shop.addAddress(PHONE, "张三", "13900000000", "北京市朝阳区", "建国路1号");
        String coupon = shop.giveCoupon(PHONE, "满100减20", "20.00", "100.00", "2099-12-31");
        shop.giveCoupon(PHONE, "满500减50", "50.00", "500.00", "2099-12-31");

        ShopDetailActivity detail = start(ShopDetailActivity.class, new Bun().putString("id", pad).ok());
        settle();
        assertEquals("前刹车片", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // The plus raises the quantity to 2, so buying gives 2 × 120.00 = 240.00.
        detail.findViewById(R.id.tv_plus).performClick();
        settle();
        detail.findViewById(R.id.tv_buy).performClick();
        settle();
        ShoppingOrderConfirmActivity confirm = opened(detail, ShoppingOrderConfirmActivity.class);
        assertEquals("张三  13900000000", ((TextView) confirm.findViewById(R.id.tv_address_name)).getText().toString());
        assertEquals(Collections.singletonList("x2"), texts(confirm.findViewById(R.id.recycler_view), R.id.tv_number));
        assertEquals("实付：¥240.00", ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());

        confirm.findViewById(R.id.rl_coupon).performClick();
        Intent toCoupons = shadowOf(confirm).getNextStartedActivity();
        UseCouponActivity coupons = Robolectric.buildActivity(UseCouponActivity.class, toCoupons).setup().get();
        settle();
        // The coupon with a 500.00 threshold is not offered for a 240.00 order; the one with a
        // 100.00 threshold is.
        assertEquals(Collections.singletonList("满100减20"), texts(coupons.findViewById(R.id.recycler_view), R.id.tv_name));
        tap(coupons.findViewById(R.id.recycler_view), 0, 0);
        assertTrue(coupons.isFinishing());
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and Intent are delivered to the confirm screen by hand.
        shadowOf(confirm).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // 240.00 − 20.00 = 220.00 with the chosen coupon.
        assertEquals("实付：¥220.00", ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());
        confirm.findViewById(R.id.tv_submit).performClick();
        settle();

        ShoppingOrderSettlementActivity pay = opened(confirm, ShoppingOrderSettlementActivity.class);
        assertTrue(confirm.isFinishing());
        Map<String, Object> order = shop.orders(PHONE).get(0);
        assertEquals("220.00", order.get("payPrice"));
        assertEquals(coupon, order.get("couponId"));
        // Placing the order marks the chosen coupon used (status 1) before anything is paid.
        assertEquals(1, shop.coupons(PHONE).get(0).get("status"));
        assertEquals(order.get("orderNumber"), ((TextView) pay.findViewById(R.id.tv_order_number)).getText().toString());
        pay.findViewById(R.id.tv_pay).performClick();
        settle();
        // The pay tap calls payOrder with the order's id, but the order stays unpaid: the screen
        // still says so and its status is still 0.
        assertEquals("未支付", ((TextView) pay.findViewById(R.id.tv_pay_status)).getText().toString());
        assertEquals(order.get("id"), server.last("payOrder").param("id"));
        assertEquals(0, order.get("status"));
    }

    @Test
    public void failingPartDetailCartAndOrderRequestsCloseTheDialogAndSaySo() {
        String m = shop.addMerchant("城东汽配", "城东路1号", 116.40, 39.90);
        String pad = shop.addPart(m, "前刹车片", "120.00", "刹车片");
        shop.addAddress(PHONE, "张三", "13900000000", "北京市朝阳区", "建国路1号");
        // Both the cart add and the order add fail, while settlement and detail still work, so the
        // confirm screen can still open.
        server.fail("sysShoppingCart/add");
        server.fail("sysOrderManagement/add");
        ShopDetailActivity detail = start(ShopDetailActivity.class, new Bun().putString("id", pad).ok());
        settle();
        detail.findViewById(R.id.tv_add_cart).performClick();
        settle();
        failureShown();
        detail.findViewById(R.id.tv_buy).performClick();
        settle();
        ShoppingOrderConfirmActivity confirm = opened(detail, ShoppingOrderConfirmActivity.class);
        confirm.findViewById(R.id.tv_submit).performClick();
        settle();
        failureShown();
        // No order is stored when the order add fails.
        assertTrue(shop.orders(PHONE).isEmpty());

        server.fail("settlement");
        detail.findViewById(R.id.tv_buy).performClick();
        settle();
        failureShown();
        // With settlement failing too, buying starts no screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
        // A failing detail query makes even a fresh detail screen show the failure.
        server.fail("queryDetailsById1");
        start(ShopDetailActivity.class, new Bun().putString("id", pad).ok());
        settle();
        failureShown();
    }

    @Test
    public void failingCartDeleteAndOrderActionsCloseTheDialogAndSaySo() {
        String m = shop.addMerchant("城东汽配", "城东路1号", 116.40, 39.90);
        String pad = shop.addPart(m, "前刹车片", "120.00", "刹车片");
        String address = shop.addAddress(PHONE, "张三", "13900000000", "北京市朝阳区", "建国路1号");
        shop.addToCart(PHONE, pad, 1);
        Map<?, ?> unpaid = (Map<?, ?>) shop.placeOrder(PHONE, orderOf(address, pad, 1));
        // The second order is given status 2 so that its row offers confirm receipt; the first
        // keeps the status it was placed with.
        Map<String, Object> shipped = (Map<String, Object>) shop.placeOrder(PHONE, orderOf(address, pad, 2));
        shipped.put("status", 2);
        for (String path : new String[]{"deleteById", "payOrder", "cancelOrder", "confirmReceipt", "sysOrderManagement/queryById"}) {
            server.fail(path);
        }
        ShoppingCartActivity cart = start(ShoppingCartActivity.class, null);
        settle();
        tap(cart.findViewById(R.id.recycler_view), 0, R.id.tv_delete);
        settle();
        failureShown();
        assertEquals(1, shop.cart(PHONE).size());

        MyShoppingOrderActivity orders = start(MyShoppingOrderActivity.class, null);
        settle();
        RecyclerView rows = orders.findViewById(R.id.recycler_view);
        // Row 0 is the order placed second, so pay and cancel are tapped on the unpaid row 1 and
        // confirm on row 0.
        for (int[] action : new int[][]{{1, R.id.tv_pay}, {1, R.id.tv_cancel}, {0, R.id.tv_confirm}}) {
            tap(rows, action[0], action[1]);
            settle();
            failureShown();
        }
        // Every action failed, so both orders keep their statuses.
        assertEquals(0, unpaid.get("status"));
        assertEquals(2, shipped.get("status"));
        tap(rows, 0, 0);
        // The order detail opens, but its failing by-id query shows the failure.
        opened(orders, ShoppingOrderDetailActivity.class);
        failureShown();
    }

    @Test
    public void myOrdersCancelConfirmReceiptAndShowDetail() {
        String m = shop.addMerchant("城东汽配", "城东路1号", 116.40, 39.90);
        String pad = shop.addPart(m, "前刹车片", "120.00", "刹车片");
        String oil = shop.addPart(m, "全合成机油", "300.00", "机油");
        String address = shop.addAddress(PHONE, "张三", "13900000000", "北京市朝阳区", "建国路1号");
        Map<?, ?> unpaid = (Map<?, ?>) shop.placeOrder(PHONE, orderOf(address, pad, 1));
        Map<String, Object> shipped = (Map<String, Object>) shop.placeOrder(PHONE, orderOf(address, oil, 2));
        shipped.put("status", 2);

        MyShoppingOrderActivity orders = start(MyShoppingOrderActivity.class, null);
        settle();
        RecyclerView rows = orders.findViewById(R.id.recycler_view);
        // The order placed second is listed first.
        assertEquals(Arrays.asList("待收货", "待付款"), texts(rows, R.id.tv_status));
        assertEquals(Arrays.asList("全合成机油 x2", "前刹车片 x1"), texts(rows, R.id.tv_goods));

        orders.findViewById(R.id.tv_unpay).performClick();
        settle();
        assertEquals(Collections.singletonList("待付款"), texts(rows, R.id.tv_status));
        tap(rows, 0, R.id.tv_cancel);
        settle();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // Cancelling sets status 4; under the unpaid filter the cancelled row then leaves the
        // list.
        assertEquals(4, unpaid.get("status"));
        assertEquals(0, rows.getChildCount());

        orders.findViewById(R.id.tv_unreceive).performClick();
        settle();
        tap(rows, 0, R.id.tv_confirm);
        settle();
        // Confirming receipt moves the shipped order from status 2 to 3.
        assertEquals(3, shipped.get("status"));

        orders.findViewById(R.id.tv_all).performClick();
        settle();
        assertEquals(Arrays.asList("已完成", "已取消"), texts(rows, R.id.tv_status));
        tap(rows, 0, 0);
        ShoppingOrderDetailActivity detail = opened(orders, ShoppingOrderDetailActivity.class);
        assertEquals("已完成", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        // 2 × 300.00 = 600.00 for the oil order.
        assertEquals("¥600.00", ((TextView) detail.findViewById(R.id.tv_pay_price)).getText().toString());
        assertEquals(Collections.singletonList("全合成机油"), texts(detail.findViewById(R.id.recycler_view), R.id.tv_name));
    }

    @Test
    public void addressAddedWithRegionBecomesDefaultAndDefaultMoves() {
        shop.addAddress(PHONE, "张三", "13900000000", "北京市朝阳区", "建国路1号");
        ActivityController<ShippingAddressActivity> controller = Robolectric.buildActivity(ShippingAddressActivity.class).setup();
        ShippingAddressActivity list = controller.get();
        settle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(Collections.singletonList("张三  13900000000"), texts(rows, R.id.tv_name_phone));

        list.findViewById(R.id.tv_action).performClick();
        AddShippingAddressActivity add = opened(list, AddShippingAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000000");
        ((EditText) add.findViewById(R.id.et_address)).setText("人民路8号");
        ((com.rey.material.widget.Switch) add.findViewById(R.id.switches_sw2)).setChecked(true);
        add.findViewById(R.id.rl_location).performClick();
        Intent toCity = shadowOf(add).getNextStartedActivity();
        assertEquals(CitySelectActivity.class.getName(), toCity.getComponent().getClassName());
        // 30001 is the result code that the add screen accepts from the region picker; the extras
        // carry the county code and the region's name.
        shadowOf(add).receiveResult(toCity, 30001, new Intent().putExtra("code", "320106").putExtra("addressName", "江苏省南京市鼓楼区"));
        settle();
        add.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        Map<String, Object> stored = shop.addresses(PHONE).get(1);
        assertEquals("320106", stored.get("countyCode"));
        // The checked switch stores the new address as default ("1").
        assertEquals("1", stored.get("isDefault"));

        // Pausing and resuming the list screen makes it load the addresses again.
        controller.pause().resume();
        settle();
        // The default address is listed first.
        assertEquals(Arrays.asList("李四  13700000000", "张三  13900000000"), texts(rows, R.id.tv_name_phone));
        assertEquals(Arrays.asList("江苏省南京市鼓楼区 人民路8号", "北京市朝阳区 建国路1号"), texts(rows, R.id.tv_address));
        tap(rows, 1, R.id.tv_set_default);
        settle();
        assertEquals(Arrays.asList("张三  13900000000", "李四  13700000000"), texts(rows, R.id.tv_name_phone));
        // Making the older address default clears the flag on the new one.
        assertEquals("0", stored.get("isDefault"));
    }

    @Test
    public void failingAddressAddAndEditCloseTheDialogAndSaySo() {
        shop.addAddress(PHONE, "张三", "13900000000", "北京市朝阳区", "建国路1号");
        server.fail("tmsReceivingAddress/add");
        server.fail("tmsReceivingAddress/edit");
        ShippingAddressActivity list = start(ShippingAddressActivity.class, null);
        settle();
        // Setting a default goes through the failing edit path.
        tap(list.findViewById(R.id.recycler_view), 0, R.id.tv_set_default);
        settle();
        failureShown();

        AddShippingAddressActivity add = start(AddShippingAddressActivity.class, null);
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000000");
        ((EditText) add.findViewById(R.id.et_address)).setText("人民路8号");
        add.findViewById(R.id.rl_location).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 30001,
                new Intent().putExtra("code", "320106").putExtra("addressName", "江苏省南京市鼓楼区"));
        add.findViewById(R.id.tv_confirm).performClick();
        settle();
        failureShown();
        // A failed add keeps the add screen open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void couponsAreListedByStatusWithCounts() {
        shop.giveCoupon(PHONE, "满100减20", "20.00", "100.00", "2099-12-31");
        shop.giveCoupon(PHONE, "满50减5", "5.00", "50.00", "2099-12-31");
        shop.giveCoupon(PHONE, "满200减30", "30.00", "200.00", "2099-12-31");
        shop.giveCoupon(PHONE, "满80减10", "10.00", "80.00", "2020-01-01");
        // The third coupon is marked used; the fourth has already expired, so each of the three
        // tabs has a count.
        shop.coupons(PHONE).get(2).put("status", 1);

        MyCouponActivity coupons = start(MyCouponActivity.class, null);
        settle();
        RecyclerView rows = coupons.findViewById(R.id.recycler_view);
        // The unused tab shows only the coupons that are neither used nor expired.
        assertEquals(Arrays.asList("满100减20", "满50减5"), texts(rows, R.id.tv_name));
        assertEquals("未使用(2)", ((TextView) coupons.findViewById(R.id.tv_unused)).getText().toString());
        assertEquals("已使用(1)", ((TextView) coupons.findViewById(R.id.tv_used)).getText().toString());
        assertEquals("已过期(1)", ((TextView) coupons.findViewById(R.id.tv_expired)).getText().toString());
        coupons.findViewById(R.id.tv_expired).performClick();
        settle();
        assertEquals(Collections.singletonList("满80减10"), texts(rows, R.id.tv_name));
        assertEquals(Collections.singletonList("有效期至2020-01-01"), texts(rows, R.id.tv_end_time));
    }

    @Test
    public void addressWithoutRegionIsRefused() {
        AddShippingAddressActivity add = start(AddShippingAddressActivity.class, null);
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000000");
        ((EditText) add.findViewById(R.id.et_address)).setText("人民路8号");
        add.findViewById(R.id.tv_confirm).performClick();
        settle();

        // Without a picked region, the add is refused before any request is sent.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertNull(server.last("tmsReceivingAddress/add"));
    }

    /**
     * settle(), and on while an OkGo call is queued or running: settle() can end before the
     * thread of a call just enqueued has started, when the machine is busy.
     */
    private static ShopFragment fragment(MainActivity main) {
        // Returns the first ShopFragment attached to MainActivity. It throws when the shop tab was
        // never shown.
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopFragment) {
                return (ShopFragment) fragment;
            }
        }
        throw new AssertionError("no shop tab");
    }

    /** The loading dialog is closed and the failure is shown. */
    private static void failureShown() {
        // A dialog must have been shown at all, or getLatestDialog returns null and the call
        // fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the screen that the activity just started, with its Intent, and lets it load. */
    private <T extends Activity> T opened(Activity from, Class<T> type) {
        // The screen is built from the Intent the caller recorded; settle then lets its first
        // requests finish.
        T activity = next(from, type);
        settle();
        return activity;
    }

    /** The text of the view with this id in each row shown. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only attached child views are read, so the screen height set by @Config bounds how many
        // rows are seen.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the view with this id in the row, or the row itself for id 0. */
    private static void tap(RecyclerView list, int row, int id) {
        // The row index is a child index, not an adapter position, matching texts().
        View view = list.getChildAt(row);
        (id == 0 ? view : view.findViewById(id)).performClick();
    }

    private static List<Object> partsIn(List<Map<String, Object>> cart) {
        List<Object> parts = new ArrayList<>();
        for (Map<String, Object> row : cart) {
            // Collects each cart row's part id, in the order the server keeps the rows.
            parts.add(row.get("partsId"));
        }
        return parts;
    }

    /**
     * Builds an order body with a single goods line, in the form that placeOrder takes.
     */
    private static Map<String, Object> orderOf(String addressId, String partsId, int number) {
        Map<String, Object> goods = new HashMap<>();
        goods.put("partsId", partsId);
        goods.put("number", number);
        Map<String, Object> body = new HashMap<>();
        body.put("addressId", addressId);
        body.put("goodsList", Collections.singletonList(goods));
        return body;
    }
}
