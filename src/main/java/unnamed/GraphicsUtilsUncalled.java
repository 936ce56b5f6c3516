/*
 * Helpers for drawing with Compose and for reading Android values. Text is measured with a
 * TextMeasurer, then painted between a canvas save and a restore of the draw context. Rounded
 * rectangles and offsets use longs that hold two floats as raw bits, x in the high 32 bits and y
 * in the low. Other helpers cover an int max-heap kept in an IntHeap, reading attributes from a
 * TypedArray, naming status codes, starting a thread, emitting a layout node, and reading a
 * bounded long system property.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * Members of GraphicsUtils that nothing calls, moved here as they were; this file is out of the build.
 */
abstract class GraphicsUtilsUncalled {
   // nothing calls these (library helpers of R8-merged code)
    public static int getIntProperty(
            int defaultValue,
            int flags,
            String name) {
        // The lower bound is 1. The upper bound comes from bit 8 of flags: when it is set the
        // bound is Integer.MAX_VALUE, and when it is clear the bound is 2097150. The result always
        // lies in that range, so the cast to int cannot overflow.
        return (int) getLongProperty(defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150, name);
    }
    public static final boolean invokeIfPresent(String clsName, Function0 block) {
             String str;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                if (false) {
                    throw (NoSuchMethodException) null;
                }
                if (false) {
                    throw (NoSuchFieldException) null;
                }
                // The block's Boolean result is returned as it is. Each catch branch only builds a
                // message naming clsName, and the method then returns false.
                return (Boolean) block.invoke();
            } catch (ClassNotFoundException e) {
                str = "ClassNotFound: ".concat(clsName);

            } catch (NoSuchMethodException e) {
                str = "NoSuchMethod: ".concat(clsName);

            } catch (NoSuchFieldException e) {
                str = "NoSuchField: ".concat(clsName);

            }
        return false;
    }
    public static final RoundRect createRectWithCornerRadius(
            float left,
            float top,
            float right,
            float bottom,
            long v) {
        float radiusX;
        float radiusY;
        // v holds the x radius in its high 32 bits and the y radius in its low 32 bits, both as
        // raw float bits.
        radiusX = Float.intBitsToFloat((int) (v >> 32));
        radiusY = Float.intBitsToFloat((int) (v & 4294967295L));

        // createRect gives all four corners this same x and y radius pair.
        return createRect(left, top, right, bottom, radiusX, radiusY);
    }
    /** Adds the value to the max-heap unless it already equals its first or last element. */
    public static final void pushValue(IntHeap heap, int value) {
        // Only the first and last elements are checked. A copy of value deeper in the heap does
        // not stop the push, so duplicates can still build up.
        if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
            return;
        }
        int index = heap.size;
        heap.add(value);
        int parent;
        for (; index > 0; index = parent) {
            // This is the usual parent index (index - 1) / 2. For example, index 5 gives (6 >>> 1)
            // - 1 = 2, and index 1 gives 0.
            parent = (index + 1 >>> 1) - 1;
            int parentValue = heap.get(parent);
            // An equal parent also stops the climb, so a new value never rises above a value equal
            // to it.
            if (value <= parentValue) {
                break;
            }
            heap.set(index, parentValue);
        }
        heap.set(index, value);
    }
    /** Returns the largest value of the max-heap and removes every copy of it from the top. */
    public static final int popMin(IntHeap intHeap) {
        int size = intHeap.size;
        // The top is read before anything is removed. The loop then pops again while the new top
        // equals it, so copies pushed deeper are removed as they rise.
        int result = intHeap.get(0);
        while (intHeap.size != 0 && intHeap.get(0) == result) {
            int last = intHeap.size;
            if (last == 0) {
                ComposeUtils3.throwNoSuchElement("IntList is empty.");
                throw null;
            }
            int[] content = intHeap.content;
            last--;
            // The last element overwrites the root and its old slot is dropped. The root is then
            // sifted down to restore the heap.
            intHeap.set(0, content[last]);
            intHeap.removeAt(intHeap.size - 1);
            int count = intHeap.size;
            // Only indices below count / 2 have children. For example, with count 5, indices 0 and
            // 1 have the children 1, 2 and 3, 4.
            int half = count >>> 1;
            int index = 0;
            while (index < half) {
                int current = intHeap.get(index);
                // The children of index i sit at 2i + 1 and 2i + 2. right is computed as (i + 1) *
                // 2, and left as one less.
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = intHeap.get(left);
                // The right child exists only when right < count. It is taken only when it is
                // strictly larger than the left child and larger than current. When the right
                // child is larger but not above current, the sift stops.
                if (right < count) {
                    int rightValue = intHeap.get(right);
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            intHeap.set(index, rightValue);
                            intHeap.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                // This point is reached when there is no right child or the left child is at least
                // as large. The left child then moves up only if it exceeds current.
                if (leftValue <= current) {
                    break;
                }
                intHeap.set(index, leftValue);
                intHeap.set(left, current);
                index = left;
            }
        }

        return result;
    }
    public static final ArrayList connectedCameras(List list) {
        ArrayList result = CommonHelpers.newArrayListFor(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Only entries whose state is Connected are kept, in their input order.
            if (((CameraEntry) next).state == RemoteCamera.State.Connected) {
                result.add(next);
            }
        }
        return result;
    }
    public static final BooleanFlag createTrueFlag() {
        return new BooleanFlag(true);
    }
    public static void drawText(Canvas2 scope, TextMeasurer measurer, AnnotatedText text, long topLeft) {
        // The text is measured with the default style, soft wrap on, unlimited lines and overflow
        // code 1. Constraints come from roundConstraintSize with the constant it treats like an
        // unset size. The layout therefore fills the canvas size minus the topLeft offset.
        TextLayout layout = TextMeasurer.measure(measurer, text, TextStyle.DEFAULT, 1, true, Integer.MAX_VALUE,
                EmptyList.INSTANCE, roundConstraintSize(scope, 9205357640488583168L, topLeft),
                scope.getLayoutDirection(), scope, null, 1536);
        DrawContext context = scope.getDrawContext();
        long size = context.getSize();
        // The save comes before the translate and clip. The finally block restores the draw
        // context and its size even if painting throws.
        context.getCanvas().save();
        try {
            CanvasImpl canvas = (CanvasImpl) context.canvas;
            // topLeft holds x in its high 32 bits and y in its low 32 bits as float bits. The text
            // is painted at that offset.
            canvas.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
            clipToBounds(canvas, layout);
            MultiParagraph.paint(layout.multiParagraph, scope.getDrawContext().getCanvas(), 0L, null, null, null, 30);
        } finally {
            CommonHelpers.restoreDrawContext(context, size);
        }
    }
    public static void drawTextString(Canvas2 scope, TextMeasurer measurer, String text, long topLeft, androidx.compose.ui.text.TextStyle style,
            long size, int flags) {
        // The flag bits choose the layout options. 0x10 gives overflow code 1, otherwise 3. 0x20
        // turns on soft wrap. 0x40 allows unlimited lines, otherwise one line. 0x80 swaps size for
        // the constant that makes the bounds fill the canvas. For example, flags 0x60 give
        // overflow 3, soft wrap on, and unlimited lines.
        int overflow = (flags & 0x10) != 0 ? 1 : 3;
        boolean softWrap = (flags & 0x20) != 0;
        int maxLines = (flags & 0x40) != 0 ? Integer.MAX_VALUE : 1;
        long layoutSize = (flags & 0x80) != 0 ? 9205357640488583168L : size;
        TextLayout layout = TextMeasurer.measure(measurer, new AnnotatedText(text), style, overflow, softWrap, maxLines,
                null, roundConstraintSize(scope, layoutSize, topLeft), scope.getLayoutDirection(), scope, null, 1568);
        DrawContext context = scope.getDrawContext();
        long savedSize = context.getSize();
        context.getCanvas().save();
        try {
            CanvasImpl canvas = (CanvasImpl) context.canvas;
            canvas.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
            clipToBounds(canvas, layout);
            MultiParagraph.paint(layout.multiParagraph, scope.getDrawContext().getCanvas(), 0L, null, null, null, 30);
        } finally {
            CommonHelpers.restoreDrawContext(context, savedSize);
        }
    }
    public static void drawTextLayout(Canvas2 scope, TextLayout layout, long topLeft) {
        MultiParagraph paragraph = layout.multiParagraph;
        // The painting path depends on whether this colour equals 16L. With a brush present and
        // that match, the style's brush is used. Otherwise the paragraph paints in one colour.
        // Because alpha stays NaN, the brush path always takes its alpha from the style's
        // foreground.
        long color = Colors.unspecified;
        TextLayoutInput input = layout.layoutInput;
        SpanStyle spanStyle = input.style.spanStyle;
        Shadow shadow = spanStyle.shadow;
        TextDecoration decoration = spanStyle.decoration;
        DrawStyle drawStyle = spanStyle.drawStyle;
        DrawContext context = scope.getDrawContext();
        long size = context.getSize();
        context.getCanvas().save();
        try {
            CanvasImpl canvas = (CanvasImpl) context.canvas;
            canvas.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
            clipToBounds(canvas, layout);
            androidx.compose.ui.text.TextStyle style = input.style;
            Brush brush = style.toSpanStyle().foreground.getBrush();
            float alpha = Float.NaN;
            if (brush != null && color == 16L) {
                BrushPainter.paint(paragraph, scope.getDrawContext().getCanvas(), brush,
                        Float.isNaN(Float.NaN) ? style.toSpanStyle().foreground.getAlpha() : alpha, shadow, decoration, drawStyle);
            } else {
                paragraph.paintColor(scope.getDrawContext().getCanvas(),
                        ColorUtils.applyAlpha(color == 16L ? style.getColor() : color, Float.NaN), shadow, decoration, drawStyle, 3);
            }
        } finally {
            CommonHelpers.restoreDrawContext(context, size);
        }
    }
    public static final boolean equalsLong(long a, long b) {
        return a == b;
    }
    public static ColorStateList tintColorStateList(TypedArray xmlProvider, XmlPullParser parser, Resources.Theme theme) {
        // Only index 1 of the TypedArray is read, and only when the parser has a "tint" attribute.
        // Type 2 is reported as an unresolved attribute and null is returned. Types 28 to 31,
        // Android's colour-int range, become a one-colour list. Any other type is inflated from
        // its resource id.
        String tint = "tint";
        if (hasAttribute(parser, tint)) {
            TypedValue value = new TypedValue();
            int i = 1;
            xmlProvider.getValue(i, value);
            int type = value.type;
            if (type != 2) {
                if (type >= 28) {
                    if (type <= 31) {
                        return ColorStateList.valueOf(value.data);
                    }
                }
                return ColorStateLists.inflate(theme, xmlProvider.getResources(), xmlProvider.getResourceId(i, 0));
            }
            CameraDevice.reportUnresolvedAttribute(value, "Failed to resolve attribute at index 1: ");
        }
        return null;
    }
    public static ComposerHost resourceValue(TypedArray xmlProvider, XmlPullParser parser, Resources.Theme theme, String attributeName, int attributeIndex) {
        if (hasAttribute(parser, attributeName)) {
            TypedValue value = new TypedValue();
            xmlProvider.getValue(attributeIndex, value);
            int type = value.type;
            if (type >= 28) {
                if (type <= 31) {
                    ComposerHost dimension = new ComposerHost(null, null, value.data);
                    return dimension;
                }
            }
            Resources resources2 = xmlProvider.getResources();
            int attributeResId2 = xmlProvider.getResourceId(attributeIndex, 0);
            ComposerHost xlSafely = null;
            try {
                xlSafely = ComposerHost.fromResource(theme, resources2, attributeResId2);
            } catch (Exception e) {
                // An unreadable resource falls back to the empty value below.
            }
            if (xlSafely != null) {
                return xlSafely;
            }
        }
        ComposerHost dimension2 = new ComposerHost(null, null, 0);
        return dimension2;
    }
    public static String statusCodeToString(int code) {
        switch (code) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            default:
                {
                    // The capacity adds 21 for the prefix "unknown status code: ", which has 21
                    // characters. For example, code 9 is not listed and gives "unknown status
                    // code: 9".
                    int length = String.valueOf(code).length();
                    return new StringBuilder(length + 21).append("unknown status code: ").append(code).toString();
                }
        }
    }
    /** Returns the five bits of the value starting at the given shift. */
    public static final int fiveBitsAt(int value, int shift) {
        // For example, value 0x3E0 with shift 5 gives 0x1F, that is 31. Only the lowest five bits
        // after the shift are kept.
        return value >> shift & 0x1f;
    }
    /** Checks that all corners share one radius whose x and y parts are equal. */
    public static final boolean hasUniformRadii(RoundRect rect) {
        long radius = rect.topLeftRadius;
        // The high and low halves of the top-left radius must match. Then the other three corners
        // must equal it bit for bit.
        return radius >>> 32 == (0xffffffffL & radius) && radius == rect.topRightRadius
                && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius;
    }
    public static StepIterator createStateHolder(Function2 function) {
        StepIterator stateHolder = new StepIterator();
        // The coroutine built from function receives the holder as both of its last two arguments.
        // It is stored as the holder's next step.
        stateHolder.setNextStep(ComposeComponent.createCoroutine(function, stateHolder, stateHolder));

        return stateHolder;
    }
    public static final KeyedCache rememberSheetState(Composer composer) {
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(1967007413);
        Object[] inputs2 = new Object[0];
        CameraValueHelper saver = KeyedCache.SAVER;
        Object value2 = impl.rememberedValue();
        // The factory passed to rememberSaveable is created only when the slot is empty, so later
        // recompositions reuse the same instance.
        if (value2 == Composer.Companion.getEmpty()) {
            value2 = new CompositionLocalDefaults(23);
            impl.updateRememberedValue(value2);
        }
        KeyedCache rememberPopupEvent = (KeyedCache) CameraComposeUtils.rememberSaveable(inputs2, saver, (Function0) value2, impl, 384);
        // sheetValue is overwritten from the composition local on every composition. The saved
        // state therefore always sees the current local.
        rememberPopupEvent.sheetValue = (SheetValue2) impl.consume(SheetLocals.LOCAL);
        impl.endReplaceGroup();
        return rememberPopupEvent;
    }
    public static void startThread(String name, final Function0 block, int flags) {
        // When bit 2 of flags is clear, the thread is a daemon. Bit 0x10 sets the priority to -1,
        // which is skipped, leaving the default priority; otherwise the priority is 1. For
        // example, flags 0 give a daemon at priority 1, and flags 0x12 give a non-daemon at the
        // default priority.
        int daemon2 = (flags & 2) != 0 ? 0 : 1;
        int priority;
        if ((flags & 0x10) != 0) {
            priority = -1;
        } else {
            priority = 1;
        }
        Thread thread = new ActionThread(block);
        if (daemon2 != 0) {
            thread.setDaemon(true);
        }
        if (priority > 0) {
            thread.setPriority(priority);
        }
        // The name is set before start so the running thread already has it.
        thread.setName(name);
        thread.start();
    }

   // nothing calls these any more (they served the helpers above)


    public static final RoundRect createRect(
            float left,
            float top,
            float right,
            float bottom,
            float radiusX,
            float radiusY) {
        long topLeft;
        long topRight;
        long bottomLeft;
        long bottomRight;
        // The mask on the y bits stops a negative int from sign-extending into the high half.
        // Without it, the x radius would be overwritten. All four corners share this one packed
        // value.
        topLeft = topRight = bottomLeft = bottomRight = (long) Float.floatToRawIntBits(radiusX) << 32 | (long) (Float.floatToRawIntBits(radiusY) & 4294967295L);

        return new RoundRect(left, top, right, bottom, topLeft, topRight, bottomLeft, bottomRight);
    }
    public static final long roundConstraintSize(Canvas2 canvasDrawScope, long constraint, long padding) {
        int minHeight = 0;
        int maxWidth;
        int minWidth;
        // When the constraint is the special constant or its width half is NaN, the width ranges
        // from 0 up to the ceiling of the canvas width minus the x offset, clamped at 0. For
        // example, a width of 100.0 with x 30.4 gives a maximum of ceil(69.6) = 70. Otherwise the
        // minimum and maximum width are both the ceiling of the given width.
        if (constraint == 9205357640488583168L || Float.isNaN(Float.intBitsToFloat((int) (constraint >> 32)))) {
            int v7 = Math.round((float) Math.ceil(Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32))
                    - Float.intBitsToFloat((int) (padding >> 32))));
            maxWidth = v7 < 0 ? 0 : v7;
            minWidth = 0;
        } else {
            minWidth = Math.round((float) Math.ceil(Float.intBitsToFloat((int) (constraint >> 32))));
            maxWidth = minWidth;
        }
        int maxHeight;
        // Height follows the same rule using the low halves. A negative result falls back to
        // minHeight, which is still 0 in this branch.
        if (constraint == 9205357640488583168L || Float.isNaN(Float.intBitsToFloat((int) (constraint & 4294967295L)))) {
            maxHeight = Math.round((float) Math.ceil(Float.intBitsToFloat((int) (canvasDrawScope.getSize() & 4294967295L))
                    - Float.intBitsToFloat((int) (padding & 4294967295L))));
            if (maxHeight < 0) {
                maxHeight = minHeight;
            }
        } else {
            minHeight = Math.round((float) Math.ceil(Float.intBitsToFloat((int) (4294967295L & constraint))));
            maxHeight = minHeight;
        }
        return ConstraintsPacker.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
    /** Clips the canvas to the text bounds when the text overflows them. */
    public static final void clipToBounds(CanvasImpl canvas, TextLayout layout) {
        // Clipping happens only when the layout overflows and the overflow code is not 3. The size
        // long holds the width in its high 32 bits and the height in its low 32 bits as ints.
        if (layout.hasVisualOverflow() && layout.layoutInput.overflow != 3) {
            long size = layout.size;
            canvas.clipRect(0.0F, 0.0F, (int) (size >> 32), (int) (size & 0xffffffffL), 1);
        }
    }

   // The first-commit body of emitNodeLayout: the inlined Layout(modifier, SpacerMeasurePolicy) of
   // Compose's Spacer, which GraphicsUtils.emitNodeLayout now calls.
    public static final void emitNodeLayout(Composer composer, Modifier mod) {
        DefaultMeasurePolicy o;
        o = DefaultMeasurePolicy.INSTANCE;
        Composer impl = (Composer) composer;
        int n = Long.hashCode(impl.compoundKeyHash);
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, mod);
        CompositionLocalMap measureBlocks = impl.getCurrentCompositionLocalMap();
        NodeFactory.Companion.getClass();
        Function0 block = ComposeUiNode.Companion.getConstructor();
        Composer nodeComposer = (Composer) composer;
        // A reusable node is either created while inserting or reused. Its measure policy,
        // composition locals, init step, modifier and key hash are then set. endNode must close
        // the startReusableNode.
        nodeComposer.startReusableNode();
        if (nodeComposer.getInserting()) {
            nodeComposer.createNode(block);
        } else {
            nodeComposer.useNode();
        }
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), o);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), measureBlocks);
        NodeUpdater.init(composer, androidx.compose.ui.node.d.g);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
        Integer valueOf = n;
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
        nodeComposer.endNode();
    }

   // createScrollState: its callers (MediaUploadPanelKt, CloudLoginProfilesScreenKt, PagerStateImpl via PlayerScreenContent / RemoteMultiCameraViewContent) are out of the build; it builds a minified compose.foundation.gestures class
    public static final androidx.compose.foundation.gestures.d createScrollState(UnaryFunction unaryFunction) {
        androidx.compose.foundation.gestures.d ss = new androidx.compose.foundation.gestures.d();
        // The slot takes ss before ss.b points back to the slot. Each store-store fence orders the
        // field writes before it ahead of the writes after it.
        ss.a = unaryFunction;
        ValueHolder slot = new ValueHolder();
        slot.value = ss;
        VarHandle.storeStoreFence();
        ss.b = slot;
        androidx.compose.foundation.h scrollableState = new androidx.compose.foundation.h();
        ss.c = scrollableState;
        Boolean possiblySharedMutableStateFactory = Boolean.FALSE;
        // Three separate mutable states are created, each starting at false.
        ss.d = androidx.compose.runtime.h.f(possiblySharedMutableStateFactory);
        ss.e = androidx.compose.runtime.h.f(possiblySharedMutableStateFactory);
        ss.f = androidx.compose.runtime.h.f(possiblySharedMutableStateFactory);
        VarHandle.storeStoreFence();

        return ss;
    }

    // nothing calls getLongProperty (a kotlinx-coroutines system-property reader copy)
    public static final long getLongProperty(
            long defaultValue,
            long minValue,
            long maxValue,
            String name) {
        int defaults = SystemProps.DEFAULT;
        String str = null;
        try {
            // A SecurityException leaves str null, so a property that cannot be read falls back to
            // defaultValue just like an unset one.
            str = System.getProperty(name);
        } catch (SecurityException e) {
            // Without access to the property the default value is used.
        }
        if (str == null) {
            return defaultValue;
        }
        Long parsed = StringsKt.toLongOrNull(str);
        if (parsed != null) {
            long value = parsed;
            // Both bounds are inclusive. For example, with bounds 1 to 2097150, the text "0"
            // parses but is out of range and triggers the IllegalStateException below.
            if (minValue <= value && value <= maxValue) {
                return value;
            }
            StringBuilder builder = new StringBuilder("System property '");
            builder.append(name);
            builder.append("' should be in range ");
            builder.append(minValue);
            CommonHelpers.appendRange(builder, "..", maxValue, ", but is '");
            String message = builder.append(value).append('\'').toString().toString();
            throw new IllegalStateException(message);
        }
        // Text that does not parse as a long is reported with the property name and its raw value.
        ProtoPreconditions.failWithValue("System property '", name, "' has unrecognized value '", str, 39);
        return 0L;
    }
}
