/*
 * Names the thirteen settings categories, from remoteCameraSelection to about, in a fixed
 * declaration order. getEntries returns them as one Kotlin EnumEntries list, built once from
 * values() and kept in that order, so ordinal positions follow the list as written.
 */
package com.obrodex.android.remote.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
