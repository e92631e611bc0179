/*
 * An empty class with no fields or methods.
 */
package com.bralevel.driver.model;

public class DuanXin {
}
