package com.bralevel.driver.stub;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of certification, OCR and dictionaries. Recognition can't be had here: an image
 * shows what was registered for it with {@link #recognize}; one it knows nothing of is unreadable.
 * Face verification compares the identity a face photo shows with the name and ID number given;
 * without a photo it starts an e-sign face flow on a page of this server, which passes only when
 * the driver completes it there ({@link #scanFace}), and is then queried by its flowId;
 * the ID check needs that verified face and a valid ID number; allAuthentication stores the
 * submitted certificate in the driver's record and sets its status.
 */
public class CertApi extends Area {
    private static final String[] PERMIT = {"mainPlateNum", "issueDate", "owner", "totalMass", "approvedQuality",
            "mainUserCharacter", "mainVin", "certificateOrg", "mainEngineNo", "mainModel", "mainRegisterDate",
            "address", "carType", "fuelType"};
    /** Per authenticationType: the status key and value it sets (0 licence, 1 vehicle, 2 qualification, 3 transport permit). */
    private static final String[][] STATUS = {{"attestationStatus", "1"}, {"vehicleAuditStatus", "3"},
            {"qualificationAuthentication", "1"}, {"vehicleAuditStatus", "3"}};
    /** Expiry date key -> the 0/1/2 (valid, within 30 days, expired) status key derived from it. */
    private static final String[][] EXPIRY = {{"driverLicenseExpDate", "driverExpStatus"},
            {"workCertificateExpDate", "workExpStatus"}, {"drivingPermitExpDate", "drivingExpStatus"},
            {"transportPermitExpDate", "roadExpStatus"}};
    private static final Map<String, List<Map<String, String>>> DICTS = new HashMap<>();
    private static final Map<String, List<Map<String, String>>> VEHICLE = new LinkedHashMap<>();

    static {
        DICTS.put("1252786410893733890", items("A1 A1", "A2 A2", "A3 A3", "B1 B1", "B2 B2", "C1 C1", "C2 C2",
                "C3 C3", "C4 C4", "C5 C5", "C6 C6", "D D", "E E", "F F", "M M", "N N", "P P"));
        DICTS.put("order_cancel_reason", items("1 货主不发货了", "2 车辆故障", "3 装货时间来不及", "4 其他原因"));
        VEHICLE.put("carTypes", items("Q11 重型半挂牵引车", "H11 重型普通货车", "H12 重型厢式货车", "H17 重型自卸货车",
                "H19 重型仓栅式货车", "H21 中型普通货车", "H22 中型厢式货车", "H31 轻型普通货车", "H32 轻型厢式货车"));
        VEHICLE.put("trailerCarTypes", items("B11 重型普通半挂车", "B12 重型厢式半挂车", "B13 重型罐式半挂车",
                "B14 重型平板半挂车", "B15 重型集装箱半挂车", "B18 重型仓栅式半挂车"));
        VEHICLE.put("vehicleColor", items("1 蓝色", "2 黄色", "3 黑色", "4 白色", "5 绿色", "93 黄绿色", "94 渐变绿色"));
        VEHICLE.put("volume", items("1 20方", "2 30方", "3 45方", "4 60方", "5 80方", "6 100方"));
        VEHICLE.put("carLength", items("1 4.2米", "2 5.2米", "3 6.8米", "4 7.6米", "5 9.6米", "6 13米", "7 13.7米",
                "8 17.5米"));
        VEHICLE.put("axlenum", items("2 2轴", "3 3轴", "4 4轴", "5 5轴", "6 6轴"));
        VEHICLE.put("nengyuanleixing", items("A 汽油", "B 柴油", "C 电", "D 混合油", "E 天然气", "F 液化石油气",
                "O 混合动力"));
    }

    private final Map<String, Map<String, Object>> images = new HashMap<>();
    /** Per driver id, the "name/idNo" identities whose face it has shown. */
    private final Map<Object, Set<String>> faces = new HashMap<>();
    /** Face flows by flowId: driver (id), identity ("name/idNo"), url (its page), status (1 passed, 0 not). */
    private final Map<String, Map<String, Object>> flows = new HashMap<>();

    @Override
    protected void reset() {
        images.clear();
        faces.clear();
        flows.clear();
    }

    /** Plays the driver completing the face scan on the flow page at this URL: the flow passes for its name and ID number. */
    public synchronized void scanFace(String pageUrl) {
        for (Map<String, Object> flow : flows.values()) {
            if (flow.get("url").equals(pageUrl)) {
                flow.put("status", 1);
                faces.computeIfAbsent(flow.get("driver"), k -> new HashSet<>()).add((String) flow.get("identity"));
                return;
            }
        }
        throw new IllegalArgumentException("no face flow has the page " + pageUrl);
    }

    /** The text of an item of a vehicle dictionary (carTypes, axlenum...), or null. */
    public static String vehicleItem(String dict, String id) {
        for (Map<String, String> item : VEHICLE.get(dict)) {
            if (item.get("id").equals(id)) {
                return item.get("itemText");
            }
        }
        return null;
    }

    /** What the image shows (e.g. name, idNo; driveType; mainPlateNum...), by its URL or its file's name. */
    public synchronized void recognize(String imageUrlOrName, Map<String, ?> fields) {
        images.put(imageUrlOrName, new LinkedHashMap<>(fields));
    }

    @Override
    protected void register() {
        on("GET esign/idOCR2", c -> read(c.query("imagePositive"), c.query("imageBack")));
        on("GET esign/drivinglicence", c -> read(c.query("imgUrl")));
        on("GET esign/drivinglicence2", c -> read(c.query("imgUrl")));
        on("GET esign/drivingPermit", c -> {
            Map<String, Object> seen = seen(c.query("imgUrl"), c.query("imgBackUrl"));
            if (seen == null) {
                return fail(500, "行驶证识别失败，请上传清晰的行驶证照片");
            }
            for (String key : PERMIT) {
                seen.putIfAbsent(key, "");
            }
            return ok(seen, "识别成功");
        });
        on("GET esign/faceSwiping", c -> {
            if (c.query("faceUrl") == null) {
                return startFlow(c);
            }
            Map<String, Object> face = seen(c.query("faceUrl"));
            if (face == null) {
                return fail(500, "未检测到人脸，请重新拍摄");
            }
            String identity = c.query("name") + "/" + c.query("idNo");
            if (!identity.equals(face.get("name") + "/" + face.get("idNo"))) {
                return fail(500, "人脸与身份证信息不一致");
            }
            faces.computeIfAbsent(c.driver().get("id"), k -> new HashSet<>()).add(identity);
            return ok(null, "人脸识别通过");
        });
        on("GET esign/queryFaceSwiping", this::queryFlow);
        on("POST esign/idCardAuthentication", c -> {
            Map<String, Object> body = c.json();
            String name = (String) body.get("driverName");
            String idNo = (String) body.get("identificationNumber");
            if (name == null || name.trim().isEmpty() || !validIdNo(idNo)) {
                return fail(500, "姓名或身份证号码有误");
            }
            if (!faces.getOrDefault(c.driver().get("id"), Collections.emptySet()).contains(name + "/" + idNo)) {
                return fail(500, "请先完成人脸识别");
            }
            Map<String, Object> driver = c.driver();
            for (String key : new String[]{"driverName", "identificationNumber", "identificationFrontImgUrl",
                    "identificationBackImgUrl"}) {
                driver.put(key, body.get(key));
            }
            driver.put("idCardAuthentication", 1);
            driver.put("auditStatus", 2);
            return ok(null, "实名认证成功");
        });
        on("POST ntocc/tmsDriver/allAuthentication", c -> authenticate(c.driver(), c.json()));
        on("GET sys/dictItem/queryList", c -> {
            List<Map<String, String>> items = DICTS.getOrDefault(c.query("dictId"), new ArrayList<>());
            // Asked without a pageSize, the whole dictionary.
            return c.query("pageSize") == null ? page(items, c, Math.max(1, items.size())) : page(items, c);
        });
        on("GET ntocc/tmsDriver/queryDictItem", c -> ok(VEHICLE));
    }

    private synchronized MockResponse startFlow(Call c) {
        String name = c.query("name");
        if (name == null || name.trim().isEmpty() || !validIdNo(c.query("idNo"))) {
            return fail(500, "姓名或身份证号码有误");
        }
        String page = "<html><body>刷脸认证：" + name + "</body></html>";
        Map<String, Object> flow = new LinkedHashMap<>();
        flow.put("driver", c.driver().get("id"));
        flow.put("identity", name + "/" + c.query("idNo"));
        flow.put("url", server.putFile("face.html", page.getBytes(StandardCharsets.UTF_8)));
        flow.put("status", 0);
        String flowId = UUID.randomUUID().toString().replace("-", "");
        flows.put(flowId, flow);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("flowId", flowId);
        result.put("url", flow.get("url"));
        return ok(result, "请完成刷脸认证");
    }

    private synchronized MockResponse queryFlow(Call c) {
        Map<String, Object> flow = flows.get(c.query("flowId"));
        if (flow == null || !flow.get("driver").equals(c.driver().get("id"))) {
            return fail(500, "刷脸认证不存在");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("flowId", c.query("flowId"));
        result.put("status", flow.get("status"));
        return ok(result, flow.get("status").equals(1) ? "刷脸认证通过" : "刷脸认证未完成");
    }

    /** Stores the certificate's values under the record's keys (the vehicle's address as ownerAddress, axlenum as axlenumName). */
    @SuppressWarnings("unchecked")
    private MockResponse authenticate(Map<String, Object> driver, Map<String, Object> body) {
        int type = body.get("authenticationType") instanceof Double ? ((Double) body.get("authenticationType")).intValue() : -1;
        if (type < 0 || type >= STATUS.length) {
            return fail(500, "认证类型有误");
        }
        if (body.containsKey("skip")) {
            return ok(null, "已跳过");
        }
        for (Map.Entry<String, Object> entry : body.entrySet()) {
            String key = entry.getKey().equals("address") ? "ownerAddress"
                    : entry.getKey().equals("axlenum") ? "axlenumName" : entry.getKey();
            if (driver.containsKey(key) && entry.getValue() instanceof String) {
                driver.put(key, entry.getValue());
            }
        }
        if (body.get("tmsTrailerInfo") instanceof Map) {
            Map<String, Object> trailer = driver.get("tmsTrailerInfo") instanceof Map
                    ? (Map<String, Object>) driver.get("tmsTrailerInfo") : new LinkedHashMap<>();
            trailer.putAll((Map<String, Object>) body.get("tmsTrailerInfo"));
            if (trailer.get("id") == null || trailer.get("id").equals("")) {
                trailer.put("id", UUID.randomUUID().toString().replace("-", ""));
            }
            driver.put("tmsTrailerInfo", trailer);
        }
        driver.put(STATUS[type][0], Integer.valueOf(STATUS[type][1]));
        for (String[] expiry : EXPIRY) {
            if (body.get(expiry[0]) instanceof String) {
                LocalDate date = LocalDate.parse((String) body.get(expiry[0]));
                driver.put(expiry[1], date.isBefore(LocalDate.now()) ? 2 : date.isBefore(LocalDate.now().plusDays(30)) ? 1 : 0);
            }
        }
        return ok(null, "提交成功，请等待审核");
    }

    /** The fields the images show together, or null when one of them is unknown. */
    private synchronized Map<String, Object> seen(String... urls) {
        Map<String, Object> fields = new LinkedHashMap<>();
        boolean read = false;
        for (String url : urls) {
            // A page not uploaded yet comes as an empty address: the others are read alone.
            if (url == null || url.isEmpty()) {
                continue;
            }
            Map<String, Object> image = images.getOrDefault(url, images.get(url.substring(url.lastIndexOf('/') + 1)));
            if (image == null) {
                return null;
            }
            fields.putAll(image);
            read = true;
        }
        return read ? fields : null;
    }

    private MockResponse read(String... urls) {
        Map<String, Object> seen = seen(urls);
        return seen == null ? fail(500, "证件识别失败，请上传清晰的证件照片") : ok(seen, "识别成功");
    }

    /** A mainland ID number: 17 digits and the ISO 7064 MOD 11-2 check character. */
    private static boolean validIdNo(String idNo) {
        if (idNo == null || !idNo.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == idNo.charAt(17);
    }

    private static List<Map<String, String>> items(String... idAndTexts) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String idAndText : idAndTexts) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", idAndText.substring(0, idAndText.indexOf(' ')));
            item.put("itemText", idAndText.substring(idAndText.indexOf(' ') + 1));
            list.add(item);
        }
        return list;
    }
}
