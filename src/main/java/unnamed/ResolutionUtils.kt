package unnamed

import android.util.Size
import com.obrodex.android.utils.entity.NamedResolution
import com.obrodex.android.utils.entity.ResolutionCategory

/** The resolution classes, names and camera lists of the recording sizes. */
object ResolutionUtils {
    /** The class of a size, by its width: 1280 and below HD, up to 1920 FHD, ... above 8192 16K. */
    @JvmStatic
    fun categoryFor(size: Size): ResolutionCategory = when {
        size.width <= 1280 -> ResolutionCategory.RES_HD
        size.width <= 1920 -> ResolutionCategory.FHD
        size.width <= 2560 -> ResolutionCategory.K2
        size.width <= 3072 -> ResolutionCategory.K3
        size.width <= 3840 -> ResolutionCategory.UHD
        size.width <= 4096 -> ResolutionCategory.RES_4K
        size.width <= 6144 -> ResolutionCategory.K6
        size.width <= 8192 -> ResolutionCategory.K8
        else -> ResolutionCategory.K16
    }

    @JvmStatic
    fun categoryOf(resolution: ResolutionData): ResolutionCategory = resolution.category

    /** "1920x1080", or the standard name of a named resolution before it ("RES_FHD 1920x1080"). */
    @JvmStatic
    fun nameFor(size: Size): String {
        val label = "${size.width}x${size.height}"
        val named = NamedResolution.entries.firstOrNull { it.size == size } ?: return label
        return "${named.name} $label"
    }

    /** The resolutions the camera reports, as the settings offer them. */
    @JvmStatic
    fun supportedResolutions(modelName: String?, cameraResolutions: List<*>): List<ResolutionData> =
        cameraResolutions.mapNotNull { (it as? Size)?.let(::ResolutionData) ?: it as? ResolutionData }.distinct()
}
