/*
 * Computes, on each invoke, one value for the DeserializedClassDescriptor in classDescriptor,
 * chosen by variant: the primary constructor, the full constructor list, the companion object, the
 * sealed subclasses, the class annotations, or, for any other variant, what
 * TableInfoReader.computeRepresentation returns. Each case reads the class proto in descriptor.v
 * and the components, name resolver and member loader held in descriptor.C. Nothing is cached
 * here, so repeated calls redo the work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DeserializedClassLazy implements Function0 {
   /**
    * Must be assigned before invoke; variants 0 to 4 dereference it at once.
    */
   public DeserializedClassDescriptor classDescriptor;
   /**
    * Fixed at construction; picks the branch taken in invoke.
    */
   public final int variant;

   public DeserializedClassLazy(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Object result = null;
      switch (variant) {
         case 0:
            {
               // primary constructor
               DeserializedClassDescriptor descriptor = this.classDescriptor;
               ClassKind kind = descriptor.B;
               // Non-singleton classes take their primary constructor from the proto; singleton
               // kinds fall through to a constructor built below.
               if (!kind.isSingleton()) {
                  Iterable constructorList = descriptor.v.getConstructorList();
                  // Throws NullPointerException if the proto gave a null list.
                  constructorList.getClass();
                  Iterator iterator = constructorList.iterator();
                  Object candidate;
                  ProtoBuf$Constructor constructor;
                  // Stops at the first constructor whose flags lack IS_SECONDARY; if every
                  // constructor is secondary or the list is empty, candidate ends as null and null
                  // is returned.
                  do {
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }
                     candidate = iterator.next();
                     constructor = (ProtoBuf$Constructor) candidate;
                  } while (ProtoFlags.IS_SECONDARY.get(constructor.getFlags()));
                  ProtoBuf$Constructor primary = (ProtoBuf$Constructor) candidate;
                  if (primary != null) {
                     // Loaded with true here, while variant 1 loads its secondary constructors
                     // with false.
                     result = ((MemberLoader) descriptor.C.memberLoader).loadConstructor(primary, true);
                  }
                  return result;
               }
               // Reached only for singleton kinds: a parameterless default constructor with no
               // annotations and no source is built, given an empty parameter list and a
               // visibility, and returned.
               ClassConstructor defaultConstructor = new ClassConstructor(descriptor, null, ClassAnnotations.EMPTY, true, CallableMemberDescriptor$Kind.DECLARATION, SourceElements.NO_SOURCE);
               List list = Collections.EMPTY_LIST;
               int marker = DescriptorHelpers.marker;
               Visibility visibility;
               if (kind != ClassKind.ENUM_CLASS && !kind.isSingleton()) {
                  if (DescriptorHelpers.isSealedClass(descriptor)) {
                     visibility = Visibilities.PRIVATE;
                     // Each visibility constant is null-checked; a null one is reported with its
                     // code, and throw null then raises a NullPointerException.
                     if (visibility == null) {
                        DescriptorHelpers.reportNull(51);
                        throw null;
                     }
                  } else if (DescriptorHelpers.isAnonymousObject(descriptor)) {
                     visibility = Visibilities.DEFAULT_VISIBILITY;
                     if (visibility == null) {
                        DescriptorHelpers.reportNull(52);
                        throw null;
                     }
                  } else {
                     visibility = Visibilities.PUBLIC;
                     if (visibility == null) {
                        DescriptorHelpers.reportNull(53);
                        throw null;
                     }
                  }
               } else {
                  // Enum and singleton kinds get a private default constructor.
                  visibility = Visibilities.PRIVATE;
                  if (visibility == null) {
                     DescriptorHelpers.reportNull(49);
                     throw null;
                  }
               }
               defaultConstructor.initialize(list, visibility);
               defaultConstructor.returnType = descriptor.E();
               result = defaultConstructor;
               return result;
            }
         case 1:
            {
               // all constructors
               DeserializedClassDescriptor descriptor = this.classDescriptor;
               ListenerHolder context = descriptor.C;
               List<ProtoBuf$Constructor> constructorList = descriptor.v.getConstructorList();
               // Only secondary constructors are loaded in this loop; the other entry comes from
               // descriptor.g0().
               ArrayList secondary = new ArrayList<>();
               Iterator<ProtoBuf$Constructor> iterator = constructorList.iterator();
               while (iterator.hasNext()) {
                  ProtoBuf$Constructor constructor = iterator.next();
                  if (ProtoFlags.IS_SECONDARY.get(constructor.getFlags())) {
                     secondary.add(constructor);
                  }
               }
               // Presized from the filtered list.
               ArrayList loaded = new ArrayList<>(ComposeUtils.collectionSizeOr(secondary, 10));
               for (ProtoBuf$Constructor constructor : (ArrayList<ProtoBuf$Constructor>) secondary) {
                  MemberLoader loader = (MemberLoader) context.memberLoader;
                  constructor.getClass();
                  loaded.add(loader.loadConstructor(constructor, false));
               }
               // The g0() result, wrapped by listOfNullable, goes ahead of the loaded secondary
               // constructors.
               ArrayList withPrimary = CollectionsKt.plus(ComposeUtils.listOfNullable(descriptor.g0()), loaded);
               // Final order: constructors from classPartsProvider first, then the g0() entry,
               // then the secondaries.
               return CollectionsKt.plus((Iterable) ((ReaderComponents) context.components).classPartsProvider.getConstructors(descriptor), withPrimary);
            }
         case 2:
            {
               // companion object
               DeserializedClassDescriptor descriptor = this.classDescriptor;
               ProtoBuf$Class classProto = descriptor.v;
               // With no companion name in the proto, or when the name resolves to a classifier
               // that is not a ClassSymbol, the result stays null.
               if (classProto.hasCompanionObjectName()) {
                  // The proto holds the companion name as an int, turned into a Name through the
                  // name resolver and then looked up among the classifiers of descriptor.t0().
                  Name name = AppUtils4.readStringColumn((NameLookup) descriptor.C.nameResolver, classProto.getCompanionObjectName());
                  ClassifierSymbol classifier = descriptor.t0().getContributedClassifier(name, NoLookupLocation.FROM_DESERIALIZATION);
                  if (classifier instanceof ClassSymbol) {
                     result = (ClassSymbol) classifier;
                  }
               }
               return result;
            }
         case 3:
            {
               // sealed subclasses
               DeserializedClassDescriptor descriptor = this.classDescriptor;
               Modality modality = descriptor.z;
               Modality sealed = Modality.SEALED;
               Object subclasses;
               // A class that is not sealed gets an empty list.
               if (modality != sealed) {
                  subclasses = EmptyList.INSTANCE;
               } else {
                  List<Integer> sealedSubclassFqNameList = descriptor.v.getSealedSubclassFqNameList();
                  sealedSubclassFqNameList.getClass();
                  // Each recorded subclass name is deserialized through the components, and a name
                  // that yields no class is skipped, so two names where the second cannot be
                  // deserialized give a one-element list.
                  if (!sealedSubclassFqNameList.isEmpty()) {
                     ArrayList list = new ArrayList<>();
                     for (Integer fqName : sealedSubclassFqNameList) {
                        ListenerHolder context = descriptor.C;
                        ReaderComponents components = (ReaderComponents) context.components;
                        NameLookup nameResolver = (NameLookup) context.nameResolver;
                        fqName.getClass();
                        ClassSymbol subclass = components.deserializeClass(AppUtils4.readColumnPair(nameResolver, fqName));
                        if (subclass != null) {
                           list.add(subclass);
                        }
                     }
                     subclasses = list;
                  } else if (modality != sealed) {
                     subclasses = EmptyList.INSTANCE;
                  } else {
                     // With no names recorded, subclasses are gathered by scanning the container's
                     // member scope when it is a PackageFragment, and then the descriptor's V()
                     // scope; the LinkedHashSet drops anything both scans find, and the result is
                     // sorted with SortComparator(14).
                     LinkedHashSet set = new LinkedHashSet<>();
                     DeclarationSymbol container = descriptor.H;
                     if (container instanceof PackageFragment) {
                        SealedClassUtils.collectSubclasses(descriptor, set, ((PackageFragment) container).getMemberScope(), false);
                     }
                     SealedClassUtils.collectSubclasses(descriptor, set, descriptor.V(), true);
                     subclasses = CollectionsKt.sortedWith(set, new SortComparator(14));
                  }
               }
               return subclasses;
            }
         case 4:
            {
               // class annotations
               DeserializedClassDescriptor descriptor = this.classDescriptor;
               // Annotations are loaded from descriptor.L and copied into a list.
               return CollectionsKt.toList(((ReaderComponents) descriptor.C.components).annotationLoader.loadClassAnnotations(descriptor.L));
            }
         default:
            // Any variant other than 0 to 4, negatives included, lands here.
            return TableInfoReader.computeRepresentation(this.classDescriptor);
      }
   }
}
