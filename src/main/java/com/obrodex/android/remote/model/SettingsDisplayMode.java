/*
 * Lists four ways a setting can be shown. SettingsTypeName.getDisplayMode returns comboBox,
 * checkBox or label, and never linkLabel.
 */
package com.obrodex.android.remote.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SettingsDisplayMode {
  comboBox,
  checkBox,
  label,
  linkLabel;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
