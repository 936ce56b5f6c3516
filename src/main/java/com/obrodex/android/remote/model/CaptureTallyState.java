/*
 * Names the four tally states for capture and exposes them, in declaration order, through one
 * Kotlin EnumEntries list built at class load.
 */
package com.obrodex.android.remote.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CaptureTallyState {
  Preview,
  Program,
  IsoRecording,
  None;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
