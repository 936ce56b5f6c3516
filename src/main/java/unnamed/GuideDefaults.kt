package unnamed

import com.obrodex.android.utils.entity.EftAspectRatio

/** The frame guides the guide panel offers before the camera reports its own. */
object GuideDefaults {
    @JvmStatic
    fun initialSelection(): List<EftAspectRatio> = EftAspectRatio.entries.toList()
}
