/*
 * Adjusts the capability profile of CameraVideoCapabilities2 for each device model and camera id,
 * tested through DeviceChecks. The constructor appends vendor-table entries to videoConfigs. Each
 * override takes the superclass result and adds to it, removes from it or replaces it, and the
 * first matching model branch wins. canStabilize and canStabilizeAt read getStabilizationModes and
 * getZoomRange, so changes there also change stabilization.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Size;

import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.NamedResolution;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Profile implementation for xiaomi devices. */
public final class XiaomiCameraCapabilities extends CameraVideoCapabilities2 {
    public static final CameraCharacteristics.Key<int[]> CUSTOM_HFR_FPS_TABLE_KEY;
    public static final CameraCharacteristics.Key<int[]> CUSTOM_VIDEO_SIZES_KEY;

    static {
        CameraKeyFactory.createKey(float[].class, "com.xiaomi.lens.info.availableApertures");
        CameraKeyFactory.createKey(float[].class, "com.xiaomi.lens.info.lowResAvailableApertures");
        // Typed int[] vendor characteristic key, read in the constructor in the same way as
        // CUSTOM_VIDEO_SIZES_KEY below.
        CUSTOM_HFR_FPS_TABLE_KEY =
                CameraKeyFactory.characteristicsKey(int[].class, "com.xiaomi.capabilities.algoCustomHFRFpsTable");
        CUSTOM_VIDEO_SIZES_KEY =
                CameraKeyFactory.characteristicsKey(int[].class, "xiaomi.videosize.CustomSizes");
    }

    public XiaomiCameraCapabilities(
            CameraCharacteristics chars, String id) {
        // Superclass construction finishes first, so the inherited videoConfigs and isBackFacing
        // are set before vendor entries are appended.
        super(chars, id);

        // Add high fps video sizes
        if (!ComposeComponent.isSupported()) {
            // Any exception, such as an index past the end of the array, is swallowed: groups
            // added before it stay, and later ones are dropped.
            try {
                var hfrFpsTable = chars.get(CUSTOM_HFR_FPS_TABLE_KEY);
                if (hfrFpsTable != null) {
                    // Gives the last start index of a stride-4 walk from 0. Length 8 gives 4,
                    // length 4 gives 0, and an empty array gives -1, which skips the loop. Length
                    // 10 gives 8, so reading index 10 throws, and only what the first two groups
                    // added is kept.
                    var arrayUpperIndex = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(
                            0, hfrFpsTable.length - 1, 4);
                    if (arrayUpperIndex >= 0) {
                        for (var i = 0; ; i += 4) {
                            // Each group is width, height, fps and an unread fourth int. Only
                            // rates under 120 are kept, each as a one-point range: the group 1920,
                            // 1080, 60 gives 1920x1080 at 60 to 60.
                            var width = hfrFpsTable[i];
                            var height = hfrFpsTable[i + 1];
                            var fps = hfrFpsTable[i + 2];
                            if (fps < 120)
                                videoConfigs.add(new Pair<>(new Size(width, height),
                                        new Range<>(fps, fps)));
                            if (i == arrayUpperIndex)
                                break;
                        }
                    }
                }
            } catch (Exception ignored) {
            }

            // Add custom video sizes
            if (isBackFacing) {
                // Uses the same four-int layout and the same 120 limit as above, for back-facing
                // cameras only.
                try {
                    var customVideoSizes = chars.get(CUSTOM_VIDEO_SIZES_KEY);
                    if (customVideoSizes != null) {
                        var arrayUpperIndex = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(
                                0, customVideoSizes.length - 1, 4);
                        if (arrayUpperIndex >= 0) {
                            for (var i = 0; ; i += 4) {
                                var width = customVideoSizes[i];
                                var height = customVideoSizes[i + 1];
                                var fps = customVideoSizes[i + 2];
                                if (fps < 120)
                                    videoConfigs.add(new Pair<>(new Size(width, height),
                                            new Range<>(fps, fps)));
                                if (i == arrayUpperIndex)
                                    break;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final LinkedHashSet<Range<Integer>> getFpsRangesForSize(Size size) {
        // The superclass set is edited in place and returned, and the LinkedHashSet ignores
        // repeated ranges.
        var list = super.getFpsRangesForSize(size);


        var model = DeviceChecks.model;
        var height = size.getHeight();
        var hdRes = NamedResolution.RES_HD.getHeight();
        // Heights from the HD height up to the 4K UHD height inclusive get 60 to 60 on model group
        // A.
        if (height <= NamedResolution.RES_4K_UHD.getHeight() && hdRes <= height) {
            if (DeviceChecks.isXiaomiModelGroupA()) {
                CommonUtils.addRange(60, 60, list);
            }
        } else if (
                3240 <= height
                        && height < 4609) {
            // Covers heights outside that band, from 3240 to 4608: the 24030 group adds 30 to 50
            // on every camera except "2".
            if (DeviceChecks.isXiaomi24030Group() && !Intrinsics.areEqual(cameraId, "2")) {
                list.add(new Range<>(30, 50));
            } else if (DeviceChecks.isXiaomi24030Group() && Intrinsics.areEqual(cameraId, "2")) {
                // Camera "2" of the 24030 group keeps only 25 to 25.
                list.clear();
                list.add(new Range<>(25, 25));
            } else if (DeviceChecks.isXiaomiDevice() && (DeviceChecks.isXiaomi23127Model() || DeviceChecks.isXiaomi23116Model() || DeviceChecks.isXiaomi24030Group()) && Intrinsics.areEqual(cameraId, "2")) {
                // Camera "2" of the 23127 and 23116 models keeps only 24 to 24 and 25 to 25.
                list.clear();
                list.add(new Range<>(24, 24));
                list.add(new Range<>(25, 25));
            }
        }
        return list;
    }

    @Override
    public final LinkedHashSet<Size> getVideoSizes() {
        var sizes = super.getVideoSizes();

        // Model strings are matched as case-insensitive substrings, and this branch also needs
        // camera "0".
        if (
                ((DeviceChecks.isXiaomiDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "2203121", true))
                        || (DeviceChecks.isXiaomiDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "2201122", true)))
                        && Intrinsics.areEqual(cameraId, "0")
        ) {
            sizes.add(new Size(8_192, 4_608));
            sizes.add(NamedResolution.RES_8K_UHD.getSize());
            sizes.add(new Size(6_016, 3_384));
            sizes.add(new Size(5_760, 3_240));
        } else if (DeviceChecks.isXiaomi24030Group() && !isBackFacing) {
            sizes.remove(NamedResolution.RES_4K_UHD.getSize());
        } else if (DeviceChecks.isXiaomi24117Model()) {
        } else if (DeviceChecks.isXiaomi24116Group()) {
            // The empty 24117 branch above ends the chain, so a 24117 device that is also in the
            // 24116 group keeps 4K UHD.
            sizes.remove(NamedResolution.RES_4K_UHD.getSize());
        } else if (DeviceChecks.isXiaomi2407Group() && !isBackFacing) {
            sizes.add(NamedResolution.RES_4K_UHD.getSize());
        } else if (DeviceChecks.isXiaomiModelGroupC() && Intrinsics.areEqual(cameraId, "0")) {
            sizes.remove(NamedResolution.RES_8K_UHD.getSize());
        }

        return sizes;
    }


    @Override
    public final List<CameraAccessType> getAccessTypes(
            boolean isThroughLogicalAvailable,
            boolean isAuxAvailable,
            LinkedHashSet videoSizes) {
        List<CameraAccessType> list = super.getAccessTypes(
                isThroughLogicalAvailable, isAuxAvailable, videoSizes);
        SharedUtils.asMutableList(list);

        if (
                DeviceChecks.isXiaomi23127Model() || DeviceChecks.isXiaomi23116Model()) {
            // On the 23127 and 23116 models, every camera except "3" loses THROUGH_LOGICAL once it
            // has any video size.
            if (!Intrinsics.areEqual(cameraId, "3") && !videoSizes.isEmpty()) {
                list.remove(CameraAccessType.THROUGH_LOGICAL);
            }
        } else if (
                DeviceChecks.isXiaomi2406Model() || (DeviceChecks.isXiaomiDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "2407FPN8E", true))) {
            // The 2406 model, or any model containing 2407FPN8E, drops THROUGH_LOGICAL only for
            // cameras "3" and "6".
            if (Intrinsics.areEqual(cameraId, "3") || Intrinsics.areEqual(cameraId, "6")) {
                list.remove(CameraAccessType.THROUGH_LOGICAL);
            }
        } else if (DeviceChecks.isXiaomi2304Model()) {
            if (!videoSizes.isEmpty() && isBackFacing) {
                list.remove(CameraAccessType.DIRECT);
                list.remove(CameraAccessType.THROUGH_LOGICAL);
            }
        } else if (DeviceChecks.isXiaomiModelGroupB()) {
            if (Intrinsics.areEqual(cameraId, "2") || Intrinsics.areEqual(cameraId, "3")) {
                list.remove(CameraAccessType.DIRECT);
                list.remove(CameraAccessType.THROUGH_LOGICAL);
            }
        } else if (
                DeviceChecks.isXiaomiModelGroupC()) {
            if (Intrinsics.areEqual(cameraId, "3") || Intrinsics.areEqual(cameraId, "7")) {
                // Cameras "3" and "7" of group C gain DIRECT and lose THROUGH_LOGICAL.
                list.add(CameraAccessType.DIRECT);
                list.remove(CameraAccessType.THROUGH_LOGICAL);
            }
        } else if (DeviceChecks.isXiaomiDevice() && list.contains(CameraAccessType.DIRECT)) {
            // Any other Xiaomi device drops THROUGH_LOGICAL whenever DIRECT is offered.
            list.remove(CameraAccessType.THROUGH_LOGICAL);
        }

        return list;
    }

    @Override
    public final List<Integer> getStabilizationModes() {
        // Returning the single mode 0 makes canStabilizeAt return false, because it rejects lists
        // with one entry or fewer.
        if (DeviceChecks.isXiaomi2407Group()
                && (Intrinsics.areEqual(cameraId, "2") || Intrinsics.areEqual(cameraId, "3"))) {
            return ComposeUtils.singletonList(0);
        } else if (DeviceChecks.isXiaomi2304Model()
                && (kotlin.collections.CollectionsKt.sumOfFloat(getEquivalentFocalLengths()) < 18f)) {
            return ComposeUtils.singletonList(0);
        } else if (DeviceChecks.isXiaomiModelGroupB() && Intrinsics.areEqual(cameraId, "3")) {
            return ComposeUtils.singletonList(0);
        } else if (DeviceChecks.isXiaomiGroupV()) {
            return ComposeUtils.singletonList(0);
        } else {
            return super.getStabilizationModes();
        }
    }

    @Override
    public final Range<Float> getZoomRange() {
        var currentZoomRange = super.getZoomRange();

        // Camera "3" of group B reports a fixed 0.7 to 0.99 range in place of the superclass
        // range.
        if (DeviceChecks.isXiaomiModelGroupB() && Intrinsics.areEqual(cameraId, "3")) {
            return new Range<>(0.7f, 0.99f);
        }

        return currentZoomRange;
    }

    @Override
    public final boolean isProfileSupported(
            int fps,
            Size size,
            ColorSpaceProfile colorProfile) {
        if (getColorProfiles().contains(colorProfile)) {
            // On the 24030 group, or on a model containing 25019PN, any rate up to 60 is accepted
            // without asking the superclass; 120 falls through to it.
            if ((DeviceChecks.isXiaomi24030Group() && fps <= 60) ||
                    (DeviceChecks.isXiaomiDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "25019PN", true) && fps <= 60)) {
                return true;
            }

            return super.isProfileSupported(fps, size, colorProfile);
        } else {
            return false;
        }
    }

    @Override
    public final boolean isProfileAllowedAt(
            int fps,
            Size size,
            ColorSpaceProfile colorProfile) {
        // The 23127 and 23116 models refuse rates above 30 at heights of 4K UHD or more: 60 at
        // that height returns false, while 30 goes on to the superclass.
        if (
                (DeviceChecks.isXiaomi23127Model() || DeviceChecks.isXiaomi23116Model())
                        && size.getHeight() >= NamedResolution.RES_4K_UHD.getHeight()
                        && fps > 30
        ) {
            return false;
        } else if (
                DeviceChecks.isXiaomi2406Model() && size.getHeight() >= NamedResolution.RES_4K_UHD.getHeight()
                        && Intrinsics.areEqual(
                        cameraId, "1")) {
            return false;
        } else {
            return super.isProfileAllowedAt(fps, size, colorProfile);
        }
    }

    @Override
    public final boolean supportsManualExposure(int fps) {
        if (DeviceChecks.isXiaomiModelGroupA() && fps > 30) {
            return false;
        } else {
            return super.supportsManualExposure(fps);
        }
    }

    @Override
    public final boolean canStabilize(final Size size, int fps) {
        // Shares its answer with canStabilizeAt, so both entry points follow the same model rules.
        return canStabilizeAt(size, fps);
    }

    @Override
    public final boolean canStabilizeAt(final Size size, int fps) {
        var model = DeviceChecks.model;
        if (getStabilizationModes().size() <= 1) {
            return false;
        } else if (DeviceChecks.isXiaomi2304Model() && getZoomRange().getLower() < 1.0f) {
            return false;
        } else if (DeviceChecks.isXiaomiModelGroupB() && Intrinsics.areEqual(cameraId, "3")) {
            return false;
        } else {
            return super.canStabilizeAt(size, fps);
        }
    }
}
