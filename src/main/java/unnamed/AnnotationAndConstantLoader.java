/*
 * Declares loaders that return the annotations attached to deserialized Kotlin metadata elements:
 * classes, callables, properties, enum entries, value parameters, extension receivers, types, type
 * parameters and delegates. Element-level methods take a ClassLoaderContext plus the element's
 * proto, while the type and type-parameter methods need only the proto and a NameTable and return
 * an ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public interface AnnotationAndConstantLoader {
    List loadClassAnnotations(ClassContainer protoContainer);
    /**
     * Callable annotations are looked up per AnnotatedCallableKind, so callers must pass the kind
     * that matches the proto.
     */
    List loadCallableAnnotations(ClassLoaderContext container, DefaultMessageInstance proto, AnnotatedCallableKind kind);
    List loadPropertyAnnotations(ClassLoaderContext container, ProtoBuf$Property proto);
    List loadEnumEntryAnnotations(ClassLoaderContext container, ProtoBuf$EnumEntry proto);
    /**
     * parameterIndex gives the parameter's position within callableProto, next to the parameter's
     * own proto.
     */
    List loadValueParameterAnnotations(ClassLoaderContext container, DefaultMessageInstance callableProto, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf$ValueParameter proto);
    List loadExtensionReceiverAnnotations(ClassLoaderContext container, DefaultMessageInstance proto, AnnotatedCallableKind kind);
    ArrayList loadTypeAnnotations(ProtoBuf$Type proto, NameTable nameTable);
    ArrayList loadTypeParameterAnnotations(ProtoBuf$TypeParameter proto, NameTable nameTable);
    List loadPropertyDelegateFieldAnnotations(ClassLoaderContext container, ProtoBuf$Property proto);
    List loadValueParameterDelegateAnnotations(ClassLoaderContext container, DefaultMessageInstance callableProto, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf$ValueParameter proto);
}
