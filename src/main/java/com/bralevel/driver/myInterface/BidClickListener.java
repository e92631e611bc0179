/*
 * Single-method callback passing a bid price String; lambdas can implement it.
 */
package com.bralevel.driver.myInterface;

public interface BidClickListener {
    void onConfirm(String bidPrice);
}
