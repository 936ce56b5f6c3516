/*
 * Describes a serializable type's structure for kotlinx.serialization: a serial name, a fixed
 * element count, and per-element names, optional flags and annotations filled in order by
 * addElement. When the last element is added, a name-to-index map is built that getElementIndex
 * and elementNames read. Child serializers, type-parameter descriptors and the hash code are
 * computed lazily by LazyInitializer variants 0 to 2 that point back to this instance.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class PluginGeneratedSerialDescriptor implements SerialDescriptor, GeneratedSerializer {
    public final String serialName;
    public final GenericSerializer kind;
    public final int elementsCount;
    /**
     * Index of the last added element; -1 before the first addElement.
     */
    public int position;
    /**
     * Every slot starts as "[UNINITIALIZED]" until addElement fills it.
     */
    public final String[] names;
    /**
     * A null entry reads as an empty list in getElementAnnotations.
     */
    public final List[] annotationLists;
    public final boolean[] isOptionals;
    /**
     * Stays the empty map until the final element is added, so before then every lookup misses.
     */
    public Map indices;
    public final Lazy childSerializers$delegate;
    public final Lazy typeParameterDescriptors;
    public final Lazy hashCodeLazy;

    public PluginGeneratedSerialDescriptor(String str, GenericSerializer genericSerializer, int i) {
        this.serialName = str;
        this.kind = genericSerializer;
        this.elementsCount = i;
        // Starting at -1 makes the first addElement write index 0.
        this.position = -1;
        this.names = new String[i];
        for (int i2 = 0; i2 < i; i2++) {
            this.names[i2] = "[UNINITIALIZED]";
        }
        this.annotationLists = new List[this.elementsCount];
        this.isOptionals = new boolean[this.elementsCount];
        this.indices = Collections.emptyMap();
        // In PUBLICATION mode several threads may run an initializer at once, and the first value
        // published is kept.
        LazyThreadSafetyMode pUBLICATION = LazyThreadSafetyMode.PUBLICATION;
        LazyInitializer lazyInitializer = new LazyInitializer(0);
        lazyInitializer.owner = this;
        // Each fence makes the initializer's owner visible before the lazy holding it is stored.
        VarHandle.storeStoreFence();
        this.childSerializers$delegate =
                LazyKt.lazy(pUBLICATION, lazyInitializer);
        LazyInitializer lazyInitializer2 = new LazyInitializer(1);
        lazyInitializer2.owner = this;
        VarHandle.storeStoreFence();
        this.typeParameterDescriptors = LazyKt.lazy(pUBLICATION, lazyInitializer2);
        LazyInitializer lazyInitializer3 = new LazyInitializer(2);
        lazyInitializer3.owner = this;
        VarHandle.storeStoreFence();
        this.hashCodeLazy = LazyKt.lazy(pUBLICATION, lazyInitializer3);
    }

    @Override
    public final Set elementNames() {
        return this.indices.keySet();
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        Integer num = (Integer) this.indices.get(str);
        if (num != null) {
            return num.intValue();
        }
        // Any name not in the map, including every name before the last addElement, gives -3.
        return -3;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getElementName(int i) {
        String[] strArr = this.names;
        // An index outside 0 to elementsCount-1 throws ArrayIndexOutOfBoundsException.
        return strArr[i];
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginGeneratedSerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        // Compares serial name, type-parameter descriptors, element count, then each element
        // descriptor's serial name and kind; element names, optional flags and annotations are not
        // compared.
        if (!this.serialName.equals(serialDescriptor.getSerialName())) {
            return false;
        }
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                (PluginGeneratedSerialDescriptor) obj;
        // Reading both lazies here computes them on either side if they are not computed yet.
        if (!Arrays.equals((SerialDescriptor[]) this.typeParameterDescriptors.getValue(), (SerialDescriptor[]) pluginGeneratedSerialDescriptor.typeParameterDescriptors.getValue())) {
            return false;
        }
        int elementsCount = serialDescriptor.getElementsCount();
        int i = this.elementsCount;
        if (i != elementsCount) {
            return false;
        }
        for (int i2 = 0; i2 < i; i2++) {
            if (!Intrinsics.areEqual(getElementDescriptor(i2).getSerialName(), serialDescriptor.getElementDescriptor(i2).getSerialName()) || !Intrinsics.areEqual(getElementDescriptor(i2).getKind(), serialDescriptor.getElementDescriptor(i2).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final List getElementAnnotations(int i) {
        List list = this.annotationLists[i];
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        // The first call computes the child serializers through the lazy; later calls reuse the
        // array.
        return ((KSerializer[]) this.childSerializers$delegate.getValue())[i].getDescriptor();
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public AppUtils3 getKind() {
        // Returns the fixed DimensionValue.defaultSize; the kind field is not read here.
        return DimensionValue.defaultSize;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    public int hashCode() {
        // The hash is computed once by the lazy and then reused.
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.isOptionals[i];
    }

    /**
     * Elements must be added in index order, at most elementsCount times, since one more call
     * writes past the arrays and throws.
     */
    public final void addElement(String str, boolean z) {
        str.getClass();
        int i = this.position + 1;
        this.position = i;
        this.names[i] = str;
        this.isOptionals[i] = z;
        this.annotationLists[i] = null;
        // Filling the last slot builds the index map; with three elements a, b, c, the third call
        // (index 2) builds a→0, b→1, c→2, and a repeated name keeps its later index.
        if (i == this.elementsCount - 1) {
            HashMap hashMap = new HashMap();
            int length = this.names.length;
            for (int i2 = 0; i2 < length; i2++) {
                hashMap.put(this.names[i2], Integer.valueOf(i2));
            }
            this.indices = hashMap;
        }
    }

    public String toString() {
        return AppUtils3.ArrowDropDown(this);
    }
}
