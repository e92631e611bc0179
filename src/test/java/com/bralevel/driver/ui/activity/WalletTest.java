/*
 * Drives the wallet screens: balance and bills, Alipay and offline recharge, withdrawal to a bank
 * card, adding a card from a photo, and the ChengYunTong per-company accounts. Setup logs a driver
 * in and keeps the backend's live driver map, which tests change (balance, auditStatus,
 * paymentType) before opening a screen. Assertions read that same map, the toasts, and the
 * requests recorded by server.last. Private helpers call ApiService directly with the stored token
 * to seed cards, store the driver's own info or read account balances, blocking on the first
 * emission. Every test runs at the w360dp-h800dp screen size set by @Config.
 */
package com.bralevel.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.AppTest;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.AccountBalanceChengYunTongBean;
import com.bralevel.driver.model.XiaoFeiJiLu;
import com.bralevel.driver.network.ApiService;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.stub.WalletApi;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/** Jobs 34-35: the wallet, recharge, withdrawal, bank cards and the ChengYunTong accounts. */
@Config(qualifiers = "w360dp-h800dp")
public class WalletTest extends AppTest {
    /**
     * Stub area from the test server used to seed bills, opened company accounts and card-photo
     * recognition results.
     */
    private WalletApi wallet;
    /**
     * The backend's driver record returned by loginAs. Puts on it are seen by the screens, and the
     * tests read it back to check what requests changed.
     */
    private Map<String, Object> driver;

    /**
     * The name and identity number are read back later: the card form prefills the name and the
     * ChengYunTong authorization screen shows the identity number.
     */
    @Before
    public void setUpDriver() {
        wallet = server.area(WalletApi.class);
        driver = loginAs("13800000001", "pw123456");
        driver.put("driverName", "张三");
        driver.put("identificationNumber", "110101199001011234");
    }

    /**
     * Bills of type "0" are listed and the type "4" deposit refund is not, so the wallet list is
     * checked to filter by that type. The balance keeps its BigDecimal scale, so it shows as
     * "350.50".
     */
    @Test
    public void walletShowsBalanceAndBills() {
        driver.put("accountBalance", new BigDecimal("350.50"));
        wallet.bill(driver, "0", "运费收入", new BigDecimal("500.00"));
        wallet.bill(driver, "0", "提现至中国银行", new BigDecimal("-149.50"));
        wallet.bill(driver, "4", "定金退还", new BigDecimal("100.00"));
        WalletActivity activity = start(WalletActivity.class, null);
        settle();

        assertEquals("350.50", text(activity, R.id.tv_yue));
        assertTrue(shown(activity, "运费收入") && shown(activity, "+500.00") && shown(activity, "-149.50"));
        assertFalse(shown(activity, "定金退还"));
    }

    /**
     * No auditStatus is set here, so tapping withdraw shows the rl_zhifu prompt instead of opening
     * withdrawal, and confirming it goes to personal certification.
     */
    @Test
    public void uncertifiedDriverIsSentToCertification() {
        WalletActivity activity = start(WalletActivity.class, null);
        settle();
        click(activity, R.id.rl_tixian);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_zhifu).getVisibility());
        click(activity, R.id.tv_quedingn);

        assertEquals(GeRenRenZhengActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Choosing Alipay sends a goAlipay request with totalAmount 100 but ends with the unpaid
     * toast. The balance stays 80, so starting a recharge credits nothing.
     */
    @Test
    public void alipayRechargeStaysUnpaid() {
        driver.put("accountBalance", new BigDecimal("80"));
        WalletActivity walletScreen = start(WalletActivity.class, null);
        settle();
        click(walletScreen, R.id.rl_chongzhi);
        RechargeiActivity activity = next(walletScreen, RechargeiActivity.class);
        type(activity, R.id.et_money, "100");
        click(activity, R.id.tv_zhifubao);
        settle();

        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals("100", server.last("goAlipay").query("totalAmount"));
        assertEquals(new BigDecimal("80"), driver.get("accountBalance"));
    }

    /**
     * The typed amount 200 is carried to the offline-transfer screen and sent as "money" with the
     * uploaded proof's URL. Confirming finishes both that screen and the recharge screen beneath
     * it.
     */
    @Test
    public void offlineTransferClosesRecharge() {
        RechargeiActivity recharge = start(RechargeiActivity.class, null);
        type(recharge, R.id.et_money, "200");
        click(recharge, R.id.tv_xianxia);
        PersonalRechargeActivity activity = next(recharge, PersonalRechargeActivity.class);
        settle();
        assertEquals("货运平台科技有限公司", text(activity, R.id.tv_name));
        click(activity, R.id.iv_upload);
        pickImage("proof.png");
        click(activity, R.id.tv_confirm);
        settle();

        assertEquals("提交成功，请等待平台审核", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing() && recharge.isFinishing());
        Map<String, Object> sent = server.last("offLineTransfer").json();
        assertEquals("200", sent.get("money"));
        assertTrue(String.valueOf(sent.get("imgUrl")).endsWith(".png"));
    }

    /**
     * auditStatus 2 lets withdraw open CashWithdrawActivity, unlike the uncertified test.
     * Withdrawing 120 from 500 must leave 380 and add a bill, and the bill names the chosen card's
     * bank.
     */
    @Test
    public void withdrawLowersBalanceAndAddsBill() {
        driver.put("auditStatus", 2);
        driver.put("accountBalance", new BigDecimal("500"));
        addCard("6222000011112222", "中国工商银行北京朝阳支行");
        // The id of the second card is kept because the withdrawal request must carry it after
        // spinner position 1 is chosen.
        String second = addCard("6217000033334444", "中国建设银行北京西城支行");
        WalletActivity walletScreen = start(WalletActivity.class, null);
        settle();
        click(walletScreen, R.id.rl_tixian);
        CashWithdrawActivity activity = next(walletScreen, CashWithdrawActivity.class);
        settle();
        assertEquals("500", text(activity, R.id.tv_balance));
        ((Spinner) activity.findViewById(R.id.sp_card)).setSelection(1);
        type(activity, R.id.et_money, "120");
        click(activity, R.id.tv_confirm);
        settle();

        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(second, server.last("cashWithdrawal").json().get("bankCardId"));
        assertEquals(new BigDecimal("380"), driver.get("accountBalance"));
        // Page 1 of the type "0" bills, size 10, is read straight from the API, and its first
        // record is expected to be the new withdrawal.
        XiaoFeiJiLu.ResultBean.RecordsBean bill = api().XiaoFeiJiLu(token(), 1, 10, "0").toBlocking().first().result.records.get(0);
        // The remark and the amount are joined so one check covers both: the bank name of the
        // second card and -120.
        assertEquals("提现至中国建设银行北京西城支行 -120", bill.remark + " " + bill.money);
    }

    /**
     * Opening CashWithdrawActivity directly skips the "mine" tab, so storeOwn supplies the driver
     * info it would have stored. An empty amount and 150 against a balance of 100 are both refused
     * by toast, and no cashWithdrawal request is recorded.
     */
    @Test
    public void withdrawRefusesEmptyOrTooLargeAmount() {
        driver.put("accountBalance", new BigDecimal("100"));
        addCard("6222000011112222", "中国工商银行北京朝阳支行");
        storeOwn();
        CashWithdrawActivity activity = start(CashWithdrawActivity.class, null);
        settle();
        click(activity, R.id.tv_confirm);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_money, "150");
        click(activity, R.id.tv_confirm);

        assertEquals("提现金额不能大于可提现余额", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("cashWithdrawal"));
    }

    /**
     * Registering card.png with the stub lets picking that image fill in the card number. The bank
     * picker lists only branches of the recognised bank, and choosing row 0 fills the branch. The
     * request then sends that branch's bankId, and the card list shows both cards.
     */
    @Test
    public void cardIsAddedWithOcrAndBankCode() {
        addCard("6222000011112222", "中国工商银行北京朝阳支行");
        storeOwn();
        wallet.cardPhoto("card.png", "6217000033334444", "中国建设银行");
        YinHangKaLieBiaoActivity list = start(YinHangKaLieBiaoActivity.class, null);
        settle();
        click(list, R.id.tv_action);
        BangKaActivity activity = next(list, BangKaActivity.class);
        assertEquals("张三", text(activity, R.id.et_name));
        click(activity, R.id.iv_card);
        pickImage("card.png");
        settle();
        assertEquals("6217000033334444", text(activity, R.id.et_card_number));
        click(activity, R.id.tv_bank);
        // The bank field is opened for a result, so its intent is taken from the
        // started-for-result queue and used to build the picker.
        Intent toBanks = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelectBankCodeActivity banks = Robolectric.buildActivity(SelectBankCodeActivity.class, toBanks).setup().get();
        settle();
        assertTrue(shown(banks, "中国建设银行广州天河支行"));
        assertFalse(shown(banks, "中国工商银行北京朝阳支行"));
        row(banks, 0).performClick();
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are handed back to the card form by hand.
        shadowOf(activity).receiveResult(toBanks, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行北京西城支行", text(activity, R.id.tv_bank));
        type(activity, R.id.et_phone, "13900000000");
        click(activity, R.id.tv_confirm);
        settle();

        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        assertEquals("105100000217", server.last("tmsBankCard/add").json().get("bankId"));
        YinHangKaLieBiaoActivity again = start(YinHangKaLieBiaoActivity.class, null);
        settle();
        assertTrue(shown(again, "6222000011112222") && shown(again, "6217000033334444"));
    }

    /**
     * paymentType 7 is set before opening the screen so the company-account list is shown. The
     * list shows the total 500.00, a "not opened" entry and the two opened accounts. Row 1 opens
     * the 300.00 account, and ll_djye switches its bills from type "0" to the type "4" deposit
     * bills.
     */
    @Test
    public void chengYunTongAccountsLeadToCompanyWallet() {
        driver.put("paymentType", 7);
        driver.put("accountBalance", new BigDecimal("500.00"));
        wallet.openAccount(driver, "A01A02", new BigDecimal("300.00"));
        wallet.openAccount(driver, "A01A03", new BigDecimal("200.00"));
        wallet.bill(driver, "0", "运费收入", new BigDecimal("300.00"));
        wallet.bill(driver, "4", "定金退还", new BigDecimal("50.00"));
        AccountBalanceChengYunTongActivity accounts = start(AccountBalanceChengYunTongActivity.class, null);
        settle();
        assertEquals("￥500.00", text(accounts, R.id.tv_zhanghuyue));
        assertTrue(shown(accounts, "未开户") && shown(accounts, "￥300.00") && shown(accounts, "￥200.00"));
        row(accounts, 1).performClick();
        WalletChengYunTongActivity activity = next(accounts, WalletChengYunTongActivity.class);
        settle();
        assertEquals("￥300.00", text(activity, R.id.tv_zhanghuyue));
        assertTrue(shown(activity, "运费收入"));
        click(activity, R.id.ll_djye);
        settle();

        assertTrue(shown(activity, "定金退还"));
        assertFalse(shown(activity, "运费收入"));
    }

    @Test
    public void companyAccountWithdrawalNamesTheCompany() {
        driver.put("paymentType", 7);
        wallet.openAccount(driver, "A01A02", new BigDecimal("300.00"));
        addCard("6222000011112222", "中国工商银行北京朝阳支行");
        // The extras give the company name, the amount 300.00 and the sysOrgCode of the opened
        // account; the withdrawal screen shows the company name it received.
        WalletChengYunTongActivity companyWallet = start(WalletChengYunTongActivity.class, new Bun()
                .putString("companyName", "顺达运输有限公司").putString("AccountAmount", "300.00").putString("sysOrgCode", "A01A02").ok());
        settle();
        click(companyWallet, R.id.ll_tixian);
        CashWithdrawActivity activity = next(companyWallet, CashWithdrawActivity.class);
        settle();
        assertEquals("顺达运输有限公司", text(activity, R.id.tv_company_name));
        type(activity, R.id.et_money, "50");
        click(activity, R.id.tv_confirm);
        settle();

        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // Withdrawing 50 from 300.00 must leave "250.00" on the account at index 1 of the server's
        // list, as the backend formats it.
        assertEquals("250.00", accountsOnServer().result.get(1).banlance);
    }

    /**
     * The bank picker's result is injected directly with a branch name and code, so no picker
     * screen is built. After the card is confirmed, the authorization screen shows the stored
     * identity number and lets a company be picked in a dialog. Confirming opens the web
     * authorization screen with a "data" bundle holding a url, and sets the account at index 3 to
     * status 1.
     */
    @Test
    public void accountIsOpenedWithTheNewCard() {
        driver.put("paymentType", 7);
        storeOwn();
        BangKaActivity card = start(BangKaActivity.class, null);
        type(card, R.id.et_card_number, "6217000033334444");
        click(card, R.id.tv_bank);
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("bankLname", "中国建设银行北京西城支行").putExtra("bankCode", "105100000217"));
        type(card, R.id.et_phone, "13900000000");
        click(card, R.id.tv_confirm);
        settle();
        AuthorizeChengYunTongActivity activity = next(card, AuthorizeChengYunTongActivity.class);
        settle();
        assertEquals("110101199001011234", text(activity, R.id.tv_id_card));
        click(activity, R.id.tv_company);
        clickInDialog("远航货运有限公司");
        assertEquals("远航货运有限公司", text(activity, R.id.tv_company));
        click(activity, R.id.tv_confirm);
        settle();

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorizationChengYunTongWebActivity.class.getName(), web.getComponent().getClassName());
        assertNotNull(web.getBundleExtra("data").getString("url"));
        assertEquals(1, accountsOnServer().result.get(3).accountStatus);
    }

    private static ApiService api() {
        return Net.getService();
    }

    /**
     * Reads the token of the user stored by loginAs in setUp; each API helper below depends on it.
     */
    private static String token() {
        return new UserUtil(RuntimeEnvironment.getApplication()).getUser().getResult().getToken();
    }

    /** Stores the driver's info as the "mine" tab does before it opens the wallet screens. */
    private static void storeOwn() {
        new UserUtil(RuntimeEnvironment.getApplication()).putOwn(api().DriverInfo(token()).toBlocking().first());
    }

    /** Adds a card through the backend, returning its id. */
    private static String addCard(String number, String bankName) {
        Map<String, String> card = new HashMap<>();
        card.put("accountOwnerName", "张三");
        card.put("bankCardNumber", number);
        card.put("bankName", bankName);
        card.put("bankId", "105100000217");
        card.put("bindingPhone", "13900000000");
        return api().TmsbankCardChengYunTongAdd(token(), card).toBlocking().first().result;
    }

    private AccountBalanceChengYunTongBean accountsOnServer() {
        // The driver's "id" is read from the backend map and passed as a string to list that
        // driver's company accounts.
        return api().AccountBalanceList(token(), String.valueOf(driver.get("id"))).toBlocking().first();
    }
    private static View row(Activity activity, int position) {
        // The main looper is idled first so the RecyclerView has laid out and bound its rows;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean shown(Activity activity, String text) {
        // The main looper is idled so pending UI work is done before the window's view tree is
        // searched for the text.
        shadowOf(Looper.getMainLooper()).idle();
        return withText(activity.getWindow().getDecorView(), text) != null;
    }
}
