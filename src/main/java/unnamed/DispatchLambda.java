/*
 * Applies one descriptor-builder call to the receiver, using the stored target name and
 * ActionFlags.DEFAULT, and always returns Unit. Kinds 0, 5 and any unlisted kind call setEntry
 * with the action once. Kind 1 calls setEntry with it twice, kind 2 calls addEntry with it twice,
 * and kinds 3 and 4 call addEntry once.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;
import kotlin.Unit;

public final class DispatchLambda implements UnaryFunction {
    public final int kind;
    /**
     * Must be assigned before invoke, since the constructor sets only the kind.
     */
    public String target;

    public DispatchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                ((NamedDescriptorBuilder) receiver).setEntry(this.target, ActionFlags.DEFAULT);
                break;
            case 1:
                NamedDescriptorBuilder builder = (NamedDescriptorBuilder) receiver;
                Action action = ActionFlags.DEFAULT;
                builder.setEntry(this.target, action, action);
                ReturnValueStatus status = ReturnValueStatus.MustUse;
                break;
            case 2:
                NamedDescriptorBuilder builder2 = (NamedDescriptorBuilder) receiver;
                Action action2 = ActionFlags.DEFAULT;
                builder2.addEntry(this.target, action2, action2);
                break;
            case 3:
                ((NamedDescriptorBuilder) receiver).addEntry(this.target, ActionFlags.DEFAULT);
                break;
            case 4:
                ((NamedDescriptorBuilder) receiver).addEntry(this.target, ActionFlags.DEFAULT);
                break;
            case 5:
                ((NamedDescriptorBuilder) receiver).setEntry(this.target, ActionFlags.DEFAULT);
                break;
            default:
                ((NamedDescriptorBuilder) receiver).setEntry(this.target, ActionFlags.DEFAULT);
                break;
        }
        return Unit.INSTANCE;
    }
}
