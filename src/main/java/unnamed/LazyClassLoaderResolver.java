/*
 * Produces reflection data for a function on demand, with the kind choosing what is built. Kind 0
 * builds the parameter list from the signature's parameters, the owning class's annotations and
 * the owner's class loader. Any other kind builds the return type from the signature's return
 * type, the function's own annotations, the class loader and a thunk that points back to the
 * function. Both converter and pathbinder are dereferenced, so they must be set before invoke is
 * called.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class LazyClassLoaderResolver implements Function0 {
    public FunctionDescriptor converter;
    public kotlin.reflect.jvm.internal.d pathbinder;
    public final int kind;

    public LazyClassLoaderResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClassAnnotations noAnnotations = null;
        switch (kind) {
            case 0: {
                ContentTypeProvider contentTypeProvider = this.pathbinder;
                FunctionDescriptor functionDescriptor = this.converter;
                kotlin.reflect.jvm.internal.c classImpl;
                // Class annotations are read only when the provider is a
                // kotlin.reflect.jvm.internal.c; for any other provider the annotations passed on
                // stay null.
                if (contentTypeProvider instanceof kotlin.reflect.jvm.internal.c) {
                    classImpl = (kotlin.reflect.jvm.internal.c) contentTypeProvider;
                } else {
                    classImpl = null;
                }
                ClassAnnotations annotations = classImpl != null ? ((ClassData) classImpl.i.getValue()).annotations() : noAnnotations;
                ClassAnnotations empty = ClassAnnotations.EMPTY;
                ArrayList list = functionDescriptor.signature.parameters;
                // getClass() on the loader is a null check, so a class from the bootstrap loader,
                // whose getClassLoader() returns null, throws NullPointerException here.
                ClassLoader classLoader = contentTypeProvider.getJClass().getClassLoader();
                classLoader.getClass();
                return JsonDecoder.createParameters(list, annotations, functionDescriptor, classLoader);
            }
            default: {
                FunctionDescriptor functionDescriptor2 = this.converter;
                ContentTypeProvider contentTypeProvider2 = this.pathbinder;
                RouteNode returnType = functionDescriptor2.signature.returnType;
                // A missing return type is reported as an uninitialized property; the following
                // throw null makes sure this branch never falls through.
                if (returnType == null) {
                    ComposeUiHelpers.throwUninitialized("returnType");
                    throw null;
                }
                ClassLoader classLoader2 = contentTypeProvider2.getJClass().getClassLoader();
                classLoader2.getClass();
                ClassAnnotations annotations2 = functionDescriptor2.annotations();
                ReturnTypeThunk thunk = new ReturnTypeThunk(2);
                thunk.converter = functionDescriptor2;
                // The store-store fence makes the thunk's converter field visible before the thunk
                // is handed on.
                VarHandle.storeStoreFence();
                return ContentCaptureHelper.createReturnType(returnType, classLoader2, annotations2, thunk);
            }
        }
    }
}
