/*
 * Extends AnnotationLoaderBase with two methods. Both take the same container, protobuf property
 * message and ItemType, and both return an untyped Object whose meaning is up to the
 * implementation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public interface PropertyAnnotationLoader2 extends AnnotationLoaderBase {
    public Object loadPropertyAnnotations(ClassLoaderContext container, ProtoBuf$Property proto, ItemType kind);

    public Object loadPropertyBackingField(ClassLoaderContext container, ProtoBuf$Property proto, ItemType kind);
}
