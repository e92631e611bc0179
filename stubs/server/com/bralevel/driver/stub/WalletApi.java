package com.bralevel.driver.stub;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of the wallet, bank cards and payments.
 */
public class WalletApi extends Area {
    @Override
    protected void register() {
    }
}
