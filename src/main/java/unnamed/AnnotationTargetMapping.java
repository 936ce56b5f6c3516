/*
 * Chooses an annotation mapper for an annotation class found in argument data.
 * createAnnotationMapper handles the deprecated annotation first, then looks the class up in
 * targetMapping to find which class id to search the arguments for. createMapper then converts the
 * found argument's name to a ClassId and compares it against the target, retention, documented and
 * deprecated ids in turn, falling back to a generic mapper. Mappers whose arguments are computed
 * lazily get a LazyMembers holder built on the module's storage manager.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

import kotlin.Pair;

public abstract class AnnotationTargetMapping {
    public static final MethodName messageKey = MethodName.of("message");
    public static final MethodName allowedTargetsKey = MethodName.of("allowedTargets");
    public static final MethodName valueKey = MethodName.of("value");
    /**
     * Maps each of the target, retention and documented annotation names to its class id;
     * deprecated is absent because createAnnotationMapper handles it separately.
     */
    public static final Map targetMapping;

    static {
        Pair[] pairs = new Pair[3];

        pairs[0] = new Pair<>(AnnotationClassNames.targetAnnotation, AnnotationClassIds.targetClassId);

        pairs[1] = new Pair<>(AnnotationClassNames.retentionAnnotation, AnnotationClassIds.retentionClassId);

        pairs[2] = new Pair<>(AnnotationClassNames.documentedAnnotation, AnnotationClassIds.documentedClassId);

        targetMapping = kotlin.collections.a.H(pairs);
    }

    /**
     * Returns null when the annotation class is not known or no matching argument is found,
     * including a deprecated class whose argument is missing.
     */
    public static AnnotationMapper createAnnotationMapper(PathNode annotationClass, AnnotationArgumentSource arguments, SocketHolder context) {
        PathNode deprecatedAnnotation = AnnotationClassNames.deprecatedAnnotation;
        if (annotationClass.equals(deprecatedAnnotation)) {
            AnnotationArgument deprecatedArgument = arguments.findAnnotation(AnnotationClassIds.deprecatedClassId);
            if (deprecatedArgument != null) {
                DeprecatedAnnotationMapper deprecatedMapper = new DeprecatedAnnotationMapper(context, deprecatedArgument, deprecatedAnnotation);
                IndexFileCallback storageManager = ((ModuleDescriptorHolder) context.moduleHolder).storageManager;
                deprecatedMapper.argumentsDelegate = new LazyMembers(storageManager, LazyInitializers.deprecatedArguments);
                // Orders the write of argumentsDelegate before any later store that publishes the
                // mapper, so another thread that sees the mapper also sees its delegate.
                VarHandle.storeStoreFence();
                return deprecatedMapper;
            }
        }
        PathNode mappedClassId = (PathNode) targetMapping.get(annotationClass);
        if (mappedClassId != null) {
            AnnotationArgument child = arguments.findAnnotation(mappedClassId);
            if (child != null) {
                return createMapper(context, child, false);
            }
        }
        return null;
    }

    public static AnnotationMapper createMapper(SocketHolder context, AnnotationArgument child, boolean isList) {
        IndexFileCallback storageManager = ((ModuleDescriptorHolder) context.moduleHolder).storageManager;
        // The argument's own name, not the requested class, decides which mapper is built.
        ClassId annotationClassId = ClassIds.fromPath(IndexChecks.normalize(IndexChecks.unwrap(child.name)));
        PathNode pathNode = AnnotationClassIds.targetClassId;
        if (annotationClassId.equals(new ClassId(pathNode.parent(), pathNode.path.lastSegment()))) {
            TargetAnnotationMapper targetAnnotationMapper = new TargetAnnotationMapper(context, child, AnnotationClassNames.targetAnnotation);
            LazyMembersInit lazyMembersInit = new LazyMembersInit(23);
            // The initializer gets its target mapper before the LazyMembers that wraps it is
            // assigned, and the fences keep those two stores in that order.
            lazyMembersInit.target = targetAnnotationMapper;
            VarHandle.storeStoreFence();
            targetAnnotationMapper.argumentsDelegate = new LazyMembers(storageManager, lazyMembersInit);
            VarHandle.storeStoreFence();
            return targetAnnotationMapper;
        }
        PathNode pathNode2 = AnnotationClassIds.retentionClassId;
        if (annotationClassId.equals(new ClassId(pathNode2.parent(), pathNode2.path.lastSegment()))) {
            AnnotationDescriptor annotationDescriptor = new AnnotationDescriptor(context, child, AnnotationClassNames.retentionAnnotation);
            LazyMembersInit lazyMembersInit2 = new LazyMembersInit(22);
            lazyMembersInit2.target = annotationDescriptor;
            VarHandle.storeStoreFence();
            annotationDescriptor.valueArgumentsDelegate = new LazyMembers(storageManager, lazyMembersInit2);
            VarHandle.storeStoreFence();
            return annotationDescriptor;
        }
        PathNode pathNode3 = AnnotationClassIds.documentedClassId;
        if (annotationClassId.equals(new ClassId(pathNode3.parent(), pathNode3.path.lastSegment()))) {
            return new DocumentedAnnotationMapper(context, child, AnnotationClassNames.documentedAnnotation);
        }
        PathNode pathNode4 = AnnotationClassIds.deprecatedClassId;
        if (annotationClassId.equals(new ClassId(pathNode4.parent(), pathNode4.path.lastSegment()))) {
            // A deprecated argument reaching this method yields null rather than a generic mapper.
            return null;
        }
        return new GenericAnnotationMapper(context, child, isList);
    }
}
