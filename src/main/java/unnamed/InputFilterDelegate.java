/*
 * Forwards password-visibility, input-filter and input-enabled calls to a PasswordToggleHelper
 * only while ResultQueue reports active; otherwise visibility is just stored on the helper,
 * filters pass through unchanged and enable requests are ignored.
 */
package unnamed;

import android.text.InputFilter;

public final class InputFilterDelegate extends ContentCaptureHelper {
    public PasswordToggleHelper helper;

    @Override
    public final void setPasswordVisible(boolean passwordVisible) {
        if (!ResultQueue.isActive()) {
            helper.passwordVisible = passwordVisible;
        } else {
            helper.setPasswordVisible(passwordVisible);
        }
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] inputfilter) {
        return ResultQueue.isActive() ? helper.filterInputs(inputfilter) : inputfilter;
    }

    @Override
    public final void setInputEnabled(boolean enabled) {
        if (ResultQueue.isActive()) {
            helper.setInputEnabled(enabled);
        }
    }
}
