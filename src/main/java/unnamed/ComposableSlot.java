/*
 * Callback contract for a slot that can be reset and can render composable content.
 */
package unnamed;

public interface ComposableSlot {
    void onReset(Object obj);

    void renderContent(Object obj, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int i);
}
