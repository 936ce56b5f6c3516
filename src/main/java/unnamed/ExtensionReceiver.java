package unnamed;

public final class ExtensionReceiver extends StrategyHandler {
    public final Named2 declaration;

    public ExtensionReceiver(Named2 declaration, ItemType receiverType) {
        // The check runs in the argument to super(...), so a null receiverType fails with this formatted
        // message before the superclass constructor runs.
        super(checkReceiverType(receiverType));
        this.declaration = declaration;
    }

    private static ItemType checkReceiverType(ItemType receiverType) {
        if (receiverType == null) {
            String message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            Object[] args = new Object[]{"receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>"};
            throw new IllegalArgumentException(String.format(message, args));
        }
        return receiverType;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Renders as "<type>: Ext {<declaration>}".
        builder.append(this.getType()).append(": Ext {").append(this.declaration).append("}");
        return builder.toString();
    }
}
