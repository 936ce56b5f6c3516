/*
 * Two-argument function object for remote-camera settings whose behaviour is chosen by kind: 0
 * handles a control-type selection, 1 renders the optional error section and any other value
 * renders the integer label row. The public enabledState and viewModel fields are read without
 * null checks, so both must be assigned before invoke. Arguments are cast to the types each branch
 * expects.
 */
package unnamed;

import com.obrodex.android.settings.ui.RemoteViewModel;
import com.obrodex.android.settings.ui.components.LiveStreamComponents;
import com.obrodex.android.utils.entity.RemoteCamControlType;

public final class SettingsComposable implements ta2 {
    public final int kind;
    public df4 enabledState;
    public RemoteViewModel viewModel;

    public SettingsComposable(int kind) {
        this.kind = kind;
    }

    private final kotlin.Unit onControlTypeSelected(RemoteCamControlType remoteCamControlType, int i) {
        RemoteCamControlType remoteCamera = RemoteCamControlType.REMOTE_CAMERA;
        ValueProvider2 valueState = this.enabledState;
        RemoteViewModel remoteViewModel = this.viewModel;
        // Choosing the remote-camera type while the state's text is empty toggles expansion
        // instead of saving the choice; any other type, or non-empty text, is passed to settings.
        // The int argument is not used.
        if (remoteCamControlType == remoteCamera && ((String) valueState.getValue()).length() == 0) {
            remoteViewModel.toggleExpanded();
        } else {
            remoteViewModel.settings.l(remoteCamControlType);
        }
        return kotlin.Unit.INSTANCE;
    }

    private final kotlin.Unit showOptionalErrorSection(mw0 composer, int i) {
        RemoteViewModel remoteViewModel = this.viewModel;
        ValueProvider2 valueState = this.enabledState;
        vc2 composerImpl = (vc2) composer;
        // S receives the low bit of i and whether i & 3 differs from 2; when it returns false, V
        // is called instead of emitting the section. For i = 2 it receives 0 and false.
        if (composerImpl.S(i & 1, (i & 3) != 2)) {
            LiveStreamComponents.OptionalErrorSection(remoteViewModel, (Boolean) valueState.getValue(), remoteViewModel.pageIndex, composerImpl, 0, 0);
        } else {
            composerImpl.V();
        }
        return kotlin.Unit.INSTANCE;
    }

    private final kotlin.Unit showIntegerLabelRow(mw0 composer, int i) {
        RemoteViewModel remoteViewModel = this.viewModel;
        ValueProvider2 valueState = this.enabledState;
        vc2 composerImpl = (vc2) composer;
        if (composerImpl.S(i & 1, (i & 3) != 2)) {
            // Same gating as the error section; here the state's value is read as a Boolean.
            LiveStreamComponents.IntegerLabelRow(remoteViewModel, (Boolean) valueState.getValue(), composerImpl, 0);
        } else {
            composerImpl.V();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 renders the integer label row.
        switch (this.kind) {
            case 0:
                return onControlTypeSelected((RemoteCamControlType) obj, (Integer) obj2);
            case 1:
                return showOptionalErrorSection((mw0) obj, (Integer) obj2);
            default:
                return showIntegerLabelRow((mw0) obj, (Integer) obj2);
        }
    }
}
