/*
 * Gathers static helpers of unrelated kinds that share only a class. Text drawing stacks
 * paragraphs on a canvas and, for gradient brushes, sizes one shader to the whole stack. List
 * helpers convert between collections and Bundles or merge index-filtered items. Descriptor
 * helpers null-check their arguments, collect overrides into ordered sets and build resolver
 * contexts with lazily computed qualifiers. The composables share one protocol: open a restart
 * group, fold per-argument change bits into a dirty word, compose or skip, then register a restart
 * block that holds the arguments. A coroutine exception dispatcher, a counted int reader and
 * interface proxies backed by a name-to-value map complete the set.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.text.MeasuredText;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;

import com.melsatra.insta360.basecamera.camera.CameraManager$OooO00o;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.ui.components.MessageStyleMode;
import com.obrodex.android.utils.entity.EftAspectRatio;
import com.google.common.collect.ImmutableList;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Proxy;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import kotlinx.serialization.KSerializer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

// Library code that stood in ComposeHelpers2 (Compose text/paint and accessibility internals, kotlin-reflect
// override resolution, Guava AbstractFuture atomics, coroutine exception handling) and R8 composables that
// nothing calls. Kept out of the build.
abstract class ComposeHelpers2Library {
    public static CameraManager$OooO00o logger;

    /**
     * Shared bias instances at -1 and +1, created once at class load.
     */
    public static final HorizontalBias negativeHorizontalBias = new HorizontalBias(-1.0F);

    public static final HorizontalBias positiveHorizontalBias = new HorizontalBias(1.0F);

    public static final VerticalBias negativeVerticalBias = new VerticalBias(-1.0F);

    public static final VerticalBias positiveVerticalBias = new VerticalBias(1.0F);

    /**
     * Composable bodies are built once in the static block, so every use gets the same instance
     * and identity comparisons see no change.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaCase9;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaCase13;

    public static final androidx.compose.runtime.internal.ComposableLambda lambdaCase27;

    /**
     * The ordering filterByIndexRange uses to sort its merged list.
     */
    public static final IndexComparator indexComparator;

    /**
     * Shared zero-length arrays, so empty results need no new allocation.
     */
    public static final KSerializer[] EMPTY_SERIALIZERS;

    public static final byte[] EMPTY_BYTES;

    static {
        // Each body variant gets its own fixed key and is wrapped once here, during class
        // initialisation.
        ComposableBodies body9 = new ComposableBodies(9);
        lambdaCase9 = new androidx.compose.runtime.internal.ComposableLambda(-1329476380, body9, false);
        ComposableBodies body13 = new ComposableBodies(13);
        lambdaCase13 = new androidx.compose.runtime.internal.ComposableLambda(1173077814, body13, false);
        ComposableBodies body27 = new ComposableBodies(27);
        lambdaCase27 = new androidx.compose.runtime.internal.ComposableLambda(-1851135461, body27, false);
        indexComparator = new IndexComparator(7);
        EMPTY_SERIALIZERS = new KSerializer[0];
        EMPTY_BYTES = new byte[0];
    }

    /**
     * Draws a stack of paragraphs with one brush and keeps canvas changes local through save and
     * restore. One paragraph or a solid brush is painted paragraph by paragraph as is. A gradient
     * brush needs one shader that covers the whole stack, so its size is measured from all
     * paragraphs first.
     */
    public static final void drawBrushPath(ParagraphStack text, DrawCanvas canvas, BrushSpec brush, float alpha, ShadowSpec shadow, DecorationSpec decoration, DrawStyleSpec drawStyle) {
        canvas.save();
        ArrayList segments = text.paragraphs;
        if (segments.size() <= 1) {
            drawPathSegments(text, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof SolidBrush) {
            drawPathSegments(text, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else {
            // Brushes of any other kind fail through noWhenBranchMatched.
            if (!(brush instanceof GradientBrush)) {
                Failures.noWhenBranchMatched();
                return;
            }
            int size = segments.size();
            float maxWidth = 0.0F;
            float totalHeight = 0.0F;
            // Shader size: the width is the widest paragraph and the height is the sum of all
            // heights. Example: paragraphs of 100x20 and 80x30 give 100 wide by 50 tall.
            for (int index = 0; index < size; index++) {
                ParagraphEntry entry = (ParagraphEntry) segments.get(index);
                totalHeight += entry.paragraph.height();
                maxWidth = Math.max(maxWidth, entry.paragraph.width());
            }
            // The size is packed as two float bit patterns: width in the high half, height in the low half.
            Shader gradientShader = ((GradientBrush) brush)
                    .createShader((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 0xffffffffL);
            // The & 0xffffffffL in the packing keeps a height bit pattern whose top bit is set
            // from sign-extending over the width half. The matrix starts as the shader's current
            // local matrix and is overwritten for each paragraph.
            Matrix matrix = new Matrix();
            gradientShader.getLocalMatrix(matrix);
            int size2 = segments.size();
            // Each paragraph is painted through a wrapper around the shared shader. The canvas
            // then moves down by the paragraph's height, and the shader's local matrix is set to a
            // translation by minus that height before the next paragraph.
            for (int i = 0; i < size2; i++) {
                ParagraphLayout paragraph = ((ParagraphEntry) segments.get(i)).paragraph;
                paragraph.paint(canvas, new ShaderBrushWrapper(gradientShader), alpha, shadow, decoration, drawStyle);
                canvas.translate(0.0F, paragraph.height());
                matrix.setTranslate(0.0F, -paragraph.height());
                gradientShader.setLocalMatrix(matrix);
            }
        }
        // Restore undoes every translate made above, so the caller's canvas transform is
        // unchanged.
        canvas.restore();
    }

    /**
     * Paints paragraphs top to bottom, moving the canvas down by each height. The translations
     * accumulate and are not undone here, so callers wrap the call in save and restore, as
     * drawBrushPath does.
     */
    public static final void drawPathSegments(ParagraphStack text, DrawCanvas canvas, BrushSpec brush, float alpha, ShadowSpec shadow, DecorationSpec decoration, DrawStyleSpec drawStyle) {
        ArrayList segments = text.paragraphs;
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            ParagraphEntry entry = (ParagraphEntry) segments.get(i);
            entry.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.translate(0.0F, entry.paragraph.height());
        }
    }

    /**
     * Maps each element through function and collects the results into an immutable list in list
     * order. Each element must be a Bundle, or the cast throws ClassCastException.
     */
    public static ImmutableList mapToImmutableList(List list, Mapper function) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = (Bundle) list.get(i);
            builder.add(function.apply(bundle));
        }
        return builder.build();
    }

    /**
     * Returns the parameter of the class's only constructor whose name equals name. It returns
     * null when the class has no constructor or several, or when no parameter matches.
     */
    public static ParameterDescriptor findMemberByName(DeclarationName name, ClassDescriptorRef classDescriptor) {
        // A null argument is reported through throwNullParameter with that argument's index. The
        // following throw null ends the path even if that call returns.
        if (name == null) {
            throwNullParameter(19);
            throw null;
        }
        if (classDescriptor == null) {
            throwNullParameter(20);
            throw null;
        }
        Collection constructors = classDescriptor.constructors();
        if (constructors.size() != 1) {
            return null;
        }
        for (ParameterDescriptor parameter : (List<ParameterDescriptor>) ((ConstructorRef) constructors.iterator().next()).valueParameters()) {
            if (((NamedDescriptor) parameter).getName().equals(name)) {
                return parameter;
            }
        }
        return null;
    }

    public static final void handleCoroutineException(CoroutineContextRef context, Throwable exception) {
        // Each loaded handler is tried in turn.
        for (ExceptionHandlerRef handler : (List<ExceptionHandlerRef>) ExceptionHandlers.loaded) {
            try {
                handler.handleException(context, exception);
            } catch (ExceptionSuccessfullyProcessed processed) {
                return;
            } catch (Throwable handlerError) {
                Throwable reported;
                // If the handler rethrew the exception it was given, that exception is reported as
                // is. Otherwise the handler's failure becomes the cause of a new RuntimeException
                // with the original attached as suppressed, so both traces reach the uncaught
                // handler.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    Throwables.addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                try {
                    // Failures inside the uncaught handler are swallowed so the remaining handlers
                    // still run.
                    uncaughtExceptionHandler.uncaughtException(thread, reported);
                } catch (Throwable ignored) {
                }
            }
        }
        // After all handlers have run, the original exception gets a diagnostic context exception
        // attached and goes to the current thread's uncaught exception handler. When the thread
        // has no handler of its own, Java returns its thread group instead.
        try {
            Throwables.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler.uncaughtException(thread, exception);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns true when the descriptor's name is in SpecialMembers.names and one of two things
     * holds. Either the value derived from the descriptor is in SpecialMembers.signatures and it
     * has no value parameters, or it is a builtin with at least one overridden descriptor that
     * passes this check recursively. Names outside the set return false at once.
     */
    public static boolean isSpecialMemberRecursive(CallableRef descriptor) {
        if (SpecialMembers.names.contains(descriptor.getName())) {
            Iterable signatures = (Iterable) SpecialMembers.signatures;
            if (!CollectionUtils.isIn(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.c(descriptor), signatures)
                    || !descriptor.valueParameters().isEmpty()) {
                if (!BuiltinChecks.isBuiltin(descriptor)) {
                    return false;
                }
                Collection overridden = descriptor.overriddenDescriptors();
                if (overridden.isEmpty()) {
                    return false;
                }
                // Walks the overridden descriptors until one qualifies. The recursion ends at
                // descriptors with no overrides or with unlisted names.
                Iterator iterator = overridden.iterator();
                CallableRef next;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    next = (CallableRef) iterator.next();
                } while (!isSpecialMemberRecursive(next));
            }
            return true;
        }
        return false;
    }

    /**
     * Matches by canonical class name along the superclass chain, so subclasses of the named class
     * count too and the class itself need not be loaded. The null superclass above Object ends the
     * loop.
     */
    public static final boolean isProcessCanceled(Throwable th) {
        Class javaClass = th.getClass();
        do {
            if (CommonHelpers.areEqual(javaClass.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            javaClass = javaClass.getSuperclass();
        } while (javaClass != null);
        return false;
    }

    /**
     * Reads a big-endian int count n followed by n ints, as DataInputStream defines. Example:
     * count 2 followed by 7 and 9 gives [7, 9]. A count of 0 or less gives an empty range and
     * reads nothing, and a stream that ends early throws EOFException.
     */
    public static IntArrayHolder readIntList(InputStream inputStream) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        // A count is followed by that many ints.
        IntProgressionRef range = new IntRangeImpl(1, dataInputStream.readInt(), 1);
        ArrayList arrayList = new ArrayList<>(CommonExtensions.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        // nextInt only advances the range; each pass reads one value from the stream.
        while (((ProgressionIterator) iterator).hasNextValue) {
            ((IntValueIterator) iterator).nextInt();
            arrayList.add(Integer.valueOf(dataInputStream.readInt()));
        }
        int[] intArray = CollectionsKt.toIntArray(arrayList);
        int[] copyOf = Arrays.copyOf(intArray, intArray.length);
        return new IntArrayHolder(Arrays.copyOf(copyOf, copyOf.length));
    }

    /**
     * Remembers one AccessibilityState per call site, created on first composition from the
     * enabled flag. The slot has no key, so a later change of enabled does not rebuild it. The
     * attach and detach callbacks are rebuilt when the state or the AccessibilityManager changes,
     * and renderEffectBlock ties them to the current lifecycle owner.
     */
    public static final AccessibilityState rememberAccessibilityState(boolean enabled, Composer composer) {
        LocalKey contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
        Composer vc = (Composer) composer;
        // The manager comes from the composition's Context through the accessibility system
        // service.
        Object systemService = ((Context) vc.consume(contextKey)).getSystemService("accessibility");
        AccessibilityManager accessibilityManager = (AccessibilityManager) systemService;
        Object remembered = vc.rememberedValue();
        EmptyMarker emptySlot = ComposerSlots.empty;
        if (remembered == emptySlot) {
            AccessibilityState created = new AccessibilityState();
            remembered = created;
            created.enabled = enabled;
            Boolean initial = Boolean.FALSE;
            created.activeState = androidx.compose.runtime.h.f(initial);
            MainAccessibilityListener mainListener = new MainAccessibilityListener();
            mainListener.enabledState = androidx.compose.runtime.h.f(initial);
            VarHandle.storeStoreFence();
            created.mainListener = mainListener;
            ExtraAccessibilityListener extraListener;
            // The extra listener exists only when enabled is true; otherwise the field stays null.
            if (!enabled) {
                extraListener = null;
            } else {
                extraListener = new ExtraAccessibilityListener();
                extraListener.firstState = androidx.compose.runtime.h.f(initial);
                extraListener.secondState = androidx.compose.runtime.h.f(initial);
                VarHandle.storeStoreFence();
            }
            created.extraListener = extraListener;
            VarHandle.storeStoreFence();
            vc.updateRememberedValue(remembered);
        }
        AccessibilityState state = (AccessibilityState) remembered;
        LifecycleOwnerRef owner = (LifecycleOwnerRef) vc.consume(LifecycleLocals.current);
        // Both comparisons always run (| does not short-circuit), so each consumes its own
        // comparison slot in every composition.
        boolean attachInvalid = vc.changed(state) | vc.changedInstance(accessibilityManager);
        Object attach = vc.rememberedValue();
        if (attachInvalid || attach == emptySlot) {
            AccessibilityListenerSetup setup = new AccessibilityListenerSetup(1);
            attach = setup;
            setup.state = state;
            setup.manager = accessibilityManager;
            VarHandle.storeStoreFence();
            vc.updateRememberedValue(attach);
        }
        Callback1 onAttach = (Callback1) attach;
        boolean detachInvalid = vc.changed(state) | vc.changedInstance(accessibilityManager);
        Object detach = vc.rememberedValue();
        if (detachInvalid || detach == emptySlot) {
            PairAction removal = new PairAction(1);
            detach = removal;
            removal.first = state;
            removal.second = accessibilityManager;
            VarHandle.storeStoreFence();
            vc.updateRememberedValue(detach);
        }
        renderEffectBlock(owner, onAttach, (Function0) detach, vc, 0);
        return state;
    }

    /**
     * Collects overrides for name by letting overridingUtil generate them into an
     * OverrideCollector. The collector writes into the returned set, reports problems to
     * errorReporter and carries isStatic. The LinkedHashSet keeps insertion order and drops
     * duplicates.
     */
    public static LinkedHashSet resolveOverrides(DeclarationName name, Collection membersFromSupertypes, Collection membersFromCurrent, ClassDescriptorRef classDescriptor, ErrorReporterRef errorReporter, OverridingUtilRef overridingUtil, boolean isStatic) {
        if (name == null) {
            throwNullParameter(12);
            throw null;
        }
        if (membersFromSupertypes == null) {
            throwNullParameter(13);
            throw null;
        }
        if (membersFromCurrent == null) {
            throwNullParameter(14);
            throw null;
        }
        if (classDescriptor == null) {
            throwNullParameter(15);
            throw null;
        }
        if (errorReporter == null) {
            throwNullParameter(16);
            throw null;
        }
        if (overridingUtil == null) {
            throwNullParameter(17);
            throw null;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        OverrideCollector collector = new OverrideCollector();
        collector.errorReporter = errorReporter;
        collector.result = linkedHashSet;
        collector.isStatic = isStatic;
        VarHandle.storeStoreFence();
        overridingUtil.generateOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, collector);
        return linkedHashSet;
    }

    /**
     * Non-static entry point. It checks its own arguments except membersFromSupertypes; a null
     * there is caught inside resolveOverrides and reported with index 13.
     */
    public static LinkedHashSet resolveOverridesForNonStaticMembers(ErrorReporterRef errorReporter, ClassDescriptorRef classDescriptor, DeclarationName name, OverridingUtilRef overridingUtil, AbstractCollection membersFromSupertypes, Collection membersFromCurrent) {
        if (name == null) {
            throwNullParameter(0);
            throw null;
        }
        if (membersFromCurrent == null) {
            throwNullParameter(2);
            throw null;
        }
        if (classDescriptor == null) {
            throwNullParameter(3);
            throw null;
        }
        if (errorReporter == null) {
            throwNullParameter(4);
            throw null;
        }
        if (overridingUtil == null) {
            throwNullParameter(5);
            throw null;
        }
        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false);
    }

    /**
     * Static entry point. Its two member collections come in the opposite order from the
     * non-static variant, and a null membersFromCurrent is reported by resolveOverrides with index
     * 14.
     */
    public static LinkedHashSet resolveOverridesForStaticMembers(ErrorReporterRef errorReporter, ClassDescriptorRef classDescriptor, DeclarationName name, OverridingUtilRef overridingUtil, AbstractCollection membersFromCurrent, Collection membersFromSupertypes) {
        if (name == null) {
            throwNullParameter(6);
            throw null;
        }
        if (membersFromSupertypes == null) {
            throwNullParameter(7);
            throw null;
        }
        if (classDescriptor == null) {
            throwNullParameter(9);
            throw null;
        }
        if (errorReporter == null) {
            throwNullParameter(10);
            throw null;
        }
        if (overridingUtil == null) {
            throwNullParameter(11);
            throw null;
        }
        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true);
    }

    /**
     * Collects extractor results into a list presized to the collection. Each result must be a
     * Bundle, or the cast throws.
     */
    public static ArrayList mapToBundleList(Collection collection, Mapper extractor) {
        ArrayList result = new ArrayList<>(collection.size());
        for (Object item : collection) {
            result.add((Bundle) extractor.apply(item));
        }
        return result;
    }

    /**
     * Composes a tooltip box: a centred Box node whose dialog part appears only when the state's
     * check passes, followed by the anchor content, plus a disposable cleanup tied to the state.
     * Each argument gets a three-bit slot in dirty, shifted by 1 + 3 × index, where 2 means same
     * and 4 means different. A slot the caller already filled is not asked again.
     */
    public static final void renderContentBlock(PositionProvider positionProvider, androidx.compose.runtime.internal.ComposableLambda tooltip, TooltipStateRef state,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1221877520);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (vc.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= vc.changedInstance(tooltip) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 marks the state slot for identity comparison, so changedInstance replaces
            // changed.
            dirty |= ((changed & 0x200) == 0 ? vc.changed(state) : vc.changedInstance(state)) ? 256 : 128;
        }
        int modifierBits = changed & 0xc00;
        // The fixed modifier, null, false, true and false values are still compared, so each one
        // occupies its own slot in dirty.
        Modifier.Companion modifier = Modifier.Companion;
        if (modifierBits == 0) {
            dirty |= vc.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= vc.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= vc.changed(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= vc.changed(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= vc.changed(false) ? 8388608 : 4194304;
        }
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (vc.changedInstance(content) ? 67108864 : 33554432) : dirty;
        // Skipping needs all nine slots marked same and the force bit clear. 0x2492493 masks bit 0
        // and the low bit of each slot, and 38347922 is 0x2492492. A single slot marked different
        // (4) clears its masked bit, so the block runs.
        if (vc.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            // Remembered once: a coroutine scope and a visibility state that starts false. Both
            // survive recomposition and are shared with renderDialog and renderSheet.
            Object rememberedScope = vc.rememberedValue();
            EmptyMarker emptySlot = ComposerSlots.empty;
            if (rememberedScope == emptySlot) {
                rememberedScope = ComposeFoundations.createScope(EmptyCoroutineContext.INSTANCE, vc);
                vc.updateRememberedValue(rememberedScope);
            }
            ScopeRef scope = (ScopeRef) rememberedScope;
            Object rememberedVisible = vc.rememberedValue();
            if (rememberedVisible == emptySlot) {
                rememberedVisible = androidx.compose.runtime.h.f(Boolean.FALSE);
                vc.updateRememberedValue(rememberedVisible);
            }
            MutableState visibleState = (MutableState) rememberedVisible;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash = ComposeFoundations.currentKeyHash(vc);
            CompositionLocalMap localMap = vc.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(vc, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node emission creates a node when inserting and otherwise reuses the existing one.
            // It then applies the measure policy, the locals, the key hash and the modifier, in
            // that order.
            vc.startReusableNode();
            if (vc.getInserting()) {
                vc.createNode(factory);
            } else {
                vc.useNode();
            }
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Callback2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (vc.getInserting() || !CommonHelpers.areEqual(vc.rememberedValue(), currentCompositeKeyHash)) {
                GroupHelpers.updateKeyHash(currentCompositeKeyHash, vc, currentCompositeKeyHash, setKeyHash);
            }
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetModifier(), materialized);
            androidx.compose.material3.r tooltipState = (androidx.compose.material3.r) state;
            if (tooltipState.b()) {
                vc.startReplaceGroup(-1891243071);
                // Maps this method's slots onto renderDialog's. positionProvider stays in bits
                // 1-3, state moves from bits 7-9 to 4-6, and the tooltip moves from bits 4-6 to
                // 19-21. Example: a tooltip marked different (0x20) becomes 0x100000, so
                // renderDialog does not check it again. 0x30000 fills the visibleState slot, which
                // skips that check too.
                renderDialog(positionProvider, tooltipState, scope, false, visibleState, tooltip, vc,
                        dirtyAll << 15 & 0x380000 | (dirtyAll & 0xe | 0x30000 | dirtyAll >> 3 & 0x70 | dirtyAll >> 6 & 0x380));
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(-1890863476);
                vc.endReplaceGroup();
            }
            // The same kind of remapping for renderSheet: the state, content and fixed slots are
            // shifted to the callee's positions.
            renderSheet(tooltipState, visibleState, content, vc,
                    dirtyAll >> 18 & 0xe | 0x180 | dirtyAll >> 3 & 0x70 | dirtyAll >> 12 & 0x1c00 | 0xe000 & dirtyAll << 3 | dirtyAll >> 9 & 0x70000);
            vc.endNode();
            // The cleanup is rebuilt when the state slot is marked different (256 in bits 7-9).
            // For a slot flagged for identity comparison, it is also rebuilt when changedInstance
            // reports a new instance.
            int stateInvalid = (dirtyAll & 0x380) != 256 && ((dirtyAll & 0x200) == 0 || !vc.changedInstance(tooltipState)) ? 0 : 1;
            Object cleanup = vc.rememberedValue();
            if (stateInvalid != 0 || cleanup == emptySlot) {
                StateCleanup stateCleanup = new StateCleanup(7);
                cleanup = stateCleanup;
                stateCleanup.state = tooltipState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(cleanup);
            }
            ComposeFoundations.disposableEffect(tooltipState, (Callback1) cleanup, vc);
        } else {
            vc.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this pass can be restarted. The stored block
        // then calls this composable again with the same arguments and caller flags.
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            TooltipBoxRestart block = new TooltipBoxRestart(1);
            block.positionProvider = positionProvider;
            block.tooltip = tooltip;
            block.state = state;
            block.content = content;
            block.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Composes a styled button whose modifier, enabled flag and scrim colour can be defaulted,
     * selected by bits 1, 2 and 0x40 of defaults. A defaulted argument gets its slot preset (6,
     * 0x30, 0x180000) instead of being compared, and its real value is filled in inside the
     * defaults section.
     */
    public static final void renderStyledButton(Modifier modifier, boolean enabled, Function0 onClick, Callback2 slot, ShapeRef shape, long containerColor,
            long scrimColor, androidx.compose.material3.k colors, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-922051010);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (vc.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        int dirty2;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0x30;
        } else {
            dirty2 = dirty | (vc.changed(enabled) ? 32 : 16);
        }
        // onClick and colors are always compared, whatever the caller marked, and slot is not
        // tracked in dirty at all.
        int dirty3 = dirty2 | (vc.changedInstance(onClick) ? 256 : 128);
        if ((changed & 0x6000) == 0) {
            dirty3 |= vc.changed(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty3 |= vc.changed(containerColor) ? 131072 : 65536;
        }
        int scrimDefault = defaults & 0x40;
        if (scrimDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty3 |= vc.changed(scrimColor) ? 1048576 : 524288;
        }
        int dirty4 = dirty3 | (vc.changed(colors) ? 8388608 : 4194304);
        // This method never fills the slot and content slots. So besides all computed slots being
        // same and the force bit clear, skipping needs the caller to have marked those two as
        // same.
        if (vc.shouldExecute(dirty4 & 1, (dirty4 & 0x2492493) != 38347922)) {
            vc.startDefaults();
            // On a forced restart with valid defaults, the defaults section is skipped and the
            // incoming values are kept. Otherwise the defaulted arguments are replaced. Example:
            // defaults 0x40 sets scrimColor to black at 0.7 alpha.
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                scrimColor = scrimDefault != 0 ? BaseColors.withAlpha(BaseColors.black, 0.7F) : scrimColor;
            }
            vc.endDefaults();
            ContentWrapper wrapper = new ContentWrapper(0);
            wrapper.content = content;
            VarHandle.storeStoreFence();
            // The wrapper holding content goes through rememberLambda under a fixed key before it
            // is passed on as the button's content.
            androidx.compose.runtime.internal.ComposableLambda rememberedLambda = CommonExtensions.rememberLambda(-473934820, wrapper, vc);
            int shifted3 = dirty4 << 3;
            int shifted9 = dirty4 << 9;
            androidx.compose.material3.h.a(onClick, actualModifier, colors, 400.0F, enabled, shape, containerColor, 0L, scrimColor, slot, null, null,
                    rememberedLambda, vc,
                    dirty4 >> 6 & 0xe | 0xc00 | shifted3 & 0x70 | dirty4 >> 15 & 0x380 | 0xe000 & shifted9 | 0x70000 & shifted3
                            | shifted3 & 0x380000 | shifted9 & 0x70000000,
                    3078);
        } else {
            vc.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the resolved modifier, enabled and scrim values together
            // with the original defaults mask.
            StyledButtonRestart block = new StyledButtonRestart();
            block.modifier = actualModifier;
            block.enabled = enabled;
            block.onClick = onClick;
            block.slot = slot;
            block.shape = shape;
            block.containerColor = containerColor;
            block.scrimColor = scrimColor;
            block.colors = colors;
            block.content = content;
            block.changed = changed;
            block.defaults = defaults;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Copies base, appends the items whose index lies in the inclusive range [from, to], and sorts
     * the result with indexComparator. Example: from 2 to 4 with items at indices 1, 3 and 5 adds
     * only the item at 3. An empty items list returns the empty list even when base has elements.
     */
    public static final List filterByIndexRange(int from, int to, ArrayList items, List base) {
        if (items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList mutableBase = (ArrayList) CollectionsKt.toMutableList(base);
        int size = items.size();
        for (int i = 0; i < size; i++) {
            IndexedItem item = (IndexedItem) items.get(i);
            int index = item.getIndex();
            if (from <= index && index <= to) {
                mutableBase.add(item);
            }
        }
        ListSorting.sortWith(mutableBase, indexComparator);
        return mutableBase;
    }

    /**
     * Draws text at 14 sp inside a centred box capped at maxWidth, padded horizontally and filled
     * with backgroundColor on a rounded shape. All four arguments are compared every time,
     * whatever the caller's bits. Skipping needs each slot marked same: dirty masked with 0x493
     * must equal 0x492 (1170).
     */
    public static final void renderLabelText(String text, long backgroundColor, float maxWidth, float horizontalPadding, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1437688156);
        int dirty = changed | (vc.changed(text) ? 4 : 2) | (vc.changed(backgroundColor) ? 32 : 16) | (vc.changed(maxWidth) ? 256 : 128)
                | (vc.changed(horizontalPadding) ? 2048 : 1024);
        if (vc.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier.Companion empty = Modifier.Companion;
            Modifier boxModifier = CommonHelpers.background(
                    PaddingModifiers.padding(SizeModifiers.sizeIn(empty, 0.0F, 0.0F, maxWidth, 11), horizontalPadding, 0.0F, 2), backgroundColor,
                    Shapes.rounded(10.0F));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash is the Long.hashCode of the composite key, folding the 64-bit value
            // into an int.
            int currentCompositeKeyHash = Long.hashCode(vc.getCompositeKeyHashCode());
            CompositionLocalMap localMap = vc.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(vc, boxModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            vc.startReusableNode();
            if (vc.getInserting()) {
                vc.createNode(factory);
            } else {
                vc.useNode();
            }
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = currentCompositeKeyHash;
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdates.apply(vc, androidx.compose.ui.node.d.g);
            NodeUpdates.set(vc, ComposeUiNode.Companion.getSetModifier(), materialized);
            ComposeFoundations.text(text, TextUnitKt.getSp(14), CommonExtensions.paddingAll(empty, 10.0F), null, 0L, 0, 0, 0, 0, 0L, null, null, vc,
                    dirty & 0xe | 0x1b0, 0, 4088);
            vc.endNode();
        } else {
            vc.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            LabelTextRestart block = new LabelTextRestart();
            block.text = text;
            block.backgroundColor = backgroundColor;
            block.maxWidth = maxWidth;
            block.horizontalPadding = horizontalPadding;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Composes a column with an optional badge above a row. The row holds the avatar, or a spacer
     * of the same size, followed by the header content.
     */
    public static final void renderUserHeader(String nickname, String deviceName, boolean isCurrentUser, Modifier modifier, StatusBadge badge,
            Bitmap avatar, String inviteTime, float offset, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-2110659030);
        int dirty = changed | (vc.changed(nickname) ? 4 : 2) | (vc.changed(deviceName) ? 32 : 16) | (vc.changed(isCurrentUser) ? 256 : 128) | 0xc00
                | (vc.changed(badge) ? 16384 : 8192) | (vc.changedInstance(avatar) ? 131072 : 65536) | (vc.changed(inviteTime) ? 1048576 : 524288)
                | (vc.changed(offset) ? 8388608 : 4194304);
        Modifier actualModifier;
        if (vc.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // Equivalent to isCurrentUser && (avatar != null || inviteTime != null). The current
            // user must have neither an avatar nor an invite time; otherwise the call fails
            // through Failures.illegalState.
            if ((!isCurrentUser || avatar != null || inviteTime != null) && isCurrentUser) {
                Failures.illegalState("Current user shouldn't show icon or header");
                return;
            }
            // offset is clamped to [-65, 0], so visibleWidth runs from 0 to 65. Example: -20 gives
            // 45; 10 clamps to 0 and gives 65; -100 clamps to -65 and gives 0.
            float constrainedOffset = Math.max(-65.0F, Math.min(0.0F, offset));
            float visibleWidth = 65.0F + constrainedOffset;
            Modifier.Companion empty = Modifier.Companion;
            Modifier padded = CommonExtensions.paddingSymmetric(empty, 20.0F, 0.0F, 2);
            MeasurePolicy column = Columns.policy(Arrangements.spacedBy(10.0F), Alignment.Companion.getStart(), vc, 6);
            int currentCompositeKeyHash = Long.hashCode(vc.getCompositeKeyHashCode());
            CompositionLocalMap localMap = vc.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(vc, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            vc.startReusableNode();
            if (vc.getInserting()) {
                vc.createNode(factory);
            } else {
                vc.useNode();
            }
            Callback2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(vc, setPolicy, column);
            Callback2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(vc, setLocals, localMap);
            Integer keyHash = currentCompositeKeyHash;
            Callback2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdates.set(vc, setKeyHash, keyHash);
            Callback1 applyUpdate = androidx.compose.ui.node.d.g;
            NodeUpdates.apply(vc, applyUpdate);
            Callback2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(vc, setModifier, materialized);
            if (badge == null) {
                vc.startReplaceGroup(-536116437);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(-536116436);
                renderByType(badge, null, vc, 0);
                vc.endReplaceGroup();
            }
            // A top padding of 10 appears only when an invite time is shown without a badge. The
            // bottom padding is 5.
            Modifier rowModifier = CommonExtensions.paddingSides(empty, 0.0F, inviteTime != null && badge == null ? 10.0F : 0.0F, 0.0F, 5.0F, 5);
            MeasurePolicy row = Rows.policy(Arrangements.spacedBy(10.0F), Alignment.Companion.getTop(), vc, 6);
            int rowKeyHash = Long.hashCode(vc.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = vc.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.b.c(vc, rowModifier);
            vc.startReusableNode();
            if (vc.getInserting()) {
                vc.createNode(factory);
            } else {
                vc.useNode();
            }
            NodeUpdates.set(vc, setPolicy, row);
            NodeUpdates.set(vc, setLocals, rowLocals);
            GroupHelpers.updateKeyHashAndApply(rowKeyHash, vc, setKeyHash, vc, applyUpdate);
            NodeUpdates.set(vc, setModifier, rowMaterialized);
            Unit avatarShown;
            if (avatar == null) {
                vc.startReplaceGroup(-789665764);
                vc.endReplaceGroup();
                avatarShown = null;
            } else {
                vc.startReplaceGroup(-789665763);
                Avatars.bitmap(avatar, null, 35.0F, 9.0F, vc, 3456, 2);
                vc.endReplaceGroup();
                avatarShown = Unit.INSTANCE;
            }
            // Without an avatar, a spacer 35 wide takes its place, the same size as the avatar, so
            // the content that follows starts at the same position.
            if (avatarShown == null) {
                vc.startReplaceGroup(-789564796);
                actualModifier = empty;
                Spacers.spacer(vc, SizeModifiers.size(actualModifier, 35.0F));
                vc.endReplaceGroup();
            } else {
                actualModifier = empty;
                vc.startReplaceGroup(-1965135799);
                vc.endReplaceGroup();
            }
            UserHeaderContent headerContent = new UserHeaderContent();
            headerContent.isCurrentUser = isCurrentUser;
            headerContent.inviteTime = inviteTime;
            headerContent.nickname = nickname;
            headerContent.visibleWidth = visibleWidth;
            headerContent.offset = constrainedOffset;
            headerContent.deviceName = deviceName;
            VarHandle.storeStoreFence();
            ContentWrappers.wrap(null, null, CommonExtensions.rememberLambda(1779707866, headerContent, vc), vc, 3072, 7);
            // The two endNode calls close the row and then the column, matching the two
            // startReusableNode calls.
            vc.endNode();
            vc.endNode();
        } else {
            vc.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            UserHeaderRestart block = new UserHeaderRestart();
            block.nickname = nickname;
            block.deviceName = deviceName;
            block.isCurrentUser = isCurrentUser;
            block.modifier = actualModifier;
            block.badge = badge;
            block.avatar = avatar;
            block.inviteTime = inviteTime;
            block.offset = offset;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Renders the title as a text row with the divider colour and the flag off. For renderTextRow,
     * the title bits stay in 1-3, 0x30 presets its second slot, and the modifier slot moves from
     * bits 4-6 to 10-12 by a left shift of 6.
     */
    public static final void renderSectionTitle(String title, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(130290439);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (vc.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= vc.changed(Modifier.Companion) ? 32 : 16;
        }
        if (vc.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            renderTextRow(title, false, AppColors.dividerColor, vc, dirty & 0xe | 0x30 | dirty << 6 & 0x1c00);
        } else {
            vc.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            LabelRestart block = new LabelRestart(0);
            block.label = title;
            block.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Shows a selector labelled with the selected aspect ratio. Its content is built from the
     * direction, the callback and the two states obtained from the flows.
     */
    public static final void renderAspectRatioSelector(Modifier modifier, Direction layoutDirection, MutableStateFlow openFlow,
            StateFlowRef selectedAspectRatio, Callback1 onAspectRatioSelected, boolean trigger, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-851036819);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (vc.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= vc.changed(layoutDirection.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= vc.changedInstance(openFlow) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= vc.changedInstance(selectedAspectRatio) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= vc.changedInstance(onAspectRatioSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= vc.changed(trigger) ? 131072 : 65536;
        }
        if (vc.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // dirty >> 9 & 0xe moves the selectedAspectRatio slot (bits 10-12) into bits 1-3, the
            // first-argument slot of that call. The openFlow slot moves the same way from bits
            // 7-9.
            State selectedState = androidx.compose.runtime.h.b(selectedAspectRatio, vc, dirty >> 9 & 0xe);
            MutableState openState = androidx.compose.runtime.h.b(openFlow, vc, dirty >> 6 & 0xe);
            String label = ((EftAspectRatio) selectedState.getValue()).getLabel();
            // Every direction other than RIGHT_TO_LEFT counts as left-to-right.
            boolean leftToRight = layoutDirection != Direction.RIGHT_TO_LEFT;
            AspectRatioContent content = new AspectRatioContent(1);
            content.direction = layoutDirection;
            content.onSelected = onAspectRatioSelected;
            content.selectedState = selectedState;
            content.openState = openState;
            VarHandle.storeStoreFence();
            // In the selector's flags, the modifier stays in bits 1-3. The direction slot moves
            // from bits 4-6 to 7-9 (third argument), and the trigger slot moves from 16-18 to
            // 25-27 (ninth argument).
            Selectors.selector(modifier, label, layoutDirection, leftToRight, 0L, null, false, false, trigger,
                    CommonExtensions.rememberLambda(1589932732, content, vc), vc,
                    dirty << 9 & 0xe000000 | (dirty & 0xe | 0x30000000 | dirty << 3 & 0x380), 240);
        } else {
            vc.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            QuintRestart block = new QuintRestart(2);
            block.firstArg = modifier;
            block.secondArg = layoutDirection;
            block.thirdArg = openFlow;
            block.fourthArg = selectedAspectRatio;
            block.fifthArg = onAspectRatioSelected;
            block.flag = trigger;
            block.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Dispatches on the badge type. A divider badge renders its label as a section title, a
     * warning badge renders the empty-state row, and a labelled warning badge renders its label as
     * a danger section; any other type throws. Each branch has its own replace-group key, so
     * changing the type replaces the group's content.
     */
    public static final void renderByType(StatusBadge badge, Modifier modifier, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(619700682);
        int dirty = changed | (vc.changed(badge) ? 4 : 2) | 0x30;
        if (vc.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (badge instanceof DividerBadge) {
                vc.startReplaceGroup(1733701024);
                renderSectionTitle(((DividerBadge) badge).label, vc, 48);
                vc.endReplaceGroup();
            } else if (badge instanceof WarningBadge) {
                vc.startReplaceGroup(1733786677);
                renderEmptyState(vc, 6);
                vc.endReplaceGroup();
            } else {
                if (!(badge instanceof LabeledWarningBadge)) {
                    throw GroupHelpers.noBranchMatched(vc, -1468096035, false);
                }
                vc.startReplaceGroup(1733860953);
                renderDangerSection(((LabeledWarningBadge) badge).label, vc, 48);
                vc.endReplaceGroup();
            }
            // The restart block records the default modifier in place of the incoming one.
            modifier = Modifier.Companion;
        } else {
            vc.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            ItemRestart block = new ItemRestart(6);
            block.item = badge;
            block.modifier = modifier;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Renders a text row with no text, in the warning colour and with the flag on. Its only
     * tracked slot is the default modifier, and the test 3 against 2 needs that slot marked same
     * and the force bit clear. dirty << 9 & 0x1c00 moves the slot from bits 1-3 to renderTextRow's
     * fourth slot.
     */
    public static final void renderEmptyState(Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1177126282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (vc.changed(Modifier.Companion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (vc.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            renderTextRow(null, true, AppColors.warningColor, vc, dirty << 9 & 0x1c00 | 0x36);
        } else {
            vc.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            FlagsRestart block = new FlagsRestart(2);
            block.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Works like renderSectionTitle but with the flag on and the warning colour.
     */
    public static final void renderDangerSection(String title, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1601609243);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (vc.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= vc.changed(Modifier.Companion) ? 32 : 16;
        }
        if (vc.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            renderTextRow(title, true, AppColors.warningColor, vc, dirty & 0xe | 0x30 | dirty << 6 & 0x1c00);
        } else {
            vc.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            LabelRestart block = new LabelRestart(1);
            block.label = title;
            block.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Runs a disposable effect keyed on the lifecycle owner. Its body is a TripleAction that holds
     * the owner and both callbacks.
     */
    public static final void renderEffectBlock(LifecycleOwnerRef owner, Callback1 onAttach, Function0 onDetach, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1868327245);
        int dirty = changed | (vc.changedInstance(owner) ? 4 : 2) | (vc.changedInstance(onAttach) ? 32 : 16) | (vc.changedInstance(onDetach) ? 256 : 128);
        if (vc.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The action is rebuilt when the onAttach slot is marked different (32), the owner
            // instance changes, or the onDetach slot is marked different (256).
            boolean invalid = (dirty & 0x70) == 32 | vc.changedInstance(owner) | (dirty & 0x380) == 256;
            Object effect = vc.rememberedValue();
            if (invalid || effect == ComposerSlots.empty) {
                TripleAction action = new TripleAction(0);
                effect = action;
                action.first = owner;
                action.second = onAttach;
                action.third = onDetach;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(effect);
            }
            ComposeFoundations.disposableEffect(owner, (Callback1) effect, vc);
        } else {
            vc.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            EffectRestart block = new EffectRestart(0);
            block.first = owner;
            block.second = onAttach;
            block.third = onDetach;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Shows the tooltip in a window placed by positionProvider, with a dismiss action and a
     * focusable setting. The content carries a title from a string resource and the tooltip body.
     */
    public static final void renderDialog(PositionProvider positionProvider, TooltipStateRef state, ScopeRef scope, boolean focusable,
            MutableState visibleState, androidx.compose.runtime.internal.ComposableLambda tooltip, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1413720282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (vc.changed(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? vc.changed(state) : vc.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= vc.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= vc.changedInstance(scope) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= vc.changed(focusable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= vc.changed(visibleState) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= vc.changedInstance(tooltip) ? 1048576 : 524288;
        }
        // Seven slots. Skipping needs all of them marked same and the force bit clear: 0x92493
        // masked against 0x92492, which is 599186.
        if (vc.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            String title = StringResources.string(vc, 2131887203);
            boolean nullArgChanged = (dirty & 0x380) == 256;
            // The dismiss object is rebuilt when the state, the null-argument slot, the scope
            // instance or the visibleState slot reports a change. It captures state, scope and
            // visibleState.
            boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && vc.changedInstance(state)) | nullArgChanged | vc.changedInstance(scope)
                    | (0x70000 & dirty) == 131072;
            Object onDismiss = vc.rememberedValue();
            if (invalid || onDismiss == ComposerSlots.empty) {
                androidx.compose.material3.internal.e dismiss = new androidx.compose.material3.internal.e();
                onDismiss = dismiss;
                dismiss.c = state;
                dismiss.f = scope;
                dismiss.i = visibleState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(onDismiss);
            }
            Function0 dismissAction = (Function0) onDismiss;
            PopupProps properties = new PopupProps(focusable);
            PopupLabel popupContent = new PopupLabel(0);
            popupContent.label = title;
            popupContent.content = tooltip;
            VarHandle.storeStoreFence();
            androidx.compose.ui.window.d.a(positionProvider, dismissAction, properties, CommonExtensions.rememberLambda(-1287705660, popupContent, vc), vc,
                    dirty & 0xe | 0xc00, 0);
        } else {
            vc.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = vc.endRestartGroup();
        if (restartScope != null) {
            QuintRestart block = new QuintRestart(0);
            block.firstArg = positionProvider;
            block.secondArg = state;
            block.thirdArg = scope;
            block.flag = focusable;
            block.fourthArg = visibleState;
            block.fifthArg = tooltip;
            block.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(block);
        }
    }

    /**
     * Appends a ClickElement carrying action after the elements already in modifier, placing it
     * last in the chain.
     */
    public static final Modifier withClickCallback(Modifier modifier, ClickAction action) {
        ClickElement element = new ClickElement();
        element.action = action;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    /**
     * With a type parameter owner, builds a lazy resolver that numbers the owner's type parameters
     * from 0 in declaration order and memoizes resolution for each parameter through the context's
     * storage. Without an owner, the context's existing resolver is reused. The new context keeps
     * the components and takes lazyQualifiers.
     */
    public static final ResolverContext createTypeWithMapping(ResolverContext context, DeclarationRef owner, TypeParameterOwner typeParameterOwner,
            int indexOffset, Lazy lazyQualifiers) {
        ResolverComponents components = (ResolverComponents) context.components;
        TypeResolverRef resolver;
        if (typeParameterOwner != null) {
            LazyTypeParameterResolver lazyResolver = new LazyTypeParameterResolver();
            resolver = lazyResolver;
            lazyResolver.context = context;
            lazyResolver.owner = owner;
            lazyResolver.indexOffset = indexOffset;
            ArrayList typeParameters = typeParameterOwner.getTypeParameters();
            Map map = new LinkedHashMap<>();
            int index = 0;
            // Example: type parameters [T, R] map to {T=0, R=1}. indexOffset is stored separately
            // and not added here.
            for (Object typeParameter : typeParameters) {
                map.put(typeParameter, index);
                index++;
            }
            lazyResolver.parameterIndexes = map;
            StorageRef storage = ((ResolverComponents) ((ResolverContext) lazyResolver.context).components).storage;
            ParameterResolveFn resolveFn = new ParameterResolveFn(20);
            resolveFn.resolver = resolver;
            VarHandle.storeStoreFence();
            lazyResolver.resolve = storage.memoize(resolveFn);
            VarHandle.storeStoreFence();
        } else {
            resolver = (TypeResolverRef) context.typeResolver;
        }
        return new ResolverContext(components, resolver, lazyQualifiers);
    }

    public static ResolverContext createLazyType(ResolverContext context, ClassDeclarationRef owner,
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a typeParameterOwner, int defaultsMask) {
        // Bit 2 of defaultsMask drops the owner, so the context's existing resolver is reused.
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a actualOwner = (defaultsMask & 2) != 0 ? null : typeParameterOwner;
        // In NONE mode the lazy value is computed without synchronization, so it is meant to be
        // read from one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        LazyPair init = new LazyPair(2);
        init.first = context;
        init.second = owner;
        VarHandle.storeStoreFence();
        return createTypeWithMapping(context, owner, actualOwner, 0, LazyKt.lazy(mode, init));
    }

    public static final ResolverContext withAnnotations(ResolverContext context, AnnotationsRef annotations) {
        // Empty annotations return the same context instance unchanged.
        if (annotations.isEmpty()) {
            return context;
        }
        ResolverComponents components = (ResolverComponents) context.components;
        TypeResolverRef resolver = (TypeResolverRef) context.typeResolver;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        LazyPair init = new LazyPair(3);
        init.first = context;
        init.second = annotations;
        VarHandle.storeStoreFence();
        Lazy lazyQualifiers = LazyKt.lazy(mode, init);
        return new ResolverContext(components, resolver, lazyQualifiers);
    }

    /**
     * Creates a dynamic proxy that implements only type, loaded through type's class loader. The
     * handler receives the map, the method list and two lazies, one built from the map and one
     * from type together with the map.
     */
    public static final Object createProxyInstance(Class type, Map methodDefaults, List delegateMethods) {
        ValuesCollector collector = new ValuesCollector(3);
        collector.values = methodDefaults;
        VarHandle.storeStoreFence();
        // LazyKt.lazy without a mode uses synchronized initialization, unlike the NONE lazies
        // above.
        Lazy lazyFromValues = LazyKt.lazy(collector);
        LazyPair init = new LazyPair(1);
        init.first = type;
        init.second = methodDefaults;
        VarHandle.storeStoreFence();
        Lazy lazyFromTypeAndValues = LazyKt.lazy(init);
        ClassLoader classLoader = type.getClassLoader();
        Class[] interfaces = {type};
        ProxyHandler handler = new ProxyHandler();
        handler.type = type;
        handler.values = methodDefaults;
        handler.lazyFromTypeAndValues = lazyFromTypeAndValues;
        handler.lazyFromValues = lazyFromValues;
        handler.methods = delegateMethods;
        VarHandle.storeStoreFence();
        return Proxy.newProxyInstance(classLoader, interfaces, handler);
    }

    /**
     * Looks up each map key as a declared method of type that takes no parameters; a null
     * parameter array counts as empty. An unknown name throws NoSuchMethodException, which is
     * rethrown unchecked.
     */
    public static Object createProxyForMethods(Class type, Map methodDefaults) {
        try {
            Iterable names = (Iterable) methodDefaults.keySet();
            ArrayList methods = new ArrayList<>(CommonExtensions.collectionSizeOrDefault(names, 10));
            for (String name : (Iterable<String>) names) {
                methods.add(type.getDeclaredMethod(name, (Class[]) null));
            }
            return createProxyInstance(type, methodDefaults, methods);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public abstract void setNextWaiter(WaiterNode waiter, WaiterNode next);

    public abstract void setWaiterThread(WaiterNode waiter, Thread thread);

    public abstract boolean compareAndSetListeners(FutureState future, ListenerNode expected, ListenerNode update);

    public abstract boolean compareAndSetValue(FutureState future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(FutureState future, WaiterNode expected, WaiterNode update);

}
