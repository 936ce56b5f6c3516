package com.obrodex.android.remote.model;

import enumentries.EnumEntryList;

import kotlin.enums.a_2;

public enum SettingsDisplayMode {
  comboBox,
  checkBox,
  label,
  /**
   * SettingsTypeName.getDisplayMode never returns linkLabel.
   */
  linkLabel;

  private static final EnumEntryList $ENTRIES = a_2.a(values());

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
