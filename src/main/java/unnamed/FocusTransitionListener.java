/*
 * Single-method callback receiving two values of one type, named previousState and newState.
 */
package unnamed;

public interface FocusTransitionListener {
    void onFocusTransition(androidx.compose.ui.focus.e previousState, androidx.compose.ui.focus.e newState);
}
