/*
 * Narrows a long to an int, rejecting values that do not fit.
 */
package com.obrodex.android.metadataeditor.common;



public class Ints {
  public static int checkedCast(long value) {
    int result = (int) value;
    // Casting back compares equal only if no high bits were dropped: 2147483648L becomes
    // -2147483648, so it throws.
    if (result == value) return result;
    throw new IllegalArgumentException("Out of range: " + value);
  }
}
