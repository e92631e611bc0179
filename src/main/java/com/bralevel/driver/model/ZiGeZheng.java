/*
 * Empty class with no fields; Gson would fill nothing into it.
 */
package com.bralevel.driver.model;

public class ZiGeZheng {
}
