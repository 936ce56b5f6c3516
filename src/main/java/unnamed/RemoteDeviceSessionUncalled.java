/*
 * Members of RemoteDeviceSession moved here as they were. Out of the build (unnamed/*Uncalled.java).
 * getState overrode a SessionBase that exists nowhere and returned the Flow field as a Compose
 * State; getDeviceState was read only by DeviceStateTransform.kt, which is out of the build.
 * Nothing sets RemoteControlManager.controllerMediaListener, so no session is built yet.
 */

  @Override
  public State getState() {
    return this.state;
  }

  /**
   * A null id or one already in the remote device set gets a fresh empty-list state; only other
   * ids reach the listener.
   */
  public State getDeviceState(UUID uuid) {
    if (uuid == null || this.remote.deviceSet.contains(uuid))
      return StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    return this.deviceListener.getDeviceState(uuid);
  }
