/*
 * A no-argument function that renders a built-in class name with the renderer's classifier namer
 * and keeps the part before a suffix. Kind 0 renders Collection and cuts before "Collection"; any
 * other kind renders Array and cuts before "Array".
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TypeNameProvider implements Function0 {
    public final int kind;
    public NodeDescriptor descriptor;
    public kotlin.reflect.jvm.internal.impl.renderer.a renderer;

    public TypeNameProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                RendererOptions options = renderer.d;
                ClassifierNamer namer = (ClassifierNamer) options.classifierNamer.getValue(options, RendererOptions.delegatedProperties[0]);
                ClassDescriptorBase collection = this.descriptor.getBuiltInClass(StandardNames.COLLECTION);
                // substringBefore returns the whole string if the suffix is absent; for example, a
                // rendering of kotlin.collections.Collection gives kotlin.collections. (with the
                // trailing dot).
                return StringExtensionsKt.substringBefore(namer.renderClassifier(collection, renderer), "Collection");
            }
            default: {
                RendererOptions options = renderer.d;
                return StringExtensionsKt.substringBefore(((ClassifierNamer) options.classifierNamer.getValue(options, RendererOptions.delegatedProperties[0])).renderClassifier(this.descriptor.getBuiltInClassByName("Array"), renderer), "Array");
            }
        }
    }
}
