/*
 * Answers video capability questions for one Camera2 camera from its CameraCharacteristics: output
 * sizes, frame-rate ranges per size, zoom and focus ranges, stabilization, exposure priorities,
 * and colour and dynamic range profiles. The constructor caches the stream configuration map and
 * reads a vendor stream-based FPS table into videoConfigs. getFpsRangesForSize and getVideoSizes
 * then merge those size and fps pairs with the standard characteristics. Three Lazy values wrap
 * ColorSpaceProfilesSupplier objects in modes 0, 1 and 2, each handed this instance, and they run
 * only when their getter is first called. The remaining methods read the characteristics afresh on
 * every call.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.ColorSpaceProfiles;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;

import com.obrodex.android.camera.DynamicRangeProfile;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.NamedResolution;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class CameraVideoCapabilities2 {

    public static final CameraCharacteristics.Key streamBasedFpsKey;

    // Vendor keys; only the stream-based FPS table is kept and read.
    static {
        CameraKeyFactory.characteristicsKey(int[].class, "org.quic.camera2.VideoConfigurations.info.VideoConfigurationsTable");
        CameraKeyFactory.characteristicsKey(int.class, "org.quic.camera2.VideoConfigurations.info.VideoConfigurationsTableSize");
        CameraKeyFactory.characteristicsKey(int[].class, "org.quic.camera2.customhfrfps.info.CustomHFRFpsTable");
        CameraKeyFactory.characteristicsKey(int.class, "org.quic.camera2.customhfrfps.info.NumberOfStructureParameters");
        streamBasedFpsKey = CameraKeyFactory.characteristicsKey(int[].class, "org.quic.camera2.streamBasedFPS.info.StreamBasedFPSTable");
    }

    public final boolean isBackFacing;
    public final CameraCharacteristics characteristics;
    public final StreamConfigurationMap streamConfigMap;
    /**
     * Size and frame-rate range pairs from the vendor table, kept only when the maximum is under
     * 120; empty when the key is absent or reading it fails.
     */
    public final ArrayList<Pair<Size, Range<Integer>>> videoConfigs;
    public final String cameraId;

    /**
     * Filled by suppliers in modes 0, 1 and 2 respectively; each value is computed on the first
     * getValue and reused afterwards.
     */
    public final Lazy lazySizeList;
    public final Lazy lazyFpsMap;
    public final Lazy lazyProfileList;

    public CameraVideoCapabilities2(CameraCharacteristics characteristics, String cameraId) {
        // Null arguments fail here with NullPointerException before any field is set.
        characteristics.getClass();
        cameraId.getClass();
        this.characteristics = characteristics;
        this.cameraId = cameraId;
        CameraCharacteristics.Key key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
        Object obj = characteristics.get(key);
        // A camera without a stream configuration map makes construction fail with
        // NullPointerException.
        obj.getClass();
        this.streamConfigMap = (StreamConfigurationMap) obj;
        Integer num = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
        // A missing LENS_FACING value is treated as 1, so isBackFacing is then true.
        this.isBackFacing = (num != null ? num.intValue() : 1) == 1;
        this.videoConfigs = new ArrayList();
        ColorSpaceProfilesSupplier supplier0 = new ColorSpaceProfilesSupplier(0);
        supplier0.profileSource = this;
        // The fence orders the store to profileSource before the stores that follow, so the
        // supplier held by Lazy is seen with its source already set.
        VarHandle.storeStoreFence();
        this.lazySizeList = LazyKt.lazy(supplier0);
        ColorSpaceProfilesSupplier supplier1 = new ColorSpaceProfilesSupplier(1);
        supplier1.profileSource = this;
        VarHandle.storeStoreFence();
        this.lazyFpsMap = LazyKt.lazy(supplier1);
        ColorSpaceProfilesSupplier supplier2 = new ColorSpaceProfilesSupplier(2);
        supplier2.profileSource = this;
        VarHandle.storeStoreFence();
        this.lazyProfileList = LazyKt.lazy(supplier2);
        try {
            // Any exception while reading or parsing, such as an unknown vendor key, is swallowed
            // and leaves videoConfigs with whatever entries were added before it.
            int[] arr = (int[])characteristics.get(streamBasedFpsKey);
            if(arr != null) {
                // Each entry is width, height, min fps, max fps.
                for (int i = 0, len = arr.length; i < len; i += 4) {
                    int w = arr[i], h = arr[i + 1], fMin = arr[i + 2], fMax = arr[i + 3];
                    // Example: {3840, 2160, 24, 60, 1920, 1080, 120, 240} keeps only 3840x2160
                    // with 24..60, because 240 is not below 120. A length that is not a multiple
                    // of four fails at the last group, and the catch keeps the earlier entries.
                    if (fMax < 120) {
                        this.videoConfigs.add(new Pair(new Size(w, h), new Range(Integer.valueOf(fMin), Integer.valueOf(fMax))));
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public ArrayList getAutoExposurePriorities() {
        // SHUTTER_AND_ISO is always first. Platform priority modes are appended in reported order,
        // with 1 as ISO and 2 as SHUTTER_SPEED and other values ignored, so [0, 2, 1] gives
        // SHUTTER_AND_ISO, SHUTTER_SPEED, ISO. Repeated values are added again.
        ArrayList arr = ComposeUtils.arrayListOf(AutoExposurePriority.SHUTTER_AND_ISO);
        if (ComposeComponent.supportsAePriorityModes()) {
            int[] aePriorities = characteristics.get(CameraKeyFactory.characteristicsKey(int[].class, "android.control.aeAvailablePriorityModes"));
            if (aePriorities != null) {
                for (int p : aePriorities) {
                    if (p != 1) {
                        if (p == 2) {
                            arr.add(AutoExposurePriority.SHUTTER_SPEED);
                        }
                    } else {
                        arr.add(AutoExposurePriority.ISO);
                    }
                }
            }
        }
        return arr;
    }

    public List getColorProfiles() {
        // The first call on each of these getters runs its supplier; later calls return the same
        // cached object.
        return (List)lazyProfileList.getValue();
    }

    public Map getLazyFpsMap() {
        return (Map)lazyFpsMap.getValue();
    }

    public List getLazySizeList() {
        return (List)lazySizeList.getValue();
    }

    public Range getFocusDistanceRange() {
        // Starts at 0..0. That range is returned when the minimum focus distance is missing, or
        // when building the range throws IllegalArgumentException, which Range does for an upper
        // bound below the lower.
        Range focu = new Range(Float.valueOf(0.0f), Float.valueOf(0.0f));
        try {
            Float focusDist = (Float)this.characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
            if(focusDist == null)
                focusDist = Float.valueOf(0f);
            focu = new Range(Float.valueOf(0.0f), focusDist);
        } catch (IllegalArgumentException ignored) {
        }
        return focu;
    }

    /**
     * Builds an insertion-ordered set from three sources: vendor ranges for exactly this size,
     * then high-speed ranges if this is a high-speed size, then AE target ranges. The set drops
     * ranges already added, so earlier sources decide the order.
     */
    public LinkedHashSet getFpsRangesForSize(Size size) {
        size.getClass();
        LinkedHashSet ranges = new LinkedHashSet();
        ArrayList matchingSize = new ArrayList();
        for(Object o : videoConfigs) {
            Pair pair = (Pair)o;
            if(Intrinsics.areEqual(pair.getFirst(), size))
                matchingSize.add(o);
        }
        ArrayList arr = new ArrayList(ComposeUtils.collectionSizeOr(matchingSize, 10));
        for (Pair pair : (ArrayList<Pair>) matchingSize) {
            arr.add((Range) pair.getSecond());
        }
        ranges.addAll(arr);

        StreamConfigurationMap sm = streamConfigMap;
        Size[] sizes = sm.getHighSpeedVideoSizes();
        // A null high-speed size array or a null AE range array fails with NullPointerException.
        sizes.getClass();
        if(ArraysKt.contains(sizes, size)) {
            Range[] ranges2 = sm.getHighSpeedVideoFpsRangesFor(size);
            ranges2.getClass();
            CollectionsKt.addAll(ranges, ranges2);
        }
        // Sizes up to the 4K UHD height get every AE target range, and taller ones only those with
        // an upper bound of 30 or less. For example, from [15,15], [30,30] and [24,60] a 4320-line
        // size keeps [15,15] and [30,30]. Vendor and high-speed ranges added above stay in either
        // case.
        if (size.getHeight() <= NamedResolution.RES_4K_UHD.getHeight()) {
            Object ranges2 = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            ranges2.getClass();
            CollectionsKt.addAll(ranges, (Range[]) ranges2);
            return ranges;
        } else {
            Object fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            fpsRanges.getClass();
            Object[] ranges2 = (Object[]) fpsRanges;
            ArrayList lowRanges = new ArrayList();

            for (Object o : ranges2) {
                Range range = (Range) o;
                if (((Number) range.getUpper()).intValue() <= 30) {
                    lowRanges.add(o);
                }
            }

            ranges.addAll(lowRanges);
            return ranges;
        }
    }

    /**
     * Scales each focal length by 43.3 divided by the sensor diagonal, keeping the camera's order.
     * A 6.4 x 4.8 mm sensor has a diagonal of 8.0, so 4.0 mm gives 21.65. A missing sensor size or
     * focal length list fails with NullPointerException, and the returned list is unmodifiable.
     */
    public final List getEquivalentFocalLengths() {
        CameraCharacteristics.Key key = CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE;
        CameraCharacteristics characteristics = this.characteristics;
        Object obj = characteristics.get(key);
        obj.getClass();
        SizeF sensorSize = (SizeF) obj;
        Object obj2 = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        obj2.getClass();
        float[] physicalSize = (float[]) obj2;

        ArrayList arr = new ArrayList(physicalSize.length);
        for (float next : physicalSize) {
            arr.add(Float.valueOf(next));
        }

        ArrayList arr2 = new ArrayList(ComposeUtils.collectionSizeOr(arr, 10));
        Iterator iterator2 = arr.iterator();
        while (iterator2.hasNext()) {
            float focalLength = ((Number) iterator2.next()).floatValue();
            float diagonal = (float) Math.hypot(sensorSize.getWidth(), sensorSize.getHeight());
            arr2.add(Float.valueOf(43.3f / diagonal * focalLength));
        }

        List unmodifiableList = Collections.unmodifiableList(arr2);
        unmodifiableList.getClass();
        return unmodifiableList;
    }

    public int getFixedMode() {
        return 2;
    }

    public LinkedHashSet getVideoSizes() {
        // Output sizes for format code 35 come first, in the map's order; a null array fails with
        // NullPointerException.
        Size[] sizes = this.streamConfigMap.getOutputSizes(35);
        sizes.getClass();
        LinkedHashSet arr = new LinkedHashSet(MapsKt.mapCapacity(sizes.length));
        ArraysKt.toCollection(sizes, arr);
        // Vendor sizes are de-duplicated and sorted before appending, and the set ignores any
        // already listed, so those keep their earlier place. For vendor sizes 1920x1080,
        // 3840x2160, 1920x1080 the appended order is 3840x2160, then 1920x1080.
        ArrayList arr2 = new ArrayList(ComposeUtils.collectionSizeOr(this.videoConfigs, 10));

        for (Pair pair : this.videoConfigs) {
            arr2.add((Size) pair.getFirst());
        }

        // ComparatorLambda(12) is not in the tree: the sizes are ordered largest area first, as the
        // camera lists its output sizes.
        arr.addAll(CollectionsKt.sortedWith((Iterable) CollectionsKt.distinct(arr2), (Comparator<Size>) (first, second) -> Integer.compare(second.getWidth() * second.getHeight(), first.getWidth() * first.getHeight())));
        return arr;
    }

    /**
     * When cameraLoaded is true the result is DIRECT alone. Otherwise a non-empty physicalIds adds
     * THROUGH_LOGICAL and DIRECT_ZOOMED, and DIRECT follows unless prioritizeDirect is also true.
     * With no physical ids the result is DIRECT alone, and physicalIds is read only when
     * cameraLoaded is false.
     */
    public List getAccessTypes(boolean cameraLoaded, boolean prioritizeDirect, LinkedHashSet physicalIds) {
        ArrayList<CameraAccessType> accessTypes = new ArrayList<>();

        if(cameraLoaded) {
            accessTypes.add(CameraAccessType.DIRECT);
            return accessTypes;
        }

        if (!physicalIds.isEmpty()) {
            accessTypes.add(CameraAccessType.THROUGH_LOGICAL);
            accessTypes.add(CameraAccessType.DIRECT_ZOOMED);
        }

        if (!physicalIds.isEmpty() && prioritizeDirect) {
            return accessTypes;
        }

        accessTypes.add(CameraAccessType.DIRECT);
        return accessTypes;
    }

    public List getStabilizationModes() {
        List modes = new ArrayList();
        CameraCharacteristics.Key<int[]> key = CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES;
        // Reported modes keep the camera's order. A missing key yields OFF alone, which
        // canStabilizeAt treats as unable to stabilize because it needs more than one mode.
        int[] mode = (int[]) characteristics.get(key);

        if(mode != null) {
            for(int i : mode) {
                modes.add(i);
            }
        } else {
            modes.add(CameraCharacteristics.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
        }
        return modes;
    }

    public Range getZoomRange() {
        CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
        CameraCharacteristics characteristics = this.characteristics;
        Object obj = characteristics.get(key);
        Float valueOf = Float.valueOf(1.0f);
        Float f = (Float) obj;
        if (f == null) {
            f = valueOf;
        }
        try {
            // CONTROL_ZOOM_RATIO_RANGE is preferred. When it is null, or reading it throws
            // IllegalArgumentException, the result is 1 up to the maximum digital zoom; that
            // maximum is itself 1 when missing, giving 1..1.
            CameraCharacteristics.Key<Range<Float>> key2 = CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE;
            Range range = (Range) characteristics.get(key2);
            return range == null ? new Range(valueOf, f) : range;
        } catch (IllegalArgumentException ignored) {
            return new Range(valueOf, f);
        }
    }

    public boolean canStabilize(Size size, int fps) {

        size.getClass();
        return canStabilizeAt(size, fps);
    }

    public boolean isProfileSupported(int fps, Size size, ColorSpaceProfile profile) {

        profile.getClass();
        size.getClass();
        if(getColorProfiles().contains(profile)) {
            // Only profiles in the lazy list qualify. Among those, 10-bit allows up to 30 fps,
            // 8-bit up to 60, and any other depth none, so a 10-bit profile at 60 fps is refused.
            // The size is only null-checked.
            return profile.getBitDepth() == 10 ? fps <= 30 : profile.getBitDepth() == 8 ? fps <= 60 : false;
        }
        return false;
    }

    public boolean isProfileAllowedAt(int fps, Size size, ColorSpaceProfile profile) {
        profile.getClass();
        // Shared limit for every case except BT2020_VENDOR_LOG: height no more than the 4K UHD
        // height and under 120 fps. A taller size fails even at 24 fps.
        boolean allowed = size.getHeight() <= NamedResolution.RES_4K_UHD.getHeight() && fps < 120;
        switch (profile) {
            case REC709:
            case SRGB:
            case P3D65:
            case P3D60:
                return allowed;
            case BT2020_HLG10:
            case BT2020_LOG:
            case BT2020_HDR10:
            case BT2020_HDR10_PLUS:
            case BT2020_DOLBY_VISION:
                // HDR profiles also need platform support, and a constant not listed in this
                // switch throws NoWhenBranchMatchedException.
                return ComposeComponent.supportsHdrProfiles() && allowed;
            case BT2020_VENDOR_LOG:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public boolean supportsManualExposure(int iSO) {
        Long duration = (Long)this.characteristics.get(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION);
        Range expRange = (Range)this.characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
        Range expISO = (Range)this.characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
        // True only when all three sensor characteristics are present; their values are not
        // compared with anything.
        return expRange != null && expISO != null && duration != null;
    }

    public boolean canStabilizeAt(Size size, int fps) {
        size.getClass();
        // All three must hold: more than one stabilization mode, under 120 fps, and height within
        // 4K UHD. For example, 3840x2160 at 60 fps with modes OFF and ON passes.
        return getStabilizationModes().size() > 1 && fps < 120 && size.getHeight() <= NamedResolution.RES_4K_UHD.getHeight();
    }

    /**
     * The dynamic range profiles that the camera reports and the app handles, STANDARD alone when
     * the camera reports none.
     */
    public List getDynamicRangeProfiles() {
        ArrayList result = new ArrayList();
        DynamicRangeProfiles profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
        if (profiles != null) {
            for (Long value : profiles.getSupportedProfiles()) {
                // Values for which fromValue gives null are skipped, and a profile is listed once
                // even if several values map to it.
                DynamicRangeProfile profile = DynamicRangeProfile.fromValue(value);
                if (profile != null && !result.contains(profile)) {
                    result.add(profile);
                }
            }
        }
        if (result.isEmpty()) {
            result.add(DynamicRangeProfile.STANDARD);
        }
        return result;
    }

    /**
     * Each named colour space that the camera reports for PRIVATE streams, by its ColorSpace.Named
     * name, mapped to the dynamic range profiles it supports. Empty when none is reported.
     */
    public Map getColorSpaces() {
        LinkedHashMap result = new LinkedHashMap();
        ColorSpaceProfiles colorSpaceProfiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_COLOR_SPACE_PROFILES);
        if (colorSpaceProfiles != null) {
            for (ColorSpace.Named named : colorSpaceProfiles.getSupportedColorSpaces(ImageFormat.PRIVATE)) {
                ArrayList ranges = new ArrayList();
                // Each colour space gets its own list, which is empty when none of its values give
                // a profile; the map keeps the reported order.
                for (Long value : colorSpaceProfiles.getSupportedDynamicRangeProfiles(named, ImageFormat.PRIVATE)) {
                    DynamicRangeProfile profile = DynamicRangeProfile.fromValue(value);
                    if (profile != null && !ranges.contains(profile)) {
                        ranges.add(profile);
                    }
                }
                result.put(named.name(), ranges);
            }
        }
        return result;
    }

    /** The number of processed output streams that the camera supports at once. */
    public int getMaxStreamCount() {
        Integer count = characteristics.get(CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_PROC);
        // Falls back to 2 when the characteristic is missing.
        return count != null ? count.intValue() : 2;
    }
}
