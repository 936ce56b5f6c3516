/*
 * No-argument action that performs one focus-slider operation on a FocusSliderViewModel, chosen by
 * actionId. The operations are: start dragging, stop dragging, switch priority to MANUAL and turn
 * off autofocus, report whether priority is not MANUAL, reset focus, or select focus mode 0, 1 or
 * 2. Ids 12 to 14 and the default (negative or 15 and above) repeat ids 0 to 3. Ids 8 to 11 repeat
 * 5, 6, 7 and 4. Every case reads actionObject, so it must be set first, either by the
 * two-argument constructor or directly, or invoke throws NullPointerException.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FocusSliderAction implements da2 {
    public final int actionId;
    public FocusSliderViewModel actionObject;

    /**
     * Leaves actionObject null, so it must be assigned before invoke.
     */
    public FocusSliderAction(int inputValue) {
        actionId = inputValue;
    }

    @Override
    public final Object invoke() {
        int i = actionId;
        mz6 unit = mz6.a;
        FocusSliderViewModel focusSliderViewModel = actionObject;
        switch (i) {
            case 0:
                // userAdjusting is set before focusControl is told that dragging started; stopping
                // (case 1) leaves the flag as it is.
                focusSliderViewModel.userAdjusting = true;
                focusSliderViewModel.focusControl.setDragging(true);
                return unit;

            case 1:
                focusSliderViewModel.focusControl.setDragging(false);
                return unit;

            case 2: {
                MutableStateFlow priorityFlow = focusSliderViewModel.focusPriorityState;

                Object prev;
                // Re-reads the flow's value on each pass and repeats until priorityFlow.k(prev,
                // MANUAL) returns true. Autofocus is turned off only after that.
                do {
                    prev = priorityFlow.getValue();
                } while (!priorityFlow.k(prev, FocusSliderViewModel.FocusPriority.MANUAL));

                focusSliderViewModel.focusControl.setAutoFocus(false);
                return unit;
            }
            case 3:
                // Returns a boxed Boolean instead of mz6.a: true unless focusPriority.c.getValue()
                // is MANUAL.
                return focusSliderViewModel.focusPriority.c.getValue() != FocusSliderViewModel.FocusPriority.MANUAL;
            case 4:
                focusSliderViewModel.resetFocus();
                return unit;
            case 5:
                focusSliderViewModel.selectFocusMode(2);
                return unit;
            case 6:
                focusSliderViewModel.selectFocusMode(0);
                return unit;
            case 7:
                focusSliderViewModel.selectFocusMode(1);
                return unit;
            case 8:
                focusSliderViewModel.selectFocusMode(2);
                return unit;
            case 9:
                focusSliderViewModel.selectFocusMode(0);
                return unit;
            case 10:
                focusSliderViewModel.selectFocusMode(1);
                return unit;
            case 11:
                focusSliderViewModel.resetFocus();
                return unit;
            case 12:
                focusSliderViewModel.userAdjusting = true;
                focusSliderViewModel.focusControl.setDragging(true);
                return unit;
            case 13:
                focusSliderViewModel.focusControl.setDragging(false);
                return unit;
            case 14: {
                MutableStateFlow priorityFlow = focusSliderViewModel.focusPriorityState;

                Object prev;
                do {
                    prev = priorityFlow.getValue();
                } while (!priorityFlow.k(prev, FocusSliderViewModel.FocusPriority.MANUAL));

                focusSliderViewModel.focusControl.setAutoFocus(false);
                return unit;
            }
            default:
                return focusSliderViewModel.focusPriority.c.getValue() != FocusSliderViewModel.FocusPriority.MANUAL;
        }
    }

    public FocusSliderAction(FocusSliderViewModel focusSliderViewModel, int inputValue) {
        actionId = inputValue;
        this.actionObject = focusSliderViewModel;
    }
}
