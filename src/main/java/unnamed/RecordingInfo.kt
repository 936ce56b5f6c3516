package unnamed

/**
 * The camera settings a clip was recorded with, as the media info panel shows them: shutter,
 * aperture, ISO and white balance (Kelvin and tint), each as its display text.
 */
data class RecordingInfo(
    val shutterSpeed: String,
    val aperture: String,
    val iso: String,
    val wbKelvin: String,
    val wbTint: String,
)
