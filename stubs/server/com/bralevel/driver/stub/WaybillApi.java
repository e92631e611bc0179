package com.bralevel.driver.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of waybills. Waybills are made when an order is taken (CargoApi's payDeposit), then
 * move through their states by the driver's actions: status 0 pending -> initiateProtocol -> 1
 * unsigned -> confirmProtocol -> 2 in transit (refusalAgreement back to 0; cancelOrder from 0 or 1
 * to 5 cancelled) -> unloadOrder -> 3 unpaid, whose fees are paid through ChengYunTong once the
 * driver has authorized each (payCommissions gives the page that authorizes it). Also the
 * background location reports (appRunBatted).
 */
public class WaybillApi extends Area {
    private static final String[] STATUS = {"待处理", "未签约", "运输中", "待支付", "已完成", "已取消"};
    /** The fees of an unloaded waybill: buttonState and share of the freight. */
    private static final int[][] FEES = {{1, 30}, {2, 40}, {4, 10}, {5, 10}, {6, 10}};
    /** buttonState of each paymentType that payCommissions is sent (index = paymentType). */
    private static final int[] PAYMENT_TYPES = {0, 1, 2, 6, 3, 4, 5};

    /** The waybills, oldest first: {id, orderId, status, transportationNumber, lineTitleLeft/Right, goodsName, driverId, ...}. */
    public final List<Map<String, Object>> waybills = new ArrayList<>();
    /** The background location reports, oldest first: {driverId, latitude, longitude, speed, address, time}. */
    public final List<Map<String, Object>> reports = new ArrayList<>();
    /** Fees waiting for the driver's authorization, by the code in the authorization page's address. */
    private final Map<String, Map<String, Object>> authorizations = new LinkedHashMap<>();

    @Override
    protected void reset() {
        waybills.clear();
        reports.clear();
        authorizations.clear();
    }

    @Override
    protected void register() {
        on("GET ntocc/tmsTransportNote/queryList", c -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> waybill : mine(c)) {
                if (matches(waybill, c)) {
                    found.add(0, waybill);
                }
            }
            return ok(found);
        });
        on("GET ntocc/tmsTransportNote/queryTransportNoteDetailMapById", c -> {
            Map<String, Object> waybill = find(mine(c), c.query("id"));
            return waybill == null ? fail(500, "运单不存在") : ok(detail(waybill));
        });
        on("PUT ntocc/tmsTransportNote/urge", c -> act(c, 3, waybill -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (today.equals(waybill.get("urgeDate"))) {
                return fail(500, "今天已催过款，请耐心等待");
            }
            waybill.put("urgeDate", today);
            return ok(null, "催款成功");
        }));
        on("PUT ntocc/tmsTransportNote/cancelOrder", c -> act(c, -1, waybill -> {
            if (!waybill.get("status").equals(0) && !waybill.get("status").equals(1)) {
                return fail(500, "运单" + STATUS[(int) waybill.get("status")] + "，不能取消");
            }
            if (blank(c.param("cancelReason"))) {
                return fail(500, "请选择取消原因");
            }
            waybill.put("cancelReason", c.param("cancelReason"));
            return to(waybill, 5, "取消成功");
        }));
        on("PUT ntocc/tmsTransportNote/manageDeposit", c -> act(c, -1, waybill -> {
            BigDecimal deposit = new BigDecimal((String) waybill.get("depositAmount"));
            if (deposit.signum() <= 0 || !waybill.get("depositStatus").equals(0)) {
                return fail(500, deposit.signum() <= 0 ? "该运单没有定金" : "定金已处理");
            }
            if ("1".equals(c.param("type"))) {
                Map<String, Object> driver = c.driver();
                driver.put("accountBalance", ((BigDecimal) driver.get("accountBalance")).add(deposit));
                server.area(WalletApi.class).bill(driver, "4", "退还定金 " + waybill.get("transportationNumber"), deposit);
                waybill.put("depositStatus", 1);
                return ok(null, "定金已退还");
            }
            if ("2".equals(c.param("type"))) {
                waybill.put("depositStatus", 2);
                return ok(null, "定金已扣除");
            }
            return fail(500, "请选择退还或扣除");
        }));
        on("PUT ntocc/tmsTransportNote/initiateProtocol", c -> act(c, 0, waybill -> {
            if (blank(c.param("freight")) || new BigDecimal(c.param("freight")).signum() <= 0) {
                return fail(500, "请填写运费");
            }
            waybill.put("freight", new BigDecimal(c.param("freight")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            waybill.put("refusalReasons", "");
            return to(waybill, 1, "协议已发起");
        }));
        on("PUT ntocc/tmsTransportNote/confirmProtocol", c -> act(c, 1, waybill -> to(waybill, 2, "协议已签署")));
        on("PUT ntocc/tmsTransportNote/refusalAgreement", c -> act(c, 1, waybill -> {
            waybill.put("refusalReasons", blank(c.param("refusalReasons")) ? "" : c.param("refusalReasons"));
            return to(waybill, 0, "已拒签");
        }));
        on("PUT ntocc/tmsTransportNote/unloadOrderVerification", c -> act(c, 2, waybill -> ok(null, "可以卸货")));
        on("PUT ntocc/tmsTransportNote/unloadOrder", c -> act(c, 2, waybill -> {
            if (blank(c.param("unloadingTime")) || blank(c.param("unloadWeight")) || blank(c.param("unloadImgUrl"))) {
                return fail(500, "请填写卸货时间、卸货吨数并上传卸货照片");
            }
            for (String key : new String[]{"unloadingTime", "unloadWeight", "unloadImgUrl"}) {
                waybill.put(key, c.param(key));
            }
            return to(waybill, 3, "卸货成功");
        }));
        on("PUT ntocc/tmsTransportNote/uploadReceipt", c -> act(c, 3, waybill -> {
            if (blank(c.param("receiptImgUrl"))) {
                return fail(500, "请上传回单照片");
            }
            waybill.put("receiptImgUrl", c.param("receiptImgUrl"));
            return ok(null, "回单已上传");
        }));
        on("PUT ntocc/tmsTransportNote/appointPayeeAgent", c -> {
            Map<String, Object> payee = null;
            for (Map<String, Object> driver : server.area(AccountApi.class).drivers()) {
                if (driver.get("id").equals(c.param("payeeAgentId"))) {
                    payee = driver;
                }
            }
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (String id : blank(c.param("ids")) ? new String[0] : c.param("ids").split(",")) {
                Map<String, Object> waybill = find(mine(c), id);
                if (waybill == null || !waybill.get("status").equals(3)) {
                    return fail(500, "只能为待支付的运单指定收款人");
                }
                chosen.add(waybill);
            }
            if (payee == null || chosen.isEmpty()) {
                return fail(500, payee == null ? "请选择收款人" : "请选择运单");
            }
            for (Map<String, Object> waybill : chosen) {
                waybill.put("payeeId", payee.get("id"));
                waybill.put("payeeName", payee.get("driverName"));
            }
            return ok(null, "指定收款人成功");
        });
        on("POST tonglian/tmsTonglianUser/payCommissions", c -> {
            Map<String, Object> waybill = find(mine(c), c.param("transportnoteId"));
            if (waybill == null || !waybill.get("transportationNumber").equals(c.param("waybillNo"))) {
                return fail(500, "运单不存在");
            }
            int type = blank(c.param("paymentType")) ? 0 : Integer.parseInt(c.param("paymentType"));
            Map<String, Object> fee = null;
            for (Map<String, Object> f : fees(waybill)) {
                if (type > 0 && type < PAYMENT_TYPES.length && f.get("buttonState").equals(PAYMENT_TYPES[type])) {
                    fee = f;
                }
            }
            if (fee == null) {
                return fail(500, "请选择支付类型");
            }
            if (blank(c.param("money")) || new BigDecimal(c.param("money")).compareTo(new BigDecimal((String) fee.get("amount"))) != 0) {
                return fail(500, "申请金额与费用不符");
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            authorizations.put(code, fee);
            return ok(server.url("/jeecg-boot/tonglian/authorizeCommissions?code=" + code), "申请成功");
        });
        open("GET tonglian/authorizeCommissions", c -> {
            Map<String, Object> fee = authorizations.remove(c.query("code"));
            if (fee == null) {
                return new MockResponse().setResponseCode(404);
            }
            fee.put("tonglianAuditStatus", 2);
            return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8")
                    .setBody("<html><body><h3>承运通费用授权</h3><p>已授权支付 ￥" + fee.get("amount") + "</p></body></html>");
        });
        on("POST ntocc/tmsOrder/add", c -> act(c, 0, waybill -> {
            // The driver must be an active member of the captain's fleet (FleetApi).
            Map<String, Object> member = null;
            for (Map<String, Object> m : server.area(FleetApi.class).members(c.driver())) {
                if (m.get("driverId").equals(c.param("appointDriverId")) && Integer.valueOf(1).equals(m.get("status"))) {
                    member = m;
                }
            }
            if (member == null) {
                return fail(500, "请选择车队司机");
            }
            waybill.put("driverId", member.get("driverId"));
            return ok(waybill.get("id"), "下单成功");
        }));
        on("GET sys/dictItem/queryCommentItemShipper", c -> ok(server.area(MineApi.class).tags()));
        on("POST ntocc/tmsAssessment/add", c -> act(c, -1, waybill -> {
            int level = blank(c.param("evaluationLevel")) ? 0 : Integer.parseInt(c.param("evaluationLevel"));
            if (!waybill.get("status").equals(3) && !waybill.get("status").equals(4) || waybill.get("isComment").equals(1)) {
                return fail(500, waybill.get("isComment").equals(1) ? "该运单已评价" : "运单未卸货，不能评价");
            }
            if (level < 1 || level > 3) {
                return fail(500, "请选择评价等级");
            }
            Map<String, Object> driver = c.driver();
            server.area(MineApi.class).assessment((String) driver.get("id"), (String) driver.get("driverName"),
                    (String) waybill.get("shipperId"), (String) waybill.get("shipperName"), level,
                    blank(c.param("assessmentTagIdList")) ? "" : c.param("assessmentTagIdList"),
                    blank(c.param("content")) ? "" : c.param("content"));
            waybill.put("isComment", 1);
            return ok(null, "评价成功");
        }));
        on("POST ntocc/tmsTransportNote/appRunBatted", c -> {
            Map<String, Object> report = record("driverId", c.driver().get("id"));
            for (String key : new String[]{"latitude", "longitude", "speed", "address"}) {
                report.put(key, c.json().get(key));
            }
            report.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            reports.add(report);
            return ok(null, "上报成功");
        });
    }

    /**
     * Keeps a waybill made by taking an order, with the order's places, shipper and freight
     * (weight x unit price) and the state of its deposit.
     */
    public synchronized void addWaybill(Map<String, Object> waybill) {
        Map<String, Object> order = server.area(CargoApi.class).order((String) waybill.get("orderId"));
        for (String key : new String[]{"loadingCode", "unloadCode", "loadingTime", "companyName", "shipperName"}) {
            waybill.put(key, order.get(key));
        }
        waybill.put("shipperId", "shipper-" + order.get("phone"));
        waybill.put("shipperPhone", order.get("phone"));
        waybill.put("freight", new BigDecimal((String) order.get("singleVehicleWeight"))
                .multiply(new BigDecimal((String) order.get("transportationUnitPrice"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
        waybill.put("depositStatus", 0);
        waybill.put("refusalReasons", "");
        waybill.put("receiptImgUrl", "");
        waybill.put("payeeName", "");
        waybill.put("isComment", 0);
        waybill.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        waybills.add(waybill);
    }

    /** The waybill's fees (its ChengYunTong payments): made at the freight's shares when it is unloaded. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> fees(Map<String, Object> waybill) {
        if (waybill.get("fees") == null && ((int) waybill.get("status") == 3 || (int) waybill.get("status") == 4)) {
            BigDecimal freight = new BigDecimal((String) waybill.get("freight"));
            List<Map<String, Object>> fees = new ArrayList<>();
            for (int[] fee : FEES) {
                String amount = freight.multiply(BigDecimal.valueOf(fee[1])).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString();
                fees.add(record("buttonState", fee[0], "amount", amount, "notPaidFee", "未付￥" + amount,
                        "refusalReasons", "", "totalFee", waybill.get("freight"), "tonglianAuditStatus", 1));
            }
            waybill.put("fees", fees);
        }
        return waybill.get("fees") == null ? new ArrayList<>() : (List<Map<String, Object>>) waybill.get("fees");
    }

    private Map<String, Object> detail(Map<String, Object> waybill) {
        Map<String, Object> driver = null;
        for (Map<String, Object> d : server.area(AccountApi.class).drivers()) {
            if (d.get("id").equals(waybill.get("driverId"))) {
                driver = d;
            }
        }
        Map<String, Object> order = record("unloadingData", waybill.get("unloadingTime") == null ? ""
                : ((String) waybill.get("unloadingTime")).split(" ")[0], "unloadingTime", "", "goodsWeight", waybill.get("singleVehicleWeight"));
        for (String key : new String[]{"lineTitleLeft", "lineTitleRight", "loadingDate", "loadingTime", "goodsType",
                "goodsName", "goodsUntis", "loadingAddress", "unloadAddress"}) {
            order.put(key, waybill.get(key));
        }
        return record("driverVehicleVO", record("driverName", driver.get("driverName"), "phone", driver.get("phone"),
                        "vehicleLicenseNumber", driver.get("vehicleLicenseNumber"), "driverAvatar", driver.get("avatar")),
                "tmsOrderDetailVO", order,
                "tmsTransportNoteDetailVO", record("transportationNumber", waybill.get("transportationNumber")),
                "feeStatus", fees(waybill));
    }

    /** Runs the action on the caller's waybill named by the call's id (transportNoteId), in that status unless -1. */
    private synchronized MockResponse act(Call c, int status, Action action) throws Exception {
        String id = c.param("id") != null ? c.param("id") : c.param("transportNoteId");
        Map<String, Object> waybill = find(mine(c), id);
        if (waybill == null) {
            return fail(500, "运单不存在");
        }
        if (status >= 0 && !waybill.get("status").equals(status)) {
            return fail(500, "运单" + STATUS[(int) waybill.get("status")] + "，不能操作");
        }
        return action.handle(waybill);
    }

    /** What an endpoint does with the waybill it acts on. */
    private interface Action {
        MockResponse handle(Map<String, Object> waybill) throws Exception;
    }

    private static MockResponse to(Map<String, Object> waybill, int status, String message) {
        waybill.put("status", status);
        return ok(null, message);
    }

    /** The caller's waybills: carried by the caller, or taken by the caller for a driver of the fleet. */
    private List<Map<String, Object>> mine(Call c) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> waybill : waybills) {
            if (c.driver().get("id").equals(waybill.get("driverId")) || c.driver().get("id").equals(waybill.get("takenBy"))) {
                found.add(waybill);
            }
        }
        return found;
    }

    /** Whether the waybill passes the list's filters; waybillType is the status. */
    private static boolean matches(Map<String, Object> waybill, Call c) {
        String created = ((String) waybill.get("createTime")).substring(0, 10);
        String days = c.query("daysToToday");
        if (!blank(days)) {
            Calendar since = Calendar.getInstance();
            since.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(days));
            if (created.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(since.getTime())) < 0) {
                return false;
            }
        }
        return (blank(c.query("waybillType")) || String.valueOf(waybill.get("status")).equals(c.query("waybillType")))
                && (blank(c.query("createStartTime")) || created.compareTo(c.query("createStartTime")) >= 0)
                && (blank(c.query("createEndTime")) || created.compareTo(c.query("createEndTime")) <= 0)
                && has(waybill, c, "loadingName", "lineTitleLeft", "loadingAddress")
                && has(waybill, c, "unloadName", "lineTitleRight", "unloadAddress")
                && has(waybill, c, "shipperName", "shipperName") && has(waybill, c, "shipperPhone", "shipperPhone")
                && has(waybill, c, "companyName", "companyName") && has(waybill, c, "transportationNumber", "transportationNumber");
    }

    /** Whether the filter is not sent, or one of the waybill's values holds it. */
    private static boolean has(Map<String, Object> waybill, Call c, String filter, String... keys) {
        String text = c.query(filter);
        return blank(text) || Arrays.stream(keys).anyMatch(key -> String.valueOf(waybill.get(key)).contains(text));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            record.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return record;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
