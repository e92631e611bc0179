package com.bralevel.driver.stub;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of the parts shop.
 */
public class ShopApi extends Area {
    @Override
    protected void register() {
    }
}
