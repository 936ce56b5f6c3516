package unnamed;

/** A view that can be shown and dismissed. */
public interface DismissibleView {

  /** Shows the view. */
  void show();

  /** Dismisses the view. */
  void dismiss();

  /** Returns whether the view is currently showing. */
  boolean isShowing();

  /** Returns the anchor view for the dismissible view. */
  BaseListView getAnchor();
}
