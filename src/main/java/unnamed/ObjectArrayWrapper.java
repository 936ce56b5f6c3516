/*
 * Annotation argument holding an array of raw values that can be turned into a list of annotation
 * values.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectArrayWrapper extends AnnotationArgument {
    public Object[] elements;

    /**
     * Converts each element in array order through AppHelpers.createAnnotationValue; elements must
     * be set first, and a null element throws at getClass.
     */
    public final ArrayList toWrappedList() {
        Object[] objArr = this.elements;
        ArrayList arrayList = new ArrayList<>(objArr.length);
        for (Object element : objArr) {
            element.getClass();
            arrayList.add(AppHelpers.createAnnotationValue(null, element));
        }
        return arrayList;
    }

    public ObjectArrayWrapper(MethodName eg) {
        super(eg);
    }
}
