package com.obrodex.android.cloud.api.model;

import enumentries.EnumEntryList;

import kotlin.enums.a_2;

public enum MfaType {
  None,
  OTP,
  Email;

  /**
   * Built once from values() when the class loads, so getEntries returns the same list every call.
   */
  private static final EnumEntryList $ENTRIES = a_2.a(values());

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
