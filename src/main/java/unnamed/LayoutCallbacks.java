/*
 * Declares eight callbacks for showing, hiding, starting, stopping and resetting, and for changes
 * of layout, state and the focused rectangle, each receiving the text-field objects involved.
 */
package unnamed;

public interface LayoutCallbacks {
    void onShow();

    void onHide();

    void onLayoutChanged(final TextLayoutResultHolder p0, final TextFieldScrollState p1, final TextLayout p2, final SelectionRequest p3, final Rect2 p4, final Rect2 p5);

    void onStateChanged(final TextLayoutResultHolder p0, final TextLayoutResultHolder p1);

    void onStop();

    void onStart(final TextLayoutResultHolder p0, final ImeOptions p1, final EditCommandHandler p2, final ImeActionHandler p3);

    void onFocusedRect(Rect2 p0);

    void onReset();
}
