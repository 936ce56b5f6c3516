/*
 * Fills a static table, once at class initialization, that gives PROPERTY_GETTER, PROPERTY_SETTER
 * and PROPERTY the values 1, 2 and 3 at their ordinal positions.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

// Maps AnnotatedCallableKind ordinals to the case numbers of a switch over them.
public abstract class AnnotatedCallableKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind;

    static {
        int[] caseNumbers = new int[AnnotatedCallableKind.values().length];
        try {
            // Each constant has its own catch, so a constant missing at runtime leaves only its
            // own slot at 0. Any other kind also reads 0.
            caseNumbers[AnnotatedCallableKind.PROPERTY_GETTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseNumbers[AnnotatedCallableKind.PROPERTY_SETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseNumbers[AnnotatedCallableKind.PROPERTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind = caseNumbers;
    }
}
