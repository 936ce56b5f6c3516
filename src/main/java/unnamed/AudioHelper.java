package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Looper;
import android.text.Layout;
import android.text.SegmentFinder;

import com.melsatra.onestream.ImageData;
import com.obrodex.android.camera.DynamicRangeProfile;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.cloud.model.LoginResult;
import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.ui.entity.EftOption;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.Socket;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.text.Regex;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class AudioHelper {
    public static AudioManager audioManager;
    /**
     * Lower-case digits for hex output. urlEncode uses the upper-case table below.
     */
    public static final char[] hexDigitsLower = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final androidx.compose.runtime.internal.ComposableLambda firstComposableLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondComposableLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdComposableLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fourthComposableLambda;
    public static final ms2 inactiveState;
    public static final kg1 defaultHandler;
    public static final StackTraceElement[] emptyStackTrace;
    public static final char[] hexDigitsUpper;

    static {
        hm firstContent = new hm(6);
        firstComposableLambda = new androidx.compose.runtime.internal.ComposableLambda(1009327629, firstContent, false);
        hm secondContent = new hm(7);
        secondComposableLambda = new androidx.compose.runtime.internal.ComposableLambda(-169287593, secondContent, false);
        q4 thirdContent = new q4(14);
        thirdComposableLambda = new androidx.compose.runtime.internal.ComposableLambda(-1206770377, thirdContent, false);
        q4 fourthContent = new q4(22);
        fourthComposableLambda = new androidx.compose.runtime.internal.ComposableLambda(-884070511, fourthContent, false);
        inactiveState = new ms2(false);
        defaultHandler = new kg1(21);
        // A shared zero-length array, so callers need not allocate one.
        emptyStackTrace = new StackTraceElement[0];
        hexDigitsUpper = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    public static o65 createGetter(l65 property, eg annotations, boolean isDefault, k86 sourceElement) {
        if (annotations == null) {
            throwNotNullViolation(18);
            throw null;
        }
        if (sourceElement == null) {
            throwNotNullViolation(19);
            throw null;
        }
        return new o65(property, annotations, property.L(), property.getVisibility(), isDefault, false, false,
                CallableMemberDescriptor$Kind.DECLARATION, null, sourceElement);
    }

    public static p65 createSetter(l65 property, eg annotations, eg parameterAnnotations, boolean isDefault,
            lg1 visibility, k86 sourceElement) {
        if (annotations == null) {
            throwNotNullViolation(8);
            throw null;
        }
        if (parameterAnnotations == null) {
            throwNotNullViolation(9);
            throw null;
        }
        if (visibility == null) {
            throwNotNullViolation(10);
            throw null;
        }
        if (sourceElement == null) {
            throwNotNullViolation(11);
            throw null;
        }
        p65 setter = new p65(property, annotations, property.L(), visibility, isDefault, false, false,
                CallableMemberDescriptor$Kind.DECLARATION, null, sourceElement);
        // D depends on the finished setter and the property's type. It is therefore assigned after
        // construction, not passed to the constructor.
        setter.D = p65.x0(setter, property.getType(), parameterAnnotations);
        return setter;
    }

    // Builds the message for a violated @NotNull contract and throws it
    public static void throwNotNullViolation(int index) {
        // Indexes 12, 23 and 25 describe a null return value and take two format arguments. Every
        // other index describes a null parameter and takes three.
        String template = index != 12 && index != 23 && index != 25
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 12 && index != 23 && index != 25 ? 3 : 2];
        // args[0] is the parameter name. For the three return-value indexes it is the class path
        // instead. The indexes used by callers in this class must stay in step with these tables.
        switch (index) {
            case 1:
            case 4:
            case 8:
            case 14:
            case 16:
            case 18:
            case 31:
            case 33:
            case 35:
                args[0] = "annotations";
                break;
            case 2:
            case 5:
            case 9:
                args[0] = "parameterAnnotations";
                break;
            case 6:
            case 11:
            case 19:
                args[0] = "sourceElement";
                break;
            case 10:
                args[0] = "visibility";
                break;
            case 12:
            case 23:
            case 25:
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                break;
            case 20:
                args[0] = "containingClass";
                break;
            case 21:
                args[0] = "source";
                break;
            case 22:
            case 24:
            case 26:
                args[0] = "enumClass";
                break;
            case 27:
            case 28:
            case 29:
                args[0] = "descriptor";
                break;
            case 30:
            case 32:
            case 34:
                args[0] = "owner";
                break;
            default:
                args[0] = "propertyDescriptor";
                break;
        }
        // For indexes 12, 23 and 25, args[1] is the method name. For all others it is the class
        // path.
        if (index != 12) {
            if (index != 23) {
                if (index != 25) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                } else {
                    args[1] = "createEnumValueOfMethod";
                }
            } else {
                args[1] = "createEnumValuesMethod";
            }
        } else {
            args[1] = "createSetter";
        }
        switch (index) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "createSetter";
                break;
            case 12:
            case 23:
            case 25:
                break;
            case 13:
            case 14:
                args[2] = "createDefaultGetter";
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                args[2] = "createGetter";
                break;
            case 20:
            case 21:
                args[2] = "createPrimaryConstructorForObject";
                break;
            case 22:
                args[2] = "createEnumValuesMethod";
                break;
            case 24:
                args[2] = "createEnumValueOfMethod";
                break;
            case 26:
                args[2] = "createEnumEntriesProperty";
                break;
            case 27:
                args[2] = "isEnumValuesMethod";
                break;
            case 28:
                args[2] = "isEnumValueOfMethod";
                break;
            case 29:
                args[2] = "isEnumSpecialMethod";
                break;
            case 30:
            case 31:
                args[2] = "createExtensionReceiverParameterForCallable";
                break;
            case 32:
            case 33:
                args[2] = "createContextReceiverParameterForCallable";
                break;
            case 34:
            case 35:
                args[2] = "createContextReceiverParameterForClass";
                break;
            default:
                args[2] = "createDefaultSetter";
                break;
        }
        String message = String.format(template, args);
        // Example: index 24 gives "Argument for @NotNull parameter 'enumClass' of
        // kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory.createEnumValueOfMethod must
        // not be null", thrown as IllegalArgumentException. The return-value indexes throw
        // IllegalStateException.
        throw index != 12 && index != 23 && index != 25 ? new IllegalArgumentException(message)
                : new IllegalStateException(message);
    }

    public static p65 createDefaultSetter(l65 property, eg annotations) {
        dg emptyAnnotations = fo1.w;
        k86 source = property.c();
        // property.c() is checked here because createSetter rejects a null sourceElement with
        // index 11. Checking first reports index 6, which names createDefaultSetter.
        if (source == null) {
            throwNotNullViolation(6);
            throw null;
        }
        return createSetter(property, annotations, emptyAnnotations, true, property.getVisibility(), source);
    }

    public abstract void onImageData(ImageData image);

    public abstract void onImagePair(ImageData first, ImageData second);
}
