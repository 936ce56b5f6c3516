/*
 * Pairs each participant info field with its string key, with a second set of keys carrying a
 * ctrl_ prefix, and exposes the constants as a Kotlin EnumEntries list.
 */
package com.obrodex.android.remote.signaling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParticipantInfoKeys {
    NAME("name"),
    SLATE_NAME("slate_name"),
    MODEL_NAME("model_name"),
    PROTO_VERSION("proto"),
    CTRL_UUID("ctrl_uuid"),
    CTRL_NAME("ctrl_name"),
    CTRL_SLATE_NAME("ctrl_slate_name"),
    CTRL_MODEL_NAME("ctrl_model_name"),
    CTRL_PROTO_VERSION("ctrl_proto");

    /**
     * Built once from values(), so getEntries returns one shared list in declaration order.
     */
    private static final EnumEntries<ParticipantInfoKeys> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    /**
     * The key can differ from the constant name, for example PROTO_VERSION gives "proto".
     */
    public final String getKey() {
        return this.key;
    }

    ParticipantInfoKeys(String str) {
        this.key = str;
    }

    public static EnumEntries<ParticipantInfoKeys> getEntries() {
        return ENTRIES;
    }
}
