/*
 * Immutable state of one remote camera: device info, link and compatibility flags, role, control
 * details and reachability. Five fields (info, role, controlMode, state and modeState) must be
 * non-null, which both the full constructor and copy enforce; controlledBy and
 * manuallyAddedReachableState may be null. New states come from the defaulting constructor or from
 * copy, which replaces only the fields whose mask bit is clear. equals and hashCode cover all
 * twelve fields.
 */
package unnamed;

import com.obrodex.android.remote.RemoteCamera;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCameraState {
    public final DeviceInfo info;
    public final boolean isCompatible;
    public final boolean isLinked;
    public final RemoteCamera.Role role;
    public final RemoteCamera.ControlMode controlMode;
    public final RemoteCamera.State state;
    public final DeviceInfo controlledBy;
    public final boolean isControlledByCurrentController;
    public final boolean isRemoteControlEnabled;
    public final RemoteCamera.ModeState modeState;
    public final RemoteCamera.ReachabilityState manuallyAddedReachableState;
    public final boolean isServiceFound;

    /**
     * Defaulting constructor. With bit 4 set, isLinked is false; with it clear, isLinked is true.
     * Bit 32 forces State.Available, 64 a null controlledBy, 128 false for current control, 256
     * true for remote control, 1024 a null reachability, and 2048 false for service found.
     * modeState is always Usable, and info, compatible, role and controlMode are always used as
     * passed. Example: mask 36 gives an unlinked, Available state with the other fields taken from
     * the arguments.
     */
    public RemoteCameraState(DeviceInfo info, boolean compatible, RemoteCamera.Role role, RemoteCamera.ControlMode controlMode, RemoteCamera.State state, DeviceInfo controlledBy, boolean isControlledByCurrentController, boolean isRemoteControlEnabled, RemoteCamera.ReachabilityState manuallyAddedReachableState, boolean isServiceFound, int mask) {
        this(info, compatible, (mask & 4) == 0, role, controlMode, (mask & 32) != 0 ? RemoteCamera.State.Available : state, (mask & 64) != 0 ? null : controlledBy, (mask & 128) != 0 ? false : isControlledByCurrentController, (mask & 256) != 0 ? true : isRemoteControlEnabled, RemoteCamera.ModeState.Usable, (mask & 1024) != 0 ? null : manuallyAddedReachableState, (mask & 2048) != 0 ? false : isServiceFound);
    }

    public RemoteCameraState(DeviceInfo info, boolean isCompatible, boolean linked, RemoteCamera.Role role, RemoteCamera.ControlMode controlMode, RemoteCamera.State state, DeviceInfo controlledBy, boolean isControlledByCurrentController, boolean isRemoteControlEnabled, RemoteCamera.ModeState modeState, RemoteCamera.ReachabilityState manuallyAddedReachableState, boolean isServiceFound) {
        Objects.requireNonNull(info);
        Objects.requireNonNull(role);
        Objects.requireNonNull(controlMode);
        Objects.requireNonNull(state);
        Objects.requireNonNull(modeState);
        this.info = info;
        this.isCompatible = isCompatible;
        this.isLinked = linked;
        this.role = role;
        this.controlMode = controlMode;
        this.state = state;
        this.controlledBy = controlledBy;
        this.isControlledByCurrentController = isControlledByCurrentController;
        this.isRemoteControlEnabled = isRemoteControlEnabled;
        this.modeState = modeState;
        this.manuallyAddedReachableState = manuallyAddedReachableState;
        this.isServiceFound = isServiceFound;
    }

    /**
     * Each set mask bit keeps the field from $this, and each clear bit takes the argument instead.
     * role has no parameter and is always kept, so bit 8 has no effect. Example: mask 4063, which
     * is all twelve bits except 32, returns a copy that differs only in state.
     */
    public static RemoteCameraState copy(RemoteCameraState $this, DeviceInfo info, boolean isCompatible, boolean linked, RemoteCamera.ControlMode controlMode, RemoteCamera.State state, DeviceInfo controlledBy, boolean isControlledByCurrentController, boolean isRemoteControlEnabled, RemoteCamera.ModeState modeState, RemoteCamera.ReachabilityState manuallyAddedReachableState, boolean isServiceFound, int mask) {
        DeviceInfo iInfo = (mask & 1) != 0 ? $this.info : info;
        boolean iCompatible = (mask & 2) != 0 ? $this.isCompatible : isCompatible;
        boolean iLinked = (mask & 4) != 0 ? $this.isLinked : linked;
        RemoteCamera.Role iRole = $this.role;
        RemoteCamera.ControlMode iControlMode = (mask & 16) != 0 ? $this.controlMode : controlMode;
        RemoteCamera.State iState = (mask & 32) != 0 ? $this.state : state;
        DeviceInfo iControlledBy = (mask & 64) != 0 ? $this.controlledBy : controlledBy;
        boolean controlledByCurrent = (mask & 128) != 0 ? $this.isControlledByCurrentController : isControlledByCurrentController;
        boolean iIsControlledByCurrentController = controlledByCurrent;
        boolean iIsRemoteControlEnabled = (mask & 256) != 0 ? $this.isRemoteControlEnabled : isRemoteControlEnabled;
        RemoteCamera.ModeState iModeState = (mask & 512) != 0 ? $this.modeState : modeState;
        RemoteCamera.ReachabilityState iManuallyAddedReachableState = (mask & 1024) != 0 ? $this.manuallyAddedReachableState : manuallyAddedReachableState;
        boolean iIsServiceFound = (mask & 2048) != 0 ? $this.isServiceFound : isServiceFound;
        $this.getClass();
        // Same non-null checks as the full constructor, so a null argument for an unmasked
        // required field throws NullPointerException here.
        Objects.requireNonNull(iInfo);
        Objects.requireNonNull(iRole);
        Objects.requireNonNull(iControlMode);
        Objects.requireNonNull(iState);
        Objects.requireNonNull(iModeState);
        return new RemoteCameraState(iInfo, iCompatible, iLinked, iRole, iControlMode, iState, iControlledBy, iIsControlledByCurrentController, iIsRemoteControlEnabled, iModeState, iManuallyAddedReachableState, iIsServiceFound);
    }

    public final boolean isController() {
        return this.role == RemoteCamera.Role.Controller;
    }

    /**
     * Depends on the camera type reported by info, not on role.
     */
    public final boolean isHardwareCamera() {
        return this.info.getCameraType() == RemoteCamera.RemoteCameraType.Hardware;
    }

    public final boolean isSubordinate() {
        return this.role == RemoteCamera.Role.Subordinate;
    }

    /**
     * Enum fields are compared by identity, while info and controlledBy use null-safe equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteCameraState)) {
            return false;
        }
        RemoteCameraState that = (RemoteCameraState) other;
        if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
        }
        if (this.isCompatible != that.isCompatible) {
            return false;
        }
        if (this.isLinked != that.isLinked) {
            return false;
        }
        if (this.role != that.role) {
            return false;
        }
        if (this.controlMode != that.controlMode) {
            return false;
        }
        if (this.state != that.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.controlledBy, that.controlledBy)) {
            return false;
        }
        if (this.isControlledByCurrentController != that.isControlledByCurrentController) {
            return false;
        }
        if (this.isRemoteControlEnabled != that.isRemoteControlEnabled) {
            return false;
        }
        if (this.modeState != that.modeState) {
            return false;
        }
        if (this.manuallyAddedReachableState != that.manuallyAddedReachableState) {
            return false;
        }
        return this.isServiceFound == that.isServiceFound;
    }

    /**
     * Folds the fields in the same order that equals checks them, multiplying by 31 at each step.
     * A null controlledBy or reachability adds 0, so states that are equal always hash equally.
     */
    @Override
    public final int hashCode() {
        int result = HashCodes.mixBoolean(HashCodes.mixBoolean(this.info.hashCode() * 31, 31, this.isCompatible), 31, this.isLinked);
        int result2 = (this.role.hashCode() + result) * 31;
        int result3 = (this.controlMode.hashCode() + result2) * 31;
        int result4 = (this.state.hashCode() + result3) * 31;
        DeviceInfo deviceInfo = this.controlledBy;
        int result5 = HashCodes.mixBoolean(HashCodes.mixBoolean((result4 + (deviceInfo == null ? 0 : deviceInfo.hashCode())) * 31, 31, this.isControlledByCurrentController), 31, this.isRemoteControlEnabled);
        int result6 = (this.modeState.hashCode() + result5) * 31;
        RemoteCamera.ReachabilityState reachabilityState = this.manuallyAddedReachableState;
        int result7 = (result6 + (reachabilityState != null ? reachabilityState.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isServiceFound) + result7;
    }

    @Override
    public final String toString() {
        // The text is labelled RemoteCamera rather than with the class name.
        return "RemoteCamera(info=" + this.info + ", isCompatible=" + this.isCompatible + ", isLinked=" + this.isLinked + ", role=" + this.role + ", controlMode=" + this.controlMode + ", state=" + this.state + ", controlledBy=" + this.controlledBy + ", isControlledByCurrentController=" + this.isControlledByCurrentController + ", isRemoteControlEnabled=" + this.isRemoteControlEnabled + ", modeState=" + this.modeState + ", manuallyAddedReachableState=" + this.manuallyAddedReachableState + ", isServiceFound=" + this.isServiceFound + ")";
    }
}
