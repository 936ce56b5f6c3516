package unnamed

import com.obrodex.android.colorutils.luts.Float16Lut

/** A LUT prepared for saving from the player: the LUT and the file name to save it under. */
class LutSelection {
    var lut: Float16Lut? = null
    var fileName: String = ""
}
