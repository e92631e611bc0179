/*
 * Declares no members, so nothing of a reply is kept.
 */
package com.bralevel.driver.model;

public class YinSi {
}
