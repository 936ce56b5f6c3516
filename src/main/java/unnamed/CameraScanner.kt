/*
 * Builds the camera list in three passes. First it reads the characteristics of each listed id and
 * records which listed cameras name each physical id. Then it reads the physical ids that no
 * listed entry covers. Last it turns each entry into a CameraInfo, in insertion order. Each
 * CameraInfo mixes raw characteristics with values from a per-camera capability profile chosen by
 * device maker checks. Stream configurations come from that profile's video sizes, frame rate
 * ranges and colour profiles.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.graphics.ImageFormat
import android.util.Range
import android.util.Size
import com.obrodex.android.utils.entity.FlickerFreeShutterMode

/**
 * Builds the device camera list that CameraInfoCache stores: one [CameraInfo] per camera id that
 * the camera service lists, then one per physical camera of a logical camera that is not listed
 * itself (marked unpublished). Each camera is read through the capability profile of the device
 * maker. [unlimited] publishes every supported stream configuration, not only the allowed ones.
 */
class CameraScanner(@JvmField val variant: Int) {
    /**
     * Read only by streamConfigs: when true, every supported configuration is marked allowed,
     * whatever the profile's own allow check says.
     */
    @JvmField var unlimited: Boolean = false
    /**
     * Must be set before scan; while null, scan returns an empty list without reading any camera.
     */
    @JvmField var manager: CameraManager? = null
    /**
     * The ids that scan reads first and keeps in this order; it stays empty until a caller assigns
     * it, and then scan finds nothing.
     */
    @JvmField var cameraIds: Array<String> = emptyArray()

    fun scan(): ArrayList<CameraInfo> {
        val manager = manager ?: return ArrayList()
        val result = ArrayList<CameraInfo>()
        // Physical id to the listed ids that name it; the linked collections keep discovery order,
        // which later decides each unpublished camera's device id.
        val parents = LinkedHashMap<String, LinkedHashSet<String>>()
        val characteristics = LinkedHashMap<String, CameraCharacteristics>()
        for (id in cameraIds) {
            val chars = manager.getCameraCharacteristics(id)
            characteristics[id] = chars
            // A listed id can name several physical ids, and a physical id named by two logical
            // cameras gets both in its parent set.
            for (physicalId in chars.physicalCameraIds) {
                parents.getOrPut(physicalId) { LinkedHashSet() }.add(id)
            }
        }
        // Worked case: cameraIds ["0","1"], where "0" names physical "2" and "3". The result is
        // ["2","3"]. It is computed before the next loop adds these ids to characteristics, so the
        // membership test still sees only listed ids.
        val unpublished = parents.keys.filter { it !in characteristics }
        for (id in unpublished) {
            characteristics[id] = manager.getCameraCharacteristics(id)
        }
        // Listed cameras come out first in cameraIds order, then unpublished ones in the order
        // they were found.
        for ((id, chars) in characteristics) {
            val parentIds = parents[id] ?: LinkedHashSet()
            // An unpublished id always has at least one parent, because it came from the keys of
            // parents, so first() has an element. A listed id keeps its own id even when it also
            // appears as some logical camera's physical id.
            val deviceId = if (id in unpublished) parentIds.first() else id
            result.add(read(id, deviceId, chars, id in unpublished, parentIds))
        }
        return result
    }

    /**
     * The checks run top to bottom and the first match wins; a device matching none gets the
     * generic Camera2 profile.
     */
    private fun profileFor(chars: CameraCharacteristics, id: String): CameraVideoCapabilities2 = when {
        DeviceChecks.isSamsungDevice() -> CameraVideoCapabilities(chars, id)
        DeviceChecks.isGoogleDevice() -> SupportedSizeFilter(chars, id)
        DeviceChecks.isOppoDevice() -> CameraProfileFilter(chars, id)
        DeviceChecks.isXiaomiDevice() -> XiaomiCameraCapabilities(chars, id)
        DeviceChecks.isMotorolaDevice() -> EdgeCameraCapabilities(chars, id)
        DeviceChecks.isVivoDevice() -> ExtendedCameraCapabilities(chars, id)
        else -> Camera2Capabilities(chars, id)
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(
        id: String,
        deviceId: String,
        chars: CameraCharacteristics,
        isUnpublished: Boolean,
        parentIds: LinkedHashSet<String>
    ): CameraInfo {
        // The profile is built per camera id, so each physical camera is read through its own
        // profile instance.
        val profile = profileFor(chars, id)
        val facing = chars.get(CameraCharacteristics.LENS_FACING)
        val capabilities = chars.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)?.toList() ?: emptyList()
        val isLogical = CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA in capabilities
        val children = if (isLogical) LinkedHashSet(chars.physicalCameraIds) else LinkedHashSet()
        val activeArray = chars.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ?: android.graphics.Rect()
        val focalLengths = chars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.toList() ?: emptyList()
        // The cast is unchecked. A profile whose zoom range holds other than Float values would
        // fail only where lower is read as a Float below.
        val zoomRange = profile.getZoomRange() as Range<Float>
        val ecRange = chars.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE) ?: Range(0, 0)
        val ecStep = chars.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP)?.toFloat() ?: 0f
        // Turns the compensation index range into EV. With range -12..12 and step 1/6, this gives
        // -2.0..2.0.
        val evRange = Range(ecRange.lower * ecStep, ecRange.upper * ecStep)
        val awbModes = chars.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES)?.toList() ?: emptyList()
        // Manual white balance counts as available only when AWB OFF is listed. That flag picks
        // the wide temperature and tint ranges passed below, else single-value ones.
        val manualWb = CameraMetadata.CONTROL_AWB_MODE_OFF in awbModes
        val streamMap = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val nativeSizes = streamMap?.getOutputSizes(ImageFormat.PRIVATE)?.toList() ?: emptyList()
        // The arguments are positional, so their order must match the CameraInfo constructor.
        // Optical stabilisation counts as available when more than one OIS mode is listed. Zoom
        // ratio support means only that the key is present. The 16:9 list keeps sizes with width*9
        // equal to height*16, e.g. 1920x1080 gives 17280 on both sides. Access types get the
        // parent ids for an unpublished camera and the children for a logical one.
        return CameraInfo(
            id, deviceId,
            facing == CameraMetadata.LENS_FACING_BACK,
            facing == CameraMetadata.LENS_FACING_FRONT,
            facing == CameraMetadata.LENS_FACING_EXTERNAL,
            isUnpublished, isLogical, children, parentIds,
            chars.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL),
            profile.getAccessTypes(false, false, if (isUnpublished) parentIds else children),
            chars.get(CameraCharacteristics.INFO_VERSION) ?: "",
            chars.get(CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT),
            chars.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) ?: android.util.SizeF(0f, 0f),
            chars.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE) ?: Size(0, 0),
            activeArray, Size(activeArray.width(), activeArray.height()),
            chars.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0,
            focalLengths, profile.getEquivalentFocalLengths(),
            zoomRange.lower, zoomRange, zoomRange,
            chars.get(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION) ?: 0L,
            profile.getFocusDistanceRange(),
            chars.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)?.toList() ?: emptyList<Int>(),
            chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0,
            (chars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION)?.size ?: 0) > 1,
            profile.getStabilizationModes(),
            chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true,
            chars.get(CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL) ?: 1,
            chars.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null,
            chars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES)?.toList() ?: emptyList<Float>(),
            chars.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE),
            ecRange, ecStep, evRange,
            chars.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE),
            chars.get(CameraCharacteristics.SENSOR_MAX_ANALOG_SENSITIVITY),
            chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) ?: 0,
            profile.getAutoExposurePriorities(),
            antibandingModes(chars),
            awbModes,
            chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) ?: 0,
            if (manualWb) Range(2500, 10000) else Range(5600, 5600),
            if (manualWb) Range(-50, 50) else Range(0, 0),
            chars.get(CameraCharacteristics.TONEMAP_MAX_CURVE_POINTS) ?: 0,
            intList(chars, CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES),
            intList(chars, CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES),
            intList(chars, CameraCharacteristics.SHADING_AVAILABLE_MODES),
            intList(chars, CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES),
            intList(chars, CameraCharacteristics.HOT_PIXEL_AVAILABLE_HOT_PIXEL_MODES),
            intList(chars, CameraCharacteristics.SENSOR_AVAILABLE_TEST_PATTERN_MODES),
            intList(chars, CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES),
            intList(chars, CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES),
            intList(chars, CameraCharacteristics.DISTORTION_CORRECTION_AVAILABLE_MODES),
            intList(chars, CameraCharacteristics.SCALER_AVAILABLE_ROTATE_AND_CROP_MODES),
            profile.getColorProfiles(),
            profile.getDynamicRangeProfiles(),
            profile.getColorSpaces(),
            nativeSizes,
            nativeSizes.filter { it.width * 9 == it.height * 16 },
            profile.getMaxStreamCount(),
            streamConfigs(profile)
        )
    }

    /**
     * A missing key yields an empty list instead of null, so callers never null-check.
     */
    private fun intList(chars: CameraCharacteristics, key: CameraCharacteristics.Key<IntArray>): List<Int> =
        chars.get(key)?.toList() ?: emptyList()

    /** The flicker-free modes that the AE antibanding modes allow; OFF always. */
    private fun antibandingModes(chars: CameraCharacteristics): List<FlickerFreeShutterMode> {
        // The result always starts with OFF. The supported modes follow in the fixed order AUTO,
        // 50 Hz, 60 Hz, whatever order the device lists them in.
        val modes = intList(chars, CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES)
        val result = arrayListOf(FlickerFreeShutterMode.OFF)
        if (CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO in modes) result.add(FlickerFreeShutterMode.AUTO)
        if (CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_50HZ in modes) result.add(FlickerFreeShutterMode.HZ_50)
        if (CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_60HZ in modes) result.add(FlickerFreeShutterMode.HZ_60)
        return result
    }

    /**
     * One configuration per video size, frame rate (each upper bound of the size's fps ranges)
     * and supported colour space profile. A rate whose range is fixed counts as stable.
     */
    @Suppress("UNCHECKED_CAST")
    private fun streamConfigs(profile: CameraVideoCapabilities2): List<StreamConfig2> {
        // Sizes without fps ranges, or with no supported colour profile, add nothing, so the list
        // can be empty.
        val configs = ArrayList<StreamConfig2>()
        val profiles = profile.getColorProfiles() as List<com.obrodex.android.utils.entity.ColorSpaceProfile>
        for (size in profile.getVideoSizes() as Set<Size>) {
            val ranges = profile.getFpsRangesForSize(size) as Set<Range<Int>>
            // Worked case: ranges {[15,30],[30,30],[60,60]} give rates 30 and 60. Both are stable,
            // because [30,30] and [60,60] fix the rate exactly.
            for (fps in ranges.map { it.upper }.distinct().sorted()) {
                val stable = ranges.any { it.lower == fps && it.upper == fps }
                for (colorSpace in profiles) {
                    // Only combinations the profile supports become configurations. The allowed
                    // flag is separate, so a supported but disallowed one is still listed with
                    // allowed false unless unlimited is set.
                    if (!profile.isProfileSupported(fps, size, colorSpace)) continue
                    configs.add(
                        StreamConfig2(
                            size, fps, colorSpace, stable,
                            unlimited || profile.isProfileAllowedAt(fps, size, colorSpace),
                            true,
                            profile.canStabilizeAt(size, fps),
                            profile.canStabilize(size, fps),
                            profile.supportsManualExposure(fps)
                        )
                    )
                }
            }
        }
        return configs
    }
}
