/*
 * Packs many small one-argument functions over Kotlin reflection descriptors, types and strings
 * into one UnaryFunction class, where the kind fixed at construction picks the branch of invoke.
 * The static initializer creates one shared instance for each kind from 0 to 25; kinds 26 to 28
 * and the default branch are reached only by constructing an instance with that kind. Most
 * branches cast obj and call getClass on it, so a wrong type throws ClassCastException and null
 * throws NullPointerException. Check branches return boxed Booleans, and kind 16 returns a boxed
 * Integer.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures$SpecialSignatureInfo;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures$TypeSafeBarrierDescription;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class SignaturePredicate implements UnaryFunction {
    public static final SignaturePredicate projectionNonNullType;
    public static final SignaturePredicate argumentNonNullType;
    public static final SignaturePredicate nameFormatter;
    public static final SignaturePredicate stringIdentity;
    public static final SignaturePredicate booleanTypeGetter;
    public static final SignaturePredicate intTypeGetter;
    public static final SignaturePredicate unitTypeGetter;
    public static final SignaturePredicate classMapper;
    public static final SignaturePredicate descriptorStringMapper;
    public static final SignaturePredicate receiverTypeGetter;
    public static final SignaturePredicate returnTypeGetter;
    public static final SignaturePredicate specialReceiverCheck;
    public static final SignaturePredicate targetTypeCheck;
    public static final SignaturePredicate specialMemberCheck;
    public static final SignaturePredicate overriddenPropertyCheck;
    public static final SignaturePredicate specialSignatureCheck;
    public static final SignaturePredicate argumentCountGetter;
    public static final SignaturePredicate serviceIdentity;
    public static final SignaturePredicate propertyIdentity;
    public static final SignaturePredicate memberIdentity;
    public static final SignaturePredicate isMemberCheck;
    public static final SignaturePredicate notSourceProviderCheck;
    public static final SignaturePredicate typeParametersGetter;
    public static final SignaturePredicate classTypeParameterCheck;
    public static final SignaturePredicate classOrTypeParameterCheck;
    public static final SignaturePredicate defaultResolver;
    /**
     * Read only by invoke; any value above 28 or below 0 falls to the default branch.
     */
    public final int kind;

    static {
        projectionNonNullType = new SignaturePredicate(0);
        argumentNonNullType = new SignaturePredicate(1);
        nameFormatter = new SignaturePredicate(2);
        stringIdentity = new SignaturePredicate(3);
        booleanTypeGetter = new SignaturePredicate(4);
        intTypeGetter = new SignaturePredicate(5);
        unitTypeGetter = new SignaturePredicate(6);
        classMapper = new SignaturePredicate(7);
        descriptorStringMapper = new SignaturePredicate(8);
        receiverTypeGetter = new SignaturePredicate(9);
        returnTypeGetter = new SignaturePredicate(10);
        specialReceiverCheck = new SignaturePredicate(11);
        targetTypeCheck = new SignaturePredicate(12);
        specialMemberCheck = new SignaturePredicate(13);
        overriddenPropertyCheck = new SignaturePredicate(14);
        specialSignatureCheck = new SignaturePredicate(15);
        argumentCountGetter = new SignaturePredicate(16);
        serviceIdentity = new SignaturePredicate(17);
        propertyIdentity = new SignaturePredicate(18);
        memberIdentity = new SignaturePredicate(19);
        isMemberCheck = new SignaturePredicate(20);
        notSourceProviderCheck = new SignaturePredicate(21);
        typeParametersGetter = new SignaturePredicate(22);
        classTypeParameterCheck = new SignaturePredicate(23);
        classOrTypeParameterCheck = new SignaturePredicate(24);
        defaultResolver = new SignaturePredicate(25);
    }

    public SignaturePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both stay null and false unless a branch finds a match; check branches return z as their
        // Boolean result.
        SpecialGenericSignatures$SpecialSignatureInfo specialSignatureInfo = null;
        boolean z = false;
        switch (this.kind) {
            // Kinds 0 and 1 share the same body: the projection's type goes to q63.O0 with false.
            case 0:
                ProjectionWrapper typeProjection = (ProjectionWrapper) obj;
                typeProjection.getClass();
                return q63.O0(typeProjection.getType(), false);
            case 1:
                ProjectionWrapper typeProjection2 = (ProjectionWrapper) obj;
                typeProjection2.getClass();
                return q63.O0(typeProjection2.getType(), false);
            case 2:
                MethodName methodName = (MethodName) obj;
                methodName.getClass();
                return k42.b0(methodName);
            // Returns the string itself and rejects only null.
            case 3:
                String name = (String) obj;
                name.getClass();
                return name;
            // Reading BooleanMarker.INSTANCE into an unused local makes sure that class is
            // initialized before the lookup; kinds 5 and 6 do the same with IntMarker and
            // UnitType.
            case 4:
                NodeDescriptor builtIns = (NodeDescriptor) obj;
                BooleanMarker booleanMarker = BooleanMarker.INSTANCE;
                builtIns.getClass();
                return builtIns.getPrimitiveType(PrimitiveType.BOOLEAN);
            case 5:
                NodeDescriptor builtIns2 = (NodeDescriptor) obj;
                IntMarker intMarker = IntMarker.INSTANCE;
                builtIns2.getClass();
                return builtIns2.getPrimitiveType(PrimitiveType.INT);
            case 6:
                NodeDescriptor builtIns3 = (NodeDescriptor) obj;
                UnitType unitType = UnitType.UNIT;
                builtIns3.getClass();
                return builtIns3.getUnitType();
            case 7:
                Class typeAliasSignatureWriter = (Class) obj;
                typeAliasSignatureWriter.getClass();
                return ClassIdMapper.mapClass(typeAliasSignatureWriter);
            // Strings longer than one character go through concatWithChar with ';' and "L"; a
            // one-character string, such as the primitive descriptor "I", comes back unchanged.
            case 8:
                String str = (String) obj;
                str.getClass();
                return str.length() > 1 ? CommonUtils.concatWithChar(';', "L", str) : str;
            // The descriptor must have an extension receiver; a null receiver throws at its
            // getClass check.
            case 9:
                Named2 functionDescriptor = (MemberDescriptor) obj;
                functionDescriptor.getClass();
                ReceiverParameter receiverParameterDescriptor = functionDescriptor.getExtensionReceiver();
                receiverParameterDescriptor.getClass();
                return receiverParameterDescriptor.getType();
            // A null return type throws instead of being returned.
            case 10:
                Named2 functionDescriptor2 = (MemberDescriptor) obj;
                functionDescriptor2.getClass();
                ItemType returnType = functionDescriptor2.getReturnType();
                returnType.getClass();
                return returnType;
            // True only for instances of SpecialReceiver.
            case 11:
                Unwrapped unwrappedType = (Unwrapped) obj;
                unwrappedType.getClass();
                return unwrappedType instanceof SpecialReceiver;
            // A type with no declaration gives false; otherwise the name comparison with
            // TARGET_PATH's last segment runs first and short-circuits before the full path is
            // compared with TARGET_PATH.
            case 12:
                StateHolder4 declarationDescriptor = ((Unwrapped) obj).getTypeConstructor().getDeclarationDescriptor();
                if (declarationDescriptor == null) {
                    return Boolean.FALSE;
                }
                MethodName name2 = declarationDescriptor.getName();
                PathNode pathNode = SpecialSignatures.TARGET_PATH;
                if (Intrinsics.areEqual(name2, pathNode.data.getLastSegment())
                        && Intrinsics.areEqual(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.c(declarationDescriptor), pathNode)) {
                    z = true;
                }
                return z;
            // The result comes from isSpecialMemberRecursive applied to the value
            // descriptorUtil.a.i returns for the descriptor.
            case 13:
                MemberDescriptor descriptor = (MemberDescriptor) obj;
                descriptor.getClass();
                return ComposeHelpers2.isSpecialMemberRecursive(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.i(descriptor));
            // Only a property accepted by NodeDescriptor.isSynthetic is examined: an
            // IndexedFunction of kind 6 that captures it is passed to descriptorUtil.a.b, and a
            // non-null result means true; the fence orders the captured write before that
            // hand-off.
            case 14:
                MemberDescriptor propertyDescriptor = (MemberDescriptor) obj;
                propertyDescriptor.getClass();
                int propertyTableMarker = SpecialPropertyTable.initMarker;
                ServiceMarker property = (ServiceMarker) propertyDescriptor;
                if (NodeDescriptor.isSynthetic(property)) {
                    IndexedFunction overrideCheck = new IndexedFunction(6);
                    overrideCheck.captured = property;
                    VarHandle.storeStoreFence();
                    if (kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(property, overrideCheck) != null) {
                        z = true;
                    }
                }
                return z;
            // True only when a chain of steps succeeds: the name is in SPECIAL_NAMES,
            // descriptorUtil.a.b with ReflectionFunction.instanceOfCheck finds a descriptor, and
            // renderQualifiedName gives a signature.
            case 15:
                MemberDescriptor descriptor2 = (MemberDescriptor) obj;
                descriptor2.getClass();
                if (NodeDescriptor.isSynthetic(descriptor2)) {
                    int methodTableMarker = SpecialMethodTable.initMarker;
                    if (SpecialSignatureTables.SPECIAL_NAMES.contains(descriptor2.getName())) {
                        MemberDescriptor functionDescriptor3 = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(descriptor2, ReflectionFunction.instanceOfCheck);
                        if (functionDescriptor3 != null) {
                            String signature = ComposeHelpers3.renderQualifiedName(functionDescriptor3);
                            if (signature != null) {
                                // A ONE_COLLECTION_NAMES member is ONE_COLLECTION_PARAMETER, a
                                // TYPE_SAFE_BARRIER_MAP entry of NULL is OBJECT_PARAMETER_GENERIC,
                                // and anything else is OBJECT_PARAMETER_NON_GENERIC; each outcome
                                // is non-null, so any non-null signature gives true.
                                if (SpecialSignatureTables.ONE_COLLECTION_NAMES.contains(signature)) {
                                    specialSignatureInfo = SpecialGenericSignatures$SpecialSignatureInfo.ONE_COLLECTION_PARAMETER;
                                } else if (((SpecialGenericSignatures$TypeSafeBarrierDescription) kotlin.collections.a.E(signature, SpecialSignatureTables.TYPE_SAFE_BARRIER_MAP)) == SpecialGenericSignatures$TypeSafeBarrierDescription.NULL) {
                                    specialSignatureInfo = SpecialGenericSignatures$SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC;
                                } else {
                                    specialSignatureInfo = SpecialGenericSignatures$SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC;
                                }
                            }
                        }
                    }
                    if (specialSignatureInfo != null) {
                        z = true;
                    }
                }
                return z;
            // Returns the argument count boxed as an Integer.
            case 16:
                ProtoBuf$Type protoType = (ProtoBuf$Type) obj;
                protoType.getClass();
                return protoType.getArgumentCount();
            // Kinds 17 to 19 are type-checked identities: they return obj unchanged after the cast
            // and null check.
            case 17:
                ServiceMarker owner = (ServiceMarker) obj;
                owner.getClass();
                return owner;
            case 18:
                PropertyDescriptor2 owner2 = (PropertyDescriptor2) obj;
                owner2.getClass();
                return owner2;
            case 19:
                Named2 owner3 = (Named2) obj;
                owner3.getClass();
                return owner3;
            // True when the declaration is a Named2; kind 21 is true when it is not a
            // SourceProvider.
            case 20:
                NodeBase declaration = (NodeBase) obj;
                declaration.getClass();
                return declaration instanceof Named2;
            case 21:
                NodeBase declaration2 = (NodeBase) obj;
                declaration2.getClass();
                return !(declaration2 instanceof SourceProvider);
            // Every declaration passed here must be a Named2, since any other NodeBase throws
            // ClassCastException, and a null type-parameter list throws before cs0.h0.
            case 22:
                NodeBase declaration3 = (NodeBase) obj;
                declaration3.getClass();
                List typeParametersOrWhenEmpty = ((Named2) declaration3).getTypeParameters();
                typeParametersOrWhenEmpty.getClass();
                return cs0.h0(typeParametersOrWhenEmpty);
            // True only for a type whose declaration is a TypeParameter owned by a
            // ClassDescriptor2; kind 24 accepts any ClassDescriptor2 or TypeParameter declaration.
            case 23:
                ItemType unwrappedType3 = (Unwrapped) obj;
                unwrappedType3.getClass();
                StateHolder4 declarationDescriptor2 = unwrappedType3.getTypeConstructor().getDeclarationDescriptor();
                return declarationDescriptor2 != null && (declarationDescriptor2 instanceof TypeParameter) && ((TypeParameter) declarationDescriptor2).getOwner() instanceof ClassDescriptor2;
            case 24:
                ItemType unwrappedType4 = (Unwrapped) obj;
                unwrappedType4.getClass();
                StateHolder4 declarationDescriptor3 = unwrappedType4.getTypeConstructor().getDeclarationDescriptor();
                return declarationDescriptor3 != null && ((declarationDescriptor3 instanceof ClassDescriptor2) || (declarationDescriptor3 instanceof TypeParameter));
            // The result comes only from DefaultValues2.resolveDefault on the non-null type.
            case 25:
                l83 reflectJavaType = (l83) obj;
                PathNode fqName = DefaultValues2.EMPTY_PATH;
                reflectJavaType.getClass();
                return DefaultValues2.resolveDefault(reflectJavaType);
            // Checks the cast and the non-null input, then always returns null.
            case 26:
                ((AbstractDelegate) (Delegate) obj).getClass();
                return null;
            // The class id's content is ignored, and every non-null input gives ClassIdUtils.ROOT.
            case 27:
                dn0 classId = (dn0) obj;
                classId.getClass();
                return ClassIdUtils.ROOT;
            // Only DECLARATION members are tested, and their owner must be a ClassDescriptorBase
            // or the cast throws; the result is true when PathUtils.buildPath of the owner is a
            // key of SPECIAL_PATHS, and other kinds give false.
            case 28:
                MemberDescriptor descriptor3 = (MemberDescriptor) obj;
                if (descriptor3.getKind() == CallableMemberDescriptor$Kind.DECLARATION) {
                    NodeBase containingDeclaration2 = descriptor3.getOwner();
                    containingDeclaration2.getClass();
                    ClassDescriptorBase owner4 = (ClassDescriptorBase) containingDeclaration2;
                    String specialSignatureName = SpecialSignatures.DEFAULT_NAME;
                    PathData pathSegments = PathUtils.buildPath(owner4);
                    if (SpecialSignatures.SPECIAL_PATHS.containsKey(pathSegments)) {
                        z = true;
                    }
                }
                return z;
            // Takes obj as a LazyHolder and returns whatever its provider yields.
            default:
                LazyHolder unsafeLazy = (LazyHolder) obj;
                return unsafeLazy.provider.invoke();
        }
    }
}
