package com.obrodex.android.remote.model;

import enumentries.EnumEntryList;

import kotlin.enums.a_2;

public enum CaptureExternalSyncState {
  Unavailable,
  Calibrating,
  ActiveSync,
  JamSync,
  ReadyForGenLock;

  /**
   * Built once from values(), so entries follow declaration order.
   */
  private static final EnumEntryList $ENTRIES = a_2.a(values());

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
