/*
 * A two-argument function that calls a composable with the stored selectionRegistrar and content,
 * the mw0 passed as obj, and changedFlags with bit 0 forced on. Id 0 calls z45.k and any other id
 * calls nx2.m. Both paths return mz6.a.
 */
package unnamed;

public final class TextSelectionComposable implements ta2 {
    public androidx.compose.foundation.text.selection.f selectionRegistrar;
    public androidx.compose.runtime.internal.ComposableLambda content;
    public int changedFlags;
    public final int id;

    public TextSelectionComposable(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        mz6 unit = mz6.a;
        // In each case, the cast and getClass() on obj2 make a null or non-Integer argument throw
        // before anything is drawn. Its value is not used.
        switch (this.id) {
            case 0:
                ((Integer) obj2).getClass();
                androidx.compose.foundation.text.selection.f selectionRegistrar = this.selectionRegistrar;
                androidx.compose.runtime.internal.ComposableLambda content = this.content;
                z45.k(selectionRegistrar, content, (mw0) obj, g05.I(this.changedFlags | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                androidx.compose.foundation.text.selection.f selectionRegistrar2 = this.selectionRegistrar;
                androidx.compose.runtime.internal.ComposableLambda content2 = this.content;
                nx2.m(selectionRegistrar2, content2, (mw0) obj, g05.I(this.changedFlags | 1));
                return unit;
        }
    }
}
