/*
 * Turns a haptic type code into a platform View haptic constant and performs it on the held view.
 * The code is first narrowed to one of thirteen listed codes, or to -1.
 * HapticFeedbackMapper.toViewConstant then maps it, and a -1 result skips the call.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class HapticFeedbackHelper implements HapticFeedback {
    public View view;

    @Override
    public final void performHapticFeedback(int type) {
        int feedbackType;
        // Checks run in a fixed order and the first match wins; a type that matches none of them
        // becomes -1 before mapping.
        if (HapticFeedbackType.matches(type, 16)) {
            feedbackType = 16;
        } else if (HapticFeedbackType.matches(type, 6)) {
            feedbackType = 6;
        } else if (HapticFeedbackType.matches(type, 13)) {
            feedbackType = 13;
        } else if (HapticFeedbackType.matches(type, 23)) {
            feedbackType = 23;
        } else if (HapticFeedbackType.matches(type, 3)) {
            feedbackType = 3;
        } else if (HapticFeedbackType.matches(type, 0)) {
            feedbackType = 0;
        } else if (HapticFeedbackType.matches(type, 17)) {
            feedbackType = 17;
        } else if (HapticFeedbackType.matches(type, 27)) {
            feedbackType = 27;
        } else if (HapticFeedbackType.matches(type, 26)) {
            feedbackType = 26;
        } else if (HapticFeedbackType.matches(type, 9)) {
            feedbackType = 9;
        } else if (HapticFeedbackType.matches(type, 22)) {
            feedbackType = 22;
        } else if (HapticFeedbackType.matches(type, 21)) {
            feedbackType = 21;
        } else {
            feedbackType = HapticFeedbackType.matches(type, 1) ? 1 : -1;
        }
        View view = this.view;
        WeakHashMap views = ViewRegistry.views;
        int constant = HapticFeedbackMapper.toViewConstant(feedbackType);
        // No matching platform feedback constant
        if (constant == -1) {
            return;
        }
        // view must be set beforehand; a null view throws NullPointerException here.
        view.performHapticFeedback(constant);
    }
}
