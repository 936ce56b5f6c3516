/*
 * Static helpers that build reflective KType values for a plain class, a class with one type
 * argument, and Map with key and value arguments. All of them delegate to a single factory chosen
 * once, when the class is initialized, with TypeFactoryImpl created reflectively if possible.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public abstract class TypeFactory {
    public static final TypeFactoryBase FACTORY;

    // Falls back to the base factory when the implementation cannot be instantiated.
    static {
        TypeFactoryBase factory = null;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            factory = (TypeFactoryBase) TypeFactoryImpl.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // A failed or wrongly typed instantiation leaves factory null, so FACTORY is never null.
        FACTORY = factory == null ? new TypeFactoryBase() : factory;
    }

    public static KType mapType(TypeProjection keyType, TypeProjection valueType) {
        TypeFactoryBase typeFactoryBase = FACTORY;
        // Type arguments are passed in key, value order to match Map's two type parameters.
        return typeFactoryBase.parameterize(typeFactoryBase.classOf(Map.class), Arrays.asList(keyType, valueType), false);
    }

    public static KType typeOf(Class type) {
        TypeFactoryBase typeFactoryBase = FACTORY;
        return typeFactoryBase.parameterize(typeFactoryBase.classOf(type), Collections.EMPTY_LIST, false);
    }

    public static KType parameterizedType(Class cls, TypeProjection argument) {
        TypeFactoryBase typeFactoryBase = FACTORY;
        return typeFactoryBase.parameterize(typeFactoryBase.classOf(cls), Collections.singletonList(argument), false);
    }
}
