package com.bralevel.driver.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of waybills. Waybills are made when an order is taken (CargoApi's payDeposit).
 */
public class WaybillApi extends Area {
    /** The waybills, oldest first: {id, orderId, status, transportationNumber, lineTitleLeft/Right, goodsName, driverId, ...}. */
    public final List<Map<String, Object>> waybills = new ArrayList<>();

    @Override
    protected void reset() {
        waybills.clear();
    }

    @Override
    protected void register() {
    }

    public synchronized void addWaybill(Map<String, Object> waybill) {
        waybills.add(waybill);
    }
}
