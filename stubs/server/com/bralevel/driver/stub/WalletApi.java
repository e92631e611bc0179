package com.bralevel.driver.stub;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of the wallet, bank cards and payments.
 */
public class WalletApi extends Area {
    private final List<Map<String, Object>> bills = new ArrayList<>();

    @Override
    protected void reset() {
        bills.clear();
    }

    @Override
    protected void register() {
        on("GET ntocc/tmsExpenseRecord/queryList", c -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> bill : bills) {
                if (bill.get("driverId").equals(c.driver().get("id"))
                        && bill.get("serialNumberType").equals(c.query("serialNumberType"))) {
                    mine.add(bill);
                }
            }
            return page(mine, c);
        });
    }

    /** Books a bill of that serialNumberType (1: oil card) for the driver, newest first. */
    public synchronized Map<String, Object> bill(Map<String, Object> driver, String serialNumberType, BigDecimal amount, String remarks) {
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", String.valueOf(bills.size() + 1));
        bill.put("driverId", driver.get("id"));
        bill.put("serialNumberType", serialNumberType);
        bill.put("amount", amount.toPlainString());
        bill.put("remarks", remarks);
        bill.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        bills.add(0, bill);
        return bill;
    }
}
