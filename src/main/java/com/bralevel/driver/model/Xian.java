package com.bralevel.driver.model;

/**
 * The same shape as Sheng: a list of regions (code and name).
 */
public class Xian extends Sheng {
}
