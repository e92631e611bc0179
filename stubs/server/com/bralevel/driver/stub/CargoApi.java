/*
 * Serves the cargo-hall, tender, bid, route and pay-password endpoints from in-memory lists, which
 * reset empties and which the lambdas bound in register read and change. Orders and tenders are
 * put in through addOrder and addTender, and their place names and distance come from the fixed
 * REGIONS table, where an unknown code throws IllegalArgumentException. payDeposit checks the
 * order's status and the caller's delegatedInvoicing flag, and, for a deposit taken for oneself,
 * the amount, pay password and balance. It then sets the order's status to 1 and hands one waybill
 * per carrier to WaybillApi.
 */
package com.bralevel.driver.stub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of the cargo hall, orders, bids, regions and routes, the entrust agreement and the
 * pay password. Orders are put in by {@link #addOrder} (the shippers' side is not part of this
 * app); taking one (payDeposit) makes a waybill in {@link WaybillApi}.
 */
public class CargoApi extends Area {
    /** Regions: code, name, and for counties latitude and longitude. */
    private static final String[][] REGIONS = {
            {"110000", "北京市"}, {"110100", "北京市"}, {"110101", "东城区", "39.93", "116.42"},
            {"110105", "朝阳区", "39.92", "116.44"},
            {"410000", "河南省"}, {"410100", "郑州市"}, {"410102", "中原区", "34.75", "113.61"},
            {"410105", "金水区", "34.80", "113.66"}, {"410300", "洛阳市"}, {"410303", "西工区", "34.67", "112.43"},
            {"320000", "江苏省"}, {"320100", "南京市"}, {"320102", "玄武区", "32.05", "118.80"},
            {"320500", "苏州市"}, {"320508", "姑苏区", "31.31", "120.62"}};
    private static final String[] WAYBILL_TYPES = {"普通货源", "车队货源", "撮合货源"};
    private static final String[] DAYS = {"今天", "明天", "后天"};
    private static final String[] CAR_TYPES = {"高栏", "平板", "厢式"};
    private static final String[] CAR_LENGTHS = {"4.2米", "9.6米", "13米"};

    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> routes = new ArrayList<>();
    private final List<Map<String, Object>> tenders = new ArrayList<>();
    private final List<Map<String, Object>> lines = new ArrayList<>();
    private final List<Map<String, Object>> bids = new ArrayList<>();
    private final Map<Object, String> payPasswords = new LinkedHashMap<>();
    private int number;

    @Override
    protected void reset() {
        orders.clear();
        routes.clear();
        tenders.clear();
        lines.clear();
        bids.clear();
        payPasswords.clear();
        number = 0;
    }

    @Override
    protected void register() {
        open("GET sys/combo/list", c -> ok(regions(code -> code.endsWith("0000"))));
        open("GET sys/combo/getCityList", c -> ok(regions(code -> !code.endsWith("0000") && code.endsWith("00")
                && code.startsWith(c.query("provinceCode").substring(0, 2)))));
        open("GET sys/combo/getCountyList", c -> ok(regions(code -> !code.endsWith("00")
                && code.startsWith(c.query("cityCode").substring(0, 4)))));

        on("GET ntocc/tmsOrder/queryMyList", c -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> order : orders) {
                if (order.get("status").equals(0) && hallShows(order, c)) {
                    found.add(0, order);
                }
            }
            return page(found, c);
        });
        on("GET ntocc/tmsOrder/countQueryExclusiveOrderNum", c ->
                ok((int) orders.stream().filter(o -> o.get("status").equals(0) && o.get("isExclusive").equals(1)).count()));
        on("GET ntocc/tmsOrder/queryById", c -> {
            Map<String, Object> order = find(orders, c.query("id"));
            return order == null ? fail(500, "货源不存在") : ok(order);
        });
        on("GET ntocc/tmsOrder/queryOrderHallParams", c -> {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("waybillTypes", items(WAYBILL_TYPES));
            params.put("loadingDateLabels", items(DAYS));
            return ok(params);
        });
        on("GET ntocc/tmsOrder/queryCarTypeLength", c -> {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("carTypes", items(CAR_TYPES));
            params.put("carLengths", items(CAR_LENGTHS));
            return ok(params);
        });
        on("PUT ntocc/tmsTransportNote/payDeposit", this::payDeposit);
        on("POST ntocc/tmsDriver/entrustBilling", c -> {
            c.driver().put("delegatedInvoicing", "0".equals(c.param("entrustType")) ? 1 : 2);
            return ok(null);
        });
        on("PUT ntocc/tmsShipper/setPayPassword", c -> {
            Map<String, Object> driver = c.driver();
            String code = server.area(AccountApi.class).codeFor((String) driver.get("phone"));
            if (code == null || !code.equals(c.form("captcha"))) {
                return fail(500, "验证码错误");
            }
            setPayPassword(driver, c.form("payPassword"));
            return ok(null, "支付密码设置成功");
        });

        on("GET ntocc/tmsCommonLineDriver/queryList", c -> page(mine(routes, c), c));
        on("POST ntocc/tmsCommonLineDriver/add", this::saveRoute);
        on("POST ntocc/tmsCommonLine/add", this::saveRoute);
        on("PUT ntocc/tmsCommonLine/edit", this::saveRoute);
        on("DELETE ntocc/tmsCommonLine/delete", c ->
                routes.remove(find(mine(routes, c), c.param("id"))) ? ok(null, "删除成功") : fail(500, "线路不存在"));

        on("GET sys/user/queryAllUserList", c -> page(drivers(d -> d != c.driver(), c.query("actualInfo")), c));
        on("GET ntocc/tmsTransportNote/queryDistributeLeafletsList", c -> page(drivers(d -> server.area(FleetApi.class)
                .members(c.driver()).stream().anyMatch(m -> m.get("driverId").equals(d.get("id"))
                        && Integer.valueOf(1).equals(m.get("status"))), c.query("fuzzyQuery")), c));

        on("GET ntocc/tmsBidingDocument/queryList", c -> page(tenders, c));
        on("GET ntocc/tmsBidingDocumentLine/queryList", c -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> line : lines) {
                if (line.get("bidingDocumentId").equals(c.query("bidingDocumentId"))) {
                    found.add(line);
                }
            }
            return page(found, c);
        });
        on("POST ntocc/tmsBidding/driverOffer", c -> {
            Map<String, Object> line = find(lines, c.param("bidingDocumentLineId"));
            if (line == null) {
                return fail(500, "竞价线路不存在");
            }
            Map<String, Object> bid = record(c.driver());
            bid.putAll(line);
            bid.put("id", newId());
            bid.put("bidingDocumentLineId", line.get("id"));
            bid.put("offerPrice", new BigDecimal(c.param("offerPrice")).toPlainString());
            bid.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            bids.add(0, bid);
            return ok(null, "报价成功");
        });
        on("GET ntocc/tmsBidding/queryDriverBiddingList", c -> page(mine(bids, c), c));
    }

    /**
     * Puts an open order in the hall, from county to county (REGIONS codes), with 30 吨 at 100 元 a
     * 吨; returns its live record (the keys of the hall's rows and of the details) to change further.
     */
    public synchronized Map<String, Object> addOrder(String from, String to, String goodsName, String depositAmount) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", newId());
        order.put("goodsNumber", "HY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", ++number));
        place(order, "loading", from);
        place(order, "unload", to);
        order.put("lineTitleLeft", region(from.substring(0, 4) + "00") + region(from));
        order.put("lineTitleRight", region(to.substring(0, 4) + "00") + region(to));
        order.put("haulDistance", String.valueOf(Math.round(distance(order))));
        Calendar day = Calendar.getInstance();
        order.put("loadingDate", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        order.put("loadingDateDay", DAYS[0]);
        order.put("loadingTime", "08:00-18:00");
        order.put("goodsType", "普货");
        order.put("goodsName", goodsName);
        order.put("goodsUntis", "吨");
        order.put("singleVehicleWeight", "30");
        order.put("transportationUnitPrice", "100");
        order.put("radioValue", 2);
        order.put("depositAmount", depositAmount);
        order.put("carType", CAR_TYPES[0]);
        order.put("carLength", CAR_LENGTHS[2]);
        order.put("carTypeName", CAR_TYPES[0] + " " + CAR_LENGTHS[2]);
        order.put("waybillType", 0);
        order.put("isLongOrder", 0);
        order.put("isExclusive", 0);
        order.put("shipperName", "王经理");
        order.put("companyName", "顺达物流有限公司");
        order.put("phone", "13900000000");
        order.put("isShowCompany", 1);
        order.put("isShowName", 1);
        order.put("isShowPhone", 1);
        order.put("transportCount", "0");
        order.put("praiseNumber", "100%");
        order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.put("serviceRequire", "");
        order.put("remarks", "");
        order.put("status", 0);
        order.put("qrCodeImgUrl", server.putFile("qrcode.png", qrCode("{\"type\":0,\"orderId\":\"" + order.get("id") + "\"}")));
        orders.add(order);
        return order;
    }

    /** A PNG of a QR code that holds the text, as the hall's scan reads it. */
    private static byte[] qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live record of the order with this id, or null. */
    public synchronized Map<String, Object> order(String id) {
        return find(orders, id);
    }

    /** Puts a tender with one line from county to county in the bid pool; returns the line. */
    public synchronized Map<String, Object> addTender(String title, String from, String to, String goodsName) {
        Map<String, Object> tender = new LinkedHashMap<>();
        tender.put("id", newId());
        tender.put("title", title);
        tender.put("companyName", "顺达物流有限公司");
        tenders.add(0, tender);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("id", newId());
        line.put("bidingDocumentId", tender.get("id"));
        line.put("loadingName", region(from.substring(0, 4) + "00") + region(from));
        line.put("unloadName", region(to.substring(0, 4) + "00") + region(to));
        line.put("goodsName", goodsName);
        line.put("unit", "元/吨");
        lines.add(line);
        return line;
    }

    /** Sets the driver's pay password, as the pay-password screen does. */
    public synchronized void setPayPassword(Map<String, Object> driver, String password) {
        payPasswords.put(driver.get("id"), password);
        driver.put("isPayPassword", 1);
    }

    /** The bids the driver made, newest first. */
    public synchronized List<Map<String, Object>> bidsOf(Map<String, Object> driver) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> bid : bids) {
            if (bid.get("driverId").equals(driver.get("id"))) {
                found.add(bid);
            }
        }
        return found;
    }

    /** The driver's frequent routes, newest first. */
    public synchronized List<Map<String, Object>> routesOf(Map<String, Object> driver) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> route : routes) {
            if (route.get("driverId").equals(driver.get("id"))) {
                found.add(route);
            }
        }
        return found;
    }

    /**
     * Takes the order for the caller, or for the designated drivers, or (an agent) for the user
     * named by userId: a caller who takes an order with a deposit for himself needs that amount,
     * the pay password and the balance.
     */
    private MockResponse payDeposit(Call c) {
        Map<String, Object> driver = c.driver();
        Map<String, Object> order = find(orders, c.param("id"));
        if (order == null) {
            return fail(500, "货源不存在");
        }
        if (!order.get("status").equals(0)) {
            return fail(500, "该货源已被接走");
        }
        if (!driver.get("delegatedInvoicing").equals(1)) {
            return fail(1301, "请先签订委托代开发票协议");
        }
        BigDecimal deposit = new BigDecimal((String) order.get("depositAmount"));
        if (deposit.signum() > 0 && isEmpty(c.param("userId")) && isEmpty(c.param("transportationDriverIds"))) {
            if (isEmpty(c.param("earnestMoney")) || new BigDecimal(c.param("earnestMoney")).compareTo(deposit) != 0) {
                return fail(500, "该货源需支付定金" + deposit.toPlainString() + "元");
            }
            if (!payPasswords.containsKey(driver.get("id"))) {
                return fail(500, "请先设置支付密码");
            }
            if (!payPasswords.get(driver.get("id")).equals(c.param("payPassword"))) {
                return fail(500, "支付密码错误,请重新输入");
            }
            BigDecimal balance = (BigDecimal) driver.get("accountBalance");
            if (balance.compareTo(deposit) < 0) {
                return fail(500, "余额不足");
            }
            driver.put("accountBalance", balance.subtract(deposit));
        }
        order.put("status", 1);
        List<Object> carriers = new ArrayList<>();
        if (!isEmpty(c.param("userId"))) {
            carriers.add(c.param("userId"));
        } else if (!isEmpty(c.param("transportationDriverIds"))) {
            carriers.addAll(Arrays.asList(c.param("transportationDriverIds").split(",")));
        } else {
            carriers.add(driver.get("id"));
        }
        for (Object carrier : carriers) {
            Map<String, Object> waybill = new LinkedHashMap<>();
            waybill.put("id", newId());
            waybill.put("orderId", order.get("id"));
            waybill.put("status", 0);
            waybill.put("transportationNumber", "YD" + ((String) order.get("goodsNumber")).substring(2) + carriers.indexOf(carrier));
            for (String key : new String[]{"lineTitleLeft", "lineTitleRight", "goodsType", "goodsName", "goodsUntis",
                    "singleVehicleWeight", "loadingDate", "loadingAddress", "unloadAddress", "depositAmount"}) {
                waybill.put(key, order.get(key));
            }
            waybill.put("driverId", carrier);
            waybill.put("takenBy", driver.get("id"));
            server.area(WaybillApi.class).addWaybill(waybill);
        }
        return ok(null, "接单成功");
    }

    /** Adds a route of the driver's, or with an id (edit) changes that one of theirs. */
    private MockResponse saveRoute(Call c) {
        if (isEmpty(c.param("loadingName")) || isEmpty(c.param("unloadName"))) {
            return fail(500, "请选择装货地区和卸货地区");
        }
        Map<String, Object> route = c.method.equals("PUT") ? find(mine(routes, c), c.param("id")) : record(c.driver());
        if (route == null) {
            return fail(500, "线路不存在");
        }
        route.put("loadingName", c.param("loadingName"));
        route.put("unloadName", c.param("unloadName"));
        if (!routes.contains(route)) {
            routes.add(0, route);
        }
        return ok(null, c.method.equals("PUT") ? "编辑成功" : "添加成功");
    }

    private boolean hallShows(Map<String, Object> order, Call c) {
        String weightMin = c.query("weightMin");
        String weightMax = c.query("weightMax");
        BigDecimal weight = new BigDecimal((String) order.get("singleVehicleWeight"));
        String day = c.query("loadingDateLabels");
        return ("1".equals(c.query("isQueryExclusiveOrder")) ? order.get("isExclusive").equals(1) : true)
                && at(order, "loading", c.query("loadingName")) && at(order, "unload", c.query("unloadName"))
                && (isEmpty(c.query("waybillType")) || String.valueOf(order.get("waybillType")).equals(c.query("waybillType")))
                && (isEmpty(day) || order.get("loadingDate").equals(dayFromToday(Integer.parseInt(day))))
                && in(order.get("carType"), c.query("carTypeNameList")) && in(order.get("carLength"), c.query("carLengthList"))
                && (isEmpty(weightMin) || weight.compareTo(new BigDecimal(weightMin)) >= 0)
                && (isEmpty(weightMax) || weight.compareTo(new BigDecimal(weightMax)) <= 0);
    }

    /** Whether the order's place (loading or unload) lies in the region given by code or by name. */
    private static boolean at(Map<String, Object> order, String side, String region) {
        if (isEmpty(region)) {
            return true;
        }
        String code = (String) order.get(side + "Code");
        return region.matches("\\d{6}") ? code.startsWith(region.replaceAll("(00)+$", ""))
                : ((String) order.get(side + "Address")).contains(region);
    }

    private static boolean in(Object value, String list) {
        return isEmpty(list) || Arrays.asList(list.split(",")).contains(value);
    }

    private static void place(Map<String, Object> order, String side, String county) {
        String[] row = row(county);
        order.put(side + "Code", county);
        order.put(side + "Name", region(county.substring(0, 4) + "00") + row[1]);
        order.put(side + "Address", region(county.substring(0, 2) + "0000") + region(county.substring(0, 4) + "00") + row[1]);
        order.put(side + "Latitude", row[2]);
        order.put(side + "Longitude", row[3]);
    }

    /** Straight-line kilometres between the loading and unloading places. */
    private static double distance(Map<String, Object> order) {
        double lat1 = Math.toRadians(Double.parseDouble((String) order.get("loadingLatitude")));
        double lat2 = Math.toRadians(Double.parseDouble((String) order.get("unloadLatitude")));
        double dLng = Math.toRadians(Double.parseDouble((String) order.get("unloadLongitude"))
                - Double.parseDouble((String) order.get("loadingLongitude")));
        return 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
    }

    private static String dayFromToday(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    private static List<Map<String, Object>> regions(Predicate<String> which) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] row : REGIONS) {
            if (which.test(row[0])) {
                Map<String, Object> region = new LinkedHashMap<>();
                region.put("code", row[0]);
                region.put("name", row[1]);
                found.add(region);
            }
        }
        return found;
    }

    private static String[] row(String code) {
        for (String[] row : REGIONS) {
            if (row[0].equals(code)) {
                return row;
            }
        }
        throw new IllegalArgumentException("no region " + code);
    }

    private static String region(String code) {
        return row(code)[1];
    }

    /** Dictionary items {value, itemText}; the value of a day is its offset from today. */
    private static List<Map<String, Object>> items(String[] texts) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("value", String.valueOf(i));
            item.put("itemText", texts[i]);
            found.add(item);
        }
        return found;
    }

    /** Drivers, as users {id, realname, phone, vehicleLicenseNumber}, whose name or phone holds the text. */
    private List<Map<String, Object>> drivers(Predicate<Map<String, Object>> which, String text) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> driver : server.area(AccountApi.class).drivers()) {
            String name = driver.get("driverName") == null ? "" : (String) driver.get("driverName");
            if (which.test(driver) && (isEmpty(text) || name.contains(text) || ((String) driver.get("phone")).contains(text))) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("id", driver.get("id"));
                user.put("driverId", driver.get("id"));
                user.put("realname", name);
                user.put("phone", driver.get("phone"));
                user.put("vehicleLicenseNumber", driver.get("vehicleLicenseNumber"));
                found.add(user);
            }
        }
        return found;
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> list, Call c) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : list) {
            if (item.get("driverId").equals(c.driver().get("id"))) {
                found.add(item);
            }
        }
        return found;
    }

    private static Map<String, Object> record(Map<String, Object> driver) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", newId());
        record.put("driverId", driver.get("id"));
        return record;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
