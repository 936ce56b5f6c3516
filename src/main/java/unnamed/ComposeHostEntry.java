/*
 * Pairs an owner object with a compose view, with no behaviour of its own.
 */
package unnamed;

public final class ComposeHostEntry implements HostEntry {
    public ConstantsHolder owner;
    public androidx.compose.ui.platform.c composeView;
}
