package unnamed;

public final class ExtensionReceiver extends StrategyHandler {
    public final Named2 declaration;

    public ExtensionReceiver(Named2 declaration, ItemType receiverType) {
        // The check comes before super(...), so a null receiverType fails with this formatted
        // message before the superclass constructor runs.
        if (receiverType == null) {
            String message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            Object[] args = new Object[]{"receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>"};
            throw new IllegalArgumentException(String.format(message, args));
        }
        super(receiverType);
        this.declaration = declaration;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Renders as "<type>: Ext {<declaration>}".
        builder.append(this.getType()).append(": Ext {").append(this.declaration).append("}");
        return builder.toString();
    }
}
