package com.bralevel.driver.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of vehicles, drivers and the fleet.
 * <ul>
 * <li>Vehicles are kept per driver; a new or edited one waits for audit (auditStatus 3; 1 passed,
 * 2 failed), and only a failed one may be edited. The weights are one value each, read and shown
 * under both of their names (vehicleTotalWeight/vehicleTotalWeightKg, nuclearLoadWeight/...Kg).</li>
 * <li>A fleet is its captain (a driver); its members are drivers' records of {@link AccountApi},
 * which the captain lists, edits, removes (status 0) and deletes from the fleet. Adding a driver
 * needs the SMS code sent to the driver's phone and registers the phone when it is new.</li>
 * <li>A captain invites a registered driver by phone; the driver agrees (joins), refuses or
 * ignores the invitation (it leaves the driver's list; the captain still sees it waiting), and
 * may leave a fleet. Status 0 waiting, 1 agreed, 2 refused.</li>
 * </ul>
 */
public class FleetApi extends Area {
    private static final String[] WEIGHTS = {"vehicleTotalWeight", "nuclearLoadWeight"};
    private static final String[] DRIVER = {"driverName", "phone", "identificationNumber", "identificationFrontImgUrl",
            "identificationBackImgUrl", "allowDrivingTypeId", "allowDrivingType", "driverLicenseImgUrl",
            "driverLicenseFrontImgUrl", "driverLicenseExpDate", "workCertificateNumber", "workCertificateImgUrl",
            "workCertificateExpDate", "vehicleLicenseNumber"};

    private final Map<Object, List<Map<String, Object>>> vehicles = new HashMap<>();
    private final Map<Object, List<Map<String, Object>>> members = new LinkedHashMap<>();
    private final List<Map<String, Object>> invites = new ArrayList<>();

    @Override
    protected void reset() {
        vehicles.clear();
        members.clear();
        invites.clear();
    }

    @Override
    protected void register() {
        on("GET ntocc/tmsVehicle/queryList", c -> {
            String info = c.query("vehicleInfo");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> vehicle : vehicles(c.driver())) {
                if (info == null || String.valueOf(vehicle.get("vehicleLicenseNumber")).contains(info)) {
                    list.add(vehicle);
                }
            }
            return page(list, c);
        });
        on("POST ntocc/tmsVehicle/add", c -> {
            Map<String, Object> body = c.json();
            String plate = (String) body.get("vehicleLicenseNumber");
            if (plate == null || plate.trim().isEmpty()) {
                return fail(500, "车牌号不能为空");
            }
            for (List<Map<String, Object>> list : vehicles.values()) {
                for (Map<String, Object> vehicle : list) {
                    if (plate.equals(vehicle.get("vehicleLicenseNumber"))) {
                        return fail(500, "该车牌号已存在");
                    }
                }
            }
            Map<String, Object> vehicle = record();
            vehicles(c.driver()).add(0, store(vehicle, body));
            return ok(vehicle.get("id"), "添加成功");
        });
        on("GET ntocc/tmsVehicle/queryById", c -> {
            Map<String, Object> vehicle = find(vehicles(c.driver()), c.query("id"));
            return vehicle == null ? fail(500, "车辆不存在") : ok(vehicle);
        });
        on("PUT ntocc/tmsVehicle/edit", c -> {
            Map<String, Object> body = c.json();
            Map<String, Object> vehicle = find(vehicles(c.driver()), (String) body.get("id"));
            if (vehicle == null || !Integer.valueOf(2).equals(vehicle.get("auditStatus"))) {
                return fail(500, vehicle == null ? "车辆不存在" : "车辆审核中或已通过，不能修改");
            }
            store(vehicle, body);
            return ok(null, "修改成功，请等待审核");
        });
        on("DELETE ntocc/tmsVehicle/delete", c -> {
            Map<String, Object> vehicle = find(vehicles(c.driver()), c.param("id"));
            return vehicle == null || !vehicles(c.driver()).remove(vehicle) ? fail(500, "车辆不存在") : ok(null, "删除成功");
        });

        on("GET ntocc/tmsDriver/queryList", c -> {
            String text = c.query("fuzzyQuery") != null ? c.query("fuzzyQuery") : c.query("driverSearchInfo");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> member : members(c.driver())) {
                Map<String, Object> row = row(member);
                if (text == null || (row.get("driverName") + " " + row.get("phone")).contains(text)) {
                    list.add(row);
                }
            }
            return page(list, c);
        });
        on("GET ntocc/tmsOftenDriver/queryList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> member : members(c.driver())) {
                if (Integer.valueOf(1).equals(member.get("status"))) {
                    list.add(row(member));
                }
            }
            return page(list, c);
        });
        on("GET ntocc/tmsDriver/getByDriverIdAndVehicle", c -> {
            Map<String, Object> member = member(c.driver(), c.query("driverId"));
            return member == null ? fail(500, "司机不存在") : ok(row(member));
        });
        on("POST ntocc/tmsDriver/addDriver", c -> {
            Map<String, Object> body = c.json();
            String phone = (String) body.get("phone");
            if (blank(body.get("driverName")) || blank(phone) || blank(body.get("identificationNumber"))) {
                return fail(500, "请填写司机姓名、手机号和身份证号");
            }
            AccountApi account = server.area(AccountApi.class);
            if (body.get("captcha") == null || !body.get("captcha").equals(account.codeFor(phone))) {
                return fail(500, "验证码错误");
            }
            if (account.driver(phone) == null) {
                account.createDriver(phone, UUID.randomUUID().toString());
            }
            Map<String, Object> driver = account.driver(phone);
            if (member(c.driver(), (String) driver.get("id")) != null || driver == c.driver()) {
                return fail(500, "该司机已在车队中");
            }
            copy(driver, body);
            return ok(join(c.driver(), driver).get("driverId"), "添加成功");
        });
        on("PUT ntocc/tmsDriver/edit", c -> {
            Map<String, Object> body = c.json();
            Map<String, Object> member = member(c.driver(), (String) body.get("id"));
            if (member == null) {
                return fail(500, "司机不存在");
            }
            copy(driver(member), body);
            return ok(null, "编辑成功");
        });
        on("POST ntocc/tmsDriver/removeDriver", c -> {
            Map<String, Object> member = member(c.driver(), c.param("id"));
            if (member == null) {
                return fail(500, "司机不存在");
            }
            member.put("status", 0);
            return ok(null, "已将该司机移出车队");
        });
        on("DELETE ntocc/tmsDriver/deleteDriver", c -> {
            Map<String, Object> member = member(c.driver(), c.param("id"));
            return member == null || !members(c.driver()).remove(member) ? fail(500, "司机不存在") : ok(null, "删除成功");
        });

        on("GET ntocc/tmsMotorcadeInviteApply/queryList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> invite : invites) {
                if (invite.get("motorcadeId").equals(c.driver().get("id"))) {
                    list.add(invite);
                }
            }
            return page(list, c);
        });
        on("POST ntocc/tmsMotorcadeInviteApply/add", c -> {
            Map<String, Object> driver = server.area(AccountApi.class).driver(String.valueOf(c.param("phone")));
            Map<String, Object> captain = c.driver();
            if (Integer.valueOf(0).equals(captain.get("type"))) {
                return fail(500, "您还不是车队长，不能邀请司机");
            }
            if (driver == null || driver == captain) {
                return fail(500, driver == null ? "该手机号未注册司机" : "不能邀请自己");
            }
            if (member(captain, (String) driver.get("id")) != null) {
                return fail(500, "该司机已在您的车队中");
            }
            for (Map<String, Object> invite : invites) {
                if (invite.get("motorcadeId").equals(captain.get("id")) && invite.get("driverId").equals(driver.get("id"))
                        && Integer.valueOf(0).equals(invite.get("status"))) {
                    return fail(500, "已邀请该司机，请等待司机确认");
                }
            }
            return ok(invite(captain, driver).get("id"), "邀请已发送");
        });
        on("GET ntocc/tmsMotorcadeInviteApply/queryDriverList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> invite : invites) {
                if (invite.get("driverId").equals(c.driver().get("id")) && !Boolean.TRUE.equals(invite.get("ignored"))) {
                    list.add(invite);
                }
            }
            return page(list, c);
        });
        on("PUT ntocc/tmsMotorcadeInviteApply/agreeToInvite", c -> answer(c, 1, "已加入车队"));
        on("PUT ntocc/tmsMotorcadeInviteApply/disagreeToInvite", c -> answer(c, 2, "已拒绝邀请"));
        on("POST ntocc/tmsNotice/ignoreToInvite", c -> answer(c, 0, "已忽略邀请"));
        on("GET ntocc/tmsDriver/queryMotorcadeByDriverId", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (List<Map<String, Object>> fleet : members.values()) {
                for (Map<String, Object> member : fleet) {
                    if (member.get("driverId").equals(c.driver().get("id")) && Integer.valueOf(1).equals(member.get("status"))) {
                        list.add(fleet(server.area(AccountApi.class).driver((String) member.get("captainPhone")), "id"));
                    }
                }
            }
            return page(list, c);
        });
        on("PUT ntocc/tmsMotorcadeMember/signOut", c -> {
            String motorcadeId = c.param("motorcadeId");
            for (List<Map<String, Object>> fleet : members.values()) {
                for (Map<String, Object> member : fleet) {
                    if (member.get("driverId").equals(c.driver().get("id")) && member.get("motorcadeId").equals(motorcadeId)) {
                        fleet.remove(member);
                        return ok(null, "已退出车队");
                    }
                }
            }
            return fail(500, "您不在该车队中");
        });
    }

    /** The driver's vehicles, newest first (live records). */
    public synchronized List<Map<String, Object>> vehicles(Map<String, Object> driver) {
        return vehicles.computeIfAbsent(driver.get("id"), k -> new ArrayList<>());
    }

    /** The members of the captain's fleet (live records {driverId, status}). */
    public synchronized List<Map<String, Object>> members(Map<String, Object> captain) {
        return members.computeIfAbsent(captain.get("id"), k -> new ArrayList<>());
    }

    /** Puts the driver into the captain's fleet; returns the live member record. */
    public synchronized Map<String, Object> join(Map<String, Object> captain, Map<String, Object> driver) {
        Map<String, Object> member = record();
        member.put("motorcadeId", captain.get("id"));
        member.put("captainPhone", captain.get("phone"));
        member.put("driverId", driver.get("id"));
        member.put("phone", driver.get("phone"));
        member.put("status", 1);
        members(captain).add(member);
        return member;
    }

    /** The captain invites the driver; returns the live invitation. */
    public synchronized Map<String, Object> invite(Map<String, Object> captain, Map<String, Object> driver) {
        Map<String, Object> invite = fleet(captain, "motorcadeId");
        invite.put("id", record().get("id"));
        invite.put("driverId", driver.get("id"));
        invite.put("driverName", driver.get("driverName"));
        invite.put("phone", driver.get("phone"));
        invite.put("status", 0);
        invites.add(0, invite);
        return invite;
    }

    /** The caller answers its waiting invitation: 1 agree (joins), 2 refuse, 0 ignore. */
    private MockResponse answer(Call c, int status, String message) {
        Map<String, Object> invite = find(invites, c.param("id"));
        if (invite == null || !invite.get("driverId").equals(c.driver().get("id")) || !Integer.valueOf(0).equals(invite.get("status"))) {
            return fail(500, "邀请不存在或已处理");
        }
        if (status == 0) {
            invite.put("ignored", true);
        } else {
            invite.put("status", status);
        }
        if (status == 1) {
            join(server.area(AccountApi.class).driver((String) invite.get("captainPhone")), c.driver());
        }
        return ok(null, message);
    }

    /** A fleet as lists show it, its captain's id under the key given. */
    private static Map<String, Object> fleet(Map<String, Object> captain, String idKey) {
        Map<String, Object> fleet = new LinkedHashMap<>();
        fleet.put(idKey, captain.get("id"));
        fleet.put("motorcadeName", captain.get("motorcadeName") != null ? captain.get("motorcadeName")
                : captain.get("driverName") + "的车队");
        fleet.put("motorcadeCaptainName", captain.get("driverName"));
        fleet.put("captainPhone", captain.get("phone"));
        return fleet;
    }

    private Map<String, Object> member(Map<String, Object> captain, String driverId) {
        for (Map<String, Object> member : members(captain)) {
            if (member.get("driverId").equals(driverId)) {
                return member;
            }
        }
        return null;
    }

    private Map<String, Object> driver(Map<String, Object> member) {
        return server.area(AccountApi.class).driver((String) member.get("phone"));
    }

    /** A member as the driver lists and the detail show it: the driver's details, its id as id and driverId. */
    private Map<String, Object> row(Map<String, Object> member) {
        Map<String, Object> driver = driver(member);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", member.get("driverId"));
        row.put("driverId", member.get("driverId"));
        for (String key : DRIVER) {
            row.put(key, driver.get(key));
        }
        row.put("status", member.get("status"));
        return row;
    }

    private static void copy(Map<String, Object> driver, Map<String, Object> body) {
        for (String key : DRIVER) {
            if (body.get(key) instanceof String && !key.equals("phone")) {
                driver.put(key, body.get(key));
            }
        }
    }

    /** Stores a vehicle's values as sent; it then waits for audit. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> store(Map<String, Object> vehicle, Map<String, Object> body) {
        for (Map.Entry<String, Object> entry : body.entrySet()) {
            if (entry.getValue() instanceof String && !entry.getKey().equals("id")) {
                vehicle.put(entry.getKey(), entry.getValue());
            }
        }
        for (String weight : WEIGHTS) {
            Object value = body.containsKey(weight) ? body.get(weight) : body.get(weight + "Kg");
            if (value != null) {
                vehicle.put(weight, value);
                vehicle.put(weight + "Kg", value);
            }
        }
        vehicle.put("vehicleTypeName", CertApi.vehicleItem("carTypes", (String) vehicle.get("vehicleTypeId")));
        vehicle.put("axlenumName", CertApi.vehicleItem("axlenum", (String) vehicle.get("axlenum")));
        if (body.get("tmsTrailerInfo") instanceof Map) {
            Map<String, Object> trailer = new LinkedHashMap<>((Map<String, Object>) body.get("tmsTrailerInfo"));
            if (blank(trailer.get("id"))) {
                trailer.put("id", record().get("id"));
            }
            vehicle.put("tmsTrailerInfo", trailer);
        }
        vehicle.put("auditStatus", 3);
        return vehicle;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static boolean blank(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty();
    }

    private static Map<String, Object> record() {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", UUID.randomUUID().toString().replace("-", ""));
        return record;
    }
}
