/*
 * Declares one native function that maps a camera type string to an int result.
 */
package com.melsatra.graphicpath.render.util;

public abstract class OffsetUtil {

    public static native int getLensType(String cameraType);

}
