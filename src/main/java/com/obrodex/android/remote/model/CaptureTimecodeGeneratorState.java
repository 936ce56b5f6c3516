/*
 * Names five states of the capture timecode generator, Unavailable through Preset, and exposes
 * them as a Kotlin EnumEntries list built once at class load.
 */
package com.obrodex.android.remote.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CaptureTimecodeGeneratorState {
  Unavailable,
  Synchronizing,
  Synchronized,
  JamSync,
  Preset;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
