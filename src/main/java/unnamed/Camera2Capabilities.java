/*
 * Extends a base camera capability set with extra frame-rate ranges, video sizes and a color
 * profile, and loosens several checks to fixed answers. Two lazies cache the fps map and the color
 * profile list on first read. The profile list is the base class list plus an optional vendor log
 * entry, and both getColorProfiles and isProfileSupported read that one cached list.
 * getFpsRangesForSize and getVideoSizes start from the base class sets and add to them, so the
 * LinkedHashSet drops equal entries and keeps insertion order.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.NamedResolution;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

// Wraps CameraCharacteristics and exposes supported modes and settings for a camera
public final class Camera2Capabilities extends CameraVideoCapabilities2 {

    /**
     * Holds the base class fps map, computed on the first getLazyFpsMap call and reused after
     * that.
     */
    public final Lazy lazyMap;

    /**
     * Holds the list built by collectColorSpaces, computed once on the first getColorProfiles
     * call.
     */
    public final Lazy lazyColorSpaces;

    public Camera2Capabilities(CameraCharacteristics characteristics, String cameraId) {
        super(characteristics, Objects.requireNonNull(cameraId));
        // The initializer of this map is not in the tree: the base class's color space map is used.
        this.lazyMap = LazyKt.lazy(() -> superGetLazyFpsMap());
        // The lambda runs only on first access, after the constructor has finished, so the base
        // class state set by super is ready by then.
        this.lazyColorSpaces = LazyKt.lazy(() -> collectColorSpaces(this));
    }

    /**
     * Copies the base list into a new ArrayList so that adding the vendor entry leaves the base
     * class list unchanged.
     */
    public static ArrayList collectColorSpaces(Camera2Capabilities oz) {
        final ArrayList res = new ArrayList(oz.superGetColorProfiles());
        // The vendor log profile is added only when both the feature flag and the device check are
        // true.
        if (ComposeComponent.isVendorLogEnabled() && DeviceChecks.isSamsungDevice()) {
            res.add(ColorSpaceProfile.BT2020_VENDOR_LOG);
        }
        return res;
    }

    @Override
    public final List getColorProfiles() {
        return (List) this.lazyColorSpaces.getValue();
    }

    @Override
    public final Map getLazyFpsMap() {
        return (Map) this.lazyMap.getValue();
    }

    @Override
    public final LinkedHashSet getFpsRangesForSize(Size size) {
        // Throws NullPointerException for a null size before any work is done.
        size.getClass();
        final LinkedHashSet res = super.getFpsRangesForSize(size);
        // Both fixed ranges are added for every size; a base range with the same bounds collapses
        // into one entry because Range equality compares the bounds.
        res.add(new Range(15, 30));
        res.add(new Range(30, 60));
        StreamConfigurationMap streamConfigurationMap = this.streamConfigMap;
        final Size[] highSpeedVideoSizes = streamConfigurationMap.getHighSpeedVideoSizes();
        highSpeedVideoSizes.getClass();
        // High-speed ranges are added only when the size appears in the high-speed list; otherwise
        // the result is the base set plus the two fixed ranges.
        if (ArraysKt.contains(highSpeedVideoSizes, size)) {
            final Range[] highSpeedVideoFpsRangesFor = streamConfigurationMap.getHighSpeedVideoFpsRangesFor(size);
            highSpeedVideoFpsRangesFor.getClass();
            CollectionsKt.addAll(res, highSpeedVideoFpsRangesFor);
        }
        return res;
    }

    @Override
    public final LinkedHashSet getVideoSizes() {
        final LinkedHashSet res = super.getVideoSizes();
        // Only back-facing cameras get 8K and the two 5760-wide sizes, while 4K is added for every
        // camera.
        if (this.isBackFacing) {
            res.add(NamedResolution.RES_8K_UHD.getSize());
            res.add(new Size(5760, 4320));
            res.add(new Size(5760, 3240));
        }
        res.add(NamedResolution.RES_4K_UHD.getSize());
        return res;
    }

    @Override
    public final boolean isProfileSupported(int mode, Size size, ColorSpaceProfile profile) {
        profile.getClass();
        size.getClass();
        // The mode and size are null-checked but do not affect the answer; only membership in the
        // cached profile list counts.
        return getColorProfiles().contains(profile);
    }

    @Override
    public final boolean isProfileAllowedAt(int fps, Size size, ColorSpaceProfile profile) {
        profile.getClass();
        // Only the frame rate decides: 60 gives true, and 120 or more gives false, for any size or
        // profile.
        return fps < 120;
    }

    @Override
    public final boolean supportsManualExposure(int mode) { return true; }

    @Override
    public final boolean canStabilizeAt(Size size, int mode) {
        size.getClass();
        return true;
    }

    // Gives the static helper access to the inherited profile list
    private List superGetColorProfiles() {
        return super.getColorProfiles();
    }

    /**
     * Lets the lazy lambda reach the inherited map; calling getLazyFpsMap directly would dispatch
     * to the override above and recurse into lazyMap while it is still being computed.
     */
    private Map superGetLazyFpsMap() {
        return super.getLazyFpsMap();
    }
}
