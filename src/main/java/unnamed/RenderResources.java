/*
 * Immutable value holder for a list of outputs, a rotation, an optional crop aspect ratio and a
 * LUT flag. equals, hashCode and toString each cover all four fields, so instances with equal
 * contents compare equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RenderResources
{
    public final List outputs;
    public final int globalRotation;
    public final Float cropAspectRatio;
    public final boolean isLutRequired;
    
    public RenderResources(final List outputs, final int globalRotation, final Float cropAspectRatio, final boolean isLutRequired) {
        // A null outputs list throws NullPointerException here; only the crop ratio may be null.
        outputs.getClass();
        this.outputs = outputs;
        this.globalRotation = globalRotation;
        this.cropAspectRatio = cropAspectRatio;
        this.isLutRequired = isLutRequired;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenderResources)) {
            return false;
        }
        final RenderResources renderResources = (RenderResources)o;
        return Intrinsics.areEqual(this.outputs, renderResources.outputs) && this.globalRotation == renderResources.globalRotation && Intrinsics.areEqual(this.cropAspectRatio, renderResources.cropAspectRatio) && this.isLutRequired == renderResources.isLutRequired;
    }
    
    @Override
    public final int hashCode() {
        // Folds rotation into the outputs hash, adds the crop ratio hash (0 when null), multiplies
        // by 31 and adds Boolean.hashCode; for a null ratio and a false flag the result is n * 31
        // + 1237.
        int n = CommonUtils.hashIntTimes(this.globalRotation, this.outputs.hashCode() * 31, 31);
        final Float cropAspectRatio = this.cropAspectRatio;
        int hashCode;
        if (cropAspectRatio == null) {
            hashCode = 0;
        }
        else {
            hashCode = cropAspectRatio.hashCode();
        }
        return Boolean.hashCode(this.isLutRequired) + (hashCode + n) * 31;
    }
    
    @Override
    public final String toString() {
        return "RenderResources(outputs=" + this.outputs + ", globalRotation=" + this.globalRotation + ", cropAspectRatio=" + this.cropAspectRatio + ", isLutRequired=" + this.isLutRequired + ")";
    }
}
