/*
 * Snapshot of a window's type, size, fold state, density and focus, with layout flags derived once
 * in the constructor. The derived fields follow from the six constructor inputs, so equals,
 * hashCode and toString use only those inputs. isActive reports focus, and getTimestamp packs
 * width and height into one long via IndexChecks.packFloats.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.android.ui.theme.WindowInfo;

public final class WindowSizeInfo implements TimestampedFlag {
    public final WindowInfo.Type type;
    public final float width;
    public final float height;
    public final boolean isFoldableOpened;
    public final float density;
    public final boolean isWindowFocused;
    public final boolean isLandscape;
    public final boolean isTall;
    public final boolean isWide;
    public final boolean isFoldedTall;
    public final float longerSide;

    public WindowSizeInfo(WindowInfo.Type type, float width, float height, boolean isFoldableOpened, float density, boolean isWindowFocused) {
        Intrinsics.checkNotNullParameter(type, "");
        this.type = type;
        this.width = width;
        this.height = height;
        this.isFoldableOpened = isFoldableOpened;
        this.density = density;
        this.isWindowFocused = isWindowFocused;
        // Strictly wider than high, so a square window is not landscape.
        this.isLandscape = Float.compare(width, height) > 0;
        // Longer side over shorter side, whatever the orientation: 800 by 400 and 400 by 800 both
        // give 2.0.
        float aspectRatio = Math.max(width, height) / Math.min(width, height);
        // small windows of the smaller types never count as tall
        this.isTall = !(type.compareTo(WindowInfo.Type.MEDIUM) < 0 && Float.compare(Math.min(width, height), 512.0F) < 0) && aspectRatio < 1.7777;
        // Every window is exactly one of tall or wide.
        this.isWide = !this.isTall;
        // True only for a tall window on an opened foldable.
        this.isFoldedTall = !this.isTall || !isFoldableOpened ? false : true;
        this.longerSide = Math.max(width, height);
    }

    @Override
    public final boolean isActive() {
        return isWindowFocused;
    }

    @Override
    public final long getTimestamp() {
        return IndexChecks.packFloats(width, height);
    }

    public final float getWidth() {
        return width;
    }

    public final boolean isWide() {
        return isWide;
    }

    public final boolean isTall() {
        return isTall;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WindowSizeInfo) {
                WindowSizeInfo windowInfo = (WindowSizeInfo) obj;
                // Float.compare treats two NaN values as equal and 0.0 as different from -0.0,
                // unlike ==.
                if (this.type == windowInfo.type && Float.compare(this.width, windowInfo.width) == 0 && Float.compare(this.height, windowInfo.height) == 0 && this.isFoldableOpened == windowInfo.isFoldableOpened && Float.compare(this.density, windowInfo.density) == 0 && this.isWindowFocused == windowInfo.isWindowFocused) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isWindowFocused) + TextUtils2.hashMix(HashUtil.mix(TextUtils2.hashMix(TextUtils2.hashMix(this.type.hashCode() * 31, this.width, 31), this.height, 31), 31, this.isFoldableOpened), this.density, 31);
    }

    @Override
    public final String toString() {
        // A NaN width or height prints as Dp.Unspecified; other values print with a .dp suffix.
        String str = Float.isNaN(this.width) ? "Dp.Unspecified" : this.width + ".dp";
        String str2 = Float.isNaN(this.height) ? "Dp.Unspecified" : this.height + ".dp";
        StringBuilder builder = new StringBuilder("WindowInfo(type=");
        builder.append(this.type);
        builder.append(", width=");
        builder.append(str);
        builder.append(", height=");
        builder.append(str2);
        builder.append(", isFoldableOpened=");
        builder.append(this.isFoldableOpened);
        builder.append(", density=");
        builder.append(this.density);
        builder.append(", isWindowFocused=");
        builder.append(this.isWindowFocused);
        builder.append(')');
        return builder.toString();
    }
}
