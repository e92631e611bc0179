/*
 * Tests the per-waybill actions reached from a row of the waybill tabs: cancel, deposit refund,
 * agreement initiate, sign and refuse, unloading, receipt upload and reviewing the shipper. Each
 * test seeds a driver and waybills through WaybillAppTest, where the second waybill argument is
 * the deposit and the third its status. It then opens the tab for a status and uses open to press
 * a button on row 0. Most tests first submit with input missing to check the refusal toast. After
 * filling the form they check the success toast and the fields changed on the backend waybill map;
 * the failure tests use server.fail to check an error toast and that the screen stays open.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.WaybillAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

public class WaybillActionsTest extends WaybillAppTest {

    /**
     * Submitting with no reason is refused. Checking reason 1 cancels the pending waybill, setting
     * status 5 and storing that reason's text, while the waybill in status 2 keeps its status.
     */
    @Test
    public void aPendingWaybillIsCancelledForAReason() {
        driver();
        Map<String, Object> pending = waybill("钢材", "0", 0);
        Map<String, Object> transit = waybill("水泥", "0", 2);
        QuXiaoActivity quXiao = open(waybillTab(0), R.id.tv_quxiao, QuXiaoActivity.class);
        ListView reasons = quXiao.findViewById(R.id.lv_reason);
        assertEquals(4, reasons.getAdapter().getCount());

        click(quXiao.findViewById(R.id.tv_confirm));
        assertEquals("请选择取消原因", toastText());
        reasons.setItemChecked(1, true);
        click(quXiao.findViewById(R.id.tv_confirm));
        settle();

        assertEquals("运单已取消", toastText());
        assertTrue(quXiao.isFinishing());
        assertEquals(5, pending.get("status"));
        assertEquals("车辆故障", pending.get("cancelReason"));
        assertEquals(2, transit.get("status"));
    }

    /**
     * The deposit screen shows the 200 deposit, and refusing to submit without a choice comes
     * first. Choosing refund sets depositStatus 1, and the balance is compared with compareTo so
     * 1000 and 1000.00 both pass.
     */
    @Test
    public void theDepositOfAnUnpaidWaybillIsRefundedToTheBalance() {
        Map<String, Object> driver = driver();
        waybill("钢材", "0", 3);
        Map<String, Object> withDeposit = waybill("水泥", "200", 3);
        TuiKouDingJinActivity tuiKou = open(waybillTab(3), R.id.tv_dingjin, TuiKouDingJinActivity.class);
        assertEquals("定金：￥200", ((TextView) tuiKou.findViewById(R.id.tv_amount)).getText().toString());

        click(tuiKou.findViewById(R.id.tv_confirm));
        assertEquals("请选择退还或扣除定金", toastText());
        ((RadioGroup) tuiKou.findViewById(R.id.rg_type)).check(R.id.rb_tui);
        click(tuiKou.findViewById(R.id.tv_confirm));
        settle();

        assertEquals("定金处理成功", toastText());
        assertEquals(1, withDeposit.get("depositStatus"));
        assertEquals(0, new BigDecimal("1000").compareTo((BigDecimal) driver.get("accountBalance")));
    }

    /**
     * The freight is prefilled as 3000.00 and lowered to 2800 before sending. Initiating moves the
     * waybill from status 0 to 1 and stores "2800.00" with two decimals. The same waybill then
     * appears under tab 1, where signing moves it to status 2.
     */
    @Test
    public void anAgreementIsInitiatedThenSigned() {
        driver();
        Map<String, Object> pending = waybill("钢材", "0", 0);
        waybill("水泥", "0", 2);
        FaQiXieYiActivity initiate = open(waybillTab(0), R.id.tv_xieyi, FaQiXieYiActivity.class);
        assertEquals("3000.00", ((EditText) initiate.findViewById(R.id.et_freight)).getText().toString());
        ((EditText) initiate.findViewById(R.id.et_freight)).setText("2800");
        click(initiate.findViewById(R.id.tv_faqi));
        settle();
        assertEquals("协议已发起", toastText());
        assertEquals(1, pending.get("status"));
        assertEquals("2800.00", pending.get("freight"));

        FaQiXieYiActivity sign = open(waybillTab(1), R.id.tv_xieyi, FaQiXieYiActivity.class);
        assertEquals("2800.00", ((EditText) sign.findViewById(R.id.et_freight)).getText().toString());
        click(sign.findViewById(R.id.tv_queren));
        settle();
        assertEquals("协议已签署", toastText());
        assertEquals(2, pending.get("status"));
    }

    /**
     * Both agreement endpoints fail, so initiating and signing each show the HTTP error text, and
     * neither screen finishes.
     */
    @Test
    public void agreementsThatFailToBeSentSaySoAndStayOpen() {
        driver();
        waybill("钢材", "0", 0);
        waybill("水泥", "0", 1);
        server.fail("initiateProtocol");
        server.fail("confirmProtocol");
        FaQiXieYiActivity initiate = open(waybillTab(0), R.id.tv_xieyi, FaQiXieYiActivity.class);
        click(initiate.findViewById(R.id.tv_faqi));
        settle();
        assertEquals("HTTP 500 Server Error", toastText());
        assertFalse(initiate.isFinishing());

        FaQiXieYiActivity sign = open(waybillTab(1), R.id.tv_xieyi, FaQiXieYiActivity.class);
        // The toast is reset so the second check cannot pass on the toast left by the failed
        // initiate.
        ShadowToast.reset();
        click(sign.findViewById(R.id.tv_queren));
        settle();
        assertEquals("HTTP 500 Server Error", toastText());
        assertFalse(sign.isFinishing());
    }

    /**
     * A refusal needs a reason. Refusing returns the waybill from status 1 to 0 and stores the
     * typed reason as refusalReasons.
     */
    @Test
    public void anAgreementIsRefusedWithAReason() {
        driver();
        Map<String, Object> unsigned = waybill("钢材", "0", 1);
        waybill("水泥", "0", 0);
        FaQiXieYiActivity sign = open(waybillTab(1), R.id.tv_xieyi, FaQiXieYiActivity.class);
        click(sign.findViewById(R.id.tv_juqian));
        assertEquals("请填写拒签原因", toastText());
        ((EditText) sign.findViewById(R.id.et_reason)).setText("运费太低");
        click(sign.findViewById(R.id.tv_juqian));
        settle();
        assertEquals("已拒签", toastText());
        assertEquals(0, unsigned.get("status"));
        assertEquals("运费太低", unsigned.get("refusalReasons"));
    }

    /**
     * The date and tonnage are set straight on the views, but a submit without a photo is still
     * refused. One picked image gives one item in the photo list. Unloading moves status 2 to 3
     * and stores the tonnage as typed, the date and an image URL ending in the file name.
     */
    @Test
    public void aWaybillInTransitIsUnloadedWithItsPhotos() {
        driver();
        Map<String, Object> transit = waybill("钢材", "0", 2);
        waybill("水泥", "0", 3);
        XieHuoActivity xieHuo = open(waybillTab(2), R.id.tv_xiehuo, XieHuoActivity.class);
        ((TextView) xieHuo.findViewById(R.id.shijian)).setText("2026-12-17");
        ((EditText) xieHuo.findViewById(R.id.dunshu)).setText("29.5");
        click(xieHuo.findViewById(R.id.btn));
        assertEquals("请上传卸货照片", toastText());

        click(xieHuo.findViewById(R.id.iv_upload));
        pickImage("unload.png");
        settle();
        assertEquals(1, ((RecyclerView) xieHuo.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(xieHuo.findViewById(R.id.btn));
        settle();

        assertEquals("卸货成功", toastText());
        assertEquals(3, transit.get("status"));
        assertEquals("29.5", transit.get("unloadWeight"));
        assertEquals("2026-12-17", transit.get("unloadingTime"));
        assertTrue(((String) transit.get("unloadImgUrl")).endsWith("unload.png"));
    }

    /**
     * A submit with no photo is refused. After one is added, the stored receiptImgUrl must be an
     * http URL ending in receipt.png.
     */
    @Test
    public void receiptsOfAnUnloadedWaybillAreUploaded() {
        driver();
        Map<String, Object> unpaid = waybill("钢材", "0", 3);
        waybill("水泥", "0", 2);
        HuiDanShangChuanActivity huiDan = open(waybillTab(3), R.id.tv_huidan, HuiDanShangChuanActivity.class);
        click(huiDan.findViewById(R.id.tv_submit));
        assertEquals("请添加回单照片", toastText());

        click(huiDan.findViewById(R.id.iv_add));
        pickImage("receipt.png");
        click(huiDan.findViewById(R.id.tv_submit));
        settle();

        assertEquals("回单上传成功", toastText());
        assertTrue(((String) unpaid.get("receiptImgUrl")).matches("http://.*receipt\\.png"));
    }

    /**
     * When uploadReceipt fails, this screen shows its own busy message rather than the HTTP error
     * text, and it stays open.
     */
    @Test
    public void receiptsThatFailToBeSentSaySoAndStayOpen() {
        driver();
        waybill("钢材", "0", 3);
        server.fail("uploadReceipt");
        HuiDanShangChuanActivity huiDan = open(waybillTab(3), R.id.tv_huidan, HuiDanShangChuanActivity.class);
        click(huiDan.findViewById(R.id.iv_add));
        pickImage("receipt.png");
        click(huiDan.findViewById(R.id.tv_submit));
        settle();

        assertEquals("服务器繁忙", toastText());
        assertFalse(huiDan.isFinishing());
    }

    /**
     * Three tags are shown, and a submit without a level is refused. Picking the first level and
     * the second tag sends evaluationLevel 1.0, as the parsed body holds numbers as doubles, and
     * the tag id list "2". The waybill's isComment then becomes 1.
     */
    @Test
    public void theShipperIsReviewedAfterUnloading() {
        driver();
        Map<String, Object> unpaid = waybill("钢材", "0", 3);
        waybill("水泥", "0", 0);
        CommentActivity comment = open(waybillTab(3), R.id.tv_pingjia, CommentActivity.class);
        LinearLayout tags = comment.findViewById(R.id.ll_tags);
        assertEquals(3, tags.getChildCount());

        click(comment.findViewById(R.id.tv_submit));
        assertEquals("请选择评价等级", toastText());
        ((RadioButton) ((RadioGroup) comment.findViewById(R.id.rg_level)).getChildAt(0)).setChecked(true);
        ((CheckBox) tags.getChildAt(1)).setChecked(true);
        ((EditText) comment.findViewById(R.id.et_content)).setText("结算及时");
        click(comment.findViewById(R.id.tv_submit));
        settle();

        assertEquals("评价成功", toastText());
        assertEquals(1, unpaid.get("isComment"));
        Map<String, Object> body = server.last("tmsAssessment/add").json();
        assertEquals(1.0, body.get("evaluationLevel"));
        assertEquals("2", body.get("assessmentTagIdList"));
    }

    /** Presses the button of the first row, then opens the screen it started. */
    private <T extends android.app.Activity> T open(MainActivity main, int button, Class<T> type) {
        click(inRow(main, 0, button));
        T screen = next(main, type);
        settle();
        return screen;
    }
}
