/*
 * Holds one clip's slate fields and turns the raw location and time strings into enums. The
 * clipLocation and clipTime getters map a null or unrecognized string to Unknown, so callers never
 * get null. The enum ids are the same strings that SlateNextClip sends when it sets these fields.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class SlateClip (
    val clipName : String,
    val goodTake : Boolean,
    val reel : Int,
    val scene : String,
    private val sceneLocation : String?,
    private val sceneTime : String?,
    val shotType : String,
    val take : Int,
    val takeType : String,
) {
    val clipLocation : SceneLocation
        get() {
            return if (sceneLocation != null) {
                // Matching is exact and case-sensitive on id, so text such as "interior" falls
                // back to Unknown.
                SceneLocation.get(sceneLocation) ?: SceneLocation.Unknown
            } else {
                SceneLocation.Unknown
            }
        }

    val clipTime : SceneTime
        get() {
            return if (sceneTime != null) {
                SceneTime.get(sceneTime) ?: SceneTime.Unknown
            } else {
                SceneTime.Unknown
            }
        }


    enum class SceneLocation(val id: String) {
        Unknown("Unknown"),
        Interior("Interior"),
        Exterior("Exterior");

        companion object {
            /**
             * Returns null when no entry's id equals the text; clipLocation turns that null into
             * Unknown.
             */
            fun get(id: String): SceneLocation? =
                entries.firstOrNull { it.id == id }
            /**
             * Never yields Unknown or null despite the nullable return type: true gives Interior,
             * false gives Exterior.
             */
            fun get(isInterior: Boolean): SceneLocation? =
                if (isInterior) Interior else Exterior
        }
    }

    enum class SceneTime(val id: String) {
        Unknown("Unknown"),
        Day("Day"),
        Night("Night");

        companion object {
            /**
             * Same exact-id lookup as SceneLocation.get: "Day" matches, while "day" returns null.
             */
            fun get(id: String): SceneTime? =
                entries.firstOrNull { it.id == id }
            fun get(isDay: Boolean): SceneTime? =
                if (isDay) Day else Night
        }
    }
}
