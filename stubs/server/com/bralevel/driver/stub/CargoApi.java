package com.bralevel.driver.stub;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of the cargo hall, orders, bids, regions and routes.
 */
public class CargoApi extends Area {
    @Override
    protected void register() {
    }
}
