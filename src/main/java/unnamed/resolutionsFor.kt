package unnamed

import android.util.Size

/**
 * The frame rates that the REST video formats list: the rates this phone's camera offers.
 */
val frameRates: List<Float>
    get() = DeviceFpsOptions.list()

/**
 * The resolutions of the given sizes that have the given aspect ratio ("16:9"), in the order given.
 */
fun resolutionsFor(aspectRatio: String?, resolutions: Collection<Size>): List<ResolutionData> =
    resolutions.map { ResolutionData(it) }.filter { it.aspectRatio == aspectRatio }
