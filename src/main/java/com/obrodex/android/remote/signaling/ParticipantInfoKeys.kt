/*
 * Maps each participant field to its text key. Each proto entry uses one key for the version, not
 * separate major and minor keys.
 */
package com.obrodex.android.remote.signaling

enum class ParticipantInfoKeys(val key: String) {
    NAME("name"),
    SLATE_NAME("slate_name"),
    MODEL_NAME("model_name"),
    PROTO_VERSION("proto"),
    CTRL_UUID("ctrl_uuid"),
    CTRL_NAME("ctrl_name"),
    CTRL_SLATE_NAME("ctrl_slate_name"),
    CTRL_MODEL_NAME("ctrl_model_name"),
    CTRL_PROTO_VERSION("ctrl_proto")
}
