/*
 * Edit command that ends text composition by setting the buffer's composition start and end to -1.
 * applyTo touches nothing else in the buffer.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {
    @Override // unnamed.EditCommand
    public final void applyTo(EditingBuffer editingBuffer) {
        editingBuffer.compositionStart = -1;
        editingBuffer.compositionEnd = -1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // All instances are equal, and hashCode comes from the class's type object, so it agrees
        // across them.
        return obj instanceof FinishComposingTextCommand;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return TypeFactory.FACTORY.typeOf(FinishComposingTextCommand.class).hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
