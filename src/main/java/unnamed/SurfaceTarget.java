/*
 * A value object for a Surface with its size, rotation and mirroring. The constructor accepts only
 * right-angle rotations. equals and hashCode cover all five fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceTarget {
    public final Surface surface;
    public final int width;
    public final int height;
    public final int orientationDegrees;
    public final boolean mirrored;

    public SurfaceTarget(Surface surface, int width, int height, int orientationDegrees, boolean mirrored) {
        // Any other angle, such as 45, fails this check with IllegalArgumentException before any
        // field is set. The surface must be non-null, because equals and hashCode call its
        // methods.
        androidx.core.util.Preconditions.checkArgument(orientationDegrees == 0 || orientationDegrees == 90 || orientationDegrees == 180 || orientationDegrees == 270, "orientationDegrees must be 0, 90, 180, or 270");
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.orientationDegrees = orientationDegrees;
        this.mirrored = mirrored;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SurfaceTarget) {
                SurfaceTarget surfaceTarget = (SurfaceTarget) obj;
                // The primitive fields are compared first, and the surfaces last through
                // Surface.equals.
                if (this.width != surfaceTarget.width || this.height != surfaceTarget.height || this.orientationDegrees != surfaceTarget.orientationDegrees || this.mirrored != surfaceTarget.mirrored || !this.surface.equals(surfaceTarget.surface)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The usual 31-multiplier chain, applied in field order, with mirrored contributing 1 or
        // 0.
        return (((((((this.surface.hashCode() * 31) + this.width) * 31) + this.height) * 31) + this.orientationDegrees) * 31) + (this.mirrored ? 1 : 0);
    }
}
