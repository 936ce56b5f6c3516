/*
 * Declares one native function that passes a long network id on to native code.
 */
package com.melsatra.insbase.autils;

public abstract class Network {

    public native static void setNetIdForNativeLibs(long netId);

}
