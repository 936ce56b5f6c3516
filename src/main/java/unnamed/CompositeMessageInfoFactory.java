/*
 * Answers message-info queries by asking an array of child factories in index order; isSupported
 * and messageInfoFor both settle on the first child that supports the type, so earlier entries
 * win.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * MessageInfoFactory that delegates to child factories.
 */
public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;
    
    @Override
    public final boolean isSupported(Class messageType) {
        for (int i = 0; i < factories.length; i++) {
            if (factories[i].isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        for (int i = 0; i < factories.length; i++) {
            if (factories[i].isSupported(messageType)) {
                return factories[i].messageInfoFor(messageType);
            }
        }
        // Reached when no child supports the type, which includes an empty array; throws
        // IllegalStateException with the class name.
        Intrinsics.throwIllegalState("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }
}
