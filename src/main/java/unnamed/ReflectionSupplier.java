/*
 * Lazy supplier of reflection data for the held property, with caseIndex choosing what invoke
 * computes. Cases 0 and 1 build parameter lists, case 2 builds an accessor, and case 3 builds
 * parameters using the owning class's default type. Case 4 looks up a Java field, and any other
 * index gives the Java getter's return type. Case 2 creates a case-5 supplier for the same
 * property, so the getter's return type is computed only when that supplier is invoked. Every case
 * reads the property field, so it must be set before invoke runs.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ReflectionSupplier implements Function0 {
    public final int caseIndex;
    public KPropertyImpl property;

    public ReflectionSupplier(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        KotlinType instanceType = null;
        ReflectionSupplier returnTypeSupplier = null;
        Object obj = null;
        switch (i) {
            case 0:
                KPropertyImpl kPropertyImpl = this.property;
                PropertyDescriptor propertyDescriptor = kPropertyImpl.descriptor;
                // Passes true where case 1 passes false; both use no extra type arguments and the
                // lazily resolved return type.
                return AppHelpers.buildParameters(kPropertyImpl, propertyDescriptor.owner, propertyDescriptor.member, EmptyList.INSTANCE, (KotlinType) kPropertyImpl.lazyReturnType.getValue(), true);
            case 1:
                KPropertyImpl kPropertyImpl2 = this.property;
                List list;
                // Parameters come from the descriptor only when this check passes; otherwise
                // computeFallback supplies the list.
                if (EditTextBase.hasDescriptorParameters(kPropertyImpl2)) {
                    PropertyDescriptor propertyDescriptor2 = kPropertyImpl2.descriptor;
                    list = AppHelpers.buildParameters(kPropertyImpl2, propertyDescriptor2.owner, propertyDescriptor2.member, EmptyList.INSTANCE, (KotlinType) kPropertyImpl2.lazyReturnType.getValue(), false);
                } else {
                    list = kPropertyImpl2.computeFallback();
                }
                return list;
            case 2:
                KPropertyImpl kPropertyImpl3 = this.property;
                RouteNode node = kPropertyImpl3.descriptor.getNode();
                ClassLoader classLoader = kPropertyImpl3.container.getJClass().getClassLoader();
                // getClass on the loader forces a NullPointerException right here if the class has
                // no loader.
                classLoader.getClass();
                KotlinType kotlinType = (KotlinType) kPropertyImpl3.lazyReturnType.getValue();
                // Synthetic properties get no return-type supplier, so createAccessor receives
                // null for it.
                if (!PropertyFlags.isSynthetic(kPropertyImpl3)) {
                    // supplies the return type of the Java getter on demand
                    returnTypeSupplier = new ReflectionSupplier(5);
                    returnTypeSupplier.property = kPropertyImpl3;
                    // The fence publishes the property field before the new supplier is handed on.
                    VarHandle.storeStoreFence();
                }
                return EditTextBase.createAccessor(node, classLoader, kotlinType, returnTypeSupplier);
            case 3:
                KPropertyImpl kPropertyImpl4 = this.property;
                DeclarationContainer container = kPropertyImpl4.container;
                // instanceType stays null unless the container is a kotlin.reflect.jvm.internal.c.
                kotlin.reflect.jvm.internal.c classContainer = container instanceof kotlin.reflect.jvm.internal.c ? (kotlin.reflect.jvm.internal.c) container : null;
                if (classContainer != null) {
                    instanceType = ((Lazy) classContainer.i.getValue()).getDefaultType();
                }
                KotlinType kotlinType2 = KotlinType.EMPTY;
                ArrayList parameters = kPropertyImpl4.descriptor.parameters;
                ClassLoader classLoader2 = container.getJClass().getClassLoader();
                classLoader2.getClass();
                return DelegatingFutureBase.computeParameters(parameters, instanceType, kPropertyImpl4, classLoader2);
            case 4:
                KPropertyImpl kPropertyImpl5 = this.property;
                // Synthetic properties and signatures with no mapped value give null, and a
                // missing field is swallowed and also gives null.
                if (!PropertyFlags.isSynthetic(kPropertyImpl5)) {
                    PropertyDescriptor propertyDescriptor5 = kPropertyImpl5.descriptor;
                    propertyDescriptor5.getClass();
                    KeyValuePair keyValuePair = ReflectionHelpers.mapSignature(propertyDescriptor5).value;
                    if (keyValuePair != null) {
                        kotlin.reflect.jvm.internal.d container5 = kPropertyImpl5.container;
                        if (container5 instanceof JavaPropertyContainer) {
                            Class javaClass = ((JavaPropertyContainer) container5).javaClass;
                            try {
                                obj = javaClass.getDeclaredField(keyValuePair.constantInViewport);
                            } catch (NoSuchFieldException ignored) {
                            }
                        } else {
                            // For any other container the property is reported; if report returns,
                            // the result is still null.
                            ThrowHelpers.report(kPropertyImpl5, "javaField is only supported for top-level properties for now: ");
                        }
                    }
                }
                return obj;
            default:
                // Case 5 and any other index: the return type of the property's Java getter.
                return this.property.getJavaMethod().getReturnType();
        }
    }
}
