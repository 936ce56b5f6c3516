/*
 * Holds one immutable snapshot of camera capture values for a physical camera, with value-based
 * equality, hashing and a readable dump over all nineteen fields. copy builds a new snapshot that
 * takes iso, exposure time, temperature and tint from its arguments and every other field from the
 * source. This lets callers change those four values without passing the rest again.
 */
package unnamed;

import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureState {
    public static final ColorSpaceTransform IDENTITY_TRANSFORM = new ColorSpaceTransform(new int[]{1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 0,
            1, 0, 1, 1, 1});
    public final String physicalCameraId;
    public final int aeMode;
    public final int afMode;
    /**
     * The boxed fields may be null; equals treats two nulls as equal and hashCode counts a null as
     * 0.
     */
    public final Float aperture;
    public final Integer iso;
    public final Long exposureTime;
    public final Float ev;
    public final int oisMode;
    public final int eisMode;
    public final Float focusDistance;
    public final Integer temperature;
    public final Integer tint;
    public final Integer aeState;
    public final Integer afState;
    public final Integer awbState;
    public final RggbChannelVector colorGains;
    public final ColorSpaceTransform colorTransformMatrix;
    public final int sceneFlicker;
    public final long frameCount;

    /**
     * Stores every argument as given, with no validation or copying; colorGains and
     * colorTransformMatrix stay shared by reference with the caller.
     */
    public CaptureState(String physicalCameraId, int aeMode, int afMode, Float aperture, Integer iso, Long exposureTime, Float ev, int oisMode, int eisMode, Float focusDistance, Integer temperature, Integer tint, Integer aeState, Integer afState, Integer awbState, RggbChannelVector colorGains, ColorSpaceTransform colorTransformMatrix, int sceneFlicker, long frameCount) {
        this.physicalCameraId = physicalCameraId;
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.aperture = aperture;
        this.iso = iso;
        this.exposureTime = exposureTime;
        this.ev = ev;
        this.oisMode = oisMode;
        this.eisMode = eisMode;
        this.focusDistance = focusDistance;
        this.temperature = temperature;
        this.tint = tint;
        this.aeState = aeState;
        this.afState = afState;
        this.awbState = awbState;
        this.colorGains = colorGains;
        this.colorTransformMatrix = colorTransformMatrix;
        this.sceneFlicker = sceneFlicker;
        this.frameCount = frameCount;
    }

    /**
     * The source is passed explicitly, and a null source fails on the first field read. A null for
     * any of the four replacement values is stored as null; it does not keep the old value.
     */
    public static CaptureState copy(CaptureState captureState, Integer iso, Long exposureTime, Integer temperature, Integer tint) {
        String str = captureState.physicalCameraId;
        int i = captureState.aeMode;
        int i2 = captureState.afMode;
        Float f = captureState.aperture;
        Float f2 = captureState.ev;
        int i3 = captureState.oisMode;
        int i4 = captureState.eisMode;
        Float f3 = captureState.focusDistance;
        Integer num = captureState.aeState;
        Integer num2 = captureState.afState;
        Integer num3 = captureState.awbState;
        RggbChannelVector rggbChannelVector = captureState.colorGains;
        ColorSpaceTransform colorSpaceTransform = captureState.colorTransformMatrix;
        int i5 = captureState.sceneFlicker;
        long j = captureState.frameCount;
        captureState.getClass();
        return new CaptureState(str, i, i2, f, iso, exposureTime, f2, i3, i4, f3, temperature, tint, num, num2, num3, rggbChannelVector, colorSpaceTransform, i5, j);
    }

    /**
     * Compares the same nineteen fields in declaration order and stops at the first difference.
     * Nullable fields go through Intrinsics.areEqual, which is null-safe and otherwise uses
     * equals. For the Float fields this means NaN equals NaN, while 0.0f and -0.0f differ, as
     * Float.equals defines.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureState)) {
            return false;
        }
        CaptureState captureState = (CaptureState) other;
        if (!Intrinsics.areEqual(this.physicalCameraId, captureState.physicalCameraId)) {
            return false;
        }
        if (this.aeMode != captureState.aeMode) {
            return false;
        }
        if (this.afMode != captureState.afMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aperture, captureState.aperture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iso, captureState.iso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exposureTime, captureState.exposureTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ev, captureState.ev)) {
            return false;
        }
        if (this.oisMode != captureState.oisMode) {
            return false;
        }
        if (this.eisMode != captureState.eisMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focusDistance, captureState.focusDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperature, captureState.temperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tint, captureState.tint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aeState, captureState.aeState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.afState, captureState.afState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awbState, captureState.awbState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorGains, captureState.colorGains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorTransformMatrix, captureState.colorTransformMatrix)) {
            return false;
        }
        if (this.sceneFlicker != captureState.sceneFlicker) {
            return false;
        }
        return this.frameCount == captureState.frameCount;
    }

    /**
     * Folds the fields in the same order as equals. Boxed fields are added and then multiplied by
     * 31; int fields go through CommonUtils.hashIntTimes. Equal states therefore always hash
     * alike, and int overflow is harmless here. A field added to equals must be added here at the
     * same position.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2;
        String str = this.physicalCameraId;
        // Example: a null camera id gives 0 * 31 = 0 as the starting value.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        int i3 = this.aeMode;
        int i4 = CommonUtils.hashIntTimes(i3, hash, 31);
        int i5 = this.afMode;
        int i6 = CommonUtils.hashIntTimes(i5, i4, 31);
        Float f = this.aperture;
        int hash2 = (i6 + (f == null ? 0 : f.hashCode())) * 31;
        Integer num = this.iso;
        int hash3 = (hash2 + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.exposureTime;
        int hash4 = (hash3 + (l == null ? 0 : l.hashCode())) * 31;
        Float f2 = this.ev;
        int hash5 = (hash4 + (f2 == null ? 0 : f2.hashCode())) * 31;
        int hash6 = CommonUtils.hashIntTimes(this.oisMode, hash5, 31);
        int hash7 = CommonUtils.hashIntTimes(this.eisMode, hash6, 31);
        Float f3 = this.focusDistance;
        int hash8 = (hash7 + (f3 == null ? 0 : f3.hashCode())) * 31;
        Integer num2 = this.temperature;
        int hash9 = (hash8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.tint;
        int hash10 = (hash9 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.aeState;
        int hash11 = (hash10 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.afState;
        int hash12 = (hash11 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.awbState;
        int hash13 = (hash12 + (num6 == null ? 0 : num6.hashCode())) * 31;
        RggbChannelVector rggbChannelVector = this.colorGains;
        // The branch only picks 0 for a null colorGains; both arms carry hash13 forward unchanged.
        if (rggbChannelVector == null) {
            i = hash13;
            i2 = 0;
        } else {
            i = hash13;
            i2 = rggbChannelVector.hashCode();
        }
        ColorSpaceTransform colorSpaceTransform = this.colorTransformMatrix;
        // Adds colorGains, multiplies by 31, adds colorTransformMatrix and multiplies again before
        // sceneFlicker is folded in.
        int hash14 = ((i + i2) * 31 + (colorSpaceTransform == null ? 0 : colorSpaceTransform.hashCode())) * 31;
        int i7 = CommonUtils.hashIntTimes(this.sceneFlicker, hash14, 31);
        // frameCount is added last with no further multiply, using Long.hashCode, which mixes the
        // high and low 32 bits.
        return Long.hashCode(this.frameCount) + i7;
    }

    /**
     * Lists every field as name=value in declaration order after the class name. Null fields print
     * as null through StringBuilder.append, and the final call receives the closing parenthesis
     * and frameCount.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CaptureState(physicalCameraId=");
        sb.append(this.physicalCameraId);
        sb.append(", aeMode=");
        sb.append(this.aeMode);
        sb.append(", afMode=");
        sb.append(this.afMode);
        sb.append(", aperture=");
        sb.append(this.aperture);
        sb.append(", iso=");
        sb.append(this.iso);
        sb.append(", exposureTime=");
        sb.append(this.exposureTime);
        sb.append(", ev=");
        sb.append(this.ev);
        sb.append(", oisMode=");
        sb.append(this.oisMode);
        sb.append(", eisMode=");
        sb.append(this.eisMode);
        sb.append(", focusDistance=");
        sb.append(this.focusDistance);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", tint=");
        sb.append(this.tint);
        sb.append(", aeState=");
        sb.append(this.aeState);
        sb.append(", afState=");
        sb.append(this.afState);
        sb.append(", awbState=");
        sb.append(this.awbState);
        sb.append(", colorGains=");
        sb.append(this.colorGains);
        sb.append(", colorTransformMatrix=");
        sb.append(this.colorTransformMatrix);
        sb.append(", sceneFlicker=");
        sb.append(this.sceneFlicker);
        sb.append(", frameCount=");
        return HashUtil.appendWithSuffix(sb, ")", this.frameCount);
    }
}
