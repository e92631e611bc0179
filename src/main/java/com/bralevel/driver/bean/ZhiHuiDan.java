/*
 * An empty class with no fields or methods.
 */
package com.bralevel.driver.bean;

public class ZhiHuiDan {
}
