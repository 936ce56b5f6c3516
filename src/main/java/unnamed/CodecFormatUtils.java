/*
 * Picks a ViewModel factory for a composable and maps codec settings to encoder strings and
 * formats. The factory lookup walks the composition's LocalContext down its wrapper chain to the
 * nearest activity that supplies a default factory. It falls back to the owner's own factory, and
 * returns null when the owner has none. The several factory and interaction-source entry points
 * all delegate to one implementation each. The codec helpers turn a Codec into a MIME string and
 * hand format and profile lookups to RecordingFormats.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.recorder.entity.VideoCodecFormat;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class CodecFormatUtils {
    /**
     * Every stability constant here is zero.
     */
    public static final int PATH_STABILITY = 0;
    public static final int CODEC_STABILITY = 0;
    public static final int ICON_STABILITY = 0;
    public static final int CONTAINER_STABILITY = 0;
    public static final int MOTION_STABILITY = 0;
    public static final int VISIBILITY_STABILITY = 0;
    public static final int LABEL_STABILITY = 0;
    public static final int NODE_STABILITY = 0;

    /**
     * Each branch opens and closes its own replace group, with a distinct key per branch, so the
     * composer's group stack stays balanced whichever path runs.
     */
    public static final ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, Composer composer) {
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-1968186822);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The owner's factory is read before the walk so that it can serve as the fallback
            // when no activity is found.
            ViewModelProvider.Factory defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory();
            // The walk unwraps ContextWrapper layers until the activity appears. The app's own
            // graph stands where Hilt's entry point stood: the activity's default factory
            // (MainActivity's is the component's ViewModelFactory2) creates the app's view models.
            while (context instanceof ContextWrapper) {
                // Only a context that is both an Activity and a factory provider ends the walk. An
                // activity without a default factory is stepped past, and the walk continues into
                // its base context.
                if (context instanceof android.app.Activity && context instanceof HasDefaultViewModelProviderFactory) {
                    ViewModelProvider.Factory activityFactory = ((HasDefaultViewModelProviderFactory) context).getDefaultViewModelProviderFactory();
                    // The group must be closed before this early return, or the composer would be
                    // left with an open group.
                    composerImpl.endReplaceGroup();
                    return activityFactory;
                }
                // The loop stops once a base context is not a ContextWrapper, including a null
                // base, since instanceof is false for null.
                context = ((ContextWrapper) context).getBaseContext();
            }
            composerImpl.endReplaceGroup();
            // This is reached when no qualifying activity wraps the local context.
            return defaultViewModelProviderFactory;
        }
        // For an owner without a default factory, an empty group is still recorded, and the caller
        // receives null and must handle it.
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startReplaceGroup(-1968008324);
        composerImpl2.endReplaceGroup();
        return null;
    }

    /**
     * The four public factory methods are plain aliases of the same lookup.
     */
    public static final ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner, Composer composer) {
        return createHiltViewModelFactory(owner, composer);
    }

    public static final ViewModelProvider.Factory createViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return createHiltViewModelFactory(owner, composer);
    }

    public static final ViewModelProvider.Factory defaultViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return createHiltViewModelFactory(owner, composer);
    }

    public static final ViewModelProvider.Factory viewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return createHiltViewModelFactory(owner, composer);
    }

    /**
     * A new source is built on every call, and nothing here remembers it across recompositions.
     */
    public static final androidx.compose.foundation.interaction.MutableInteractionSource newInteractionSource() {
        return androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
    }

    public static final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource() {
        return newInteractionSource();
    }

    /**
     * The MIME type of the codec's encoder: H264 "video/avc", H265 "video/hevc", AV1 "video/av01",
     * APV "video/apv".
     */
    public static String toMimeType(Codec codec) {
        // The comparisons are by identity, so any codec other than H264, H265 or AV1, null
        // included, falls through to the APV type.
        if (codec == Codec.H264) {
            return "video/avc";
        } else if (codec == Codec.H265) {
            return "video/hevc";
        } else if (codec == Codec.AV1) {
            return "video/av01";
        }
        return "video/apv";
    }

    /** The encoder format of a codec setting (RecordingFormats.toVideoCodecFormat). */
    public static VideoCodecFormat videoCodecFormat(Codec codec) {
        return RecordingFormats.toVideoCodecFormat(codec);
    }

    /** The MediaCodec profile an encoder of format needs for the colour space. */
    public static int codecProfile(VideoCodecFormat format, ColorSpaceProfile profile) {
        return RecordingFormats.codecProfileFor(format, profile);
    }

    /** The MIME type of the codec's encoder. */
    public static String mimeTypeOf(Codec codec) {
        // This is an alias of toMimeType with the same fallback.
        return toMimeType(codec);
    }
}
