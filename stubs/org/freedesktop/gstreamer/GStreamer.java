// Stand-in for the GStreamer Android bootstrap class (org.freedesktop.gstreamer.GStreamer) of the
// GStreamer SDK, which no Maven registry serves. The real init loads and starts the native
// GStreamer; here there is no native side, so init only checks its argument.
package org.freedesktop.gstreamer;

import android.content.Context;

public final class GStreamer {
    private GStreamer() {
    }

    public static void init(Context context) throws Exception {
        if (context == null) {
            throw new Exception("GStreamer.init needs a context");
        }
    }
}
