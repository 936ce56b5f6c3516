/*
 * Builds, once at class initialization, a map from type descriptors to serializer singletons. It
 * covers strings, primitives, their arrays, unsigned types, Unit and Void. Entries for optional
 * types are added one at a time, each in its own try block. A type whose class cannot be loaded is
 * left out while the rest of the map still builds. The finished map is published in the static
 * field serializersByClass.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.Unit;

public abstract class SerializerRegistry {

    static {
        MapBuilder MapBuilder = new MapBuilder();
        // Each put uses a distinct type key, so no entry overwrites another.
        MapBuilder.put(TypeFactory.FACTORY.typeOf(String.class), StringSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(char.class), CharSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(char[].class), CharArraySerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(double.class), DoubleSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(double[].class), DoubleArraySerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(float.class), FloatSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(float[].class), FloatArraySerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(long.class), LongSerializer.instance);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(long[].class), PrimitiveLongArraySerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(UnsignedLong.class), UnsignedLongSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(int.class), IntSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(int[].class), IntArraySerializer2.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(UnsignedInt.class), UnsignedIntSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(short.class), ShortSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(short[].class), ShortArraySerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(UnsignedShort.class), UShortSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(byte.class), ByteSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(byte[].class), PrimitiveByteArraySerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(UnsignedByte.class), UnsignedByteSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(boolean.class), BooleanSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(boolean[].class), BooleanArraySerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(Unit.class), UnitSerializer.INSTANCE);
        MapBuilder.put(TypeFactory.FACTORY.typeOf(Void.class), NothingSerializer.instance);
        // the following types may be missing at runtime
        try {
            // The unreachable throw gives the try a path to ClassNotFoundException, which Java
            // requires before a checked exception can be named in the catch.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ClassLike type = TypeFactory.FACTORY.typeOf(Dispatchers.class);
            // Reading the companion inside the try makes a missing class fail here, where it is
            // caught, instead of later.
            CompanionRef companion = Dispatchers.companion;
            MapBuilder.put(type, DispatchersSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            MapBuilder.put(TypeFactory.FACTORY.typeOf(LongArrayHolder.class), LongArraySerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException unused2) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            MapBuilder.put(TypeFactory.FACTORY.typeOf(UIntArrayCollection.class), IntArraySerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException unused3) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            MapBuilder.put(TypeFactory.FACTORY.typeOf(UnsignedShortArray.class), UnsignedShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused4) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            MapBuilder.put(TypeFactory.FACTORY.typeOf(UnsignedByteArray.class), ByteArraySerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException unused5) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ClassLike uuidType = TypeFactory.FACTORY.typeOf(Uuid.class);
            // Touching the companion forces Uuid to load inside the try, so a load failure skips
            // only this entry.
            Uuid.Companion.getClass();
            MapBuilder.put(uuidType, UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused6) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ClassLike instantType = TypeFactory.FACTORY.typeOf(Instant.class);
            Instant.Companion.getClass();
            MapBuilder.put(instantType, InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused7) {
        }
        // The map is complete only after every optional block has run, so the field is assigned
        // last.
        serializersByClass = MapBuilder.build();
    }

    /**
     * Assigned in the static block above. Java permits this assignment even though the declaration
     * comes later in the source.
     */
    public static final Map serializersByClass;
}
