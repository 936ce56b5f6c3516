/*
 * Holds the drawing objects used to render a border: a bitmap, a canvas, a draw scope and a path.
 * Static accessors read and write the first three from outside. The path is created the first time
 * it is asked for. Equality, hashing and the text form cover all four fields, with nulls allowed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
    public BitmapHolder imageBitmap = null;
    public CanvasHolder canvas = null;
    public CanvasScope canvasDrawScope = null;
    public PathWrapper borderPath = null;

    /**
     * Static form of the field getter; it returns whatever was last set, including null.
     */
    public static final CanvasBase getCanvas(BorderCache cache) {
        return cache.canvas;
    }

    public static final CanvasScope getCanvasDrawScope(BorderCache cache) {
        return cache.canvasDrawScope;
    }

    public static final BitmapHolder getImageBitmap(BorderCache cache) {
        return cache.imageBitmap;
    }

    public static final void setCanvas(BorderCache cache, CanvasHolder canvas) {
        cache.canvas = canvas;
    }

    public static final void setCanvasDrawScope(BorderCache cache, CanvasScope canvasDrawScope) {
        cache.canvasDrawScope = canvasDrawScope;
    }

    public static final void setImageBitmap(BorderCache cache, BitmapHolder imageBitmap) {
        cache.imageBitmap = imageBitmap;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object o) {
        if (this != o) {
            if (o instanceof BorderCache) {
                BorderCache other = (BorderCache) o;
                // Intrinsics.areEqual compares null-safely, so two caches with all fields null are
                // equal.
                if (!Intrinsics.areEqual(this.imageBitmap, other.imageBitmap) || !Intrinsics.areEqual(this.canvas, other.canvas) || !Intrinsics.areEqual(this.canvasDrawScope, other.canvasDrawScope) || !Intrinsics.areEqual(this.borderPath, other.borderPath)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The path is created on the first call and stored, so every later call returns the same
     * instance.
     */
    public final PathWrapper getBorderPath() {
        PathWrapper path = this.borderPath;
        if (path == null) {
            path = PathUtils.createPath();
            this.borderPath = path;
        }
        return path;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        BitmapHolder bitmap = this.imageBitmap;
        // Uses the usual 31-multiplier chain with null counted as 0; a cache with all fields null
        // hashes to 0.
        int i = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        CanvasHolder canvasHolder = this.canvas;
        int k = (i + (canvasHolder == null ? 0 : canvasHolder.hashCode())) * 31;
        CanvasScope drawScope = this.canvasDrawScope;
        int l = (k + (drawScope == null ? 0 : drawScope.hashCode())) * 31;
        PathWrapper path = this.borderPath;
        return l + (path != null ? path.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope="
                + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
