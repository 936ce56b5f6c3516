/*
 * Adjusts the video capabilities that `CameraVideoCapabilities2` reports, based on the device
 * model in `DeviceChecks` and this camera's id or facing. The frame-rate lookup starts from the
 * base set and drops entries on some models. It then adds ranges by resolution band and camera,
 * and finally appends high-speed ranges. The profile, exposure and stabilization checks each
 * reject or allow listed model cases first and defer to the base class for the rest. String model
 * checks ignore case.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.NamedResolution;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashSet;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SupportedSizeFilter extends CameraVideoCapabilities2 {
    public SupportedSizeFilter(CameraCharacteristics cameraCharacteristics, String str) {
        super(cameraCharacteristics, str);
    }

    @Override // unnamed.CameraVideoCapabilities2
    public final LinkedHashSet getFpsRangesForSize(Size size) {
        Integer num = 30;
        Integer num2 = 60;
        size.getClass();
        // Works on the set returned by the base class and changes it in place; as a
        // `LinkedHashSet` it drops duplicate ranges and keeps insertion order.
        LinkedHashSet fpsRangesForSize = super.getFpsRangesForSize(size);
        String str = DeviceChecks.model;
        if (kotlin.text.StringsKt.equals(str, "PIXEL 3a", true) || DeviceChecks.isPixel4() || DeviceChecks.isPixel4a() || kotlin.text.StringsKt.equals(str, "Pixel 4a (5G)", true) || kotlin.text.StringsKt.equals(str, "PIXEL 5", true) || DeviceChecks.isPixel9Group()) {
            SettingsMapperLambda settingsMapperLambda = new SettingsMapperLambda(17);
            // The predicate built by `SettingsMapperLambda` with selector 17 chooses which base
            // ranges to drop on these models.
            fpsRangesForSize.removeIf(range -> (Boolean) settingsMapperLambda.invoke(range));
        }
        int height = size.getHeight();
        // The first band includes the full-HD height itself, so a full-HD size always takes this
        // branch and never the full-HD-to-4K branch below.
        if (NamedResolution.RES_SD.getHeight() <= height && height <= NamedResolution.RES_FHD.getHeight()) {
            if (kotlin.text.StringsKt.equals(str, "PIXEL 3a", true) && Intrinsics.areEqual(this.cameraId, "0")) {
                // Uses the boxed 60 value for both ends of the range passed to `addRange`.
                CommonUtils.addRange(num2, num2, fpsRangesForSize);
            } else if (DeviceChecks.isPixel4()) {
                if (Intrinsics.areEqual(this.cameraId, "0") || Intrinsics.areEqual(this.cameraId, "3")) {
                    CommonUtils.addRange(num2, num2, fpsRangesForSize);
                }
            } else if ((DeviceChecks.isPixel4a() && Intrinsics.areEqual(this.cameraId, "0")) || (kotlin.text.StringsKt.equals(str, "Pixel 4a (5G)", true) && this.isBackFacing) || (kotlin.text.StringsKt.equals(str, "PIXEL 5", true) && this.isBackFacing)) {
                CommonUtils.addRange(num2, num2, fpsRangesForSize);
            } else if (kotlin.text.StringsKt.equals(str, "PIXEL 6", true) && this.isBackFacing) {
                // Unlike the other branches, this model gets a range with 30 and 60 as its two
                // ends.
                CommonUtils.addRange(num, num2, fpsRangesForSize);
            } else if (DeviceChecks.isPixel9Group()) {
                CommonUtils.addRange(num2, num2, fpsRangesForSize);
            }
        } else {
            int height2 = NamedResolution.RES_FHD.getHeight();
            NamedResolution namedResolution = NamedResolution.RES_4K_UHD;
            if (height <= namedResolution.getHeight() && height2 <= height) {
                if (DeviceChecks.isPixel4()) {
                    if (Intrinsics.areEqual(this.cameraId, "0") || Intrinsics.areEqual(this.cameraId, "3")) {
                        CommonUtils.addRange(num2, num2, fpsRangesForSize);
                    }
                } else if ((kotlin.text.StringsKt.equals(str, "Pixel 4a (5G)", true) && this.isBackFacing) || (kotlin.text.StringsKt.equals(str, "PIXEL 5", true) && this.isBackFacing)) {
                    CommonUtils.addRange(num2, num2, fpsRangesForSize);
                } else if (kotlin.text.StringsKt.equals(str, "PIXEL 6", true) && this.isBackFacing) {
                    CommonUtils.addRange(num, num2, fpsRangesForSize);
                } else if (DeviceChecks.isPixel9Group()) {
                    CommonUtils.addRange(num2, num2, fpsRangesForSize);
                }
            } else if (namedResolution.getHeight() <= height && height < 3385 && DeviceChecks.isPixel4() && Intrinsics.areEqual(this.cameraId, "0")) {
                CommonUtils.addRange(num2, num2, fpsRangesForSize);
            }
        }
        // High-speed ranges come last and only for camera ids "0" and "2", and only when the
        // stream map lists this exact size as a high-speed size.
        if (Intrinsics.areEqual(this.cameraId, "0") || Intrinsics.areEqual(this.cameraId, "2")) {
            StreamConfigurationMap streamConfigMap = this.streamConfigMap;
            Size[] highSpeedVideoSizes = streamConfigMap.getHighSpeedVideoSizes();
            highSpeedVideoSizes.getClass();
            if (ArraysKt.contains(highSpeedVideoSizes, size)) {
                Range<Integer>[] highSpeedVideoFpsRangesFor = streamConfigMap.getHighSpeedVideoFpsRangesFor(size);
                highSpeedVideoFpsRangesFor.getClass();
                CollectionsKt.addAll(fpsRangesForSize, highSpeedVideoFpsRangesFor);
            }
        }
        return fpsRangesForSize;
    }

    @Override // unnamed.CameraVideoCapabilities2
    public final int getFixedMode() {
        if (DeviceChecks.isPixel8() || DeviceChecks.isPixel9Group() || DeviceChecks.isGooglePixel10Group()) {
            return 3;
        }
        return 2;
    }

    @Override // unnamed.CameraVideoCapabilities2
    public final boolean isProfileAllowedAt(int i, Size size, ColorSpaceProfile colorSpaceProfile) {
        colorSpaceProfile.getClass();
        // Any of these model rules returns false at once. For example, one model rejects any size
        // at least full-HD tall when `i` is above 30, and another rejects every 10-bit profile.
        if ((kotlin.text.StringsKt.equals(DeviceChecks.model, "PIXEL 5", true) && size.getHeight() >= NamedResolution.RES_FHD.getHeight() && i > 30) || ((DeviceChecks.isPixel4() && Intrinsics.areEqual(this.cameraId, "4")) || ((DeviceChecks.isPixel7() && i > 30 && size.getHeight() > NamedResolution.RES_FHD.getHeight() && colorSpaceProfile.getBitDepth() == 10) || (DeviceChecks.isPixel8() && colorSpaceProfile.getBitDepth() == 10)))) {
            return false;
        }
        return super.isProfileAllowedAt(i, size, colorSpaceProfile);
    }

    @Override // unnamed.CameraVideoCapabilities2
    public final boolean isProfileSupported(int i, Size size, ColorSpaceProfile colorSpaceProfile) {
        colorSpaceProfile.getClass();
        size.getClass();
        // A profile missing from `getColorProfiles` is rejected before any model rule runs.
        if (!getColorProfiles().contains(colorSpaceProfile)) {
            return false;
        }
        if (colorSpaceProfile.getBitDepth() != 10 || (!DeviceChecks.isPixel7() && !DeviceChecks.isPixel8())) {
            return super.isProfileSupported(i, size, colorSpaceProfile);
        }
        // On the two model groups with 10-bit, `i` must be at most 60, and above 30 only up to
        // full-HD height. Example: 60 at full-HD passes, 60 above full-HD fails, and 120 always
        // fails.
        return (i <= 30 || size.getHeight() <= NamedResolution.RES_FHD.getHeight()) && i <= 60;
    }

    @Override // unnamed.CameraVideoCapabilities2
    public final boolean supportsManualExposure(int i) {
        // One model group always reports support, whatever the argument.
        if (DeviceChecks.isPixel4()) {
            return true;
        }
        return super.supportsManualExposure(i);
    }

    @Override // unnamed.CameraVideoCapabilities2
    public final boolean canStabilizeAt(Size size, int i) {
        size.getClass();
        // One model never reports stabilization, for any size or rate.
        if (kotlin.text.StringsKt.equals(DeviceChecks.model, "PIXEL 5", true)) {
            return false;
        }
        return super.canStabilizeAt(size, i);
    }
}
