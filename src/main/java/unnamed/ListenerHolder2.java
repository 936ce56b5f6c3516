/*
 * Holds a FontTable reference; its onChanged override ignores every change notification.
 */
package unnamed;

public final class ListenerHolder2 extends ListenerBase {
    public FontTable listener;

    @Override
    public final void onChanged(boolean bl) {

    }
}
