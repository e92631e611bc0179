package com.bralevel.driver.ui.activity;

/**
 * Shows the page, data{url}, where the driver authorizes a fee's payment through ChengYunTong.
 */
public class AuthorizationChengYunTongWebActivity extends AuthorizationWebViewActivity {
}
