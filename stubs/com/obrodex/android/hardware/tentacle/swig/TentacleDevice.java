// Stand-in for the SWIG wrapper of a cached Tentacle Sync device (native tentaclelib, which no
// registry serves): it only carries the native handle.
package com.obrodex.android.hardware.tentacle.swig;

public class TentacleDevice {
    public long pointer;
    public boolean ownsMemory;
}
