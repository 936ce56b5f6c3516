package unnamed

import android.util.Size
import android.view.Surface
import com.obrodex.android.utils.entity.CameraOutputType

/**
 * One output of a capture session: its kind and surface, the size drawn into it, whether it is a
 * display (preview, HDMI), whether its frames go through the GPU pipeline, the bit depth, a frame
 * rate cap (null: none), the overlays drawn on it (focus assist, zebra, false colour, LUT), its
 * flips and its rotation in degrees.
 */
data class OutputSurfaceConfig(
    @JvmField val type: CameraOutputType,
    @JvmField val surface: Surface,
    @JvmField val size: Size,
    @JvmField val isDisplay: Boolean,
    @JvmField val gpuProcessing: Boolean,
    @JvmField val bitDepth: Int,
    @JvmField val frameRateCap: Float?,
    @JvmField val focusAssist: Boolean,
    @JvmField val zebra: Boolean,
    @JvmField val falseColor: Boolean,
    @JvmField val lut: Boolean,
    @JvmField val mirrorHorizontal: Boolean,
    @JvmField val mirrorVertical: Boolean,
    @JvmField val rotation: Int,
)
