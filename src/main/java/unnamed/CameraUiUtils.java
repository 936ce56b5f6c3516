package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.compose.ui.res.ResourceResolutionException;
import androidx.lifecycle.Lifecycle$State;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.entity.ExposureState;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.google.common.collect.ImmutableList;

import java.lang.invoke.VarHandle;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.channels.BufferOverflow;

import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

public abstract class CameraUiUtils {
    public static final int ZERO_L = 0;
    public static final int ZERO_K = 0;
    public static final int ZERO_I = 0;
    public static final int ZERO_J = 0;
    public static final int ZERO_H = 0;
    public static final int ZERO_C = 0;
    public static final int ZERO_G = 0;
    public static final int ZERO_E = 0;
    public static final int ZERO_F = 0;
    public static final int ZERO_D = 0;
    public static final int ZERO_B = 0;
    public static final int ZERO_A = 0;

    public static final void DrawPainterWithLabel(Painter source, String stateDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, TintFilter colorFilter, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1142754848);

        int changedSlots;
        if ((changed & 6) == 0) {
            changedSlots = (((changed & 8) == 0
                    ? composerImpl.changedInstance(source)
                    : composerImpl.changed(source)) ? 4 : 2) | changed;
        } else {
            changedSlots = changed;
        }
        if ((changed & 48) == 0) {
            changedSlots |= composerImpl.changedInstance(stateDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierVal;
        if (modifierDefault != 0) {
            changedSlots |= 384;
            modifierVal = modifier;
        } else if ((changed & 384) == 0) {
            modifierVal = modifier;
            changedSlots |= composerImpl.changedInstance(modifier) ? 256 : 128;
        } else {
            modifierVal = modifier;
        }
        int alignmentDefault = defaults & 8;
        if (alignmentDefault != 0) {
            changedSlots |= 3072;
        } else if ((changed & 3072) == 0) {
            changedSlots |= composerImpl.changedInstance(alignment) ? 2048 : 1024;
        }
        int contentScaleDefault = defaults & 16;
        ContentScale contentScaleVal;
        if (contentScaleDefault != 0) {
            changedSlots |= 24576;
            contentScaleVal = contentScale;
        } else if ((changed & 24576) == 0) {
            contentScaleVal = contentScale;
            changedSlots |= composerImpl.changedInstance(contentScale) ? 16384 : 8192;
        } else {
            contentScaleVal = contentScale;
        }
        int alphaDefault = defaults & 32;
        if (alphaDefault != 0) {
            changedSlots |= 196608;
        } else if ((196608 & changed) == 0) {
            changedSlots |= composerImpl.changed(alpha) ? 131072 : 65536;
        }
        int colorFilterDefault = defaults & 64;
        if (colorFilterDefault != 0) {
            changedSlots |= 1572864;
        } else if ((changed & 1572864) == 0) {
            changedSlots |= composerImpl.changedInstance(colorFilter) ? 1048576 : 524288;
        }

        TintFilter colorFilterVal;
        Alignment alignmentVal;
        if (composerImpl.shouldExecute(changedSlots & 1, (599187 & changedSlots) != 599186)) {
            Modifier baseMod = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                modifierVal = baseMod;
            }
            if (alignmentDefault != 0) {
                alignmentVal = Alignment.Companion.getCenter();
            } else {
                alignmentVal = alignment;
            }
            if (contentScaleDefault != 0) {
                contentScaleVal = ProgressTypeConstants.TYPE_21;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (colorFilterDefault != 0) {
                colorFilterVal = null;
            } else {
                colorFilterVal = colorFilter;
            }

            Object dataEntryComposedListState = ColorMenuHolder.EMPTY;

            if (stateDescription != null) {
                composerImpl.startReplaceableGroup(1899222916);

                boolean descriptionChanged = (changedSlots & 112) == 32;
                Object stringContainers = composerImpl.rememberedValue();

                if (descriptionChanged || stringContainers == dataEntryComposedListState) {
                    SettingsDbAction buttonItemRenderer = new SettingsDbAction(1);
                    stringContainers = buttonItemRenderer;
                    buttonItemRenderer.key = stateDescription;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(stringContainers);
                }

                baseMod = IdGenerator.withOptions(baseMod, false, (Function1) stringContainers);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1899381698);
                composerImpl.endReplaceableGroup(false);
            }

            Modifier emittableCanvas = Mp3Tables.drawImage(Mp3Tables.clipToBounds(modifierVal.then(baseMod)), source, alignmentVal,
                    contentScaleVal, alpha, colorFilterVal, 2);

            Object policy = composerImpl.rememberedValue();

            if (policy == dataEntryComposedListState) {
                policy = DefaultDensity.DEFAULT;
                composerImpl.updateRememberedValue(policy);
            }

            Density density = (Density) policy;

            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            Modifier compositionLocalMap = ComposedModifierKt.materializeModifier(composerImpl, emittableCanvas);
            CompositionLocalMap helpers = composerImpl.currentCompositionLocalScope();

            Function0 lambda = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(lambda);
            } else {
                composerImpl.useNode();
            }

            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), density);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), helpers);
            ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), compositionLocalMap);
            Integer compositeKey = currentCompositeKeyHash;
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);

            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnding();
            alignmentVal = alignment;
            colorFilterVal = colorFilter;
        }

        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            DrawPainterLambda block = new DrawPainterLambda();
            block.painter = source;
            block.contentDescription = stateDescription;
            block.modifier = modifierVal;
            block.alignment = alignmentVal;
            block.contentScale = contentScaleVal;
            block.alpha = alpha;
            block.colorFilter = colorFilterVal;
            block.changed = changed;
            block.defaults = defaults;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(block);
        }
    }

    public static final void invalidateNode(androidx.compose.ui.node.f node) {
        CodecFormatUtils.ownerOf(node).invalidate();
    }

    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    public static final int lerpInt(int start, float fraction, int stop) {
        return start + (int)Math.round((double)fraction * (double)(stop - start));
    }

    public static final void registerSnapshotObserver(ModifierNode node, Function0 block) {
        androidx.compose.ui.node.n observer = node.observerDelegate;
        if (observer == null) {
            OwnerLink ownerLink = (OwnerLink) node;
            observer = new androidx.compose.ui.node.n();
            observer.c = ownerLink;
            VarHandle.storeStoreFence();
            node.observerDelegate = observer;
        }

        androidx.compose.ui.node.o snapshotObserver =
                ((androidx.compose.ui.platform.c) CodecFormatUtils.requireOwner(node)).getSnapshotObserver();
        Function1 onCommit = androidx.compose.ui.node.n.f;
        snapshotObserver.a.e(observer, onCommit, block);
    }

    public static final Painter loadPainter(int resource, Composer composer, int changed) {
        try {
            ValueWrapperFactory localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerImpl = (Composer) composer;
            Context context = (Context) composerImpl.consume(localContext);
            Resources resources = (Resources) composerImpl.consume(androidx.compose.ui.platform.g.c);
            ConfigHolder configuration = (ConfigHolder) composerImpl.consume(androidx.compose.ui.platform.g.e);
            TypedValue typedValue;
            boolean forceChanged;
            synchronized (configuration) {
                typedValue = (TypedValue) configuration.cache.get(resource);
                forceChanged = true;
                if (typedValue == null) {
                    typedValue = new TypedValue();
                    resources.getValue(resource, typedValue, true);
                    IntObjectMap cache = configuration.cache;
                    int index = cache.indexOf(resource);
                    Object[] values = cache.values;
                    Object previous = values[index];
                    cache.keys[index] = resource;
                    values[index] = typedValue;
                }
            }

            CharSequence string = typedValue.string;
            if (string != null && StringExtensionsKt.endsWith(string, ".xml")) {
                composerImpl.startReplaceableGroup(-1771798434);
                Resources.Theme theme = context.getTheme();
                int changingConfigurations = typedValue.changingConfigurations;
                MapHolder imageVectorCache = (MapHolder) composerImpl.consume(androidx.compose.ui.platform.g.d);
                ThemeResKey key = new ThemeResKey();
                key.theme = theme;
                key.resId = resource;
                VarHandle.storeStoreFence();
                Reference ref = (WeakReference) imageVectorCache.entries.get(key);
                CachedVector imageVectorEntry;
                if (ref != null) {
                    imageVectorEntry = (CachedVector) ref.get();
                } else {
                    imageVectorEntry = null;
                }

                if (imageVectorEntry == null) {
                    XmlResourceParser xmlParser = resources.getXml(resource);
                    int type;
                    for (type = xmlParser.next(); type != 2 && type != 1; type = xmlParser.next()) {}

                    if (type != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }

                    if (!Intrinsics.areEqual(xmlParser.getName(), "vector")) {
                        CoroutineErrors.illegalArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    imageVectorEntry = Checks.parseVector(theme, resources, xmlParser, changingConfigurations);
                    imageVectorCache.entries.put(key, new WeakReference<>(imageVectorEntry));
                }

                VectorPainter vectorPainter = androidx.compose.ui.graphics.vector.b.b(imageVectorEntry.vector, composerImpl);
                composerImpl.endReplaceableGroup(false);
                return vectorPainter;
            }

            composerImpl.startReplaceableGroup(-1771643000);
            Resources.Theme theme = context.getTheme();
            boolean shouldReload = composerImpl.changedInstance(string)
                    | ((((changed & 14) ^ 6) <= 4 || !composerImpl.changed(resource)) && (changed & 6) != 4 ? false : forceChanged)
                    | composerImpl.changedInstance(theme);
            Object cached = composerImpl.rememberedValue();
            if (shouldReload || cached == ColorMenuHolder.EMPTY) {
                try {
                    Drawable drawable = resources.getDrawable(resource, null);
                    drawable.getClass();
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    cached = new BitmapHolder(bitmap);
                } catch (Exception e) {
                    throw new ResourceResolutionException("Error attempting to load resource: " + string, e);
                }
                composerImpl.updateRememberedValue(cached);
            }

            BitmapHolder bitmapHolder = (BitmapHolder) cached;
            BitmapPainter bitmapPainter = new BitmapPainter(bitmapHolder);
            composerImpl.endReplaceableGroup(false);
            return bitmapPainter;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
