package com.obrodex.android.remote.model;

import enumentries.EnumEntryList;

import kotlin.enums.a_2;

public enum CaptureTallyState {
  Preview,
  Program,
  IsoRecording,
  None;

  /**
   * Built once from values(); None is last, after the active states.
   */
  private static final EnumEntryList $ENTRIES = a_2.a(values());

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
