/*
 * Deserialization lambdas chosen by kind that turn indexes and proto types into resolved classes
 * and types, using the context's a_2 source. Kind 0 resolves a class id, kind 1 finds a class
 * descriptor or null, and any other kind maps a proto type through the type table.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class TypeLambda implements UnaryFunction {
	public kotlin.reflect.jvm.internal.impl.serialization.deserialization.a context;
	public final int kind;

	public TypeLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object arg) {
		if (kind == 0) {
			int it = ((Number) arg).intValue();
			NodeSource source = this.context.a_2;
			ClassKey classId = NameLookup.classIdOf((NameTable) source.names, it);
			// Local class ids resolve through the components; all others are looked up in the
			// module.
			if (classId.isLocal) {
				return ((ReaderComponents) source.components).resolve(classId);
			} else {
				return kotlin.reflect.jvm.internal.impl.descriptors.a.b(((ReaderComponents) source.components).module, classId);
			}
		} else if (kind == 1) {
			int it = ((Number) arg).intValue();
			NodeSource source = this.context.a_2;
			ClassKey classId = NameLookup.classIdOf((NameTable) source.names, it);
			if (!classId.isLocal) {
				ModuleInfo module = ((ReaderComponents) source.components).module;
				module.getClass();
				ClassifierRef classifier = kotlin.reflect.jvm.internal.impl.descriptors.a.b(module, classId);
				// Local ids, and non-local lookups that give anything other than a
				// ClassDescriptor2, return null.
				if (classifier instanceof ClassDescriptor2) {
					return (ClassDescriptor2) classifier;
				}
			}
			return null;
		} else {
			final ProtoBuf$Type it = (ProtoBuf$Type) arg;
			it.getClass();
			return TypeTables.resolve(it, (TypeList) this.context.a_2.typeTable);
		}
	}
}
