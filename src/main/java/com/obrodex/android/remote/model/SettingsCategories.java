package com.obrodex.android.remote.model;

import enumentries.EnumEntryList;

import kotlin.enums.a_2;

public enum SettingsCategories {
  remoteCameraSelection,
  record,
  camera,
  audio,
  monitor,
  media,
  lut,
  presets,
  accessories,
  remoteCameraControl,
  blackmagicCloud,
  reset,
  about;

  /**
   * Entries follow declaration order, which is the order of values().
   */
  private static final EnumEntryList $ENTRIES = a_2.a(values());

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
