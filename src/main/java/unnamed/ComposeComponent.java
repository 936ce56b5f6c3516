package unnamed;

import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Platform-level checks the camera capability code asks before it uses an API, and the view-model
 * lookup of the composables.
 */
public abstract class ComposeComponent {

    /** CameraCharacteristics.REQUEST_AVAILABLE_COLOR_SPACE_PROFILES exists from API 34 on. */
    public static boolean supportsColorSpaceProfiles() {
        return Build.VERSION.SDK_INT >= 34;
    }

    /** DynamicRangeProfiles (10-bit HLG, HDR10, Dolby Vision capture) exists from API 33 on. */
    public static boolean supportsHdrProfiles() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** The android.control.aeAvailablePriorityModes key exists from API 36 on. */
    public static boolean supportsAePriorityModes() {
        return Build.VERSION.SDK_INT >= 36;
    }

    /** The vendor log colour space (BT2020_VENDOR_LOG) is offered from API 35 (Android 15) on. */
    public static boolean isVendorLogEnabled() {
        return Build.VERSION.SDK_INT >= 35;
    }

    /** The same platform check as isVendorLogEnabled, as CameraVideoCapabilities names it. */
    public static boolean isSupported() {
        return isVendorLogEnabled();
    }

    /** MediaFormat's colour transfer request (HLG / PQ output) exists from API 33 on. */
    public static boolean isColorTransferSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** The codec feature "hlg-editing" exists from API 35 on. */
    public static boolean isHlgEditingSupported() {
        return Build.VERSION.SDK_INT >= 35;
    }

    /**
     * The view model of the class from the owner's store, created through factory with extras when
     * it is not there yet (lifecycle-viewmodel-compose viewModel()).
     */
    public static ViewModel obtainViewModel(Object modelClass, Object owner, Object factory, CreationExtras extras, Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel((kotlin.reflect.KClass) modelClass, (ViewModelStoreOwner) owner, null,
                (ViewModelProvider.Factory) factory, extras, composer, 0, 0);
    }
}
