package unnamed

import android.content.SharedPreferences

/**
 * The camera's colour-science store ("camera_color_science"): the session controllers read and
 * write the last colour matrix of each sensor through [prefs].
 */
class ColorSciencePreferences(val prefs: SharedPreferences)
