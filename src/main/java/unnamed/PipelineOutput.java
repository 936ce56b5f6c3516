/*
 * Holds one immutable description of a camera pipeline output: its surface and size, rendering
 * options, visibility flags, flips and rotation. The constructor copies the first six arguments as
 * given and lets bits in defaultsMask force the later ones to defaults. equals, hashCode and
 * toString all work over the same fourteen fields, so two instances built from the same arguments
 * and mask compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrodex.android.utils.entity.CameraOutputType;

public final class PipelineOutput {

    /**
     * Output type indicating what kind of output this is.
     */
    @NonNull
    public final CameraOutputType outputType;

    /**
     * The output surface which the pipeline should render to.
     */
    @NonNull
    public final Surface surface;

    /**
     * The size of the surface.
     */
    @NonNull
    public final Size surfaceSize;

    /**
     * Whether output effects should be applied.
     */
    public final boolean applyEffects;

    /**
     * Whether this output requires GLES to be initialized.
     */
    public final boolean isGlRequired;

    /**
     * The output capture bit-depth.
     */
    public final int bitDepth;

    /**
     * Frame rate limit for this output, or null for none.
     */
    @Nullable
    public final Float frameRateLimiter;

    /**
     * Whether false color is visible.
     */
    public final boolean isFalseColorVisible;

    /**
     * Whether zebras are visible.
     */
    public final boolean isZebrasVisible;

    /**
     * Whether focus assist is visible.
     */
    public final boolean isFocusAssistVisible;

    /**
     * Whether a lut is visible.
     */
    public final boolean isLutVisible;

    /**
     * Whether the output is flipped horizontally.
     */
    public final boolean isHorizontalFlip;

    /**
     * Whether the output is flipped vertically.
     */
    public final boolean isVerticalFlip;

    /**
     * The rotation to apply to the output.
     */
    public final int rotation;

    /**
     * Only bits 0x80 through 0x4000 are tested; all other bits have no effect, so outputType
     * through bitDepth are never replaced. Example: defaultsMask 0x4080 stores null for
     * frameRateLimiter and 0 for rotation and keeps every other argument.
     */
    public PipelineOutput(@NonNull CameraOutputType outputType, @NonNull Surface surface, @NonNull Size surfaceSize, boolean applyEffects, boolean isGlRequired,
                          int bitDepth, @Nullable Float frameRateLimiter, boolean isFalseColorVisible, boolean isZebrasVisible, boolean isFocusAssistVisible,
                          boolean isLutVisible, boolean isHorizontalFlip, boolean isVerticalFlip, int rotation, int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching parameter with its default value.
        this.outputType = outputType;
        this.surface = surface;
        this.surfaceSize = surfaceSize;
        this.applyEffects = applyEffects;
        this.isGlRequired = isGlRequired;
        this.bitDepth = bitDepth;
        // A set 0x80 bit drops any given limit and leaves null, meaning no limit.
        this.frameRateLimiter = (defaultsMask & 0x80) != 0 ? null : frameRateLimiter;
        // Bits 0x100 through 0x2000 each force one boolean to false; a clear bit keeps the passed
        // value, so passing false with the bit clear gives the same result.
        this.isFalseColorVisible = (defaultsMask & 0x100) != 0 ? false : isFalseColorVisible;
        this.isZebrasVisible = (defaultsMask & 0x200) != 0 ? false : isZebrasVisible;
        this.isFocusAssistVisible = (defaultsMask & 0x400) != 0 ? false : isFocusAssistVisible;
        this.isLutVisible = (defaultsMask & 0x800) != 0 ? false : isLutVisible;
        this.isHorizontalFlip = (defaultsMask & 0x1000) != 0 ? false : isHorizontalFlip;
        this.isVerticalFlip = (defaultsMask & 0x2000) != 0 ? false : isVerticalFlip;
        // The test is written the other way round but follows the same rule: bit 0x4000 set gives
        // 0.
        this.rotation = (defaultsMask & 0x4000) == 0 ? rotation : 0;
    }

    /**
     * Two outputs are equal only when all fourteen fields match; the same reference short-circuits
     * to true without reading any field.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        boolean result;
        if (this != o) {
            matched:
            {
                // instanceof also rejects null, which falls through to the false return.
                if (o instanceof PipelineOutput) {
                    PipelineOutput other = (PipelineOutput) o;
                    // outputType is compared by reference; surface, size and the Float limiter use
                    // null-safe equals, so two null limiters match, and Float.equals treats 0.0f
                    // and -0.0f as different while NaN equals NaN.
                    if (this.outputType == other.outputType && Intrinsics.areEqual(this.surface, other.surface) &&
                            Intrinsics.areEqual(this.surfaceSize, other.surfaceSize) && this.applyEffects == other.applyEffects &&
                            this.isGlRequired == other.isGlRequired && this.bitDepth == other.bitDepth && Intrinsics.areEqual(this.frameRateLimiter, other.frameRateLimiter) &&
                            this.isFalseColorVisible == other.isFalseColorVisible && this.isZebrasVisible == other.isZebrasVisible && this.isFocusAssistVisible == other.isFocusAssistVisible && this.isLutVisible == other.isLutVisible &&
                            this.isHorizontalFlip == other.isHorizontalFlip && this.isVerticalFlip == other.isVerticalFlip &&
                            this.rotation == other.rotation) {
                        // Leaving the labeled block skips the false return and reaches the shared
                        // true result below.
                        break matched;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, using the same fields as equals so
     * equal objects hash alike; the constant term 1237 from Boolean.hashCode(false) sits between
     * bitDepth and frameRateLimiter.
     */
    @Override
    public int hashCode() {
        // The constant false stands for the isSharedSurfaceRequired flag shown in toString.
        int result = ((((((this.outputType.hashCode() * 31 + this.surface.hashCode()) * 31 +
                this.surfaceSize.hashCode()) * 31 +
                Boolean.hashCode(this.applyEffects)) * 31 +
                Boolean.hashCode(this.isGlRequired)) * 31 + Integer.hashCode(this.bitDepth)) * 31 +
                Boolean.hashCode(false)) * 31;
        // A null limiter contributes 0; the other object fields are dereferenced directly, so a
        // null outputType, surface or surfaceSize would throw NullPointerException here.
        Float limiter = this.frameRateLimiter;
        return (((((((result + (limiter != null ? limiter.hashCode() : 0)) * 31 +
                Boolean.hashCode(this.isFalseColorVisible)) * 31 +
                Boolean.hashCode(this.isZebrasVisible)) * 31 +
                Boolean.hashCode(this.isFocusAssistVisible)) * 31 +
                Boolean.hashCode(this.isLutVisible)) * 31 +
                Boolean.hashCode(this.isHorizontalFlip)) * 31 +
                Boolean.hashCode(this.isVerticalFlip)) * 31 + Integer.hashCode(this.rotation);
    }

    @Override
    @NonNull
    public String toString() {
        // Fields print in the same order hashCode mixes them, with the fixed
        // isSharedSurfaceRequired=false entry after bitDepth.
        return "PipelineOutput(type=" + this.outputType + ", surface=" + this.surface +
                ", surfaceSize=" + this.surfaceSize + ", applyEffects=" + this.applyEffects + ", isGlRequired=" + this.isGlRequired +
                ", bitDepth=" + this.bitDepth + ", isSharedSurfaceRequired=false, frameRateLimiter=" + this.frameRateLimiter +
                ", isFalseColorVisible=" + this.isFalseColorVisible + ", isZebrasVisible=" + this.isZebrasVisible + ", isFocusAssistVisible=" +
                this.isFocusAssistVisible + ", isLutVisible=" + this.isLutVisible + ", isHorizontalFlip=" + this.isHorizontalFlip +
                ", isVerticalFlip=" + this.isVerticalFlip + ", rotation=" + this.rotation + ")";
    }

}
