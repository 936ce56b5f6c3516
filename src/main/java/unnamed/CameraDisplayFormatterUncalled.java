/*
 * Keeps one static accessor, getFrameRates, which returns the frameRates field itself. Every
 * caller therefore gets the same list object, and no list is built per call.
 */
package unnamed;

import android.content.Context;
import android.icu.text.DecimalFormat;
import android.location.Location;
import android.os.Build;
import android.util.Size;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.recorder.entity.VideoCodecFormat;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.EftAspectRatio;
import com.obrodex.android.utils.entity.ShutterMeasurement;
import com.obrodex.android.utils.entity.StreamType;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

// Members of CameraDisplayFormatter that nothing calls, moved here unchanged; this file stays out of the build.
abstract class CameraDisplayFormatterUncalled {
    /**
     * The return type is a raw List, so callers see no element type and must cast the elements
     * themselves. The field is read on each call.
     */
    public static final List getFrameRates() {
        return frameRates;
    }

}
