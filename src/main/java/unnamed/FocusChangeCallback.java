/*
 * Reports a text field gaining focus to the login view model. Variant 0 marks Password as the
 * focused field and any other variant marks Email. A loss of focus changes nothing.
 */
package unnamed;

import com.obrodex.android.cloud.ui.login.CloudLoginViewModel;

public final class FocusChangeCallback implements UnaryFunction {
    public final int variant;
    /**
     * Must be set before invoke sees a focused state, or the call throws a NullPointerException.
     */
    public CloudLoginViewModel viewModel;

    public FocusChangeCallback(int i) {
        this.variant = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                c52 focusState = (c52) obj;
                focusState.getClass();
                if (focusState.isFocused()) {
                    this.viewModel.j(CloudLoginViewModel.FocusedField.Password);
                }
                return mz6.a;
            default:
                c52 focusState2 = (c52) obj;
                focusState2.getClass();
                if (focusState2.isFocused()) {
                    this.viewModel.j(CloudLoginViewModel.FocusedField.Email);
                }
                return mz6.a;
        }
    }
}
