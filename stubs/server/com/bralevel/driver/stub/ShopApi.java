/*
 * Holds the parts shop's categories, merchants, parts, cart rows, orders, receiving addresses and
 * coupons in in-memory lists, answers the shop routes from those lists, and gives public methods
 * for a test to seed or read the same lists. Driver-owned records carry the owner's id under
 * userId and are filtered with mine. Every id, merchant number and category id comes from the
 * single serial counter, which reset sets back to 0. The pay route never changes an order's status
 * and always replies with payStatus 0.
 */
package com.bralevel.driver.stub;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of the parts shop: categories, merchants, parts, the cart, orders, receiving
 * addresses and coupons. The payment service answers every payment unpaid, so an order stays
 * unpaid. The platform's back office is played by addCategory, addMerchant, addPart and
 * giveCoupon; the driver's records come live from cart, orders, addresses and coupons (an
 * order's status is changed in place: 0 unpaid, 1 to ship, 2 shipped, 3 received, 4 cancelled).
 */
public class ShopApi extends Area {
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> merchants = new ArrayList<>();
    private final List<Map<String, Object>> parts = new ArrayList<>();
    private final List<Map<String, Object>> cart = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> addresses = new ArrayList<>();
    private final List<Map<String, Object>> coupons = new ArrayList<>();
    private int serial;

    @Override
    protected void reset() {
        for (List<?> list : Arrays.asList(categories, merchants, parts, cart, orders, addresses, coupons)) {
            list.clear();
        }
        serial = 0;
    }

    @Override
    protected void register() {
        on("POST sys/category/queryCargoTypeList", c -> ok(categories));
        on("GET sysPartsInfo/sysPartsInfo/queryAppList", c -> page(parts(c, null), c));
        on("GET sysPartsInfo/sysPartsInfo/queryAppListById", c -> page(parts(c, c.query("merchantNum")), c));
        on("GET sysPartsInfo/sysPartsInfo/queryDetailsById1", c -> {
            Map<String, Object> part = find(parts, "id", c.query("id"));
            return part == null ? fail(500, "商品不存在") : ok(part);
        });
        on("GET sysMerchant/mapQueryList", c -> {
            double lng = Double.parseDouble(c.query("nowLongitude"));
            double lat = Double.parseDouble(c.query("nowLatitude"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> merchant : merchants) {
                Map<String, Object> row = new LinkedHashMap<>(merchant);
                row.put("distance", km(lat, lng, (Double) merchant.get("latitude"), (Double) merchant.get("longitude")));
                list.add(row);
            }
            list.sort(Comparator.comparing(row -> new BigDecimal((String) row.get("distance"))));
            return ok(list);
        });

        on("POST sysShoppingCart/sysShoppingCart/add", c -> {
            String partsId = c.param("partsId");
            int number = Integer.parseInt(c.param("number"));
            if (find(parts, "id", partsId) == null || number < 1) {
                return fail(500, "添加失败，商品不存在");
            }
            addToCart((String) c.driver().get("phone"), partsId, number);
            return ok(null, "添加成功");
        });
        on("GET sysShoppingCart/sysShoppingCart/queryListByUser", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : mine(cart, c)) {
                rows.add(goods((String) row.get("partsId"), (Integer) row.get("number"), row));
            }
            return page(rows, c);
        });
        on("POST sysShoppingCart/sysShoppingCart/deleteById",
                c -> cart.remove(find(mine(cart, c), "id", c.param("id"))) ? ok(null, "删除成功") : fail(500, "商品不在购物车中"));
        on("PUT sysShoppingCart/sysShoppingCart/updateNumById", c -> {
            Map<String, Object> row = find(mine(cart, c), "id", c.param("id"));
            int number = Integer.parseInt(c.param("number"));
            if (row == null || number < 1) {
                return fail(500, "修改失败");
            }
            row.put("number", number);
            return ok(null, "修改成功");
        });
        on("GET sysShoppingCart/sysShoppingCart/settlement", c -> {
            String[] ids = c.query("partsId").split(",");
            String[] numbers = c.query("number").split(",");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                if (find(parts, "id", ids[i]) == null) {
                    return fail(500, "商品不存在");
                }
                goods.add(goods(ids[i], Integer.parseInt(numbers[i]), new LinkedHashMap<>()));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("totalPrice", total(goods).toPlainString());
            result.put("goodsList", goods);
            return ok(result);
        });

        on("POST sysOrderManagement/sysOrderManagement/add", c -> {
            Object order = placeOrder((String) c.driver().get("phone"), c.json());
            return order instanceof String ? fail(500, (String) order) : ok(order, "下单成功");
        });
        on("GET sysOrderManagement/sysOrderManagement/queryList", c -> {
            String status = c.query("status");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : mine(orders, c)) {
                if (status == null || status.isEmpty() || status.equals(String.valueOf(order.get("status")))) {
                    list.add(0, order);
                }
            }
            return page(list, c);
        });
        on("GET sysOrderManagement/sysOrderManagement/queryById", c -> {
            Map<String, Object> order = find(mine(orders, c), "orderNumber", c.query("orderNumber"));
            return order == null ? fail(500, "订单不存在") : ok(order);
        });
        on("PUT sysOrderManagement/sysOrderManagement/payOrder", c -> {
            Map<String, Object> order = find(mine(orders, c), "id", c.param("id"));
            if (order == null || (Integer) order.get("status") != 0) {
                return fail(500, "订单不是待付款状态");
            }
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("orderNumber", order.get("orderNumber"));
            pay.put("payPrice", order.get("payPrice"));
            pay.put("payStatus", 0);
            return ok(pay, "支付未完成");
        });
        on("PUT sysOrderManagement/sysOrderManagement/cancelOrder", c -> {
            Map<String, Object> order = find(mine(orders, c), "id", c.param("id"));
            if (order == null || (Integer) order.get("status") != 0) {
                return fail(500, "只有待付款的订单可以取消");
            }
            order.put("status", 4);
            Map<String, Object> coupon = find(coupons, "id", (String) order.get("couponId"));
            if (coupon != null) {
                coupon.put("status", 0);
            }
            return ok(null, "订单已取消");
        });
        on("POST sysOrderManagement/sysOrderManagement/confirmReceipt", c -> {
            Map<String, Object> order = find(mine(orders, c), "id", c.param("id"));
            if (order == null || (Integer) order.get("status") != 2) {
                return fail(500, "订单未发货");
            }
            order.put("status", 3);
            return ok(null, "确认收货成功");
        });

        on("GET ntocc/tmsReceivingAddress/queryListByShipperId", c -> {
            List<Map<String, Object>> list = mine(addresses, c);
            list.sort(Comparator.comparing(address -> !"1".equals(address.get("isDefault"))));
            return page(list, c);
        });
        on("POST ntocc/tmsReceivingAddress/add", c -> {
            Map<String, Object> address = record(owner(c));
            address.put("isDefault", "0");
            addresses.add(address);
            return edit(address, c, "添加成功");
        });
        on("PUT ntocc/tmsReceivingAddress/edit", c -> {
            Map<String, Object> address = find(mine(addresses, c), "id", c.param("id"));
            return address == null ? fail(500, "地址不存在") : edit(address, c, "修改成功");
        });

        on("GET ntocc/tmsUserCoupon/queryUsercouList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> coupon : coupons(c)) {
                if (String.valueOf(coupon.get("status")).equals(c.query("status"))) {
                    list.add(coupon);
                }
            }
            return page(list, c);
        });
        on("GET ntocc/tmsUserCoupon/selectUserCouS", c -> {
            int[] counts = new int[3];
            for (Map<String, Object> coupon : coupons(c)) {
                counts[(Integer) coupon.get("status")]++;
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("unusedNum", counts[0]);
            result.put("usedNum", counts[1]);
            result.put("expiredNum", counts[2]);
            return ok(result);
        });
        on("GET ntocc/tmsUserCoupon/chooseCouList", c -> {
            BigDecimal price = new BigDecimal(c.query("minPrice"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> coupon : coupons(c)) {
                if ((Integer) coupon.get("status") == 0 && price.compareTo(new BigDecimal((String) coupon.get("minPrice"))) >= 0) {
                    list.add(coupon);
                }
            }
            return ok(list);
        });
    }

    /** Adds a first-level category with second-level ones under it; returns its id. */
    public String addCategory(String title, String... children) {
        Map<String, Object> category = category(title);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String child : children) {
            list.add(category(child));
        }
        category.put("children", list);
        categories.add(category);
        return (String) category.get("id");
    }

    /** Adds a merchant; returns its merchantNum. */
    public String addMerchant(String name, String address, double longitude, double latitude) {
        Map<String, Object> merchant = new LinkedHashMap<>();
        merchant.put("merchantNum", "M" + (++serial));
        merchant.put("merchantName", name);
        merchant.put("address", address);
        merchant.put("longitude", longitude);
        merchant.put("latitude", latitude);
        merchants.add(merchant);
        return (String) merchant.get("merchantNum");
    }

    /** Adds a part that the merchant sells, price a decimal string, under a second-level category; returns its id. */
    public String addPart(String merchantNum, String name, String price, String categoryName) {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("id", String.valueOf(++serial));
        part.put("partsName", name);
        part.put("partsPrice", new BigDecimal(price).setScale(2).toPlainString());
        part.put("categoryName", categoryName);
        part.put("merchantNum", merchantNum);
        part.put("merchantName", find(merchants, "merchantNum", merchantNum).get("merchantName"));
        parts.add(part);
        return (String) part.get("id");
    }

    /** Gives the driver a coupon of amount off an order of at least minPrice, valid until endTime (yyyy-MM-dd); returns its id. */
    public String giveCoupon(String phone, String name, String amount, String minPrice, String endTime) {
        Map<String, Object> coupon = record(ownerOf(phone));
        coupon.put("couponName", name);
        coupon.put("couponAmount", amount);
        coupon.put("minPrice", minPrice);
        coupon.put("endTime", endTime);
        coupon.put("status", 0);
        coupons.add(coupon);
        return (String) coupon.get("id");
    }

    /** The driver's cart rows {id, partsId, number}, live. */
    public List<Map<String, Object>> cart(String phone) {
        return mine(cart, ownerOf(phone));
    }

    /** The driver's orders, oldest first, live. */
    public List<Map<String, Object>> orders(String phone) {
        return mine(orders, ownerOf(phone));
    }

    /** The driver's receiving addresses, live. */
    public List<Map<String, Object>> addresses(String phone) {
        return mine(addresses, ownerOf(phone));
    }

    /** The driver's coupons, live; status 0 unused, 1 used. */
    public List<Map<String, Object>> coupons(String phone) {
        return mine(coupons, ownerOf(phone));
    }

    /** Puts a number of the part into the driver's cart as sysShoppingCart/add does; returns the cart row's id. */
    public String addToCart(String phone, String partsId, int number) {
        String owner = ownerOf(phone);
        Map<String, Object> row = find(mine(cart, owner), "partsId", partsId);
        if (row == null) {
            row = record(owner);
            row.put("partsId", partsId);
            row.put("number", 0);
            cart.add(row);
        }
        row.put("number", (Integer) row.get("number") + number);
        return (String) row.get("id");
    }

    /** Stores a receiving address for the driver as tmsReceivingAddress/add does; returns its id. */
    public String addAddress(String phone, String receivingName, String tel, String location, String streetAddress) {
        Map<String, Object> address = record(ownerOf(phone));
        address.put("receivingName", receivingName);
        address.put("phone", tel);
        address.put("location", location);
        address.put("streetAddress", streetAddress);
        address.put("isDefault", "0");
        addresses.add(address);
        return (String) address.get("id");
    }

    /**
     * Places an order from {addressId, goodsList [{partsId, number}], couponId, shoppingCartIds}
     * (the cart rows ordered, comma-separated), as sysOrderManagement/add does; returns the order,
     * or the refusal's message.
     */
    public Object placeOrder(String phone, Map<String, Object> body) {
        String owner = ownerOf(phone);
        Map<String, Object> address = find(mine(addresses, owner), "id", (String) body.get("addressId"));
        if (address == null) {
            return "请选择收货地址";
        }
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Object item : (List<?>) body.get("goodsList")) {
            String partsId = (String) ((Map<?, ?>) item).get("partsId");
            int number = ((Number) ((Map<?, ?>) item).get("number")).intValue();
            if (find(parts, "id", partsId) == null || number < 1) {
                return "商品不存在";
            }
            goods.add(goods(partsId, number, new LinkedHashMap<>()));
        }
        BigDecimal total = total(goods);
        BigDecimal discount = BigDecimal.ZERO;
        Map<String, Object> coupon = find(mine(coupons, owner), "id", (String) body.get("couponId"));
        if (body.get("couponId") != null) {
            if (coupon == null || status(coupon) != 0 || total.compareTo(new BigDecimal((String) coupon.get("minPrice"))) < 0) {
                return "优惠券不可用";
            }
            coupon.put("status", 1);
            discount = new BigDecimal((String) coupon.get("couponAmount")).min(total);
        }
        Map<String, Object> order = record(owner);
        order.put("orderNumber", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", serial));
        order.put("status", 0);
        order.put("totalPrice", total.toPlainString());
        order.put("couponId", body.get("couponId"));
        order.put("couponPrice", discount.setScale(2).toPlainString());
        order.put("payPrice", total.subtract(discount).setScale(2).toPlainString());
        order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.put("receivingName", address.get("receivingName"));
        order.put("phone", address.get("phone"));
        order.put("address", address.get("location") + " " + address.get("streetAddress"));
        order.put("goodsList", goods);
        orders.add(order);
        if (body.get("shoppingCartIds") != null) {
            for (String id : ((String) body.get("shoppingCartIds")).split(",")) {
                cart.remove(find(mine(cart, owner), "id", id));
            }
        }
        return order;
    }

    private String ownerOf(String phone) {
        return (String) server.area(AccountApi.class).driver(phone).get("id");
    }

    /** Writes the fields the call sends into the address; a new default clears the driver's others. */
    private MockResponse edit(Map<String, Object> address, Call c, String message) {
        for (String key : new String[]{"receivingName", "phone", "countyCode", "location", "streetAddress", "isDefault"}) {
            if (c.param(key) != null) {
                address.put(key, c.param(key));
            }
        }
        if ("1".equals(address.get("isDefault"))) {
            for (Map<String, Object> other : mine(addresses, c)) {
                if (other != address) {
                    other.put("isDefault", "0");
                }
            }
        }
        return ok(null, message);
    }

    private List<Map<String, Object>> parts(Call c, String merchantNum) {
        String search = c.query("searchCriteria");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> part : parts) {
            if ((merchantNum == null || merchantNum.equals(part.get("merchantNum"))) && (search == null
                    || ((String) part.get("partsName")).contains(search) || search.equals(part.get("categoryName")))) {
                list.add(part);
            }
        }
        if ("1".equals(c.query("sortField"))) {
            Comparator<Map<String, Object>> byPrice = Comparator.comparing(part -> new BigDecimal((String) part.get("partsPrice")));
            list.sort("1".equals(c.query("sortord")) ? byPrice.reversed() : byPrice);
        }
        return list;
    }

    /** A part as an order or the cart lists it, on top of the given record. */
    private Map<String, Object> goods(String partsId, int number, Map<String, Object> base) {
        Map<String, Object> part = find(parts, "id", partsId);
        Map<String, Object> goods = new LinkedHashMap<>(base);
        goods.remove("userId");
        goods.put("partsId", partsId);
        goods.put("partsName", part.get("partsName"));
        goods.put("partsPrice", part.get("partsPrice"));
        goods.put("merchantName", part.get("merchantName"));
        goods.put("number", number);
        return goods;
    }

    private static BigDecimal total(List<Map<String, Object>> goods) {
        BigDecimal total = new BigDecimal("0.00");
        for (Map<String, Object> item : goods) {
            total = total.add(new BigDecimal((String) item.get("partsPrice")).multiply(BigDecimal.valueOf((Integer) item.get("number"))));
        }
        return total;
    }

    /** The driver's coupons with their status as of today: 2 once past endTime unused. */
    private List<Map<String, Object>> coupons(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> coupon : mine(coupons, c)) {
            Map<String, Object> row = new LinkedHashMap<>(coupon);
            row.put("status", status(coupon));
            list.add(row);
        }
        return list;
    }

    private static int status(Map<String, Object> coupon) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return (Integer) coupon.get("status") == 0 && today.compareTo((String) coupon.get("endTime")) > 0 ? 2 : (Integer) coupon.get("status");
    }

    private Map<String, Object> category(String title) {
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", "C" + (++serial));
        category.put("title", title);
        category.put("children", new ArrayList<>());
        return category;
    }

    private Map<String, Object> record(String owner) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(++serial));
        record.put("userId", owner);
        return record;
    }

    private static String owner(Call c) {
        return (String) c.driver().get("id");
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> list, Call c) {
        return mine(list, owner(c));
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> list, String owner) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> record : list) {
            if (owner.equals(record.get("userId"))) {
                own.add(record);
            }
        }
        return own;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> record : list) {
            if (value != null && value.equals(record.get(key))) {
                return record;
            }
        }
        return null;
    }

    private static String km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return BigDecimal.valueOf(6371 * 2 * Math.asin(Math.sqrt(a))).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
