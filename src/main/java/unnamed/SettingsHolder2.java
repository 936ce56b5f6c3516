/*
 * Holder subclass carrying one overflow menu presenter reference.
 */
package unnamed;

public final class SettingsHolder2 extends HolderBase {
    public OverflowMenuPresenter settings;
}
