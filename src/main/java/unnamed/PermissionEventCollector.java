/*
 * Handles values emitted by Kotlin flows for MainActivityViewModel, with mode choosing the
 * handler. Mode 0 takes a Boolean and, together with the Bluetooth permission state, decides
 * whether the tentacle, gimbal and tilta managers are enabled, then connects and configures them
 * when they are. Mode 1 registers the USB storage receiver. Mode 2, on true, restores default
 * internal storage and sets storageAvailable to false. Any other mode restores internal storage
 * when a volume is available. context and viewModel must be set before emit runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.IntentFilter;

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.camera.domain.UsbStorageReceiver;
import com.obrodex.android.camera.model.StorageModel;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.entity.AccessPermissionType;
import com.obrodex.android.utils.entity.NucleusWirelessMode;
import com.obrodex.android.utils.entity.PermissionStatus;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PermissionEventCollector implements FlowCollector {
    /**
     * Values 0, 1 and 2 select their own branches in emit; every other value takes the default
     * branch.
     */
    public final int mode;
    /**
     * Used for the Bluetooth permission checks, the manager calls, receiver registration and the
     * storage restore.
     */
    public Context context;
    /**
     * Source of every manager, settings and storage object used here; each such field is checked
     * before it is used.
     */
    public MainActivityViewModel viewModel;

    public PermissionEventCollector(int i) {
        this.mode = i;
    }

    @Override
    public final Object emit(Object object, kotlin.coroutines.Continuation continuation) {
        int i2 = this.mode;
        boolean enabled = true;
        // Every branch finishes synchronously and returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0: {
                // Unboxing throws NullPointerException if a null value is emitted in mode 0.
                boolean booleanValue = (Boolean) object;
                Context context2 = this.context;
                MainActivityViewModel mainActivityViewModel = this.viewModel;
                int allGranted;
                if (booleanValue) {
                    PermissionRequest[] permissionRequestArr = new PermissionRequest[4];
                    PermissionRequest locationRequest = new PermissionRequest(AccessPermissionType.LOCATION,
                            ComposeUtils.listOfVarargs(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"}), false);
                    AccessPermissionType accessPermissionType = AccessPermissionType.BLUETOOTH;
                    Iterable bluetoothPermissions = ComposeUtils.listOfVarargs(new String[]{"android.permission.BLUETOOTH_SCAN",
                            "android.permission.BLUETOOTH_CONNECT"});
                    androidx.compose.runtime.SnapshotStateKt.mutableStateOf(PermissionStatus.NOT_ASKED, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    permissionRequestArr[0] = new PermissionRequest(AccessPermissionType.CAMERA,
                            ComposeUtils.listOfSingle("android.permission.CAMERA"), true);
                    permissionRequestArr[1] = new PermissionRequest(AccessPermissionType.MICROPHONE,
                            ComposeUtils.listOfSingle("android.permission.RECORD_AUDIO"), true);
                    permissionRequestArr[2] = new PermissionRequest(AccessPermissionType.PHOTO_LIBRARY,
                            ComposeUtils.listOfSingle("android.permission.READ_MEDIA_VIDEO"), false);
                    permissionRequestArr[3] = locationRequest;
                    Iterable allRequests = ComposeUtils.listOfVarargs(permissionRequestArr);
                    ArrayList requiredRequests = new ArrayList<>();
                    for (Object request : allRequests) {
                        if (((PermissionRequest) request).required) {
                            requiredRequests.add(request);
                        }
                    }
                    ArrayList requiredPermissions = new ArrayList<>();
                    for (PermissionRequest request : (ArrayList<PermissionRequest>) requiredRequests) {
                        CollectionsKt.addAll(requiredPermissions, request.permissions);
                    }
                    // Look for the first Bluetooth permission that is not granted
                    Iterator iterator = bluetoothPermissions.iterator();
                    Object denied;
                    String permission;
                    // The loop stops at the first permission whose check is not 0. If the list
                    // runs out, denied is null, which means both BLUETOOTH_SCAN and
                    // BLUETOOTH_CONNECT checked as 0.
                    do {
                        if (!iterator.hasNext()) {
                            denied = null;
                            break;
                        }
                        denied = iterator.next();
                        permission = (String) denied;
                    } while (SharedUtils.checkPermissionGranted(context2, permission) == 0);
                    // allGranted is 1 when no denied permission was found, and 0 otherwise.
                    if (denied == null) {
                        allGranted = 1;
                    } else {
                        allGranted = 0;
                    }
                } else {
                    // A false flag skips the permission check entirely.
                    allGranted = 0;
                }
                // enabled stays true only for a true flag with no denied Bluetooth permission. For
                // example, a true flag with BLUETOOTH_CONNECT denied gives false.
                if (!booleanValue || allGranted == 0) {
                    enabled = false;
                }
                TentacleManager tentacleManager = mainActivityViewModel.tentacleManager;
                // If a manager field is unset, Intrinsics throws
                // UninitializedPropertyAccessException. Here, outside the try block, that
                // exception reaches the flow.
                if (tentacleManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tentacleManager");
                    throw null;
                }
                // Both managers receive the same value, so a false flag disables them just as a
                // true flag enables them.
                tentacleManager.setEnabled(context2, enabled);
                GimbalManager gimbalManager = mainActivityViewModel.gimbalManager;
                if (gimbalManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gimbalManager");
                    throw null;
                }
                gimbalManager.setEnabled(enabled);
                // Only when enabled: tentacleManager connects with the context, and gimbalManager
                // gets the saved gimbal selection as its identifier.
                if (enabled) {
                    TentacleManager tentacleManager2 = mainActivityViewModel.tentacleManager;
                    if (tentacleManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tentacleManager");
                        throw null;
                    }
                    tentacleManager2.connect(context2);
                    GimbalManager gimbalManager2 = mainActivityViewModel.gimbalManager;
                    if (gimbalManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gimbalManager");
                        throw null;
                    }
                    SettingsManager settingsManager = mainActivityViewModel.settingsManager;
                    if (settingsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
                        throw null;
                    }
                    // The gimbal selection is read once, at emit time, and cast to String.
                    gimbalManager2.setIdentifier((String) settingsManager.getGimbalSelection().getValue());
                }
                // Whatever the flag, tiltaManager is enabled or disabled and configured with the
                // saved wireless mode and channel. The saved Nucleus state is set as its
                // identifier only when enabled. Any Exception here, an unset field included, ends
                // these steps without reaching the caller.
                try {
                    TiltaManager tiltaManager = mainActivityViewModel.tiltaManager;
                    if (tiltaManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tiltaManager");
                        throw null;
                    }
                    tiltaManager.setEnabled(context2, enabled);
                    TiltaManager tiltaManager2 = mainActivityViewModel.tiltaManager;
                    if (tiltaManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tiltaManager");
                        throw null;
                    }
                    SettingsManager settingsManager = mainActivityViewModel.settingsManager;
                    if (settingsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
                        throw null;
                    }
                    NucleusWirelessMode enumValue = (NucleusWirelessMode) settingsManager.getTiltaNucleusWirelessMode().getValue();
                    SettingsManager settingsManager2 = mainActivityViewModel.settingsManager;
                    if (settingsManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
                        throw null;
                    }
                    // The channel is read as a Number and narrowed to int.
                    tiltaManager2.configure(enumValue, ((Number) settingsManager2.getTiltaNucleusWirelessChannel().getValue()).intValue());
                    if (enabled) {
                        TiltaManager tiltaManager3 = mainActivityViewModel.tiltaManager;
                        if (tiltaManager3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tiltaManager");
                            throw null;
                        }
                        SettingsManager settingsManager3 = mainActivityViewModel.settingsManager;
                        if (settingsManager3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
                            throw null;
                        }
                        tiltaManager3.setIdentifier((String) settingsManager3.getTiltaNucleusState().getValue());
                    }
                } catch (Exception e) {
                    // failures here are ignored
                }
                return unit;
            }
            // The emitted value is ignored; registration happens only when storageVolumeChecker
            // reports a volume available.
            case 1: {
                MainActivityViewModel mainActivityViewModel = this.viewModel;
                // An unset storageVolumeChecker throws before anything is registered.
                StorageVolumeChecker storageVolumeChecker = mainActivityViewModel.storageVolumeChecker;
                if (storageVolumeChecker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storageVolumeChecker");
                    throw null;
                }
                if (storageVolumeChecker.isAvailable) {
                    UsbStorageReceiver usbStorageReceiver = mainActivityViewModel.getUsbStorageReceiver();
                    Context context = this.context;
                    // The filter matches USB device detachment and the action string "permission".
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
                    filter.addAction("permission");
                    context.registerReceiver(usbStorageReceiver, filter, 4);
                    // Set only after registerReceiver returns, so a registration that throws
                    // leaves the flag unchanged.
                    usbStorageReceiver.isConnected = true;
                }
                return unit;
            }
            case 2: {
                // Only true acts; false returns without touching storage.
                boolean booleanValue = (Boolean) object;
                MainActivityViewModel mainActivityViewModel = this.viewModel;
                if (booleanValue) {
                    MainActivityViewModel.restoreDefaultInternalStorage(mainActivityViewModel, this.context);
                    StorageModel storageModel = mainActivityViewModel.storageModel;
                    if (storageModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("storageModel");
                        throw null;
                    }
                    // storageModel must be initialized. Otherwise the throw comes after internal
                    // storage has already been restored.
                    MutableStateFlow storageAvailable = storageModel.storageAvailable;
                    Object value;
                    // The loop rereads the current value and repeats until compareAndSet returns true.
                    do {
                        value = storageAvailable.getValue();
                    } while (!storageAvailable.compareAndSet(value, Boolean.FALSE));
                }
                return unit;
            }
            default: {
                // Also ignores the emitted value and restores internal storage only when a volume
                // is available. Unlike mode 1, nothing is registered.
                MainActivityViewModel mainActivityViewModel = this.viewModel;
                StorageVolumeChecker storageVolumeChecker = mainActivityViewModel.storageVolumeChecker;
                if (storageVolumeChecker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storageVolumeChecker");
                    throw null;
                }
                if (storageVolumeChecker.isAvailable) {
                    MainActivityViewModel.restoreDefaultInternalStorage(mainActivityViewModel, this.context);
                }
                return unit;
            }
        }
    }
}
