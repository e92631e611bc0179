/*
 * Declares no members, so parsing a reply into it keeps nothing.
 */
package com.bralevel.driver.model;

public class TiXianList {
}
