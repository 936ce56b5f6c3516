/*
 * Holds a full snapshot of camera capture settings as mutable public fields with value semantics:
 * colour profile, frame rate, exposure, white balance, focus, zoom, stabilisation and light.
 * equals compares every field, hashCode folds all of them with the multiplier 31, and toString
 * prints each one as name=value. Two instances are equal exactly when all twenty-two fields match.
 * Equal instances produce equal hashes because both methods cover the same set of fields.
 */
package unnamed;

import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;

/**
 * No constructor is declared, so a new instance starts with null enums, zero numbers and false
 * flags until its fields are assigned.
 */
public final class CameraSettings2 {
    /**
     * Must be non-null before hashCode runs, since its hashCode is called directly. The same holds
     * for autoExposureMode and flickerFreeMode.
     */
    public ColorSpaceProfile colorSpaceProfile;
    public int captureRate;
    public float aperture;
    public int iso;
    public float shutter;
    public float exposureCompensation;
    public boolean isExposureAuto;
    public AutoExposurePriority autoExposureMode;
    public boolean isShutterLocked;
    public boolean isExposureBiasMode;
    public FlickerFreeShutterMode flickerFreeMode;
    public int temperature;
    public int tint;
    public boolean isWhiteBalanceAuto;
    public boolean isWhiteBalanceLocked;
    public float normalizedFocusDistance;
    public boolean isFocusAuto;
    public float zoomFactor;
    public boolean isOisEnabled;
    public boolean isEisEnabled;
    public boolean isLightOn;
    public int lightStrength;

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        // Identity short-circuits to true before any field is read.
        if (this != other) {
            if (other instanceof CameraSettings2) {
                CameraSettings2 otherSettings = (CameraSettings2) other;
                // Enum fields are compared by reference, which works for enum constants. Floats go
                // through Float.compare, so two NaN values count as equal while 0.0f and -0.0f do
                // not.
                if (colorSpaceProfile == otherSettings.colorSpaceProfile && captureRate == otherSettings.captureRate && Float.compare(aperture, otherSettings.aperture) == 0 && iso == otherSettings.iso && Float.compare(shutter, otherSettings.shutter) == 0 && Float.compare(exposureCompensation, otherSettings.exposureCompensation) == 0 && isExposureAuto == otherSettings.isExposureAuto && autoExposureMode == otherSettings.autoExposureMode && isShutterLocked == otherSettings.isShutterLocked && isExposureBiasMode == otherSettings.isExposureBiasMode && flickerFreeMode == otherSettings.flickerFreeMode && temperature == otherSettings.temperature && tint == otherSettings.tint && isWhiteBalanceAuto == otherSettings.isWhiteBalanceAuto && isWhiteBalanceLocked == otherSettings.isWhiteBalanceLocked && Float.compare(normalizedFocusDistance, otherSettings.normalizedFocusDistance) == 0 && isFocusAuto == otherSettings.isFocusAuto && Float.compare(zoomFactor, otherSettings.zoomFactor) == 0 && isOisEnabled == otherSettings.isOisEnabled && isEisEnabled == otherSettings.isEisEnabled && isLightOn == otherSettings.isLightOn && lightStrength == otherSettings.lightStrength) {
                    isEqual = true;
                } else {
                    isEqual = false;
                }
                return isEqual;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31. For
        // example, captureRate 30 on a running value r gives (30 + r) * 31, since Integer.hashCode
        // returns the int itself.
        int result = colorSpaceProfile.hashCode() * 31;
        result = (Integer.hashCode(captureRate) + result) * 31;
        // Float fields are folded by TextUtils2.hashMix and booleans by HashUtil.mixBoolean; each
        // receives the running value and the multiplier 31.
        result = TextUtils2.hashMix(result, aperture, 31);
        result = (Integer.hashCode(iso) + result) * 31;
        result = TextUtils2.hashMix(result, shutter, 31);
        result = TextUtils2.hashMix(result, exposureCompensation, 31);
        result = HashUtil.mixBoolean(result, 31, isExposureAuto);
        result = (autoExposureMode.hashCode() + result) * 31;
        result = HashUtil.mixBoolean(result, 31, isShutterLocked);
        result = HashUtil.mixBoolean(result, 31, isExposureBiasMode);
        result = (flickerFreeMode.hashCode() + result) * 31;
        result = (Integer.hashCode(temperature) + result) * 31;
        result = (Integer.hashCode(tint) + result) * 31;
        result = HashUtil.mixBoolean(result, 31, isWhiteBalanceAuto);
        result = HashUtil.mixBoolean(result, 31, isWhiteBalanceLocked);
        result = TextUtils2.hashMix(result, normalizedFocusDistance, 31);
        result = HashUtil.mixBoolean(result, 31, isFocusAuto);
        result = TextUtils2.hashMix(result, zoomFactor, 31);
        result = HashUtil.mixBoolean(result, 31, isOisEnabled);
        result = HashUtil.mixBoolean(result, 31, isEisEnabled);
        result = HashUtil.mixBoolean(result, 31, isLightOn);
        // The last field is added without a final multiply, so lightStrength contributes its value
        // directly.
        return Integer.hashCode(lightStrength) + result;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and then appended in declaration order. The printed prefix
        // is "CameraSettings(" rather than the class name.
        ColorSpaceProfile colorSpaceProfile = this.colorSpaceProfile;
        int captureRate = this.captureRate;
        float aperture = this.aperture;
        int iso = this.iso;
        float shutter = this.shutter;
        float exposureCompensation = this.exposureCompensation;
        boolean isExposureAuto = this.isExposureAuto;
        AutoExposurePriority autoExposureMode = this.autoExposureMode;
        boolean isShutterLocked = this.isShutterLocked;
        boolean isExposureBiasMode = this.isExposureBiasMode;
        FlickerFreeShutterMode flickerFreeMode = this.flickerFreeMode;
        int temperature = this.temperature;
        int tint = this.tint;
        boolean isWhiteBalanceAuto = this.isWhiteBalanceAuto;
        boolean isWhiteBalanceLocked = this.isWhiteBalanceLocked;
        float normalizedFocusDistance = this.normalizedFocusDistance;
        boolean isFocusAuto = this.isFocusAuto;
        float zoomFactor = this.zoomFactor;
        boolean isOisEnabled = this.isOisEnabled;
        boolean isEisEnabled = this.isEisEnabled;
        boolean isLightOn = this.isLightOn;
        int lightStrength = this.lightStrength;
        StringBuilder sb = new StringBuilder("CameraSettings(colorSpaceProfile=");
        sb.append(colorSpaceProfile);
        sb.append(", captureRate=");
        sb.append(captureRate);
        sb.append(", aperture=");
        sb.append(aperture);
        sb.append(", iso=");
        sb.append(iso);
        sb.append(", shutter=");
        sb.append(shutter);
        sb.append(", exposureCompensation=");
        sb.append(exposureCompensation);
        sb.append(", isExposureAuto=");
        sb.append(isExposureAuto);
        sb.append(", autoExposureMode=");
        sb.append(autoExposureMode);
        sb.append(", isShutterLocked=");
        // The next two labels and both booleans are handed to the helper. flickerFreeMode is
        // appended right after with no label of its own, so its label has to come from the strings
        // passed here; keep this ordering if fields are added.
        TextUtils2.appendBooleans(", isExposureBiasMode=", ", flickerFreeMode=", sb, isShutterLocked, isExposureBiasMode);
        sb.append(flickerFreeMode);
        sb.append(", temperature=");
        sb.append(temperature);
        sb.append(", tint=");
        sb.append(tint);
        sb.append(", isWhiteBalanceAuto=");
        sb.append(isWhiteBalanceAuto);
        sb.append(", isWhiteBalanceLocked=");
        sb.append(isWhiteBalanceLocked);
        sb.append(", normalizedFocusDistance=");
        sb.append(normalizedFocusDistance);
        sb.append(", isFocusAuto=");
        sb.append(isFocusAuto);
        sb.append(", zoomFactor=");
        sb.append(zoomFactor);
        sb.append(", isOisEnabled=");
        // Same pattern as above: isLightOn is appended right after, so its label is among the
        // strings handed to the helper.
        TextUtils2.appendBooleans(", isEisEnabled=", ", isLightOn=", sb, isOisEnabled, isEisEnabled);
        sb.append(isLightOn);
        sb.append(", lightStrength=");
        sb.append(lightStrength);
        sb.append(")");
        String str = sb.toString();
        return str;
    }
}
