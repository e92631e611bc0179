package com.bralevel.driver.stub;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of settings, notices, feedback, insurance, archive, reviews and gas.
 */
public class MineApi extends Area {
    @Override
    protected void register() {
    }
}
