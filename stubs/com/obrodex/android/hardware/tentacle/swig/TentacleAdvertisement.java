// Stand-in for the SWIG wrapper of a Tentacle Sync BLE advertisement (native tentaclelib, which
// no registry serves): it only carries the native handle.
package com.obrodex.android.hardware.tentacle.swig;

public class TentacleAdvertisement {
    public long swigCPtr;
    public long pointer;
    public boolean swigCMemOwn;

    public TentacleAdvertisement(long cPtr, boolean cMemoryOwn) {
        this.swigCPtr = cPtr;
        this.pointer = cPtr;
        this.swigCMemOwn = cMemoryOwn;
    }
}
