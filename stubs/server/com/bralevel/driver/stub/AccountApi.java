/*
 * Keeps drivers' records, passwords, pending SMS codes and login tokens in memory, all keyed by
 * phone except tokens, which map a token to its phone. reset clears these maps and rebuilds the
 * version record, and register binds the account routes to handlers that read and change them. A
 * code that matches in checkCode is removed, so it works once. Changing the phone moves the
 * record, password and tokens to the new number. version() hands out the live map that
 * queryAppVersion replies with.
 */
package com.bralevel.driver.stub;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see
 * {@link StubServer}): the endpoints of accounts: SMS codes, register, logins, forgotten
 * password, changing the password or phone, cancelling the account, the driver's record,
 * authorization info and the app version.
 * A driver's record is a Map whose keys are model.Own.ResultBean's fields; other areas update it.
 */
public class AccountApi extends Area {
    private static final String INTS = "isMotorcadeDriverReceiving unreadNumber uploadLocationPlatform isShowVehicle"
            + " drivingLicenseAuthentication roadTransportPermitAuthentication idCardAuthentication"
            + " driverLicenseAuthentication isPassword delegatedInvoicing qualificationAuthentication"
            + " isAutoGenerateProtocol isPayeeAgent networkFreightEnvironment paymentType isAppNotice isNeedAuthorize"
            + " isNeedPerfect isFaceRecognition ocrDefault isUncertifiedOrders isMultOrders drivingExpStatus"
            + " workExpStatus roadExpStatus idExpStatus driverExpStatus vehicleAuditStatus gender isPayDeposit"
            + " isDriverBidding isAgreement isDeiverAgreement type attestationStatus auditStatus isPayPassword"
            + " blacklistStatus isAppShowShop";
    private static final String STRINGS = "motorcadeName motorcadeCaptainId motorcadeCaptainName vehicleOwner"
            + " vehicleImgUrl transportPermitExpDate drivingPermitExpDate vehicleUseNature vehicleIdentificationCode"
            + " certifyingAuthority certifyingDate engineNumber brandModel regDate ownerAddress axlenumName"
            + " vehicleLicenseColorId vehicleLicenseColor vehicleEnergyTypeId vehicleEnergyType"
            + " networkFreightAppIdAndroid networkFreightAppSecurityAndroid vehicleTotalWeight transportPermitNumber"
            + " vehicleTotalWeightKg vehicleTotalWeightId nuclearLoadWeightKg roadTransportBusinessLicenseNo"
            + " drivingOtherImgUrl nation issuedBy validityOfIdCard driverLicenseStartDate enterpriseSenderCode"
            + " drivingFrontImgUrl vehicleTypeId vehicleTypeName nuclearLoadWeight nuclearLoadWeightId tmsTrailerInfo"
            + " workCertificateExpDate birthDay driverLicenseFrontImgUrl address driverName avatar vehicleLicenseNumber"
            + " identificationNumber identificationFrontImgUrl identificationBackImgUrl driverLicenseImgUrl"
            + " allowDrivingTypeId allowDrivingType driverLicenseFileId dateOfCertification driverLicenseExpDate"
            + " certificationAuthority workCertificateImgUrl workCertificateNumber fileNumber drivingPermitImgUrl"
            + " transportPermitImgUrl driverAppRemark drivingPermitNumber businessLicenseImgUrl";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, Object>> drivers = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Object> version = new LinkedHashMap<>();

    @Override
    protected void reset() {
        drivers.clear();
        passwords.clear();
        tokens.clear();
        codes.clear();
        version.clear();
        version.put("androidDriverVersion", "1.0");
        version.put("androidDriverUpdateAddress", server.url("/jeecg-boot/files/driver.apk"));
        version.put("androidDriverUpdateContent", "");
        version.put("androidDriverUpdate", 0);
    }

    @Override
    protected void register() {
        open("POST sms/send/verifyCode", c -> {
            codes.put(c.param("phone"), String.format("%06d", random.nextInt(1000000)));
            return ok(null, "短信发送成功");
        });
        open("POST ntocc/tmsDriver/register", c -> {
            String phone = c.param("phone");
            if (drivers.containsKey(phone)) {
                return fail(500, "该手机号已注册");
            }
            if (!checkCode(phone, c.param("captcha"))) {
                return fail(500, "验证码错误");
            }
            return ok(loginResult(createDriver(phone, c.param("password"))), "注册成功");
        });
        open("POST sys/moblieLogin", c -> {
            String phone = c.param("phone");
            if (!drivers.containsKey(phone) || !passwords.get(phone).equals(c.param("password"))) {
                return fail(500, "用户名或密码错误");
            }
            return ok(loginResult(newToken(phone)), "登录成功");
        });
        open("POST sys/captchaLogin", c -> {
            String phone = c.param("phone");
            if (!drivers.containsKey(phone)) {
                return fail(500, "该用户不存在，请先注册");
            }
            if (!checkCode(phone, c.param("captcha"))) {
                return fail(500, "验证码错误");
            }
            return ok(loginResult(newToken(phone)), "登录成功");
        });
        open("PUT ntocc/tmsShipper/forgetLogPassword", c -> {
            String phone = c.form("phone");
            if (!drivers.containsKey(phone)) {
                return fail(500, "该用户不存在");
            }
            if (!checkCode(phone, c.form("inputCaptcha"))) {
                return fail(500, "验证码错误");
            }
            passwords.put(phone, c.form("password"));
            return ok(null, "密码重置成功");
        });
        on("PUT ntocc/tmsShipper/changeLogPassword", c -> {
            String phone = tokens.get(c.token());
            if (!passwords.get(phone).equals(c.form("oldPassword"))) {
                return fail(500, "原密码错误");
            }
            if (c.form("newPassword") == null || c.form("newPassword").isEmpty()) {
                return fail(500, "新密码不能为空");
            }
            passwords.put(phone, c.form("newPassword"));
            return ok(null, "密码修改成功");
        });
        on("PUT ntocc/tmsShipper/changePhone", c -> {
            String phone = c.form("phone");
            if (drivers.containsKey(phone)) {
                return fail(500, "该手机号已注册");
            }
            if (!checkCode(phone, c.form("inputCaptcha"))) {
                return fail(500, "验证码错误");
            }
            String old = tokens.get(c.token());
            Map<String, Object> driver = drivers.remove(old);
            driver.put("phone", phone);
            drivers.put(phone, driver);
            passwords.put(phone, passwords.remove(old));
            tokens.replaceAll((token, owner) -> owner.equals(old) ? phone : owner);
            return ok(null, "手机号更换成功");
        });
        on("DELETE sys/user/cancellationUser", c -> {
            String phone = tokens.get(c.token());
            drivers.remove(phone);
            passwords.remove(phone);
            tokens.values().removeIf(phone::equals);
            return ok(null, "账号已注销");
        });
        on("GET sys/user/queryDriverInfo", c -> ok(c.driver()));
        on("GET sys/user/queryAuthorizeInfo", c -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("isNeedPerfect", c.driver().get("isNeedPerfect"));
            info.put("isNeedAuthorize", c.driver().get("isNeedAuthorize"));
            return ok(info);
        });
        open("GET sysAppVersion/queryAppVersion", c -> ok(version));
    }

    /**
     * Creates a driver as registration does, returning a token of a login. Image URLs not yet
     * given are "" (the certificate screens take their length).
     */
    public synchronized String createDriver(String phone, String password) {
        Map<String, Object> driver = new LinkedHashMap<>();
        for (String key : INTS.split(" ")) {
            driver.put(key, 0);
        }
        for (String key : STRINGS.split(" ")) {
            driver.put(key, key.endsWith("ImgUrl") ? "" : null);
        }
        driver.put("id", UUID.randomUUID().toString().replace("-", ""));
        driver.put("phone", phone);
        driver.put("platformPhone", "4008000000");
        driver.put("accountBalance", BigDecimal.ZERO);
        driver.put("oilCardBalance", BigDecimal.ZERO);
        driver.put("isPassword", 1);
        drivers.put(phone, driver);
        passwords.put(phone, password);
        return newToken(phone);
    }

    /** The record of the driver with this phone or logged in with this token, or null. */
    public synchronized Map<String, Object> driver(String phoneOrToken) {
        Map<String, Object> driver = drivers.get(phoneOrToken);
        return driver != null ? driver : driverOfToken(phoneOrToken);
    }

    /** Every driver's record. */
    public synchronized List<Map<String, Object>> drivers() {
        return new ArrayList<>(drivers.values());
    }

    synchronized Map<String, Object> driverOfToken(String token) {
        return drivers.get(tokens.get(token));
    }

    /** The last SMS code sent to the phone, or null. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public synchronized String passwordOf(String phone) {
        return passwords.get(phone);
    }

    /** The record queryAppVersion replies (BanBenHao's result); tests change it in place. */
    public Map<String, Object> version() {
        return version;
    }

    /** The result of a login reply: {token, sysUserVO{id}}. */
    public synchronized Map<String, Object> loginResult(String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", driverOfToken(token).get("id"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("token", token);
        result.put("sysUserVO", user);
        return result;
    }

    private String newToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    private boolean checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }
}
