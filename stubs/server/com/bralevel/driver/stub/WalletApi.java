package com.bralevel.driver.stub;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of the wallet, bank cards and payments. The wallet's balance is the driver record's
 * accountBalance; bills, cards and ChengYunTong accounts (one per platform company) are kept per
 * driver. The Alipay order stands in for a payment service: it stays unpaid and moves no money.
 * Bank card OCR knows the card photos registered with {@link #cardPhoto}, by file name.
 */
public class WalletApi extends Area {
    private static final String[][] COMPANIES = {{"A01A01", "华运物流有限公司"}, {"A01A02", "顺达运输有限公司"},
            {"A01A03", "通程供应链有限公司"}, {"A01A04", "远航货运有限公司"}};
    private static final String[][] BANKS = {{"中国工商银行北京朝阳支行", "102100000458"},
            {"中国工商银行上海浦东分行", "102290000125"}, {"中国建设银行北京西城支行", "105100000217"},
            {"中国建设银行广州天河支行", "105581000306"}, {"中国农业银行北京海淀支行", "103100000093"},
            {"中国银行深圳分行", "104584000003"}};
    private static final String[] PLATFORM = {"platformBankCertName", "货运平台科技有限公司",
            "platformBankCardNo", "110912345610101", "platformBranchName", "招商银行北京分行营业部",
            "platformContactLine", "308100005019"};

    private final Map<Object, List<Map<String, Object>>> bills = new HashMap<>();
    private final Map<Object, List<Map<String, Object>>> cards = new HashMap<>();
    private final Map<Object, Map<String, Map<String, Object>>> accounts = new HashMap<>();
    private final Map<String, Map<String, Object>> cardPhotos = new HashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> transfers = new ArrayList<>();

    @Override
    protected void reset() {
        bills.clear();
        cards.clear();
        accounts.clear();
        cardPhotos.clear();
        orders.clear();
        transfers.clear();
    }

    @Override
    protected void register() {
        on("GET ntocc/tmsExpenseRecord/queryList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> bill : of(bills, c.driver())) {
                if (bill.get("serialNumberType").equals(c.query("serialNumberType"))) {
                    list.add(bill);
                }
            }
            return page(list, c);
        });
        on("GET ntocc/alipay/goAlipay", c -> {
            BigDecimal amount = amount(c.query("totalAmount"));
            if (amount == null) {
                return fail(500, "请输入正确的充值金额");
            }
            Map<String, Object> order = record("driverId", c.driver().get("id"), "totalAmount", amount,
                    "tradeStatus", "WAIT_BUYER_PAY");
            orders.add(order);
            return ok(order, "订单未支付");
        });
        on("POST tmsMyBankUser/tmsMyBankUser/queryOffLineMyBankUser", c -> ok(record((Object[]) PLATFORM)));
        on("POST tmsMyBankUser/tmsMyBankUser/offLineTransfer", c -> {
            if (amount(c.param("money")) == null || c.param("imgUrl") == null || c.param("imgUrl").isEmpty()) {
                return fail(500, "请填写转账金额并上传转账凭证");
            }
            Map<String, Object> transfer = c.json();
            transfer.put("driverId", c.driver().get("id"));
            transfer.put("auditStatus", "待审核");
            transfers.add(transfer);
            return ok(null, "提交成功，请等待平台审核");
        });
        on("GET ntocc/tmsBankCard/queryList", c -> page(of(cards, c.driver()), c));
        on("POST ntocc/tmsBankCard/add", c -> {
            List<Map<String, Object>> mine = of(cards, c.driver());
            String number = c.param("bankCardNumber");
            if (number == null || c.param("accountOwnerName") == null || c.param("bankId") == null) {
                return fail(500, "银行卡信息不完整");
            }
            for (Map<String, Object> card : mine) {
                if (number.equals(card.get("bankCardNumber"))) {
                    return fail(500, "该银行卡已绑定");
                }
            }
            Map<String, Object> card = record("bankName", c.param("bankName"), "bankId", c.param("bankId"),
                    "bankCardNumber", number, "accountOwnerName", c.param("accountOwnerName"),
                    "bindingPhone", c.param("bindingPhone"), "isDefault", mine.isEmpty() ? 1 : 0);
            mine.add(card);
            return ok(card.get("id"), "添加成功");
        });
        on("GET esign/BankCard", c -> {
            String url = String.valueOf(c.query("imgUrl"));
            Map<String, Object> card = cardPhotos.get(url.substring(url.lastIndexOf('/') + 1));
            return card == null ? fail(500, "未识别到银行卡，请重新上传") : ok(card);
        });
        on("GET pubPayBanka/queryList", c -> {
            String name = c.query("bankLname");
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] bank : BANKS) {
                if (name == null || bank[0].contains(name)) {
                    list.add(record("bankLname", bank[0], "bankCode", bank[1]));
                }
            }
            return page(list, c);
        });
        on("PUT ntocc/home/cashWithdrawal", c -> {
            Map<String, Object> driver = c.driver();
            Map<String, Object> card = find(of(cards, driver), c.param("bankCardId"));
            BigDecimal money = amount(c.param("money"));
            String org = c.param("sysOrgCode");
            Map<String, Object> holder = org == null ? driver : accounts(driver).get(org);
            String key = org == null ? "accountBalance" : "banlance";
            if (card == null || money == null || holder == null) {
                return fail(500, card == null ? "请选择银行卡" : money == null ? "请输入正确的提现金额" : "账户未开通");
            }
            BigDecimal balance = new BigDecimal(String.valueOf(holder.get(key)));
            if (balance.compareTo(money) < 0) {
                return fail(500, "余额不足");
            }
            holder.put(key, balance.subtract(money));
            bill(driver, "0", "提现至" + card.get("bankName"), money.negate());
            return ok(null, "提现成功");
        });
        on("GET tonglian/tmsTonglianUser/queryAccountStatus", c -> {
            Map<String, Object> driver = c.driver();
            if (!driver.get("id").equals(c.query("userId"))) {
                return fail(500, "用户不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] company : COMPANIES) {
                Map<String, Object> account = accounts(driver).get(company[0]);
                list.add(record("sysOrgCode", company[0], "platformCompanyName", company[1],
                        "accountStatus", account == null ? 0 : 1,
                        "banlance", account == null ? BigDecimal.ZERO : account.get("banlance")));
            }
            return ok(list);
        });
        on("GET tonglian/tmsTonglianUser/openAnAccount", c -> {
            Map<String, Object> driver = c.driver();
            Map<String, Object> card = find(of(cards, driver), c.query("id"));
            String org = c.query("sysOrgCode");
            if (card == null || companyName(org) == null || accounts(driver).containsKey(org)) {
                return fail(500, card == null ? "银行卡不存在" : companyName(org) == null ? "开户公司不存在" : "该公司账户已开通");
            }
            openAccount(driver, org, BigDecimal.ZERO).put("bankCardId", card.get("id"));
            String page = "<html><body>" + companyName(org) + "承运通账户已开通，持卡人" + card.get("accountOwnerName")
                    + "，银行卡" + card.get("bankCardNumber") + "</body></html>";
            return ok(server.putFile("sign.html", page.getBytes(StandardCharsets.UTF_8)), "开户成功");
        });
        on("POST ntocc/mybank/merchPreapply", c -> {
            Map<String, Object> driver = c.driver();
            if (!Integer.valueOf(1).equals(driver.get("isNeedAuthorize"))) {
                return ok(record("backUrl", "", "resultMsg", "支付账户已授权"));
            }
            String page = "<html><body>支付账户授权：" + driver.get("phone") + "</body></html>";
            return ok(record("backUrl", server.putFile("authorize.html", page.getBytes(StandardCharsets.UTF_8)),
                    "resultMsg", "请完成支付账户授权"));
        });
    }

    /** Adds a bill of the driver, newest first: serialNumberType 0 balance, 1 oil card, 4 deposit. */
    public synchronized void bill(Map<String, Object> driver, String serialNumberType, String remark, BigDecimal money) {
        of(bills, driver).add(0, record("serialNumberType", serialNumberType, "remark", remark,
                "money", money, "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }

    /** Opens the driver's ChengYunTong account with the company; returns the live account record. */
    public synchronized Map<String, Object> openAccount(Map<String, Object> driver, String sysOrgCode, BigDecimal balance) {
        Map<String, Object> account = record("sysOrgCode", sysOrgCode, "banlance", balance);
        accounts(driver).put(sysOrgCode, account);
        return account;
    }

    /** Makes OCR read the photo uploaded under this file name as this card. */
    public synchronized void cardPhoto(String fileName, String bankCardNumber, String bankName) {
        cardPhotos.put(fileName, record("bankCardNumber", bankCardNumber, "bankName", bankName));
    }

    private Map<String, Map<String, Object>> accounts(Map<String, Object> driver) {
        return accounts.computeIfAbsent(driver.get("id"), k -> new LinkedHashMap<>());
    }

    private static List<Map<String, Object>> of(Map<Object, List<Map<String, Object>>> lists, Map<String, Object> driver) {
        return lists.computeIfAbsent(driver.get("id"), k -> new ArrayList<>());
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static String companyName(String sysOrgCode) {
        for (String[] company : COMPANIES) {
            if (company[0].equals(sysOrgCode)) {
                return company[1];
            }
        }
        return null;
    }

    /** A positive amount, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text);
            return amount.signum() > 0 ? amount : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A record with a new id and the given keys and values. */
    private static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", UUID.randomUUID().toString().replace("-", ""));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            record.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return record;
    }
}
