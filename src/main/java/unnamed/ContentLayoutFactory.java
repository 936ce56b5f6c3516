/*
 * Provides a single stateless factory whose createLayout rejects a null platformDependencies, then
 * resolves it with IndexChecks.resolve and wraps the result with CodecFormatUtils.wrap.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentLayoutFactory implements InstanceFactory {
    public static final ContentLayoutFactory INSTANCE = new ContentLayoutFactory();

    @Override
    public final ClassBase createLayout(ClassLike platformDependencies, DefaultOptionMap config) {
        Intrinsics.checkNotNullParameter(platformDependencies, "");
        return CodecFormatUtils.wrap(IndexChecks.resolve(platformDependencies));
    }
}
