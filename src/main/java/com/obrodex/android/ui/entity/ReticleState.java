package com.obrodex.android.ui.entity;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.Offset;

import unnamed.HashUtil;
import unnamed.PackedSize;

/**
 * The touch reticle on the preview: where it stands (offset within containerSize), whether it
 * locks, and which auto functions a tap runs (feature).
 */
public final class ReticleState {
    /** The auto functions of a reticle: white balance, exposure, focus, or exposure and focus. */
    public enum Feature {
        WB(false, false),
        AE(true, false),
        AF(false, true),
        AEAF(true, true);

        /** The reticle sets the exposure (AE, AEAF). */
        public final boolean containsExposure;
        /** The reticle sets the focus (AF, AEAF). */
        public final boolean containsFocus;

        Feature(boolean containsExposure, boolean containsFocus) {
            this.containsExposure = containsExposure;
            this.containsFocus = containsFocus;
        }
    }

    public final Offset offset;
    public final PackedSize containerSize;
    public final boolean isLock;
    public final Feature feature;

    /**
     * Mask constructor. offset and containerSize are always null and isLock is always false. Bit 8
     * replaces feature with AEAF.
     */
    public ReticleState(Feature feature, int mask) {
        this(null, null, false, (mask & 8) != 0 ? Feature.AEAF : feature);
    }

    public ReticleState(Offset offset, PackedSize containerSize, boolean isLock, Feature feature) {
        this.offset = offset;
        this.containerSize = containerSize;
        this.isLock = isLock;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReticleState)) {
            return false;
        }
        ReticleState other = (ReticleState) o;
        if (!Intrinsics.areEqual(offset, other.offset)) {
            return false;
        }
        if (!Intrinsics.areEqual(containerSize, other.containerSize)) {
            return false;
        }
        if (isLock != other.isLock) {
            return false;
        }
        return feature == other.feature;
    }

    @Override
    public final int hashCode() {
        Offset offset = this.offset;
        // A null offset or containerSize hashes as 0. Otherwise the packed long is hashed, so
        // equal packed values hash equally.
        int result = (offset == null ? 0 : offset.hashCode()) * 31;
        PackedSize containerSize = this.containerSize;
        int mixed = HashUtil.mixBoolean((result + (containerSize != null ? Long.hashCode(containerSize.packedValue) : 0)) * 31, 31, isLock);
        // feature is not null-checked here, so it must be non-null before hashing.
        return feature.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return "ReticleState(offset=" + offset + ", containerSize=" + containerSize + ", isLock=" + isLock + ", feature=" + feature + ")";
    }
}
