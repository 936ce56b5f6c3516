/*
 * Shared type references built once when the class loads: Object, Cloneable and Serializable
 * through TypeFactory.typeOf, plus an Object type and a Unit type built from the TypeBuilder
 * factory.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;

import kotlin.collections.EmptyList;
import kotlin.Unit;

public abstract class TypeConstants {

    /**
     * Static fields initialize in declaration order, so anyClass is set before the static block
     * below runs.
     */
    public static final TypeRef anyClass = TypeFactory.typeOf(Object.class);

    public static final TypeRef anyType;

    public static final TypeRef cloneableClass;

    public static final TypeRef serializableClass;

    public static final ResolvedType unitType;

    static {
        TypeBuilder factory = TypeFactory.FACTORY;

        anyType = factory.createType(factory.classOf(Object.class), Collections.EMPTY_LIST, true);

        cloneableClass = TypeFactory.typeOf(Cloneable.class);
        serializableClass = TypeFactory.typeOf(Serializable.class);

        // unitType has no type arguments and is built directly as a ResolvedType; SetterDescriptor
        // returns it as every setter's return type.
        unitType = new ResolvedType(factory.classOf(Unit.class), EmptyList.INSTANCE, false, EmptyList.INSTANCE, null, false, false, false, null, TypeOrigin.DEFAULT);
    }

    public static TypeRef getAnyClass() {
        return anyClass;
    }

    public static TypeRef getCloneableClass() {
        return cloneableClass;
    }

    public static TypeRef getSerializableClass() {
        return serializableClass;
    }
}
