// Stand-in for the SWIG wrapper of a Tentacle Sync timecode (native tentaclelib, which no registry
// serves): the fields hold the timecode on the Java side.
package com.obrodex.android.hardware.tentacle.swig;

public class TentacleTimecode {
    public long swigCPtr;
    public boolean swigCMemOwn;
    short hour;
    short minute;
    short second;
    short frame;
    int microsecond;

    public TentacleTimecode(long cPtr, boolean cMemoryOwn) {
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
    }
}
