/*
 * Builds, once at class initialization, maps from nullability annotation names to the
 * DefaultQualifiers they imply. jsr305Defaults maps two names to NOT_NULL and one to
 * FORCE_FLEXIBILITY, each over all five applicability types. nullableDefaults maps two
 * parameter-default names to NOT_NULL and NULLABLE over value parameters only, and allDefaults is
 * built from both maps.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityDefaults {
   public static final LinkedHashMap allDefaults;
   public static final List allApplicabilityTypes;
   public static final List valueParameterApplicability;
   public static final Map jsr305Defaults;
   public static final Map nullableDefaults;

   static {
      // Both lists must be assigned before the pairs below are built, because those pairs read
      // them; the statements run in order, so moving the lists later would pass null.
      AnnotationQualifierApplicabilityType[] types = new AnnotationQualifierApplicabilityType[]{AnnotationQualifierApplicabilityType.FIELD, AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE, AnnotationQualifierApplicabilityType.VALUE_PARAMETER, AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS, AnnotationQualifierApplicabilityType.TYPE_USE};
      allApplicabilityTypes = ListFactory.ofAll(types);
      valueParameterApplicability = ListFactory.ofOne(AnnotationQualifierApplicabilityType.VALUE_PARAMETER);
      Pair[] pairs = new Pair[3];
      PathNode annotationName = NullabilityAnnotationNames.defaultNonNull;
      NullabilityQualifier notNull = NullabilityQualifier.NOT_NULL;
      pairs[0] = new Pair(annotationName, new DefaultQualifiers(new NullabilityQualifierSpec(notNull, false), allApplicabilityTypes, false, true, true));
      pairs[1] = new Pair(NullabilityAnnotationNames.defaultNonNullAlternative, new DefaultQualifiers(new NullabilityQualifierSpec(notNull, false), allApplicabilityTypes, false, true, true));
      pairs[2] = new Pair(NullabilityAnnotationNames.defaultFlexible, new DefaultQualifiers(new NullabilityQualifierSpec(NullabilityQualifier.FORCE_FLEXIBILITY, false), allApplicabilityTypes, 4));
      jsr305Defaults = kotlin.collections.a.H(pairs);
      // These parameter defaults apply only to VALUE_PARAMETER positions, unlike the entries
      // above, which cover all five types.
      nullableDefaults = kotlin.collections.a.H(new Pair(NullabilityAnnotationNames.nonNullParameterDefault, new DefaultQualifiers(new NullabilityQualifierSpec(notNull, false), valueParameterApplicability, 28)), new Pair(NullabilityAnnotationNames.nullableParameterDefault, new DefaultQualifiers(new NullabilityQualifierSpec(NullabilityQualifier.NULLABLE, false), valueParameterApplicability, 28)));
      allDefaults = kotlin.collections.a.J(jsr305Defaults, nullableDefaults);
   }
}
