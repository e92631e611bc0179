package com.bralevel.driver.stub;

/**
 * Part of the stand-in backend, standing in for the freight platform's server (see {@link StubServer}):
 * the endpoints of certification, OCR and dictionaries.
 */
public class CertApi extends Area {
    @Override
    protected void register() {
    }
}
