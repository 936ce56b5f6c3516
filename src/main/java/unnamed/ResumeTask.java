/*
 * Runs one of two follow-ups on a CloudViewModel, chosen by kind, then calls callback. Kind 0 just
 * turns loading off. Any other kind resets cloudModel, publishes a new CloudUiState(null, 3, 0)
 * and sets loadingFlow to false. In both cases the callback runs last, after the state updates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeTask implements Function0 {

    public CloudViewModel owner;

    public Function0 callback;

    public final int kind;

    public ResumeTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CloudViewModel cloudViewModel = this.owner;
                Function0 function0 = this.callback;
                cloudViewModel.setLoading(false);
                function0.invoke();
                break;
            default:
                CloudViewModel cloudViewModel2 = this.owner;
                Function0 function02 = this.callback;
                cloudViewModel2.cloudModel.reset();
                cloudViewModel2.uiState.m(null, new CloudUiState(null, 3, 0));
                cloudViewModel2.loadingFlow.m(null, false);
                function02.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
