/*
 * Base for reflective callables that expose annotations, arguments, parameters, return type and
 * type parameters as values computed lazily from a member descriptor that subclasses supply. The
 * constructor builds one TypeParameterResolver per property, picks its job with an integer
 * selector from 0 to 4, and binds it to this instance; the public getters only force the matching
 * lazy value. Visibility and modality are worked out from the descriptor on each call, and a
 * modality fixed in the signature takes precedence. computeParameters builds the ordered parameter
 * list: instance receiver, context parameters, extension receiver, then value parameters.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.KParameter$Kind;
import kotlin.reflect.KVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;

public abstract class KCallableImpl extends kotlin.reflect.jvm.internal.e {
    /**
     * Signature this callable was created with; a non-null modality in it overrides the
     * descriptor's modality.
     */
    public final TypeSignature _descriptor;
    public final LazyProperty _annotations;
    public final LazyProperty _arguments;
    public final LazyProperty _parameters;
    public final LazyProperty _returnType;
    public final LazyProperty _typeParameters;

    public KCallableImpl(TypeSignature descriptor) {
        // getClass() throws NullPointerException for a null descriptor before any field is
        // assigned.
        descriptor.getClass();
        this._descriptor = descriptor;
        TypeParameterResolver annotationsResolver = new TypeParameterResolver(0);
        annotationsResolver.callable = this;
        // Each fence orders the resolver's callable field write before the resolver goes into
        // lazy, so a thread that later computes the value sees callable set.
        VarHandle.storeStoreFence();
        this._annotations = LazyKt.lazy(null, annotationsResolver);
        TypeParameterResolver argumentsResolver = new TypeParameterResolver(1);
        argumentsResolver.callable = this;
        VarHandle.storeStoreFence();
        this._arguments = LazyKt.lazy(null, argumentsResolver);
        TypeParameterResolver parametersResolver = new TypeParameterResolver(2);
        parametersResolver.callable = this;
        VarHandle.storeStoreFence();
        this._parameters = LazyKt.lazy(null, parametersResolver);
        TypeParameterResolver returnTypeResolver = new TypeParameterResolver(3);
        returnTypeResolver.callable = this;
        VarHandle.storeStoreFence();
        this._returnType = LazyKt.lazy(null, returnTypeResolver);
        TypeParameterResolver typeParametersResolver = new TypeParameterResolver(4);
        typeParametersResolver.callable = this;
        VarHandle.storeStoreFence();
        this._typeParameters = LazyKt.lazy(null, typeParametersResolver);
    }

    public abstract ClassifierWrapper getCaller();

    @Override
    public final List a() {
        // Forces the lazy value; getClass() turns a null result into a NullPointerException before
        // the unchecked cast, and the other getters follow the same pattern.
        Object invoke = this._arguments.invoke();
        invoke.getClass();
        return (List) invoke;
    }

    @Override
    public final List getAnnotations() {
        Object invoke = this._annotations.invoke();
        invoke.getClass();
        return (List) invoke;
    }

    public abstract MemberDescriptor getDescriptor();

    @Override
    public final List getParameters() {
        Object invoke = this._parameters.invoke();
        invoke.getClass();
        return (List) invoke;
    }

    @Override
    public final KType getReturnType() {
        Object invoke = this._returnType.invoke();
        invoke.getClass();
        return (KType) invoke;
    }

    @Override
    public final List getTypeParameters() {
        Object invoke = this._typeParameters.invoke();
        invoke.getClass();
        return (List) invoke;
    }

    @Override
    public final KVisibility getVisibility() {
        // The descriptor's visibility is matched by equality against the known constants; both
        // PRIVATE and PRIVATE_TO_THIS map to KVisibility.PRIVATE.
        DescriptorVisibility visibility = getDescriptor().getVisibility();
        visibility.getClass();
        // Read for its class-initialization side effect.
        DefaultPath defaultPath = DefaultValues2.DEFAULT_PATH;
        if (visibility.equals(DescriptorVisibilities.PUBLIC)) {
            return KVisibility.PUBLIC;
        }
        if (visibility.equals(DescriptorVisibilities.PROTECTED)) {
            return KVisibility.PROTECTED;
        }
        if (visibility.equals(DescriptorVisibilities.INTERNAL)) {
            return KVisibility.INTERNAL;
        }
        if (visibility.equals(DescriptorVisibilities.PRIVATE) ? true : visibility.equals(DescriptorVisibilities.PRIVATE_TO_THIS)) {
            return KVisibility.PRIVATE;
        }
        // Any visibility not matched above yields null rather than an exception.
        return null;
    }

    public final Modality getModality() {
        // Only when the signature carries no modality is the descriptor asked to resolve one, and
        // a null from it throws at getClass().
        Modality modality = this._descriptor.modality;
        if (modality != null) {
            return modality;
        }
        Modality resolveModality = getDescriptor().resolveModality();
        resolveModality.getClass();
        return resolveModality;
    }

    public abstract KCallableImpl withSignature(TypeSignature signature);

    @Override
    public final boolean isAbstract() {
        // isAbstract, isFinal and isOpen all go through getModality, so a modality in the
        // signature affects all three.
        return getModality() == Modality.ABSTRACT;
    }

    @Override
    public final boolean isFinal() {
        return getModality() == Modality.FINAL;
    }

    @Override
    public final boolean isOpen() {
        return getModality() == Modality.OPEN;
    }

    /**
     * When z is false only value parameters are produced. Each parameter's index is
     * arrayList.size() at the moment it is added, so indices run from 0 in order: a member with an
     * instance receiver, one context parameter, no extension receiver and two value parameters
     * gives INSTANCE 0, CONTEXT 1, VALUE 2, VALUE 3.
     */
    public final ArrayList computeParameters(boolean z) {
        CallableMember memberDescriptor = getDescriptor();
        ArrayList arrayList = new ArrayList();
        if (z) {
            // A null receiver from receiverOf means no INSTANCE parameter is added.
            ValueParameter receiverOf = DefaultValues2.receiverOf(this);
            if (receiverOf != null) {
                // Read for its class-initialization side effect.
                Object companion = KParameterImpl.Companion;
                ReceiverSupplier receiverSupplier = new ReceiverSupplier(0);
                receiverSupplier.parameter = receiverOf;
                VarHandle.storeStoreFence();
                arrayList.add(new KParameterImpl(this, arrayList.size(), KParameter$Kind.INSTANCE, receiverSupplier));
            }
            Pair pair;
            // Context parameter names come from protobuf metadata. Function and property
            // descriptors that carry it, or a wrapper around such a property, supply a name
            // resolver and the proto list. Any other descriptor leaves pair null.
            if (memberDescriptor instanceof FunctionWithContext) {
                FunctionWithContext functionWithContext = (FunctionWithContext) memberDescriptor;
                pair = new Pair(functionWithContext.nameResolver, functionWithContext.proto.getContextParameterList());
            } else if (memberDescriptor instanceof PropertyWithContext) {
                PropertyWithContext propertyWithContext = (PropertyWithContext) memberDescriptor;
                pair = new Pair(propertyWithContext.nameResolver, propertyWithContext.proto.getContextParameterList());
            } else if (memberDescriptor instanceof DescriptorWrapper) {
                PropertyDescriptor2 wrappedDescriptor = ((DescriptorWrapper) memberDescriptor).getWrappedDescriptor();
                PropertyWithContext propertyWithContext2 = wrappedDescriptor instanceof PropertyWithContext ? (PropertyWithContext) wrappedDescriptor : null;
                if (propertyWithContext2 != null) {
                    pair = new Pair(propertyWithContext2.nameResolver, propertyWithContext2.proto.getContextParameterList());
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            Collection contextParameters;
            // Without metadata the result is empty and the descriptor's own context parameters are
            // not consulted.
            if (pair == null) {
                contextParameters = EmptyList.INSTANCE;
            } else {
                NameResolver nameResolver = (NameResolver) pair.component1();
                List protoParameters = (List) pair.component2();
                Iterable values = memberDescriptor.getContextParameters();
                values.getClass();
                // Each context parameter is rebuilt with its annotations and type but with the
                // name from the proto entry at the same index; a proto list shorter than the
                // descriptor's list makes get(i2) throw IndexOutOfBoundsException.
                ArrayList arrayList2 = new ArrayList(Intrinsics.collectionSizeOr(values, 10));
                int i2 = 0;
                for (Object next : values) {
                    int i3 = i2 + 1;
                    // Guards the running index against int overflow before it is used to index the
                    // proto list.
                    if (i2 < 0) {
                        Intrinsics.throwIndexOverflow();
                        throw null;
                    }
                    ValueParameter valueParameter = (ValueParameter) next;
                    ElementCollection annotations = valueParameter.getAnnotations();
                    MethodName identifier = MethodName.identifier(nameResolver.getString(((ProtoBuf$ValueParameter) protoParameters.get(i2)).getName()));
                    KotlinType type = valueParameter.getType();
                    CameraCommand noSource = SourceHolder.NO_SOURCE;
                    arrayList2.add(new FakeOverrideDescriptor(memberDescriptor, null, i2, annotations, identifier, type, false, false, false, null, noSource));
                    i2 = i3;
                }
                contextParameters = arrayList2;
            }
            // Context suppliers index into the rebuilt list, not into the descriptor.
            int contextCount = contextParameters.size();
            for (int i4 = 0; i4 < contextCount; i4++) {
                Object companion = KParameterImpl.Companion;
                ReflectTypeArguments contextArgument = new ReflectTypeArguments(1);
                contextArgument.source = contextParameters;
                contextArgument.index = i4;
                VarHandle.storeStoreFence();
                arrayList.add(new KParameterImpl(this, arrayList.size(), KParameter$Kind.CONTEXT, contextArgument));
            }
            // The extension receiver, if present, comes after all context parameters.
            ValueParameter extensionReceiver = memberDescriptor.getExtensionReceiver();
            if (extensionReceiver != null) {
                Object companion = KParameterImpl.Companion;
                ReceiverSupplier extensionSupplier = new ReceiverSupplier(1);
                extensionSupplier.parameter = extensionReceiver;
                VarHandle.storeStoreFence();
                arrayList.add(new KParameterImpl(this, arrayList.size(), KParameter$Kind.EXTENSION_RECEIVER, extensionSupplier));
            }
        }
        // Value parameters are added whether or not z is set. Each supplier holds the descriptor
        // and the value index i5, which differs from the list position when receivers come first:
        // with one INSTANCE entry, value 0 sits at position 1.
        int valueCount = memberDescriptor.getValueParameters().size();
        for (int i5 = 0; i5 < valueCount; i5++) {
            Object companion = KParameterImpl.Companion;
            ReflectTypeArguments valueArgument = new ReflectTypeArguments(2);
            valueArgument.source = memberDescriptor;
            valueArgument.index = i5;
            VarHandle.storeStoreFence();
            arrayList.add(new KParameterImpl(this, arrayList.size(), KParameter$Kind.VALUE, valueArgument));
        }
        // For constructors where ContentCaptureHelper.needsSorting holds, lists of two or more are
        // reordered by ItemComparator(17); the indices already given to each KParameterImpl are
        // not reassigned.
        if (ContentCaptureHelper.needsSorting(this) && (memberDescriptor instanceof ConstructorDescriptor) && arrayList.size() > 1) {
            CollectionsKt__MutableCollectionsJVMKt.sortWith(arrayList, new ItemComparator(17));
        }
        arrayList.trimToSize();
        return arrayList;
    }
}
