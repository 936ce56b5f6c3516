/*
 * Lazily produces one of three values for the annotation in holder, with variant choosing which: 0
 * gives its fully qualified name, 1 its type, and any other value a map of its named argument
 * values. Each call reads holder afresh, so holder must be set before invoke runs. The type path
 * tries three lookups in turn. First it asks the module's built-ins for the Java-to-Kotlin mapped
 * class id, then it asks the module's class resolver for the annotation's Java class, and last it
 * builds a fallback class from the node's parent and short name.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.functions.Function0;

public final class AnnotationValueFactory implements Function0 {
    public final int variant;
    /**
     * Assigned after construction; invoke dereferences it with no null check, so an unset holder
     * fails on the first call.
     */
    public AnnotationHolder holder;

    public AnnotationValueFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        AnnotationHolder annotationHolder = this.holder;
        // Variant 0 goes from the annotation's runtime class to a class id and returns its fully
        // qualified name.
        switch (variant) {
            case 0:
                return ReflectClassId.of(ClassMappings.getJavaClass(ClassMappings.getAnnotationKClass(annotationHolder.annotationClass.annotation))).asFqName();
            case 1: {
                PathNode pathNode = annotationHolder.findNode();
                AnnotationClassRef classRef = annotationHolder.annotationClass;
                ResolverContext resolverContext = annotationHolder.resolverHolder;
                SimpleTypeRef type;
                // When no path node is found, the result is an error type that carries the
                // annotation reference's text, so callers still receive a type rather than null.
                if (pathNode == null) {
                    type = EmptyValue.createErrorType(ErrorTypeKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, classRef.toString());
                } else {
                    SocketHolder socketHolder = (SocketHolder) resolverContext.holder;
                    ModuleHandle module = socketHolder.module;
                    BuiltInsTable builtIns = module.getBuiltIns();
                    // triggers class initialization
                    String mapName = JavaToKotlinMap.NAME;
                    ClassIdRef classId = JavaToKotlinMap.mapJavaToKotlin(pathNode);
                    ClassDescriptorRef descriptor;
                    if (classId != null) {
                        descriptor = builtIns.findClass(classId.toLookupKey());
                    } else {
                        descriptor = null;
                    }
                    // Reached both when the mapping gives no class id and when the built-ins have
                    // no class for it.
                    if (descriptor == null) {
                        Class javaClass = ClassMappings.getJavaClass(ClassMappings.getAnnotationKClass(classRef.annotation));
                        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a reflectClass = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a();
                        reflectClass.a_2 = javaClass;
                        LateinitRef resolverRef = socketHolder.resolverRef;
                        JavaClassResolver resolver = (JavaClassResolver) resolverRef.value;
                        // The resolver is a late-initialized value; reading it before it is set
                        // throws an uninitialized-property error naming "resolver".
                        if (resolver == null) {
                            LateinitErrors.throwUninitialized("resolver");
                            throw null;
                        }
                        descriptor = resolver.resolveClass(reflectClass);
                        // The last resort builds a class id from the node's parent path and its
                        // last name segment, together with the module's fallback classes.
                        if (descriptor == null) {
                            PathNode parent = pathNode.parent();
                            MethodName shortName = pathNode.path.lastName();
                            descriptor = kotlin.reflect.jvm.internal.impl.descriptors.a.c(module, new ClassIdRef(parent, shortName), socketHolder.components.get().fallbackClasses);
                        }
                    }
                    type = descriptor.getDefaultType();
                }
                return type;
            }
            default:
                ArrayList arguments = annotationHolder.annotationClass.getArguments();
                ArrayList arrayList = new ArrayList();
                for (Object argument : arguments) {
                    ClassNameHolder classNameHolder = (ClassNameHolder) argument;
                    Pair pair = null;
                    MethodName name = classNameHolder.name;
                    // Unnamed arguments are stored under a shared default name, so every argument
                    // gets a key.
                    if (name == null) {
                        name = DefaultNames.NO_NAME;
                    }
                    ValueHolder5 value = annotationHolder.resolveArgument(classNameHolder);
                    // Arguments whose value cannot be resolved are dropped, so the result can hold
                    // fewer entries than getArguments returned.
                    if (value != null) {
                        pair = new Pair(name, value);
                    }
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                return kotlin.collections.a.M(arrayList);
        }
    }
}
