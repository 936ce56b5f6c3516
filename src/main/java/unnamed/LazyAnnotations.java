/*
 * Annotations of an owner, presented as descriptors. Each owner annotation is converted through a
 * function built in the constructor by createMemoizedFunction. Iteration combines those converted
 * annotations with one extra descriptor that AnnotationTargetMapping builds for mappedAnnotation,
 * then filters the result with Predicate kind 14. findAnnotation tries the owner's annotation
 * first and falls back to the mapping for the requested name. isEmpty consults the owner's list
 * and, when needed, the built iterator.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class LazyAnnotations implements ElementCollection {

    public final SocketHolder holder;
    public final AnnotationDescriptorOwner annotationOwner;

    public final boolean includeJava;
    public final kotlin.reflect.jvm.internal.impl.storage.b cache;

    public LazyAnnotations(SocketHolder c, AnnotationDescriptorOwner annotationOwner, boolean includeJava) {

        // 验证参数非空
        c.getClass();
        annotationOwner.getClass();

        this.holder = c;
        this.annotationOwner = annotationOwner;
        this.includeJava = includeJava;

        // 获取 StorageManager（用于创建缓存）
        StorageManager2 storageManager = ((SourceHolder) c.secondary).storageManager;
        // The kind 17 SelectionRequest, tied to this instance, is the function whose results the
        // cache holds.
        SelectionRequest selectionRequest = new SelectionRequest(17);
        selectionRequest.target = this;
        VarHandle.storeStoreFence();
        kotlin.reflect.jvm.internal.impl.storage.b cache = storageManager.createMemoizedFunction(selectionRequest);
        this.cache = cache;
    }

    @Override
    public final boolean contains(ClassNameRef m) {
        return CodecUtilsKt.containsKey(this, m);
    }

    @Override
    public final CameraCaptureSpec findAnnotation(ClassNameRef m) {
        m.getClass();

        // 从 owner 查找注解（如果有）
        JavaAnnotationRef annotationRef = this.annotationOwner.findAnnotation(m);

        if (annotationRef != null) {
            // If the owner has the annotation but conversion yields null, the lookup falls through
            // to the mapping path instead of returning null.
            CameraCaptureSpec annotation = (CameraCaptureSpec) this.cache.invoke(annotationRef);
            if (annotation != null) {
                return annotation;
            }
        }

        // 否则通过映射创建注解
        MethodName messageKey = AnnotationTargetMapping.messageKey;
        CameraCaptureSpec javaAnnotation =
                AnnotationTargetMapping.createAnnotationMapper(m, this.annotationOwner, this.holder);
        return javaAnnotation;
    }

    @Override
    public final boolean isEmpty() {
        // The owner's own annotations are counted, and so is the extra mapped entry that
        // iterator appends.
        Collection annotations = this.annotationOwner.getAnnotations();
        // Because && short-circuits, the iterator is built only when the owner has no annotations.
        boolean isUnannotated = annotations.isEmpty() && !iterator().hasNext();
        return isUnannotated;
    }

    @Override
    public final Iterator iterator() {

        // 获取 owner 的注解序列
        Collection annotationsList = this.annotationOwner.getAnnotations();

        kotlin.reflect.jvm.internal.impl.storage.b cache = this.cache;
        Sequence mapped = kotlin.sequences.a.Q(CollectionsKt.asSequence((Iterable) annotationsList), cache);

        MethodName messageKey = AnnotationTargetMapping.messageKey;
        AnnotationDescriptorOwner annotationOwner = this.annotationOwner;
        SocketHolder holder = this.holder;
        DeviceConnector annotationMapper =
                AnnotationTargetMapping.createAnnotationMapper(AnnotationFqNames.mappedAnnotation, annotationOwner, holder);
        // The mapper's result is wrapped as the second source in the array, after the converted
        // owner annotations.
        IterableAdapter iterableAdapter = new IterableAdapter(annotationMapper, 4);

        Sequence2 flattened = kotlin.sequences.a.L(ArraysKt.asSequence(new IterableSource[]{mapped, iterableAdapter}));
        boolean filterFlag = false;
        Predicate predicate = new Predicate(14);
        // A new chain is built on every call, so the owner's annotations are read again each time.
        ReversibleIterable filterResult = new ReversibleIterable(flattened, filterFlag, predicate);
        Iterator iterator = filterResult.iterator();
        return iterator;
    }

}
