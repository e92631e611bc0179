/*
 * A string counts as empty when it is null or holds only whitespace, so " " is empty.
 */
package com.bralevel.driver.utils;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
