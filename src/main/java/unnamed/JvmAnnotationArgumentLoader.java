/*
 * Reads enum-entry names out of the annotation argument values of a CameraCaptureSpec.
 * collectAnnotationValues walks array values recursively and keeps only unresolved enum entries,
 * turning each into its name string. Method a gathers those names across the arguments in
 * getExtras. e returns the spec's resolution. f returns the annotations of the class found by
 * descriptorUtil.a.d, or an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JvmAnnotationArgumentLoader extends kotlin.reflect.jvm.internal.impl.load.java.a {
    public static List collectAnnotationValues(AnnotationValue annotationValue) {
        List listSingletonList;
        // Arrays are flattened depth-first and in order, so nested values like [E1, [E2]] produce
        // the names E1 then E2.
        if (annotationValue instanceof ArrayAnnotationValue) {
            Iterable iterable = (Iterable) ((ArrayAnnotationValue) annotationValue).values;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                CollectionsKt.addAll(arrayList, collectAnnotationValues((AnnotationValue) it.next()));
            }
            return arrayList;
        }
        if (annotationValue instanceof UnresolvedEnumEntry) {
            listSingletonList = ComposeUtils.singletonList(((UnresolvedEnumEntry) annotationValue).entryName.asString());
        } else {
            // Values of any other kind contribute nothing.
            listSingletonList = EmptyList.INSTANCE;
        }
        return listSingletonList;
    }

    @Override
    public final ArrayList a(Object obj, boolean z) {
        CameraCaptureSpec cameraCaptureSpec = (CameraCaptureSpec) obj;
        Map<MethodName, AnnotationValue> map = cameraCaptureSpec.getExtras();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<MethodName, AnnotationValue> entry : map.entrySet()) {
            MethodName key = entry.getKey();
            AnnotationValue value = entry.getValue();
            // When z is true, only the DEFAULT_MEMBER argument contributes and every other key
            // adds an empty list. When z is false, all arguments contribute.
            CollectionsKt.addAll(arrayList, (z && !Intrinsics.areEqual(key, AnnotationNames.DEFAULT_MEMBER)) ? EmptyList.INSTANCE : collectAnnotationValues(value));
        }
        return arrayList;
    }

    @Override
    public final PathNode e(Object obj) {
        CameraCaptureSpec cameraCaptureSpec = (CameraCaptureSpec) obj;
        cameraCaptureSpec.getClass();
        return cameraCaptureSpec.getResolution();
    }

    @Override
    public final Iterable f(Object obj) {
        Iterable annotations;
        CameraCaptureSpec cameraCaptureSpec = (CameraCaptureSpec) obj;
        cameraCaptureSpec.getClass();
        AnnotatedClass annotatedClass = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.d(cameraCaptureSpec);
        // An absent class and a null annotation collection both fall back to the empty list.
        return (annotatedClass == null || (annotations = annotatedClass.getAnnotations()) == null) ? EmptyList.INSTANCE : annotations;
    }
}
