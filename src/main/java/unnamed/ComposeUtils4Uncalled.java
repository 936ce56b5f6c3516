package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.KeyEvent;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.ui.unit.LayoutDirection;
import com.obrodex.android.cloud.entity.CloudProject$UploadInfo$State;
import com.obrodex.android.media.ui.media.components.sidebar.SidebarViewModel;
import com.obrodex.android.remote.control.hwcam.entity.MediaSlotsInfo;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.settings.ui.category.accessories.AccessoriesViewModel;
import com.obrodex.android.settings.ui.category.livestream.LivestreamViewModel;
import com.obrodex.android.settings.ui.category.luts.LutsViewModel;
import com.obrodex.android.utils.TabScreen;
import com.obrodex.android.utils.entity.StreamingPlatform;
import com.obrodex.android.utils.entity.ZoomRockerDirection;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KVisibility;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.km.ClassKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonEncodingException;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlinx.serialization.json.Json;

/**
 * Members of ComposeUtils4 (R8-merged) that nothing calls, or only library copies call (kotlinx.serialization, kotlin-reflect, Guava, Compose key events, Media3 mp4 peeking), and uncalled R8 composables, moved here as they were. Out of the build.
 */
final class ComposeUtils4Uncalled {

    /**
     * Enum kinds (iv5), primitive kinds (DataSlot) and polymorphic kinds (v05) each report their
     * own message. Every other kind passes without a report. The order of checks decides which
     * message a kind matching more than one would get.
     */
    public static final void validatePolymorphicSerializer(AppUtils3 serialKind) {
        serialKind.getClass();
        if (!(serialKind instanceof iv5)) {
            if (!(serialKind instanceof DataSlot)) {
                if (!(serialKind instanceof v05)) {
                    return;
                }
                ErrorLog.n("Actual serializer for polymorphic cannot be polymorphic itself");
                return;
            }
            ErrorLog.n("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
            return;
        }
        ErrorLog.n("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
    }

    public static final String classDiscriminator(Json json, SerialDescriptor descriptor) {
        descriptor.getClass();
        json.getClass();
        // The first Discriminated annotation on the class wins over the format-wide default in
        // json.a.h.
        for (Annotation annotation : (List<Annotation>) descriptor.getAnnotations()) {
            if (annotation instanceof Discriminated) {
                return ((Discriminated) annotation).discriminator();
            }
        }
        return json.a.h;
    }

    /**
     * Builds a caller for a property's getter (getter true) or setter. It prefers a JVM accessor
     * method, then an inline-class unbox method, then the backing field. The result is wrapped by
     * SelectionFactory.f with no extra arguments.
     */
    public static final ub0 createPropertyAccessor(CallableBase caller, boolean getter) {
        wc3 property = caller.x();
        boolean noAccessor = yy1.A(property);
        za3 descriptor = property.v;
        // Properties flagged by yy1.A get the shared xo6.a caller and never reach the method or
        // field lookup.
        if (noAccessor) {
            return xo6.a;
        }
        kotlin.reflect.jvm.internal.d container = property.f;
        r53 signature;
        // The getter signature sits in c and the setter signature in d. A null signature skips the
        // method lookup and goes straight to the fallbacks.
        if (getter) {
            descriptor.getClass();
            signature = ReflectionHelpers.H(descriptor).c;
        } else {
            descriptor.getClass();
            signature = ReflectionHelpers.H(descriptor).d;
        }
        kotlin.reflect.jvm.internal.c outerClass = null;
        Method method;
        if (signature != null) {
            method = container.F(signature.a, signature.b);
        } else {
            method = null;
        }
        ub0 accessor;
        if (method == null) {
            // Only an INTERNAL property that SelectionFactory.p accepts is read through the unbox
            // method of its first parameter's class. A missing class throws instead of trying the
            // field.
            if (SelectionFactory.p(property) && property.getVisibility() == KVisibility.INTERNAL) {
                Class inlineClass = SelectionFactory.v(((b83) CollectionUtils.Q0(property.getParameters())).getType());
                if (inlineClass == null) {
                    String message = "Underlying property of inline class " + property + " should have a field";
                    throw new KotlinReflectionInternalError(message);
                }
                Method unboxMethod = SelectionFactory.j(inlineClass, property);
                // For a bound caller, the receiver is stored in the accessor and the argument list
                // stays empty.
                if (ContentCaptureHelper.l0(caller)) {
                    Object receiver = ContentCaptureHelper.Y(caller.x());
                    EmptyList list = EmptyList.INSTANCE;
                    dz2 boundAccessor = new dz2(unboxMethod, list);
                    accessor = boundAccessor;
                    boundAccessor.d = receiver;
                    VarHandle.storeStoreFence();
                } else {
                    accessor = new ez2(unboxMethod);
                }
            } else {
                Field field = property.r();
                if (field == null) {
                    // With neither accessor nor field, the error is reported through kb1.r and the
                    // result is null.
                    kb1.r(property, "No accessors or field is found for property ");
                    return null;
                }
                // A field of a companion object may still be accessed through the companion instance.
                boolean throughCompanion;
                if (container instanceof kotlin.reflect.jvm.internal.c
                        && ((kotlin.reflect.jvm.internal.c) container).S() == ClassKind.COMPANION_OBJECT) {
                    Class enclosingClass = z91.o((w63) container).getEnclosingClass();
                    enclosingClass.getClass();
                    w63 enclosingKClass = jd5.a.b(enclosingClass);
                    if (enclosingKClass instanceof kotlin.reflect.jvm.internal.c) {
                        outerClass = (kotlin.reflect.jvm.internal.c) enclosingKClass;
                    }
                    if (outerClass != null) {
                        // A companion nested in a normal class has its field reached through the
                        // companion instance. Inside an interface or annotation class, this holds
                        // only when metadata flag 6 is set on the descriptor.
                        if (outerClass.S() != ClassKind.INTERFACE && outerClass.S() != ClassKind.ANNOTATION_CLASS) {
                            throughCompanion = true;
                        } else {
                            k83[] flags = kotlin.reflect.jvm.internal.impl.km.jvm.a.a_2;
                            descriptor.getClass();
                            throughCompanion = kotlin.reflect.jvm.internal.impl.km.jvm.a.b.q(descriptor,
                                    kotlin.reflect.jvm.internal.impl.km.jvm.a.a_2[6]);
                        }
                    } else {
                        throughCompanion = false;
                    }
                } else {
                    throughCompanion = false;
                }
                // A static field outside that case is allowed only for top-level properties. The
                // setter's not-null check follows whether the declared return type is nullable.
                if (!throughCompanion && Modifier.isStatic(field.getModifiers())) {
                    requireTopLevelProperty(caller);
                    if (getter) {
                        accessor = new zb0(field, false, 2);
                    } else {
                        boolean notNull = !DefaultValues2.l(property.getReturnType());
                        accessor = new dc0(field, notNull, false, 2);
                    }
                } else if (getter) {
                    if (ContentCaptureHelper.l0(caller)) {
                        Object receiver = ContentCaptureHelper.Y(caller.x());
                        accessor = new xb0(field, receiver);
                    } else {
                        accessor = new zb0(field, true, 0);
                    }
                } else if (ContentCaptureHelper.l0(caller)) {
                    boolean notNull = !DefaultValues2.l(property.getReturnType());
                    Object receiver = ContentCaptureHelper.Y(caller.x());
                    accessor = new bc0(field, notNull, receiver);
                } else {
                    boolean notNull = !DefaultValues2.l(property.getReturnType());
                    accessor = new dc0(field, notNull, true, 0);
                }
            }
        } else if (!Modifier.isStatic(method.getModifiers())) {
            if (ContentCaptureHelper.l0(caller)) {
                Object receiver = ContentCaptureHelper.Y(caller.x());
                accessor = new fc0(method, receiver);
            } else {
                accessor = new ic0(method, false, 6, 0);
            }
        } else {
            requireTopLevelProperty(caller);
            if (ContentCaptureHelper.l0(caller)) {
                Object receiver = ContentCaptureHelper.Y(caller.x());
                accessor = new hc0(method, false, receiver);
            } else {
                accessor = new ic0(method, false, 6, 2);
            }
        }
        return SelectionFactory.f(accessor, caller, false, EmptyList.INSTANCE);
    }

    public static final void requireTopLevelProperty(CallableBase caller) {
        // Only a container of type a83 passes; for any other, ErrorLog.q reports the caller.
        if (caller.x().f instanceof a83) {
            return;
        }
        ErrorLog.q(caller, "Only top-level properties are supported for now: ");
    }

    public static ComposeUtils4 forOrientation(AppUtils3 layoutManager, int orientation) {
        // Orientations 0 and 1 both give an fr4. Any other value reports "invalid orientation" and
        // returns null.
        if (orientation != 0) {
            if (orientation == 1) {
                return new fr4(layoutManager);
            }
            ErrorLog.i("invalid orientation");
            return null;
        }
        return new fr4(layoutManager);
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    public static boolean multimapEquals(t1 multimap, Object other) {
        // Equal by identity first. Otherwise the other object must be a jd4, and the two are
        // compared through their asMap views; any other type is unequal, even with the same
        // entries.
        if (other == multimap) {
            return true;
        }
        if (other instanceof jd4) {
            jd4 otherMultimap = (jd4) other;
            return multimap.asMap().equals(otherMultimap.asMap());
        }
        return false;
    }

    /**
     * A linear scan that stops at the first annotation whose class name equals fqName. It returns
     * null when none match or the array is empty.
     */
    public static final bc5 findAnnotation(Annotation[] annotations, m72 fqName) {
        fqName.getClass();
        int length = annotations.length;
        int index = 0;
        Annotation annotation;
        while (true) {
            if (index >= length) {
                annotation = null;
                break;
            }
            annotation = annotations[index];
            if (rz2.o(ac5.a(z91.o(z91.l(annotation))).a(), fqName)) {
                break;
            }
            index++;
        }
        if (annotation != null) {
            bc5 result = new bc5();
            result.a = annotation;
            VarHandle.storeStoreFence();
            return result;
        }
        return null;
    }

    public static final String unexpectedTokenMessage(int offset, String message, String path, String hint, String input) {
        StringBuilder sb = new StringBuilder();
        // A negative offset drops the position prefix. Example: offset 5, message "x", path "$.a"
        // gives "Unexpected JSON token at offset 5: x at path: $.a".
        if (offset >= 0) {
            sb.append("Unexpected JSON token at offset " + offset + ": ");
        }
        sb.append(message);
        // Path and hint are appended only when non-null and not rejected by N0; the input is
        // appended whenever it is non-null.
        if (path != null && !CloudUploadProtobuf.N0(path)) {
            sb.append(" at path: ");
            sb.append(path);
        }
        if (hint != null && !CloudUploadProtobuf.N0(hint)) {
            sb.append("\n".concat(hint));
        }
        if (input != null) {
            sb.append("\nJSON input: ");
            sb.append(input);
        }
        return sb.toString();
    }

    public static y84 cachedLayout(y84 cached, LayoutDirection layoutDirection, bo6 style, ud1 density, p52 fontLoader) {
        // Two cache levels: the caller's own layout first, then the last one built globally.
        // Either matches only with the same direction, an equal resolved style, an equal density
        // value and the very same font loader instance.
        if (cached != null && layoutDirection == cached.a && ry4.B(style, layoutDirection).equals(cached.b)
                && density.b() == cached.c.c && fontLoader == cached.d) {
            return cached;
        }
        y84 last = y84.h;
        if (last != null && layoutDirection == last.a && ry4.B(style, layoutDirection).equals(last.b)
                && density.b() == last.c.c && fontLoader == last.d) {
            return last;
        }
        bo6 resolvedStyle = ry4.B(style, layoutDirection);
        wd1 densityValue = xd1.a(density.b(), density.k0());
        y84 layout = new y84();
        layout.a = layoutDirection;
        layout.b = resolvedStyle;
        layout.c = densityValue;
        layout.d = fontLoader;
        layout.e = ry4.B(resolvedStyle, layoutDirection);
        // Both measured values start as NaN on a new layout.
        layout.f = Float.NaN;
        layout.g = Float.NaN;
        // All fields are written before the layout is published to the shared y84.h, where other
        // callers can pick it up.
        VarHandle.storeStoreFence();
        y84.h = layout;
        return layout;
    }

    public static final ArrayList wrapAnnotations(Annotation[] annotations) {
        ArrayList list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new bc5(annotation));
        }
        return list;
    }

    public static final long keyEventToKey(KeyEvent keyEvent) {
        return ComposeUtils3.d(keyEvent.getKeyCode());
    }

    /**
     * ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and every other action maps to 0.
     */
    public static final int keyEventType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    public static boolean hasGlyph(TextPaint paint, String text) {
        return paint.hasGlyph(text);
    }

    /**
     * An empty list is reported as an error. A single type comes back as it is. Two or more are
     * intersected.
     */
    public static final o07 intersectTypes(ArrayList types) {
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList<>(es0.r(types, 10));
                Iterator iterator = types.iterator();
                boolean hasError = false;
                boolean hasFlexible = false;
                while (iterator.hasNext()) {
                    o07 type = (o07) iterator.next();
                    // If any type is an error type, the result is one error type named after the
                    // whole list, whatever the other types are.
                    hasError = hasError || t42.P(type);
                    j36 simpleType;
                    if (type instanceof j36) {
                        simpleType = (j36) type;
                    } else {
                        // Only simple and flexible types are accepted. A flexible type gives its
                        // lower bound here and marks the result as flexible.
                        if (!(type instanceof s02)) {
                            ErrorLog.l();
                            return null;
                        }
                        simpleType = ((s02) type).f;
                        hasFlexible = true;
                    }
                    lowerBounds.add(simpleType);
                }
                if (hasError) {
                    return bu1.c(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
                }
                kotlin.reflect.jvm.internal.impl.types.checker.b intersector = kotlin.reflect.jvm.internal.impl.types.checker.b.a;
                // Without flexible types, the lower bounds are the result. With them, upper bounds
                // are intersected separately, and the two results form a new flexible type.
                if (!hasFlexible) {
                    return intersector.b(lowerBounds);
                }
                ArrayList upperBounds = new ArrayList<>(es0.r(types, 10));
                Iterator upperIterator = types.iterator();
                while (upperIterator.hasNext()) {
                    upperBounds.add(AppUtils3.t0((o07) upperIterator.next()));
                }
                return ComposeUtils.K(intersector.b(lowerBounds), intersector.b(upperBounds));
            }
            return (o07) CollectionUtils.P0(types);
        }
        ErrorLog.n("Expected some types");
        return null;
    }

    public static final void throwTrailingComma(a1 lexer, String entity) {
        String message = "Trailing comma before the end of JSON ".concat(entity);
        // The error points one position before the lexer's current position.
        lexer.p(lexer.b - 1, message,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    public static final boolean isCtrlPressed(KeyEvent keyEvent) {
        return keyEvent.isCtrlPressed();
    }

    public static final boolean isShiftPressed(KeyEvent keyEvent) {
        return keyEvent.isShiftPressed();
    }

    // Shortens long JSON input to the part around the given offset (or its tail) for error messages.

    public static final CharSequence truncateInput(CharSequence input, int offset) {
        input.getClass();
        // Input shorter than 200 characters is returned unchanged.
        if (input.length() >= 200) {
            String ellipsis = ".....";
            if (offset != -1) {
                // Keeps 30 characters on each side of the offset, with "....." only on sides that
                // were cut. Example: length 500 and offset 100 give "....." + chars 70 to 129 +
                // ".....". Offset 10 gives chars 0 to 39 and no leading dots.
                int start = offset - 30;
                int end = offset + 30;
                String prefix = start <= 0 ? "" : ".....";
                String suffix = end >= input.length() ? "" : ellipsis;
                StringBuilder builder = vl4.h(prefix);
                int from = start < 0 ? 0 : start;
                int length = input.length();
                return builder.append(input.subSequence(from, end > length ? length : end).toString()).append(suffix)
                        .toString();
            }
            // With offset -1, only the last 60 characters are kept, after a leading ".....".
            int from = input.length() - 60;
            if (from > 0) {
                return "....." + input.subSequence(from, input.length()).toString();
            }
        }
        return input;
    }

    public static final String nonFiniteValueMessage(Number number, String key) {
        return g2.m(new StringBuilder("Unexpected special floating-point value ").append(number),
                key != null ? g2.D(" with key ", key, ". ") : ". ",
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    // Derives a property name from an accessor name that starts with the given prefix.

    public static eg4 decapitalizeKey(eg4 name, String prefix, String replacementPrefix, int defaults) {
        // Bit 4 of defaults turns decapitalizing on, and bit 8 clears replacementPrefix.
        boolean decapitalize = (defaults & 4) != 0;
        if ((defaults & 8) != 0) {
            replacementPrefix = null;
        }
        // Special names give null, as does any identifier that does not start with the prefix or
        // equals it.
        if (!name.f) {
            String identifier = name.c();
            if (se6.y0(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char next = identifier.charAt(prefix.length());
                // The character after the prefix must not be a lower-case ASCII letter ('{'
                // follows 'z'), so a plain word such as "getter" with prefix "get" is not split.
                if ('a' > next || next >= '{') {
                    // A replacement prefix takes the place of the matched prefix, and no case
                    // change is made.
                    if (replacementPrefix != null) {
                        return eg4.e(replacementPrefix.concat(CloudUploadProtobuf.W0(identifier, prefix)));
                    }
                    if (!decapitalize) {
                        return name;
                    }
                    String rest = CloudUploadProtobuf.W0(identifier, prefix);
                    if (rest.length() != 0 && IndexChecks.B(0, rest)) {
                        // When B holds at indices 0 and 1, the leading run where B holds is
                        // lowered except its last character, which starts the next word. If B
                        // tests for an upper-case letter, "URLValue" becomes "urlValue". A run
                        // covering the whole rest lowers all of it.
                        if (rest.length() != 1 && IndexChecks.B(1, rest)) {
                            Iterator iterator = new ey2(0, rest.length() - 1, 1).iterator();
                            Object found;
                            do {
                                if (!((dy2) iterator).i) {
                                    found = null;
                                    break;
                                }
                                found = ((vx2) iterator).next();
                            } while (IndexChecks.B(((Number) found).intValue(), rest));
                            Integer firstLower = (Integer) found;
                            if (firstLower != null) {
                                int split = firstLower.intValue() - 1;
                                rest = IndexChecks.H(rest.substring(0, split)).concat(rest.substring(split));
                            } else {
                                rest = IndexChecks.H(rest);
                            }
                        } else if (rest.length() != 0) {
                            // A one-character rest, or one where B fails at index 1, gets only its
                            // first character lowered, and only for ASCII 'A' to 'Z' ('[' follows
                            // 'Z').
                            char first = rest.charAt(0);
                            if ('A' <= first && first < '[') {
                                rest = Character.toLowerCase(first) + rest.substring(1);
                            }
                        }
                    }
                    // A result that eg4.f rejects gives null.
                    if (eg4.f(rest)) {
                        return eg4.e(rest);
                    }
                }
            }
        }
        return null;
    }

    public static TypedValue resolveAttribute(Resources.Theme theme, int attr) {
        TypedValue typedValue = new TypedValue();
        if (theme.resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBoolean(Resources.Theme theme, int attr, boolean defaultValue) {
        TypedValue typedValue = resolveAttribute(theme, attr);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN, where any non-zero data means true. An
        // unresolved attribute or another type returns the default.
        if (typedValue != null && typedValue.type == 18) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }

    public static final xq5 tabIconFor(TabScreen tabScreen) {
        tabScreen.getClass();
        // MULTI_CAM and UNKNOWN share the camera tab's entry.
        switch (tabScreen) {
            case CAMERA:
                return MainCameraRoute.e;
            case MEDIA:
                return MediaCategory.e;
            case SETTINGS:
                return SettingsRoute.e;
            case CHAT:
                return ChatNavItem.e;
            case MULTI_CAM:
                return MainCameraRoute.e;
            case UNKNOWN:
                return MainCameraRoute.e;
            default:
                ErrorLog.l();
                return null;
        }
    }

    public static final xq5 tabLabelFor(TabScreen tabScreen) {
        tabScreen.getClass();
        switch (tabScreen) {
            case CAMERA:
                return dq5.e;
            case MEDIA:
                return pq5.e;
            case SETTINGS:
                return SettingsRoute.e;
            case CHAT:
                return ChatNavItem.e;
            case MULTI_CAM:
                return dq5.e;
            case UNKNOWN:
                return dq5.e;
            default:
                ErrorLog.l();
                return null;
        }
    }

    public static final void AccessoriesSection(AccessoriesViewModel viewModel, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(370542251);
        // The view model's bits are forced to 2 (unchanged), so the skip check depends only on bit
        // 0 and those forced bits.
        int dirty = changed | 2;
        AccessoriesViewModel model;
        // Bit 0 is the force flag. (dirty & 3) != 2 is false only when nothing is forced and the
        // single parameter reads unchanged, and then the body is skipped.
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            impl.X();
            // On a forced recomposition, the view model passed in is kept; otherwise one is
            // resolved from the local store owner. Without an owner, the function returns before
            // any restart lambda is registered.
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                model = viewModel;
            } else {
                u87 owner = xs3.a(impl);
                if (owner == null) {
                    ErrorLog.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi2 factory = zc1.q(owner, impl);
                c41 extras = owner instanceof kh2 ? ((kh2) owner).getDefaultViewModelCreationExtras() : a41.b;
                model = (AccessoriesViewModel) j15.w(jd5.a.b(AccessoriesViewModel.class), owner, factory, extras, impl);
            }
            impl.q();
            State enabledState = androidx.compose.runtime.h.b(model.i, impl, 0);
            State directionState = androidx.compose.runtime.h.b(model.K, impl, 0);
            oa4 modifierCompanion = oa4.a;
            androidx.compose.ui.Modifier fillWidth = LayoutModifiersKt.e(modifierCompanion, 1.0F);
            vt0 columnPolicy = tt0.a(k60.e, p8.E, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            sw4 locals = impl.l();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.b.c(impl, fillWidth);
            EmptyNodeHolder.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            // When inserting, a new layout node is created; otherwise the existing one is reused.
            // The node's policy, locals, composite key and modifier are written after that, in
            // that order.
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ta2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.E(impl, setPolicy, columnPolicy);
            ta2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.E(impl, setLocals, locals);
            Integer compositeKey = hashCode;
            ta2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.E(impl, setKey, compositeKey);
            fa2 setDefaults = androidx.compose.ui.node.d.g;
            ComposeHelpers.A(impl, setDefaults);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.E(impl, setModifier, columnModifier);
            androidx.compose.ui.Modifier imageBoxModifier = rz2.p(bm5.E(LayoutModifiersKt.i(LayoutModifiersKt.g(es0.K(modifierCompanion, 16.0F), 1.0F), 240.0F), mm5.b(8.0F)), ps0.F, rz2.h_2);
            h04 boxPolicy = t60.d(p8.f, false);
            int boxHash = Long.hashCode(impl.T);
            sw4 boxLocals = impl.l();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.b.c(impl, imageBoxModifier);
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ComposeHelpers.E(impl, setPolicy, boxPolicy);
            ComposeHelpers.E(impl, setLocals, boxLocals);
            Objects2.w(boxHash, impl, setKey, impl, setDefaults);
            ComposeHelpers.E(impl, setModifier, boxModifier);
            Painter painter = CameraUiUtils.x((ZoomRockerDirection) directionState.getValue()
                    == ZoomRockerDirection.NORMAL ? 2131231032 : 2131231033, impl, 0);
            androidx.compose.ui.Modifier imageModifier = LayoutModifiersKt.e(modifierCompanion, 1.0F);
            int imageFlags = androidx.compose.ui.graphics.painter.a.$stable | 0x61b0;
            CameraUiUtils.e(painter, null, imageModifier, null, w01.b, 0.0F, null, impl, imageFlags, 104);
            impl.p(true);
            ym5.b(es0.O(modifierCompanion, 16.0F, 8.0F, 0.0F, 8.0F, 4), ry4.G(impl, 2131886508), (Boolean) enabledState.getValue(), impl, 6, 0);
            androidx.compose.ui.Modifier listModifier = TextStyleFactory.e;
            bt1 entries = ZoomRockerDirection.getEntries();
            iv0 itemKey = new iv0(3);
            boolean directionChanged = impl.f(directionState);
            Object isSelected = impl.P();
            EmptyMarker empty = ComposerKeys.a;
            // The remembered lambda is replaced when the state it captures changed or when the
            // slot is still empty on first composition.
            if (directionChanged || isSelected == empty) {
                ye0 selectedCheck = new ye0(3);
                isSelected = selectedCheck;
                selectedCheck.f = directionState;
                // The fence orders the field store before the object is published through the slot
                // table.
                VarHandle.storeStoreFence();
                impl.m0(isSelected);
            }
            ta2 selectedAction = (ta2) isSelected;
            boolean modelChanged = impl.h(model);
            Object onSelect = impl.P();
            if (modelChanged || onSelect == empty) {
                e5 selectAction = new e5(9);
                onSelect = selectAction;
                selectAction.f = model;
                VarHandle.storeStoreFence();
                impl.m0(onSelect);
            }
            ta2 selectCallback = (ta2) onSelect;
            boolean enabledChanged = impl.f(enabledState);
            Object isEnabled = impl.P();
            if (enabledChanged || isEnabled == empty) {
                ye0 enabledCheck = new ye0(4);
                isEnabled = enabledCheck;
                enabledCheck.f = enabledState;
                VarHandle.storeStoreFence();
                impl.m0(isEnabled);
            }
            ComposeUtils.s(listModifier, entries, itemKey, selectedAction, selectCallback, (ta2) isEnabled, null, null, impl, 6, 192);
            impl.p(true);
        } else {
            impl.V();
            model = viewModel;
        }
        // The restart lambda captures the resolved view model, so a recomposition of this scope
        // reuses that instance.
        ta5 scope = impl.t();
        if (scope != null) {
            e5 restart = new e5(10);
            restart.f = model;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final KSerializer serializerForType(tv5 module, l83 type, boolean failOnMissing) {
        w63 rootClass = InputWithEOFException.K(type);
        boolean nullable = type.h();
        Iterable arguments = type.z();
        ArrayList typeArguments = new ArrayList<>(es0.r(arguments, 10));
        // A star projection has no type and is reported instead of being turned into a serializer.
        for (r83 projection : (Iterable<r83>) arguments) {
            projection.getClass();
            l83 argumentType = projection.b;
            if (argumentType != null) {
                typeArguments.add(argumentType);
                continue;
            }
            ErrorLog.q(argumentType, "Star projections in type arguments are not allowed, but had ");
            return null;
        }
        KSerializer serializer;
        // Cached serializers are kept apart by nullability. A failed Result from the parameterized
        // caches counts as a miss, not as an error.
        if (typeArguments.isEmpty()) {
            if (z91.o(rootClass).isInterface()) {
                tv5.a(module, rootClass);
            }
            xi cache = sv5.a;
            if (!nullable) {
                serializer = sv5.a.h(rootClass);
                if (serializer == null) {
                    serializer = null;
                }
            } else {
                serializer = sv5.b.h(rootClass);
            }
        } else {
            ((jv5) module).getClass();
            xi cache = sv5.a;
            Object result;
            if (!nullable) {
                result = sv5.c.l(rootClass, typeArguments);
            } else {
                result = sv5.d.l(rootClass, typeArguments);
            }
            serializer = (KSerializer) (Result.isFailure_impl(result) ? null : result);
        }
        if (serializer != null) {
            return serializer;
        }
        KSerializer found;
        if (typeArguments.isEmpty()) {
            // Without type arguments, a missing serializer for an interface becomes a polymorphic
            // one; for any other class the result is null.
            found = c22.T(rootClass);
            if (found == null) {
                tv5.a(module, rootClass);
                if (z91.o(rootClass).isInterface()) {
                    found = new x05(rootClass);
                } else {
                    found = null;
                }
            }
        } else {
            // A null list means an argument serializer could not be found, and the whole lookup
            // gives null.
            ArrayList argumentSerializers = c22.U(module, typeArguments, failOnMissing);
            if (argumentSerializers == null) {
                return null;
            }
            yh5 elementTypes = new yh5(1);
            elementTypes.f = typeArguments;
            VarHandle.storeStoreFence();
            found = c22.P(rootClass, argumentSerializers, elementTypes);
            if (found == null) {
                // A class with an entry in module.a but no generated parameterized serializer is
                // reported through ErrorLog.s.
                if (((jv5) module).a.get(rootClass) != null) {
                    ErrorLog.s();
                    return null;
                }
                if (z91.o(rootClass).isInterface()) {
                    found = new x05(rootClass);
                } else {
                    found = null;
                }
            }
        }
        if (found != null) {
            // The found serializer is wrapped for null only when the requested type is nullable.
            if (nullable) {
                return nx2.v0(found);
            }
            return found;
        }
        return null;
    }

    public static final void VideoSettingsSection(iq2 viewModel, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(1446955624);
        int dirty = changed | 2;
        boolean multipleRanges = true;
        iq2 model;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            impl.X();
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                model = viewModel;
            } else {
                u87 owner = xs3.a(impl);
                if (owner == null) {
                    ErrorLog.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi2 factory = zc1.q(owner, impl);
                c41 extras = owner instanceof kh2 ? ((kh2) owner).getDefaultViewModelCreationExtras() : a41.b;
                model = (iq2) j15.w(jd5.a.b(iq2.class), owner, factory, extras, impl);
            }
            impl.q();
            State enabledState = androidx.compose.runtime.h.b(model.i, impl, 0);
            State rangeSelectionState = androidx.compose.runtime.h.b(model.z, impl, 0);
            State codecSelectionState = androidx.compose.runtime.h.b(model.B, impl, 0);
            State rangeOptionsState = androidx.compose.runtime.h.b(model.y, impl, 0);
            State codecOptionsState = androidx.compose.runtime.h.b(model.A, impl, 0);
            // With one option or none, the range list is skipped, and the header uses the other
            // title and no top padding.
            if (((List) rangeOptionsState.getValue()).size() <= 1) {
                multipleRanges = false;
            }
            String title = ry4.G(impl, multipleRanges ? 2131886981 : 2131886298);
            oa4 modifierCompanion = oa4.a;
            int paddingDefaults;
            float topPadding;
            if (multipleRanges) {
                paddingDefaults = 5;
                topPadding = 25.0F;
            } else {
                paddingDefaults = 7;
                topPadding = 0.0F;
            }
            androidx.compose.ui.Modifier headerModifier = es0.O(modifierCompanion, 0.0F, topPadding, 0.0F, 6.0F, paddingDefaults);
            EmptyMarker empty = ComposerKeys.a;
            if (multipleRanges) {
                impl.b0(1964035972);
                androidx.compose.ui.Modifier listModifier = TextStyleFactory.e;
                List ranges = (List) rangeOptionsState.getValue();
                iv0 itemKey = new iv0(6);
                boolean selectionChanged = impl.f(rangeSelectionState);
                Object isSelected = impl.P();
                if (selectionChanged || isSelected == empty) {
                    ye0 selectedCheck = new ye0(20);
                    isSelected = selectedCheck;
                    selectedCheck.f = rangeSelectionState;
                    VarHandle.storeStoreFence();
                    impl.m0(isSelected);
                }
                ta2 selectedAction = (ta2) isSelected;
                boolean modelChanged = impl.h(model);
                Object onSelect = impl.P();
                if (modelChanged || onSelect == empty) {
                    gq2 selectAction = new gq2(5);
                    onSelect = selectAction;
                    selectAction.f = model;
                    VarHandle.storeStoreFence();
                    impl.m0(onSelect);
                }
                ta2 selectCallback = (ta2) onSelect;
                boolean enabledChanged = impl.f(enabledState);
                Object isEnabled = impl.P();
                if (enabledChanged || isEnabled == empty) {
                    ye0 enabledCheck = new ye0(21);
                    isEnabled = enabledCheck;
                    enabledCheck.f = enabledState;
                    VarHandle.storeStoreFence();
                    impl.m0(isEnabled);
                }
                ta2 enabledAction = (ta2) isEnabled;
                Object trailing = impl.P();
                if (trailing == empty) {
                    trailing = new tv0(20);
                    impl.m0(trailing);
                }
                ComposeUtils.s(listModifier, ranges, itemKey, selectedAction, selectCallback, enabledAction, (ta2) trailing, null, impl, 1572870, 128);
                impl.p(false);
            } else {
                impl.b0(1964456890);
                impl.p(false);
            }
            ym5.b(headerModifier, title, (Boolean) enabledState.getValue(), impl, 0, 0);
            androidx.compose.ui.Modifier listModifier = TextStyleFactory.e;
            List codecs = (List) codecOptionsState.getValue();
            // The codec item label captures whether ranges are shown and the current range
            // selection, so codec labels can follow the chosen range. It is built fresh on every
            // composition.
            hq2 itemLabel = new hq2(0);
            itemLabel.f = multipleRanges;
            itemLabel.i = rangeSelectionState;
            VarHandle.storeStoreFence();
            boolean selectionChanged = impl.f(codecSelectionState);
            Object isSelected = impl.P();
            if (selectionChanged || isSelected == empty) {
                ye0 selectedCheck = new ye0(22);
                isSelected = selectedCheck;
                selectedCheck.f = codecSelectionState;
                VarHandle.storeStoreFence();
                impl.m0(isSelected);
            }
            ta2 selectedAction = (ta2) isSelected;
            boolean modelChanged = impl.h(model);
            Object onSelect = impl.P();
            if (modelChanged || onSelect == empty) {
                gq2 selectAction = new gq2(6);
                onSelect = selectAction;
                selectAction.f = model;
                VarHandle.storeStoreFence();
                impl.m0(onSelect);
            }
            ta2 selectCallback = (ta2) onSelect;
            boolean enabledChanged = impl.f(enabledState);
            Object isEnabled = impl.P();
            if (enabledChanged || isEnabled == empty) {
                ye0 enabledCheck = new ye0(23);
                isEnabled = enabledCheck;
                enabledCheck.f = enabledState;
                VarHandle.storeStoreFence();
                impl.m0(isEnabled);
            }
            ta2 enabledAction = (ta2) isEnabled;
            Object trailing = impl.P();
            if (trailing == empty) {
                trailing = new tv0(17);
                impl.m0(trailing);
            }
            ComposeUtils.s(listModifier, codecs, itemLabel, selectedAction, selectCallback, enabledAction, (ta2) trailing, null, impl, 1572870, 128);
        } else {
            impl.V();
            model = viewModel;
        }
        ta5 scope = impl.t();
        if (scope != null) {
            gq2 restart = new gq2(2);
            restart.f = model;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static boolean peekMoovBox(StreamReader input, boolean searchVideo) throws IOException {
        pu4 buffer = new pu4(16);
        boolean firstBox = true;
        while (true) {
            buffer.K(8);
            // Each header is a 32-bit size and then a 32-bit type. A false return from the read
            // means the input ended before a full header, so a truncated stream counts as no
            // match, not as an error.
            if (!input.d(buffer.a, 0, 8, true)) {
                return false;
            }
            long size = buffer.C();
            int type = buffer.m();
            int headerSize;
            // A size of 1 marks a 64-bit size stored in the next 8 bytes. The header then grows
            // from 8 to 16 bytes, and bodySize must subtract 16.
            if (size == 1L) {
                if (!input.d(buffer.a, 8, 8, true)) {
                    return false;
                }
                size = buffer.G();
                headerSize = 16;
            } else {
                headerSize = 8;
            }
            long header = headerSize;
            // A size smaller than its own header cannot be skipped forward. This also rejects a
            // size of 0, so the loop can never stall on a box that does not advance.
            if (size < header) {
                return false;
            }
            int bodySize = (int) (size - header);
            if (firstBox) {
                // Only the first box's type is checked. Its body must hold at least 8 bytes: the
                // 4-byte brand read next plus at least 4 more.
                if (type != 1718909296 || bodySize < 8) {
                    return false;
                }
                buffer.K(4);
                input.d(buffer.a, 0, 4, false);
                if (buffer.m() != 1751476579) {
                    return false;
                }
                // With searchVideo set, the rest of the first box is skipped before scanning on.
                // Four of its body bytes were already read for the brand. Example: size 24 gives
                // bodySize 16, and 12 bytes are skipped.
                if (searchVideo) {
                    bodySize -= 4;
                    input.k(bodySize, false);
                    firstBox = false;
                    continue;
                }
            } else if (type != 1836086884) {
                if (bodySize != 0) {
                    input.k(bodySize, false);
                }
                continue;
            }
            // Reached either for a matching first box without searchVideo, or for a matching later
            // box.
            return true;
        }
    }

    public static final void ModelSection(iq2 viewModel, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-1146448520);
        int dirty = changed | 2;
        iq2 model;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            impl.X();
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                model = viewModel;
            } else {
                u87 owner = xs3.a(impl);
                if (owner == null) {
                    ErrorLog.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi2 factory = zc1.q(owner, impl);
                c41 extras = owner instanceof kh2 ? ((kh2) owner).getDefaultViewModelCreationExtras() : a41.b;
                model = (iq2) j15.w(jd5.a.b(iq2.class), owner, factory, extras, impl);
            }
            impl.q();
            State enabledState = androidx.compose.runtime.h.b(model.i, impl, 0);
            State secondSelectionState = androidx.compose.runtime.h.b(model.x, impl, 0);
            State firstSelectionState = androidx.compose.runtime.h.b(model.v, impl, 0);
            State firstOptionsState = androidx.compose.runtime.h.b(model.n, impl, 0);
            State secondOptionsState = androidx.compose.runtime.h.b(model.w, impl, 0);
            String title = ry4.G(impl, 2131886187);
            androidx.compose.ui.Modifier listModifier = TextStyleFactory.e;
            List firstOptions = (List) firstOptionsState.getValue();
            iv0 firstKey = new iv0(7);
            boolean firstSelectionChanged = impl.f(firstSelectionState);
            Object firstSelected = impl.P();
            EmptyMarker empty = ComposerKeys.a;
            if (firstSelectionChanged || firstSelected == empty) {
                ye0 selectedCheck = new ye0(16);
                firstSelected = selectedCheck;
                selectedCheck.f = firstSelectionState;
                VarHandle.storeStoreFence();
                impl.m0(firstSelected);
            }
            ta2 firstSelectedAction = (ta2) firstSelected;
            boolean modelChanged = impl.h(model);
            Object firstOnSelect = impl.P();
            if (modelChanged || firstOnSelect == empty) {
                gq2 selectAction = new gq2(1);
                firstOnSelect = selectAction;
                selectAction.f = model;
                VarHandle.storeStoreFence();
                impl.m0(firstOnSelect);
            }
            ta2 firstSelectCallback = (ta2) firstOnSelect;
            boolean enabledChanged = impl.f(enabledState);
            Object firstEnabled = impl.P();
            if (enabledChanged || firstEnabled == empty) {
                ye0 enabledCheck = new ye0(17);
                firstEnabled = enabledCheck;
                enabledCheck.f = enabledState;
                VarHandle.storeStoreFence();
                impl.m0(firstEnabled);
            }
            ta2 firstEnabledAction = (ta2) firstEnabled;
            Object firstTrailing = impl.P();
            if (firstTrailing == empty) {
                firstTrailing = new tv0(18);
                impl.m0(firstTrailing);
            }
            ComposeUtils.s(listModifier, firstOptions, firstKey, firstSelectedAction, firstSelectCallback, firstEnabledAction, (ta2) firstTrailing, null, impl, 1572870, 128);
            ym5.b(es0.O(oa4.a, 0.0F, 25.0F, 0.0F, 6.0F, 5), title, (Boolean) enabledState.getValue(), impl, 6, 0);
            List secondOptions = (List) secondOptionsState.getValue();
            iv0 secondKey = new iv0(9);
            boolean secondSelectionChanged = impl.f(secondSelectionState);
            Object secondSelected = impl.P();
            if (secondSelectionChanged || secondSelected == empty) {
                ye0 selectedCheck = new ye0(18);
                secondSelected = selectedCheck;
                selectedCheck.f = secondSelectionState;
                VarHandle.storeStoreFence();
                impl.m0(secondSelected);
            }
            ta2 secondSelectedAction = (ta2) secondSelected;
            boolean modelChanged2 = impl.h(model);
            Object secondOnSelect = impl.P();
            if (modelChanged2 || secondOnSelect == empty) {
                gq2 selectAction = new gq2(3);
                secondOnSelect = selectAction;
                selectAction.f = model;
                VarHandle.storeStoreFence();
                impl.m0(secondOnSelect);
            }
            ta2 secondSelectCallback = (ta2) secondOnSelect;
            boolean enabledChanged2 = impl.f(enabledState);
            Object secondEnabled = impl.P();
            if (enabledChanged2 || secondEnabled == empty) {
                ye0 enabledCheck = new ye0(19);
                secondEnabled = enabledCheck;
                enabledCheck.f = enabledState;
                VarHandle.storeStoreFence();
                impl.m0(secondEnabled);
            }
            ta2 secondEnabledAction = (ta2) secondEnabled;
            Object secondTrailing = impl.P();
            if (secondTrailing == empty) {
                secondTrailing = new tv0(19);
                impl.m0(secondTrailing);
            }
            // Only the second list gets the extra iv0(8) argument. Its defaults mask is 0 instead
            // of 128.
            ComposeUtils.s(listModifier, secondOptions, secondKey, secondSelectedAction, secondSelectCallback, secondEnabledAction, (ta2) secondTrailing, new iv0(8), impl, 1572870, 0);
        } else {
            impl.V();
            model = viewModel;
        }
        ta5 scope = impl.t();
        if (scope != null) {
            gq2 restart = new gq2(0);
            restart.f = model;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final JsonEncodingException specialFloatException(Number number, String key) {
        return new JsonEncodingException(nonFiniteValueMessage(number, key), null,
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2,
                null);
    }

    public static final void writeToBuffer(y36 source, ByteBuffer buffer) {
        source.getClass();
        // The source is written into the buffer through its a() view, and then source.n() runs.
        long sizeBefore = source.a().i;
        InputWithEOFException.U(source.a(), buffer);
        long sizeAfter = source.a().i;
        source.n();
    }

    public static final JsonEncodingException nonStringKeyException(SerialDescriptor descriptor) {
        descriptor.getClass();
        return new JsonEncodingException("Value of type '" + descriptor.h()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + descriptor.getKind() + "'", descriptor.h(),
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    public static final void StatusBanner(lq0 item, boolean showIcon, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(1382614252);
        int dirty = (impl.f(item) ? 4 : 2) | changed | (impl.g(showIcon) ? 32 : 16);
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            // The icon appears only when showIcon is set and item.j is null.
            if (showIcon && item.j == null) {
                impl.b0(724928200);
                CameraUiUtils.e(CameraUiUtils.x(2131231286, impl, 0), "", null, null, null, 0.0F, null, impl,
                        androidx.compose.ui.graphics.painter.a.$stable | 0x30, 124);
                impl.p(false);
            } else {
                impl.b0(725064662);
                impl.p(false);
            }
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            gy restart = new gy(6);
            restart.i_2 = item;
            restart.f = showIcon;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void LutList(LutsViewModel viewModel, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(1354443671);
        int dirty = changed | 2;
        LutsViewModel model;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            impl.X();
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                model = viewModel;
            } else {
                u87 owner = xs3.a(impl);
                if (owner == null) {
                    ErrorLog.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi2 factory = zc1.q(owner, impl);
                c41 extras = owner instanceof kh2 ? ((kh2) owner).getDefaultViewModelCreationExtras() : a41.b;
                model = (LutsViewModel) j15.w(jd5.a.b(LutsViewModel.class), owner, factory, extras, impl);
            }
            impl.q();
            State lutsState = androidx.compose.runtime.h.b(model.N, impl, 0);
            jk handler = (jk) impl.j(lk.a);
            androidx.compose.ui.Modifier fillSize = TextStyleFactory.c;
            vt0 columnPolicy = tt0.a(k60.e, p8.E, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            sw4 locals = impl.l();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.b.c(impl, fillSize);
            EmptyNodeHolder.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer compositeKey = hashCode;
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeHelpers.A(impl, androidx.compose.ui.node.d.g);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            impl.b0(-1059958182);
            // The list is read once per composition. The group opened before the loop is closed
            // after it, so the item count can change between compositions.
            for (String lut : (List<String>) lutsState.getValue()) {
                androidx.compose.ui.Modifier fillWidth = TextStyleFactory.a;
                androidx.compose.ui.Modifier rowSize = LayoutModifiersKt.i(oa4.a, 40.0F);
                jx centerVertically = p8.C;
                an5 rowPolicy = zm5.a(k60.c_2, centerVertically, impl, 48);
                int rowHash = Long.hashCode(impl.T);
                sw4 rowLocals = impl.l();
                androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.b.c(impl, rowSize);
                EmptyNodeHolder.b.getClass();
                da2 rowFactory = ComposeUiNode.Companion.getConstructor();
                impl.f0();
                if (impl.S) {
                    impl.k(rowFactory);
                } else {
                    impl.p0();
                }
                ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                Integer rowKey = rowHash;
                ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowKey);
                ComposeHelpers.A(impl, androidx.compose.ui.node.d.g);
                ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                bm5.g(lut, tz4.Q(15), new rg3(true, 1.0F), null, 0L, 0, 1, 0, 2, 0L, null, null, impl, 102236208, 0, 3768);
                // The row's click lambda is rebuilt when the handler or this entry's name changed.
                boolean invalid = impl.h(handler) | impl.f(lut);
                Object onClick = impl.P();
                if (invalid || onClick == ComposerKeys.a) {
                    ef5 itemAction = new ef5(8);
                    onClick = itemAction;
                    itemAction.i = handler;
                    itemAction.f = lut;
                    VarHandle.storeStoreFence();
                    impl.m0(onClick);
                }
                x55.g((da2) onClick, null, false, null, null, j90.g_2, impl, 1572864, 62);
                impl.p(true);
                // The divider is skipped for any entry equal to the list's last element. A name
                // that appears twice, once as the last entry, therefore gets no divider at either
                // place.
                if (!lut.equals(CollectionUtils.z0((List) lutsState.getValue()))) {
                    impl.b0(-1626807504);
                    t42.e(0, 3, impl, null);
                    impl.p(false);
                } else {
                    impl.b0(-1626756571);
                    impl.p(false);
                }
            }
            impl.p(false);
            impl.p(true);
        } else {
            impl.V();
            model = viewModel;
        }
        ta5 scope = impl.t();
        if (scope != null) {
            qv3 restart = new qv3(1);
            restart.f = model;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void SettingsToggleRow(int labelRes, int changed, int defaults, mw0 composer, da2 onClick, boolean enabled, boolean showInfo) {
        onClick.getClass();
        vc2 impl = (vc2) composer;
        impl.d0(-1249865422);
        int dirty = (impl.g(enabled) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= impl.d(labelRes) ? 32 : 16;
        }
        int infoDefault = defaults & 4;
        // Bit 4 of defaults means showInfo was omitted. Its bits are set to 0x180 (static), and
        // the value is forced to false once the body runs.
        if (infoDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.g(showInfo) ? 256 : 128;
        }
        int dirtyAll = dirty | (impl.h(onClick) ? 2048 : 1024);
        // 1170 (0x492) is every parameter reading unchanged under mask 0x493 with bit 0 clear.
        if (impl.S(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (infoDefault != 0) {
                showInfo = false;
            }
            // Mask 0x1f8e forwards the bits of enabled, showInfo and onClick. It drops the 0x70
            // group because that group tracks labelRes, while the child receives a freshly
            // resolved string.
            ToggleRow(enabled, ry4.G(impl, labelRes), showInfo, onClick, impl, dirtyAll & 0x1f8e, 0);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            xm5 restart = new xm5();
            restart.c = enabled;
            restart.f = labelRes;
            restart.i = showInfo;
            restart.n = onClick;
            restart.v = changed;
            restart.w = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void ToggleRow(boolean enabled, String label, boolean showInfo, da2 onClick, mw0 composer, int changed, int defaults) {
        label.getClass();
        onClick.getClass();
        vc2 impl = (vc2) composer;
        impl.d0(1532653020);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(label) ? 32 : 16;
        }
        int infoDefault = defaults & 4;
        if (infoDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.g(showInfo) ? 256 : 128;
        }
        // When the caller already supplied onClick's bits (0xc00), they are kept; otherwise the
        // lambda is compared here.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (impl.h(onClick) ? 2048 : 1024) : dirty;
        if (impl.S(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (infoDefault != 0) {
                showInfo = false;
            }
            Object remembered = impl.P();
            EmptyMarker empty = ComposerKeys.a;
            if (remembered == empty) {
                remembered = zc1.e();
                impl.m0(remembered);
            }
            fe4 interactionSource = (fe4) remembered;
            jx centerVertically = p8.C;
            androidx.compose.ui.Modifier fillWidth = TextStyleFactory.a;
            oa4 modifierCompanion = oa4.a;
            // A disabled row is drawn at half opacity and still takes part in layout.
            androidx.compose.ui.Modifier rowSize = qz2.v(LayoutModifiersKt.i(modifierCompanion, 40.0F), enabled ? 1.0F : 0.5F);
            iu2 indication;
            // With the info icon shown, no indication is passed, so the row gives no press
            // feedback.
            if (showInfo) {
                impl.b0(-530707839);
                impl.p(false);
                indication = null;
            } else {
                impl.b0(-294213437);
                indication = (iu2) impl.j(eu2.a);
                impl.p(false);
            }
            // The remembered click wrapper is replaced only when onClick's bits (0x1c00) read as
            // changed (2048).
            boolean clickChanged = (dirtyAll & 0x1c00) == 2048;
            Object onClickRemembered = impl.P();
            if (clickChanged || onClickRemembered == empty) {
                b05 clickAction = new b05(13);
                onClickRemembered = clickAction;
                clickAction.f = onClick;
                VarHandle.storeStoreFence();
                impl.m0(onClickRemembered);
            }
            androidx.compose.ui.Modifier clickable = bm5.C(rowSize, interactionSource, indication, enabled, null, (da2) onClickRemembered, 24);
            an5 rowPolicy = zm5.a(k60.c_2, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.T);
            sw4 locals = impl.l();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.b.c(impl, clickable);
            EmptyNodeHolder.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer compositeKey = hashCode;
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeHelpers.A(impl, androidx.compose.ui.node.d.g);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            // dirtyAll & 0x70 forwards label's change bits, which sit in the same position for the
            // child's second parameter.
            ComposeUtils3.n(g2.c(1.0F, es0.O(modifierCompanion, 0.0F, 0.0F, 5.0F, 0.0F, 11), true), label, false, 0, impl, dirtyAll & 0x70, 12);
            if (showInfo) {
                impl.b0(1167647978);
                l05.d(impl, LayoutModifiersKt.s(modifierCompanion, 8.0F));
                Painter icon = CameraUiUtils.x(2131230860, impl, 0);
                long tint = is0.c(ps0.S, 0.3F);
                int argb = bm5.l0(tint);
                BlendMode mode = ji7.G(5);
                BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                mz colorFilter = new mz();
                colorFilter.a = filter;
                colorFilter.b = tint;
                colorFilter.c = 5;
                VarHandle.storeStoreFence();
                CameraUiUtils.e(icon, null, null, null, null, 0.0F, colorFilter, impl, androidx.compose.ui.graphics.painter.a.$stable | 0x30,
                        60);
                impl.p(false);
            } else {
                impl.b0(1167917058);
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            s20 restart = new s20(1);
            restart.f = enabled;
            restart.x = label;
            restart.i = showInfo;
            restart.n = onClick;
            restart.v = changed;
            restart.w = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void checkDiscriminatorConflict(Json json, KSerializer baseSerializer, KSerializer actualSerializer, String discriminator) {
        SerialDescriptor descriptor = actualSerializer.getDescriptor();
        descriptor.getClass();
        json.getClass();
        // m17.G runs on the descriptor before its element names are checked for the discriminator.
        m17.G(json, descriptor);
        // A property whose name equals the discriminator would clash with it in the JSON object,
        // so encoding stops here.
        if (InputWithEOFException.p(descriptor).contains(discriminator)) {
            String baseName = baseSerializer.getDescriptor().h();
            String actualName = actualSerializer.getDescriptor().h();
            // The wording changes only in ALL_JSON_OBJECTS mode when base and actual class names
            // are equal; otherwise the message names the base class.
            String message = g2.m(yn6.b("Class '", actualName, "' cannot be serialized ",
                    json.a.k == ClassDiscriminatorMode.ALL_JSON_OBJECTS && rz2.o(baseName, actualName)
                    ? "in ALL_JSON_OBJECTS class discriminator mode" : Objects2.f('\'', "as base class '", baseName),
                    " because it has property name that conflicts with JSON class discriminator '"), discriminator, "'.");
            throw new JsonEncodingException(message, actualName,
                    "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.");
        }
    }

    public static final Locale localeFromTag(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        // An unparseable tag turns into "und". Example: "en_US" fails because of the underscore. A
        // warning goes to stderr, but the undetermined locale is still returned.
        if (rz2.o(locale.toLanguageTag(), "und")) {
            System.err.println("The language tag " + languageTag
                    + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
        }
        return locale;
    }

    /**
     * Hands the overridden members to the member itself through f0.
     */
    public void setOverridden(qb0 member, Collection overridden) {
        member.getClass();
        member.f0(overridden);
    }

    // The live-stream and hardware-record settings panels, whose only caller (the Java settings screen SettingsComposablesKt) is out of the build.


    // The live-stream and hardware-record settings panels, whose only caller (the Java settings screen SettingsComposablesKt) is out of the build.


    public static final void HardwarePanel(iq2 viewModel, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-1345338573);
        int dirty = changed | 2;
        iq2 model;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            impl.X();
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                model = viewModel;
            } else {
                u87 owner = xs3.a(impl);
                if (owner == null) {
                    ErrorLog.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi2 factory = zc1.q(owner, impl);
                c41 extras = owner instanceof kh2 ? ((kh2) owner).getDefaultViewModelCreationExtras() : a41.b;
                model = (iq2) j15.w(jd5.a.b(iq2.class), owner, factory, extras, impl);
            }
            impl.q();
            State enabledState = androidx.compose.runtime.h.b(model.i, impl, 0);
            State resolutionState = androidx.compose.runtime.h.b(model.x, impl, 0);
            State codecState = androidx.compose.runtime.h.b(model.z, impl, 0);
            State codecDetailState = androidx.compose.runtime.h.b(model.B, impl, 0);
            androidx.compose.ui.Modifier fillSize = TextStyleFactory.c;
            vt0 columnPolicy = tt0.a(k60.e, p8.E, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            sw4 locals = impl.l();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.b.c(impl, fillSize);
            EmptyNodeHolder.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer compositeKey = hashCode;
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeHelpers.A(impl, androidx.compose.ui.node.d.g);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            boolean enabled = (Boolean) enabledState.getValue();
            SettingsSubPanel panel = SettingsSubPanel.HW_RESOLUTION;
            Object first = ((Pair) resolutionState.getValue()).getFirst();
            Object second = ((Pair) resolutionState.getValue()).getSecond();
            // The resolution row shows the pair as "first - second".
            AppUtils3.n(enabled, panel, null, null, null, null, null, first + " - " + second, impl, 48, 124);
            t42.e(0, 3, impl, null);
            AppUtils3.n((Boolean) enabledState.getValue(), SettingsSubPanel.HW_CODEC, null, null, null, null, null,
                    g2.j((String) codecState.getValue(), " ", (String) codecDetailState.getValue()), impl, 48, 124);
            impl.p(true);
        } else {
            impl.V();
            model = viewModel;
        }
        ta5 scope = impl.t();
        if (scope != null) {
            gq2 restart = new gq2(4);
            restart.f = model;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    // Checks for an 'ftyp' box with a 'heic' brand; when searchVideo is set, also scans for an 'mpvd' box.

    public static final void LivestreamSection(LivestreamViewModel viewModel, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(1027723402);
        int dirty = (impl.h(viewModel) ? 4 : 2) | changed;
        boolean canToggle = false;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            State readyState = androidx.compose.runtime.h.b(viewModel.y, impl, 0);
            State enabledState = androidx.compose.runtime.h.b(viewModel.w, impl, 0);
            State streamingState = androidx.compose.runtime.h.b(viewModel.z, impl, 0);
            Object remembered = impl.P();
            EmptyMarker empty = ComposerKeys.a;
            if (remembered == empty) {
                remembered = bm5.J(EmptyCoroutineContext.INSTANCE, impl);
                impl.m0(remembered);
            }
            u31 coroutineScope = (u31) remembered;
            jk handler = (jk) impl.j(lk.a);
            // The toggle is enabled only while both the ready flag and the enabled flag are true.
            if ((Boolean) readyState.getValue() && (Boolean) enabledState.getValue()) {
                canToggle = true;
            }
            // A label resource passed as a boxed Integer.
            Integer labelRes = 2131886606;
            boolean streaming = (Boolean) streamingState.getValue();
            // The click action captures the scope, the view model and the handler, and is rebuilt
            // if any of them changes.
            boolean invalid = impl.h(coroutineScope) | impl.h(viewModel) | impl.h(handler);
            Object onClick = impl.P();
            if (invalid || onClick == empty) {
                com.obrodex.android.settings.ui.category.livestream.a toggleAction = new com.obrodex.android.settings.ui.category.livestream.a();
                onClick = toggleAction;
                toggleAction.c = coroutineScope;
                toggleAction.f = viewModel;
                toggleAction.i = handler;
                VarHandle.storeStoreFence();
                impl.m0(onClick);
            }
            c22.f(canToggle, labelRes, null, null, null, 0, streaming, (da2) onClick, impl, 0, 124);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            hq3 restart = new hq3(5);
            restart.f = viewModel;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void SettingsScreen(mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-952308869);
        if (impl.S(changed & 1, changed != 0)) {
            // The view model is taken from the host activity as owner, so this screen shares one
            // instance with everything else scoped to that activity. The activity must implement
            // ev0, or the cast fails.
            Activity activity = (Activity) impl.j(ns3.a);
            activity.getClass();
            ev0 owner = (ev0) activity;
            zi2 factory = zc1.q(owner, impl);
            c41 defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
            LivestreamViewModel model = (LivestreamViewModel) j15.w(jd5.a.b(LivestreamViewModel.class),
                    owner, factory, defaultViewModelCreationExtras, impl);
            State activeState = androidx.compose.runtime.h.b(model.x, impl, 0);
            State platformState = androidx.compose.runtime.h.b(model.D, impl, 0);
            androidx.compose.ui.Modifier fillSize = TextStyleFactory.c;
            vt0 columnPolicy = tt0.a(k60.e, p8.E, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            sw4 locals = impl.l();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.b.c(impl, fillSize);
            EmptyNodeHolder.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer compositeKey = hashCode;
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeHelpers.A(impl, androidx.compose.ui.node.d.g);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            PlatformHeader(model, impl, 0);
            // Flags are tested in the order l, n, m. A platform with more than one set gets only
            // the first matching section.
            if (((StreamingPlatform) platformState.getValue()).l) {
                // Each branch opens its own group key, so switching branches replaces that part of
                // the tree instead of misreading old slots.
                impl.b0(668589144);
                ComposeUtils.n(model, impl, 0);
                impl.p(false);
            } else if (((StreamingPlatform) platformState.getValue()).n) {
                impl.b0(668688220);
                ComposeHelpers3.o(model, impl, 0);
                impl.p(false);
            } else if (((StreamingPlatform) platformState.getValue()).m) {
                impl.b0(668783545);
                ComposeUtils.u(model, impl, 0);
                impl.p(false);
            } else {
                impl.b0(668858813);
                impl.p(false);
            }
            t42.e(0, 3, impl, null);
            LivestreamSection(model, impl, 0);
            // The extra section appears only for platforms with flag n and while not active.
            if (((StreamingPlatform) platformState.getValue()).n && !(Boolean) activeState.getValue()) {
                impl.b0(668975497);
                t42.e(0, 3, impl, null);
                ComposeHelpers3.p(impl, 0);
                impl.p(false);
            } else {
                impl.b0(669056221);
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            tv0 restart = new tv0(26);
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void PlatformHeader(LivestreamViewModel viewModel, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(1847452186);
        int dirty = (impl.h(viewModel) ? 4 : 2) | changed;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            State enabledState = androidx.compose.runtime.h.b(viewModel.w, impl, 0);
            State platformState = androidx.compose.runtime.h.b(viewModel.D, impl, 0);
            State editableState = androidx.compose.runtime.h.b(viewModel.A, impl, 0);
            // The platform row is enabled only when the section is enabled and the platform is
            // editable.
            AppUtils3.n((Boolean) enabledState.getValue() && (Boolean) editableState.getValue(), SettingsSubPanel.PLATFORM, null, null, null,
                    null, null, ((StreamingPlatform) platformState.getValue()).a, impl, 48, 124);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            hq3 restart = new hq3(4);
            restart.f = viewModel;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    // Composables whose callers (PlayerActionLambda, MultiCamPanelAction, RemoteCommandHandler, HorizontalFooterContent) no file of the build names.


    public static final void LutItem(String name, LutsViewModel viewModel, da2 onDismiss, mw0 composer,
            int changed) {
        onDismiss.getClass();
        vc2 impl = (vc2) composer;
        impl.d0(-300699686);
        // 0x10 marks viewModel as unchanged, so only name and onDismiss are actually compared.
        int dirty = changed | (impl.f(name) ? 4 : 2) | 0x10 | (impl.h(onDismiss) ? 256 : 128);
        LutsViewModel model;
        // Mask 0x93 checks bit 0 and the three parameter groups. 146 (0x92) means name, viewModel
        // and onDismiss all read unchanged.
        if (impl.S(dirty & 1, (dirty & 0x93) != 146)) {
            impl.X();
            int flags;
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                // The viewModel bits (0x70) are cleared, so the later checks see only name and
                // onDismiss.
                flags = dirty & ~0x70;
                model = viewModel;
            } else {
                u87 owner = xs3.a(impl);
                if (owner == null) {
                    ErrorLog.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi2 factory = zc1.q(owner, impl);
                c41 extras = owner instanceof kh2 ? ((kh2) owner).getDefaultViewModelCreationExtras() : a41.b;
                model = (LutsViewModel) j15.w(jd5.a.b(LutsViewModel.class), owner, factory, extras, impl);
                flags = dirty & ~0x70;
            }
            impl.q();
            dz0 texts = model.l();
            String title = ry4.G(impl, texts.a);
            String message = ry4.F(texts.b, new Object[]{name}, impl);
            String confirm = ry4.G(impl, texts.c);
            String cancel = ry4.G(impl, 2131886267);
            // The confirm action is rebuilt when name changed ((flags & 0xe) == 4), when the model
            // changed, or when onDismiss changed (its 0x380 bits equal to 256).
            boolean invalid = (flags & 0xe) == 4 | impl.h(model);
            int dismissBits = flags & 0x380;
            boolean confirmInvalid = invalid | dismissBits == 256;
            Object onConfirm = impl.P();
            EmptyMarker empty = ComposerKeys.a;
            if (confirmInvalid || onConfirm == empty) {
                hy confirmAction = new hy(21);
                onConfirm = confirmAction;
                confirmAction.f = model;
                confirmAction.i = name;
                confirmAction.n = onDismiss;
                VarHandle.storeStoreFence();
                impl.m0(onConfirm);
            }
            da2 confirmCallback = (da2) onConfirm;
            boolean dismissChanged = dismissBits == 256;
            Object onCancel = impl.P();
            if (dismissChanged || onCancel == empty) {
                b05 cancelAction = new b05(11);
                onCancel = cancelAction;
                cancelAction.f = onDismiss;
                VarHandle.storeStoreFence();
                impl.m0(onCancel);
            }
            m17.d(title, message, confirm, null, cancel, false, false, 0, null, null, confirmCallback, null, (da2) onCancel, impl, 0, 0, 3048);
        } else {
            impl.V();
            model = viewModel;
        }
        ta5 scope = impl.t();
        if (scope != null) {
            n4 restart = new n4(25);
            restart.f = name;
            restart.i = model;
            restart.n = onDismiss;
            // The restart lambda keeps name, model and onDismiss so recomposition rebuilds the
            // dialog with the same inputs.
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void UploadStateLabel(String title, kq0 info, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(1745020491);
        int dirty = changed | (impl.f(title) ? 4 : 2) | (impl.f(info) ? 32 : 16);
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            an5 rowPolicy = zm5.a(k60.o0(5.0F), p8.B, impl, 6);
            int hashCode = Long.hashCode(impl.T);
            sw4 locals = impl.l();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.b.c(impl, oa4.a);
            EmptyNodeHolder.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer compositeKey = hashCode;
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeHelpers.A(impl, androidx.compose.ui.node.d.g);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            m17.h(title, new rg3(true, 1.0F), impl, dirty & 0xe, 0);
            CloudProject$UploadInfo$State state = info.a;
            String status;
            switch (state) {
                case None:
                    impl.b0(-1230358119);
                    impl.p(false);
                    status = "";
                    break;
                case Failed:
                    status = g2.f(impl, -1230269459, 2131886323, impl, false);
                    break;
                case Uploading:
                    {
                        impl.b0(-1230126766);
                        impl.p(false);
                        double speed = info.d;
                        // At 1 MB/s or more, the speed is shown as a whole number cut down (2.9
                        // gives "2"). Below that it gets one decimal (0.37 gives "0.4"). A null
                        // locale means no localization, so the decimal separator is always a
                        // point.
                        int wholeSpeed = (int) speed;
                        status = g2.j(wholeSpeed >= 1 ? String.valueOf(wholeSpeed)
                                : String.format(null, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(speed)}, 1)),
                                "MB/s ", info.c);
                        break;
                    }
                default:
                    status = g2.f(impl, -1229755603, 2131887238, impl, false);
                    break;
            }
            // The None state produces an empty status, and then no second text is drawn.
            if (status.length() > 0) {
                impl.b0(-1229636036);
                m17.h(status, null, impl, 0, 2);
                impl.p(false);
            } else {
                impl.b0(-1229575493);
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            k44 restart = new k44(1);
            restart.f = title;
            restart.i = info;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void UploadProgressBar(String title, kq0 info, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(671019649);
        int dirty = changed | (impl.f(title) ? 4 : 2) | (impl.f(info) ? 32 : 16);
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            an5 rowPolicy = zm5.a(k60.o0(5.0F), p8.B, impl, 6);
            int hashCode = Long.hashCode(impl.T);
            sw4 locals = impl.l();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.b.c(impl, oa4.a);
            EmptyNodeHolder.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer compositeKey = hashCode;
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeHelpers.A(impl, androidx.compose.ui.node.d.g);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            m17.i(title, new rg3(true, 1.0F), impl, dirty & 0xe, 0);
            UploadStateIcon(info.a, impl, 0);
            String status;
            if (info.a == CloudProject$UploadInfo$State.Failed) {
                status = g2.f(impl, 2023317249, 2131886483, impl, false);
            } else {
                impl.b0(2023382690);
                impl.p(false);
                // Every state other than Failed shows info.b followed by a percent sign.
                status = g2.e(info.b, "%");
            }
            m17.i(status, null, impl, 0, 2);
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            k44 restart = new k44(0);
            restart.f = title;
            restart.i = info;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void MediaSlotItem(androidx.compose.ui.Modifier modifier, bd6 slot, float scale, fb6 activeFlow, boolean highlight, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-1324938353);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(slot) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.c(scale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.h(activeFlow) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.g(highlight) ? 16384 : 8192;
        }
        if (impl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            vt0 columnPolicy = tt0.a(k60.o0(3.0F), p8.E, impl, 6);
            int hashCode = Long.hashCode(impl.T);
            sw4 locals = impl.l();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.b.c(impl, modifier);
            EmptyNodeHolder.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ta2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.E(impl, setPolicy, columnPolicy);
            ta2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.E(impl, setLocals, locals);
            Integer compositeKey = hashCode;
            ta2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.E(impl, setKey, compositeKey);
            fa2 setDefaults = androidx.compose.ui.node.d.g;
            ComposeHelpers.A(impl, setDefaults);
            ta2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.E(impl, setModifier, columnModifier);
            an5 rowPolicy = zm5.a(k60.c_2, p8.B, impl, 0);
            int rowHash = Long.hashCode(impl.T);
            sw4 rowLocals = impl.l();
            oa4 modifierCompanion = oa4.a;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.b.c(impl, modifierCompanion);
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ComposeHelpers.E(impl, setPolicy, rowPolicy);
            ComposeHelpers.E(impl, setLocals, rowLocals);
            Objects2.w(rowHash, impl, setKey, impl, setDefaults);
            ComposeHelpers.E(impl, setModifier, rowModifier);
            int index = slot.a;
            MediaSlotsInfo.MediaSlotType slotType = slot.b;
            boolean mounted = slot.c;
            ad6 media = slot.d;
            String slotNumber = String.valueOf(index + 1);
            long fontSize = tz4.Q(10);
            tz4.v(fontSize);
            // The unit bits of the packed text size (mask 0xff00000000) are kept and only the
            // value is scaled. Example: 10 at scale 1.5 becomes 15 in the same unit.
            long scaledFontSize = tz4.V(fontSize & 0xff00000000L, fo6.d(fontSize) * scale);
            r62 fontWeight = r62.B;
            bm5.g(slotNumber, scaledFontSize, LayoutModifiersKt.x(modifierCompanion, 10.0F, 0.0F, 2), fontWeight, 0L, 0, 0, 0, 0, 0L, null, null, impl, 3456, 0, 4080);
            String mediaName;
            if (media != null) {
                mediaName = media.a;
            } else {
                mediaName = null;
            }
            if (mediaName == null) {
                impl.b0(-1285667612);
                impl.p(false);
            } else {
                impl.b0(-1285667611);
                long nameSize = tz4.Q(10);
                tz4.v(nameSize);
                bm5.g(mediaName, tz4.V(nameSize & 0xff00000000L, fo6.d(nameSize) * scale), null, fontWeight, 0L, 0, 1, 0, 2, 0L, null, null, impl,
                        102239232, 0, 3764);
                impl.p(false);
            }
            impl.p(true);
            // dirty >> 9 & 0xe moves activeFlow's bits (0x1c00, the fourth parameter) into
            // first-parameter position for the collector.
            State activeState = androidx.compose.runtime.h.b(activeFlow, impl, dirty >> 9 & 0xe);
            // Used share of capacity, from b as total and c as remaining. Example: b 64 and c 16
            // give (1 - 0.25) * 100 = 75.
            float usedPercent = media != null ? (1.0F - (float) media.c / media.b) * 100.0F : 0.0F;
            float strokeWidth = 3.0F * scale;
            boolean active = (Boolean) activeState.getValue();
            // The track color has three cases: dimmed when there is no media, the active color
            // only when the slot is both active and mounted, and the mounted color otherwise.
            long trackColor = media == null ? is0.c(is0.b, 0.4F) : active && mounted ? ps0.a0 : mounted ? ps0.g : is0.c(is0.b, 0.4F);
            boolean activeForProgress = (Boolean) activeState.getValue();
            rz2.d(usedPercent, strokeWidth, 0, 33, trackColor, media == null ? ps0.R : activeForProgress && mounted ? ps0.X : mounted ? highlight ? is0.d : ps0.c : ps0.R,
                    impl, null);
            EmptyMarker empty = ComposerKeys.a;
            long textColor;
            if (mounted && (Boolean) activeState.getValue()) {
                impl.b0(456788592);
                Number remaining;
                if (media != null) {
                    remaining = media.d;
                } else {
                    remaining = null;
                }
                is0 warningColor;
                if (remaining == null) {
                    impl.b0(456824644);
                    impl.p(false);
                    warningColor = null;
                } else {
                    impl.b0(456824645);
                    float remainingValue = remaining.floatValue();
                    long color;
                    // Below 180 the text color animates; between 180 and 300 it holds the warning
                    // color; from 300 up it uses the normal color. The thresholds are compared
                    // against media.d as given.
                    if (remainingValue < 180.0F) {
                        impl.b0(-542352495);
                        // Blinks between the warning colors, faster when almost nothing is left.
                        androidx.compose.animation.core.c transition = xd1.K(impl);
                        // Each half cycle lasts 120 ms under 30 and 500 ms otherwise. Reverse
                        // repeat mode makes the color swing back and forth.
                        int duration = remainingValue < 30.0F ? 120 : 500;
                        long fromColor = ps0.X;
                        long toColor = is0.d;
                        vu2 animationSpec = rz2.J(rz2.a0(duration, 0, null, 6), RepeatMode.Reverse, 4);
                        Object converterHolder = impl.P();
                        // The color converter is built once per slot and then reused across
                        // recompositions.
                        if (converterHolder == empty) {
                            converterHolder = (xv6) androidx.compose.animation.f.a.invoke(is0.g(toColor));
                            impl.m0(converterHolder);
                        }
                        xv6 colorConverter = (xv6) converterHolder;
                        color = ((is0) xd1.h(transition, is0.a(fromColor), is0.a(toColor), colorConverter, animationSpec, impl, 229768).n.getValue()).a;
                        impl.p(false);
                    } else if (remainingValue < 300.0F) {
                        impl.b0(-1264404573);
                        impl.p(false);
                        color = ps0.X;
                    } else {
                        impl.b0(-1264403521);
                        impl.p(false);
                        color = is0.d;
                    }
                    impl.p(false);
                    warningColor = is0.a(color);
                }
                // With no remaining value, the text keeps the default color.
                textColor = warningColor != null ? warningColor.a : is0.d;
                impl.p(false);
            } else {
                impl.b0(-1924924118);
                impl.p(false);
                textColor = is0.d;
            }
            // The text size state is reset to 12 each time media presence flips. The layout
            // callback below receives the state, so any change it makes lasts only until then.
            boolean noMediaChanged = impl.g(media == null);
            Object sizeHolder = impl.P();
            if (noMediaChanged || sizeHolder == empty) {
                sizeHolder = androidx.compose.runtime.h.f(fo6.a(tz4.Q(12)));
                impl.m0(sizeHolder);
            }
            State textSizeState = (State) sizeHolder;
            impl.b0(-2011226007);
            String status;
            if (media == null) {
                impl.b0(-1640125462);
                impl.p(false);
                impl.b0(-1639978800);
                // With no media, the text depends on slot type: one for empty or media modules,
                // one for SSD or USB, one for any other type.
                status = ry4.G(impl,
                        slotType != MediaSlotsInfo.MediaSlotType.EmptyModule && slotType != MediaSlotsInfo.MediaSlotType.MediaModule
                        ? slotType != MediaSlotsInfo.MediaSlotType.Ssd && slotType != MediaSlotsInfo.MediaSlotType.Usb ? 2131886871
                        : 2131886873 : 2131886877);
                impl.p(false);
            } else {
                impl.b0(-1640125461);
                // A total above 0 with nothing remaining picks a slot-type text. Otherwise the
                // status is formatted from media.d.
                if (media.b > 0L && media.c == 0L) {
                    impl.b0(1618599099);
                    status = ry4.G(impl,
                            slotType != MediaSlotsInfo.MediaSlotType.Ssd && slotType != MediaSlotsInfo.MediaSlotType.Usb
                            ? 2131886273 : 2131886385);
                    impl.p(false);
                } else {
                    impl.b0(1618600476);
                    impl.p(false);
                    status = th1.t((long) media.d);
                }
                impl.p(false);
            }
            impl.p(false);
            long textSize = ((fo6) textSizeState.getValue()).a;
            tz4.v(textSize);
            long scaledTextSize = tz4.V(textSize & 0xff00000000L, fo6.d(textSize) * scale);
            boolean sizeStateChanged = impl.f(textSizeState);
            Object onTextLayout = impl.P();
            if (sizeStateChanged || onTextLayout == empty) {
                eg5 layoutCallback = new eg5(9);
                onTextLayout = layoutCallback;
                layoutCallback.f = textSizeState;
                VarHandle.storeStoreFence();
                impl.m0(onTextLayout);
            }
            bm5.g(status, scaledTextSize, null, fontWeight, textColor, 0, 1, 0, 0, 0L, null, (fa2) onTextLayout, impl, 1575936, 0, 1956);
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            ji5 restart = new ji5(1);
            restart.f = modifier;
            restart.w = slot;
            restart.i = scale;
            restart.x = activeFlow;
            restart.n = highlight;
            restart.v = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void MediaSlotList(androidx.compose.ui.Modifier modifier, fb6 slotsFlow, fb6 activeFlow, float scale, boolean highlight, da2 onClick, da2 onLongClick, mw0 composer, int changed, int defaults) {
        slotsFlow.getClass();
        activeFlow.getClass();
        onClick.getClass();
        onLongClick.getClass();
        vc2 impl = (vc2) composer;
        impl.d0(-1839219269);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.h(slotsFlow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(activeFlow) ? 256 : 128;
        }
        int scaleDefault = defaults & 8;
        // Bit 8 of defaults means scale was not passed. Its dirty bits are set to 0xc00 (static)
        // and the value becomes 1.0 below. Bit 0x10 does the same for highlight, which becomes
        // false.
        if (scaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.c(scale) ? 2048 : 1024;
        }
        int highlightDefault = defaults & 0x10;
        if (highlightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.g(highlight) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.h(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.h(onLongClick) ? 1048576 : 524288;
        }
        // Mask 0x92493 takes bit 0 and the low bit of each of the seven parameters' groups. 599186
        // is every group reading unchanged with bit 0 clear, and only then is the body skipped.
        if (impl.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            scale = scaleDefault != 0 ? 1.0F : scale;
            if (highlightDefault != 0) {
                highlight = false;
            }
            // The dirty word holds three bits per parameter, starting at bit 1. Shifting right by
            // 3 moves each parameter's bits down one slot. The & 0xe takes slotsFlow's bits and
            // puts them in first-parameter position for the state collector.
            int shifted = dirty >> 3;
            State slotsState = androidx.compose.runtime.h.b(slotsFlow, impl, shifted & 0xe);
            Object pressedHolder = impl.P();
            EmptyMarker empty = ComposerKeys.a;
            if (pressedHolder == empty) {
                pressedHolder = androidx.compose.runtime.h.f(Boolean.FALSE);
                impl.m0(pressedHolder);
            }
            State pressedState = (State) pressedHolder;
            long borderColor;
            if ((Boolean) pressedState.getValue()) {
                borderColor = ps0.c;
            } else if (highlight) {
                borderColor = ps0.q;
            } else {
                borderColor = is0.c(is0.b, 0.4F);
            }
            Object scopeHolder = impl.P();
            if (scopeHolder == empty) {
                scopeHolder = bm5.J(EmptyCoroutineContext.INSTANCE, impl);
                impl.m0(scopeHolder);
            }
            u31 coroutineScope = (u31) scopeHolder;
            Object sourceHolder = impl.P();
            if (sourceHolder == empty) {
                sourceHolder = zc1.e();
                impl.m0(sourceHolder);
            }
            fe4 interactionSource = (fe4) sourceHolder;
            // The click lambda is rebuilt when onLongClick changed (0x380000 bits equal to
            // 1048576), when onClick changed (0x70000 bits equal to 131072), or when the coroutine
            // scope changed.
            boolean clickInvalid = (0x380000 & dirty) == 1048576 | ((0x70000 & dirty) == 131072 | impl.h(coroutineScope));
            Object clickHolder = impl.P();
            if (clickInvalid || clickHolder == empty) {
                com.obrodex.android.camera.ui.component.b0 clickAction = new com.obrodex.android.camera.ui.component.b0();
                clickHolder = clickAction;
                clickAction.c = onClick;
                clickAction.f = coroutineScope;
                clickAction.i = onLongClick;
                clickAction.n = pressedState;
                VarHandle.storeStoreFence();
                impl.m0(clickHolder);
            }
            da2 clickCallback = (da2) clickHolder;
            State pressed = pressedState;
            androidx.compose.ui.Modifier clickable = bm5.C(modifier, interactionSource, null, false, null, clickCallback, 28);
            // The border draw lambda captures both color and scale. It is rebuilt when the color
            // differs or when scale's bits (0x1c00) read as changed (2048).
            boolean borderInvalid = impl.e(borderColor) | (dirty & 0x1c00) == 2048;
            Object borderHolder = impl.P();
            if (borderInvalid || borderHolder == empty) {
                qj1 borderDraw = new qj1(3);
                borderHolder = borderDraw;
                borderDraw.i = borderColor;
                borderDraw.f = scale;
                VarHandle.storeStoreFence();
                impl.m0(borderHolder);
            }
            androidx.compose.ui.Modifier padded = es0.N(es0.w(clickable, (fa2) borderHolder), 12.0F, 11.0F, 12.0F, 10.0F);
            an5 rowPolicy = zm5.a(k60.o0(13.0F), p8.B, impl, 6);
            int hashCode = Long.hashCode(impl.T);
            sw4 locals = impl.l();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.b.c(impl, padded);
            EmptyNodeHolder.b.getClass();
            da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.f0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.p0();
            }
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer compositeKey = hashCode;
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeHelpers.A(impl, androidx.compose.ui.node.d.g);
            ComposeHelpers.E(impl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            impl.b0(-236213734);
            for (bd6 slot : (List<bd6>) slotsState.getValue()) {
                // The child's changed word is built from three parts. Shifted & 0x380 maps this
                // list's scale bits (0x1c00) onto the item's third parameter. 6 marks the fixed
                // modifier as static. dirty << 3 & 0x1c00 maps activeFlow's bits (0x380) onto the
                // item's fourth parameter. Every item gets the list's pressed state as its
                // highlight flag, not the highlight argument.
                MediaSlotItem(LayoutModifiersKt.w(oa4.a, 56.0F), slot, scale, activeFlow, (Boolean) pressed.getValue(), impl, shifted & 0x380 | 6 | dirty << 3 & 0x1c00);
            }
            impl.p(false);
            impl.p(true);
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            cd6 restart = new cd6();
            restart.c = modifier;
            restart.f = slotsFlow;
            restart.i = activeFlow;
            restart.n = scale;
            restart.v = highlight;
            restart.w = onClick;
            restart.x = onLongClick;
            restart.y = changed;
            restart.z = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void UploadStateIcon(CloudProject$UploadInfo$State state, mw0 composer, int changed) {
        vc2 impl = (vc2) composer;
        impl.d0(-2074212052);
        int dirty = (impl.d(state.ordinal()) ? 4 : 2) | changed;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            switch (state) {
                case Failed:
                    impl.b0(-452941588);
                    CameraUiUtils.e(CameraUiUtils.x(2131231288, impl, 0), "", null, null, null, 0.0F, null, impl,
                            androidx.compose.ui.graphics.painter.a.$stable | 0x30, 124);
                    impl.p(false);
                    break;
                case Uploading:
                    impl.b0(-452952379);
                    CameraUiUtils.e(CameraUiUtils.x(2131231287, impl, 0), "", null, null, null, 0.0F, null, impl,
                            androidx.compose.ui.graphics.painter.a.$stable | 0x30, 124);
                    impl.p(false);
                    break;
                case PausedDueToNetwork:
                    impl.b0(-452947531);
                    CameraUiUtils.e(CameraUiUtils.x(2131231289, impl, 0), "", null, null, null, 0.0F, null, impl,
                            androidx.compose.ui.graphics.painter.a.$stable | 0x30, 124);
                    impl.p(false);
                    break;
                default:
                    impl.b0(-1156178156);
                    impl.p(false);
                    break;
            }
        } else {
            impl.V();
        }
        ta5 scope = impl.t();
        if (scope != null) {
            e restart = new e(15);
            restart.f = state;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }
}
