package com.bralevel.driver.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of notices, feedback, insurance, the e-agreement archive, reviews and the oil card,
 * the web pages the app's WebViews show, and the gas-card platform (outside /jeecg-boot/): its user
 * token and station page.
 * Records are Maps keyed by the client beans' field names, each holding the driver's id.
 */
public class MineApi extends Area {
    private static final Map<String, String> PAGES = new LinkedHashMap<>();
    /** Insurance dictionaries by type (1 cargo types, 2 packings): id, itemText and rate (per mille). */
    private static final Map<String, List<Map<String, Object>>> RATES = new HashMap<>();
    private static final List<Map<String, Object>> TAGS = new ArrayList<>();

    static {
        PAGES.put("entrustBilling", "委托代开发票协议");
        PAGES.put("goodsTransport", "货物运输协议");
        PAGES.put("ordinaryAgreement", "撮合协议");
        PAGES.put("useHelp", "使用帮助");
        PAGES.put("entrustAgreement", "委托协议");
        PAGES.put("carriageNotice", "承运须知");
        RATES.put("1", Arrays.asList(item("1", "普通货物", "0.5"), item("2", "易碎货物", "2"), item("3", "冷藏货物", "1.5")));
        RATES.put("2", Arrays.asList(item("1", "散装", "1"), item("2", "纸箱", "1"), item("3", "木箱", "0.8")));
        TAGS.addAll(Arrays.asList(item("1", "准时到达", null), item("2", "服务周到", null), item("3", "货物完好", null)));
    }

    private final SecureRandom random = new SecureRandom();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final List<Map<String, Object>> policies = new ArrayList<>();
    private final List<Map<String, Object>> agreements = new ArrayList<>();
    private final List<Map<String, Object>> assessments = new ArrayList<>();
    private final Map<String, String> gasTokens = new HashMap<>();
    private int ids;

    @Override
    protected void reset() {
        notices.clear();
        feedbacks.clear();
        policies.clear();
        agreements.clear();
        assessments.clear();
        gasTokens.clear();
        ids = 0;
    }

    @Override
    protected void register() {
        open("GET big/screen/agreement", c -> PAGES.containsKey(c.query("agreementCode"))
                ? html(PAGES.get(c.query("agreementCode")), "本页为平台的《" + PAGES.get(c.query("agreementCode")) + "》。")
                : new MockResponse().setResponseCode(404));
        open("GET big/screen/chatlink", c -> html("在线客服", "您好，请问有什么可以帮您？"));

        on("GET ntocc/tmsMessagePush/queryList", c -> page(mine(notices, c, "messageType", c.query("messageType")), c));
        on("PUT ntocc/tmsMessagePush/alreadyRead", c -> read(c, "id", c.param("id")));
        on("PUT ntocc/tmsMessagePush/allRead", c -> read(c, "messageType", c.param("messageType")));
        on("POST ntocc/tmsMessagePush/allDelete", c -> {
            List<Map<String, Object>> gone = mine(notices, c, "messageType", c.param("messageType"));
            notices.removeAll(gone);
            countUnread(c.driver());
            return ok(gone.size(), "删除成功");
        });

        on("POST ntocc/tmsNotice/feedBack", c -> {
            Map<String, Object> body = c.json();
            if (blank(body.get("content"))) {
                return fail(500, "反馈内容不能为空");
            }
            Map<String, Object> feedback = record(c.driver());
            feedback.put("content", body.get("content"));
            feedback.put("imgUrl", body.get("imgUrl"));
            feedback.put("satisfactionGrade", 0);
            feedbacks.add(0, feedback);
            return ok(null, "反馈成功");
        });
        on("GET ntocc/tmsNotice/queryFeedackList", c -> page(mine(feedbacks, c, null, null), c));
        on("POST ntocc/tmsNotice/satisfactionGrade", c -> {
            Map<String, Object> feedback = find(mine(feedbacks, c, null, null), c.param("id"));
            if (feedback == null) {
                return fail(500, "未找到反馈记录");
            }
            if (!Integer.valueOf(0).equals(feedback.get("satisfactionGrade"))) {
                return fail(500, "该反馈已评价");
            }
            feedback.put("satisfactionGrade", Integer.parseInt(c.param("satisfactionGrade")));
            return ok(null, "评价成功");
        });

        on("GET ntocc/tmsFreightRate/queryList", c -> ok(RATES.get(c.query("type"))));
        on("POST ntocc/tmsInsurancePolicyRecords/add", c -> addPolicy(c));
        on("GET ntocc/tmsInsurancePolicyRecords/queryList", c -> page(search(mine(policies, c, null, null),
                c.query("queryInfo"), "goodsName", "policyNo"), c));
        on("GET ntocc/tmsInsurancePolicyRecords/selectById", c -> {
            Map<String, Object> policy = find(mine(policies, c, null, null), c.query("id"));
            return policy == null ? fail(500, "未找到保单") : ok(policy);
        });

        on("GET ntocc/tmsElectronicAgreement/queryList", c -> page(search(mine(agreements, c,
                "electronicAgreementType", c.query("electronicAgreementType")), c.query("queryInfo"),
                "agreementName", "agreementNumber"), c));

        on("GET sys/dictItem/queryCommentItem", c -> ok(TAGS));
        on("GET ntocc/tmsAssessment/favorableRate", c -> {
            List<Map<String, Object>> all = filter(assessments, "evaluatedId", c.driver().get("id"));
            long good = filter(all, "evaluationLevel", 1).size();
            return ok(all.isEmpty() ? "100%" : Math.round(good * 100.0 / all.size()) + "%");
        });
        on("GET ntocc/tmsAssessment/queryEvaluateMe", c -> {
            List<Map<String, Object>> list = filter(assessments, "evaluatedId", c.driver().get("id"));
            if (!blank(c.query("evaluationLevel"))) {
                list = filter(list, "evaluationLevel", Integer.parseInt(c.query("evaluationLevel")));
            }
            List<Map<String, Object>> tagged = new ArrayList<>();
            for (Map<String, Object> a : list) {
                if (blank(c.query("assessmentTagIdList")) || Arrays.asList(String.valueOf(a.get("assessmentTagIdList"))
                        .split(",")).contains(c.query("assessmentTagIdList"))) {
                    tagged.add(a);
                }
            }
            return page(tagged, c);
        });
        on("GET ntocc/tmsAssessment/queryMyEvaluation", c -> page(filter(assessments, "evaluatorId", c.driver().get("id")), c));

        on("PUT oilCard/addQRCodeAuthentication", c -> {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 18; i++) {
                code.append(random.nextInt(10));
            }
            c.driver().put("oilCardCode", code.toString());
            return ok(code.toString());
        });
        on("POST ntocc/tmsDriver/transferOilFee", c -> transferOil(c));

        open("POST /services/vp/openapi/getUserToken", c -> {
            String phone = c.param("phone");
            if (blank(phone)) {
                return json(envelope(500, "手机号不能为空", null));
            }
            String token = Long.toHexString(random.nextLong());
            gasTokens.put(token, phone);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("token", token);
            return json(envelope(200, "成功", result));
        });
        open("GET /gas/stations", c -> gasTokens.containsKey(c.query("token"))
                ? html("加油", "用户 " + gasTokens.get(c.query("token")) + "，请选择附近的加油站。")
                : new MockResponse().setResponseCode(401));
    }

    /** Pushes a system notice (messageType 1) to the driver and counts it unread. */
    public synchronized Map<String, Object> notice(Map<String, Object> driver, String title, String content) {
        Map<String, Object> notice = record(driver);
        notice.put("messageType", 1);
        notice.put("title", title);
        notice.put("content", content);
        notice.put("readStatus", 0);
        notices.add(0, notice);
        countUnread(driver);
        return notice;
    }

    /** Files an e-agreement (electronicAgreementType 1) the driver signed; its page is the agreement's code. */
    public synchronized Map<String, Object> agreement(Map<String, Object> driver, String agreementCode) {
        Map<String, Object> agreement = record(driver);
        agreement.put("electronicAgreementType", 1);
        agreement.put("agreementName", PAGES.get(agreementCode));
        agreement.put("agreementNumber", "XY" + agreement.get("id"));
        agreement.put("agreementUrl", server.url("/jeecg-boot/big/screen/agreement?agreementCode=" + agreementCode));
        agreements.add(0, agreement);
        return agreement;
    }

    /** The review tags (sys/dictItem/queryCommentItem's items {id, itemText}). */
    public List<Map<String, Object>> tags() {
        return TAGS;
    }

    /**
     * Stores a review: level 1 good, 2 middling, 3 bad; tagIds comma-separated ids of
     * queryCommentItem. A shipper's review of a driver has the driver's id as evaluatedId.
     */
    public synchronized Map<String, Object> assessment(String evaluatorId, String evaluatorName, String evaluatedId,
                                                       String evaluatedName, int level, String tagIds, String content) {
        Map<String, Object> assessment = record(null);
        assessment.put("evaluatorId", evaluatorId);
        assessment.put("evaluatorName", evaluatorName);
        assessment.put("evaluatedId", evaluatedId);
        assessment.put("evaluatedName", evaluatedName);
        assessment.put("evaluationLevel", level);
        assessment.put("assessmentTagIdList", tagIds);
        StringBuilder names = new StringBuilder();
        for (Map<String, Object> tag : TAGS) {
            if (Arrays.asList(tagIds.split(",")).contains(tag.get("id"))) {
                names.append(names.length() == 0 ? "" : " ").append(tag.get("itemText"));
            }
        }
        assessment.put("assessmentTagNames", names.toString());
        assessment.put("content", content);
        assessments.add(0, assessment);
        return assessment;
    }

    private MockResponse addPolicy(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> type = find(RATES.get("1"), c.param("goodsTypeId"));
        Map<String, Object> packing = find(RATES.get("2"), c.param("packingId"));
        if (blank(body.get("goodsName")) || type == null || packing == null) {
            return fail(500, "请完善投保信息");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.param("insuredAmount"));
        } catch (RuntimeException e) {
            return fail(500, "保额格式错误");
        }
        if (amount.signum() <= 0) {
            return fail(500, "保额必须大于0");
        }
        Map<String, Object> policy = record(c.driver());
        policy.put("policyNo", "BD" + System.currentTimeMillis() % 100000000 + policy.get("id"));
        policy.put("goodsName", body.get("goodsName"));
        policy.put("goodsTypeName", type.get("itemText"));
        policy.put("packingName", packing.get("itemText"));
        policy.put("insuredAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        policy.put("premium", amount.multiply(new BigDecimal(String.valueOf(type.get("rate"))))
                .multiply(new BigDecimal(String.valueOf(packing.get("rate")))).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP).toPlainString());
        policy.put("policyUrl", server.putFile("policy.html", document("电子保单", "保单号 " + policy.get("policyNo")
                + "，货物 " + policy.get("goodsName") + "，保额 " + policy.get("insuredAmount") + " 元，保费 " + policy.get("premium") + " 元。")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        policies.add(0, policy);
        return ok(null, "投保成功");
    }

    private MockResponse transferOil(Call c) {
        Map<String, Object> from = c.driver();
        Map<String, Object> to = server.area(AccountApi.class).driver(c.param("phone"));
        if (to == null || to == from) {
            return fail(500, "收款司机不存在");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.param("amount"));
        } catch (RuntimeException e) {
            return fail(500, "转让金额格式错误");
        }
        BigDecimal balance = new BigDecimal(String.valueOf(from.get("oilCardBalance")));
        if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
            return fail(500, "油卡余额不足");
        }
        from.put("oilCardBalance", balance.subtract(amount));
        to.put("oilCardBalance", new BigDecimal(String.valueOf(to.get("oilCardBalance"))).add(amount));
        WalletApi wallet = server.area(WalletApi.class);
        wallet.bill(from, "1", "油费转让给" + to.get("phone"), amount.negate());
        wallet.bill(to, "1", "收到" + from.get("phone") + "转让的油费", amount);
        return ok(null, "转让成功");
    }

    private MockResponse read(Call c, String key, String value) {
        List<Map<String, Object>> read = mine(notices, c, key, value);
        for (Map<String, Object> notice : read) {
            notice.put("readStatus", 1);
        }
        countUnread(c.driver());
        return ok(read.size(), "操作成功");
    }

    private void countUnread(Map<String, Object> driver) {
        driver.put("unreadNumber", filter(filter(notices, "driverId", driver.get("id")), "readStatus", 0).size());
    }

    /** A new record with an id, the driver's id and the time. */
    private Map<String, Object> record(Map<String, Object> driver) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(++ids));
        record.put("driverId", driver == null ? null : driver.get("id"));
        record.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return record;
    }

    /** The caller's records, and of them those whose key has the value when both are given. */
    private static List<Map<String, Object>> mine(List<Map<String, Object>> list, Call c, String key, String value) {
        List<Map<String, Object>> found = filter(list, "driverId", c.driver().get("id"));
        return key == null || value == null ? found : filter(found, key, value);
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> list, String key, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : list) {
            if (String.valueOf(value).equals(String.valueOf(record.get(key)))) {
                found.add(record);
            }
        }
        return found;
    }

    private static List<Map<String, Object>> search(List<Map<String, Object>> list, String text, String... keys) {
        if (blank(text)) {
            return list;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : list) {
            for (String key : keys) {
                if (String.valueOf(record.get(key)).contains(text)) {
                    found.add(record);
                    break;
                }
            }
        }
        return found;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        List<Map<String, Object>> found = filter(list, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static Map<String, Object> item(String id, String itemText, String rate) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("itemText", itemText);
        if (rate != null) {
            item.put("rate", rate);
        }
        return item;
    }

    private static boolean blank(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty();
    }

    private static String document(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>";
    }

    private static MockResponse html(String title, String text) {
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(document(title, text));
    }
}
