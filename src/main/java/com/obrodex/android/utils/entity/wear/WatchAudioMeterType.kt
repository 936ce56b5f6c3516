/*
 * Three audio meter types, with constant names used as they stand.
 */
package com.obrodex.android.utils.entity.wear

enum class WatchAudioMeterType {
    vu18_20, ppm18, ppm20
}
