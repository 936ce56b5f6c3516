/*
 * Edit command that clears the whole buffer by replacing the range from 0 to its current length
 * with an empty string; all instances are equal and hash alike.
 */
package unnamed;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final void applyTo(EditingBuffer d) {
        d.replace(0, ((TreeNavigator) d.buffer).length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return TypeFactory.FACTORY.typeOf(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
