/*
 * A two-argument function that calls a LiveStreamComponents composable again with the stored item,
 * enabled and changedFlags. Ids 0 to 2 call StreamSettingsPanel; id 3 and any other id call
 * IntegerLabelRow. The id is fixed at construction, and the fields are set by the caller.
 */
package unnamed;

import com.obrodex.android.settings.ui.components.LiveStreamComponents;

public final class SettingsComposableLambda implements ta2 {
    /**
     * These public fields are read on each invoke, so changing them after construction affects the
     * next call.
     */
    public StateStore item;
    public boolean enabled;
    public int changedFlags;
    public final int id;

    public SettingsComposableLambda(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an mw0 and obj2 an Integer, which is only unboxed. A null or wrong type
        // throws before the panel is drawn. Always returns kotlin.Unit.INSTANCE.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ((Integer) obj2).intValue();
                StateStore stateStore = this.item;
                // changedFlags | 1 forces the lowest bit on before g05.I receives it. For example,
                // 6 is passed as 7 and 7 stays 7.
                LiveStreamComponents.StreamSettingsPanel(stateStore, this.enabled, (mw0) obj, g05.I(this.changedFlags | 1));
                return unit;
            // Cases 0, 1 and 2 run identical code, so among them the id tells instances apart
            // without changing behaviour.
            case 1:
                ((Integer) obj2).intValue();
                StateStore stateStore2 = this.item;
                LiveStreamComponents.StreamSettingsPanel(stateStore2, this.enabled, (mw0) obj, g05.I(this.changedFlags | 1));
                return unit;
            case 2:
                ((Integer) obj2).intValue();
                StateStore stateStore3 = this.item;
                LiveStreamComponents.StreamSettingsPanel(stateStore3, this.enabled, (mw0) obj, g05.I(this.changedFlags | 1));
                return unit;
            case 3:
                ((Integer) obj2).intValue();
                StateStore stateStore4 = this.item;
                LiveStreamComponents.IntegerLabelRow(stateStore4, this.enabled, (mw0) obj, g05.I(this.changedFlags | 1));
                return unit;
            // The default branch takes every id except 0 to 2, including negative ids and ids
            // above 3.
            default:
                ((Integer) obj2).intValue();
                StateStore stateStore5 = this.item;
                LiveStreamComponents.IntegerLabelRow(stateStore5, this.enabled, (mw0) obj, g05.I(this.changedFlags | 1));
                return unit;
        }
    }
}
