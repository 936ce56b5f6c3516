/*
 * Derives Java bean accessor names from property names and keeps class identifiers for
 * kotlin.jvm.JvmField and a repeatable-container class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class BeanNames {

    public static final FqName jvmFieldAnnotation;

    public static final ClassId repeatableContainerId;

    static {
        FqName pathSegment = new FqName("kotlin.jvm.JvmField");
        jvmFieldAnnotation = pathSegment;
        ComposeUtils.toClassId(pathSegment);
        ComposeUtils.toClassId(new FqName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        repeatableContainerId = ComposeUtils.parseClassId("kotlin/jvm/internal/RepeatableContainer", false);
    }

    public static final String getterName(String name) {
        // Is-prefixed names already serve as getter names, so isOpen stays isOpen.
        if (isIsPrefixed(name)) {
            return name;
        }
        return "get".concat(ComposableUtils.capitalize(name));
    }

    public static final String setterName(String name) {
        // For is-prefixed names the prefix is dropped, so isOpen becomes setOpen; other names go
        // through capitalize.
        return "set".concat(isIsPrefixed(name) ? name.substring(2) : ComposableUtils.capitalize(name));
    }

    public static final boolean isIsPrefixed(String name) {
        if (StringsKt.startsWith(name, "is", false)) {
            // The bare name is does not count as prefixed; the check is case-sensitive, so Is or
            // IS never matches.
            if (name.length() == 2) {
                return false;
            }
            char charAt = name.charAt(2);
            // A lowercase third letter means an ordinary word such as issue; names like isOpen,
            // is_x or is1 count as prefixed.
            if (Intrinsics.compare('a', charAt) <= 0) {
                if (Intrinsics.compare(charAt, 'z') <= 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
