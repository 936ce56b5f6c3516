/*
 * Enumerates three recording kinds; their ordinals 0, 1, 2 follow declaration order.
 */
package com.melsatra.camera;

public enum InstaCameraConstants$RecordingType {
    Camera,
    Origin,
    ReEncoded;

    InstaCameraConstants$RecordingType() {

    }
}
