/*
 * Collects flow values for a CloudLogoutViewModel and updates its state according to mode. Mode 0
 * takes a UserInfo, mode 1 takes a CloudProfile, and any other mode takes a List whose
 * non-emptiness is sent to hasItems. Both state updates read the current CloudLogoutUiState from
 * the emit flow and retry until k returns true for the value read and the replacement.
 */
package unnamed;

import android.graphics.Bitmap;

import com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel;

import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LogoutFlowCollector implements s12
{
    public CloudLogoutViewModel viewModel;
    public final int mode;
    
    public LogoutFlowCollector(final int mode) {
        this.mode = mode;
    }
    
    public final Object emit(final Object o, final l11 continuation) {
        final int mode = this.mode;
        final mz6 unit = mz6.a;
        switch (mode) {
            default: {
                final List list = (List)o;
                FlowUtils.emitBoolean(!list.isEmpty(), this.viewModel.hasItems, null);
                return unit;
            }
            case 1: {
                final CloudProfile cloudProfile = (CloudProfile)o;
                final CloudLogoutViewModel viewModel = this.viewModel;
                final MutableStateFlow emit = viewModel.emit;
                while (true) {
                    final Object value = emit.getValue();
                    final CloudLogoutUiState cloudLogoutUiState = (CloudLogoutUiState)value;
                    final String name = cloudLogoutUiState.name;
                    final String email = cloudLogoutUiState.email;
                    // Only the profile is replaced; avatar, name and email are carried over from
                    // the state that was read.
                    if (emit.k(value, new CloudLogoutUiState(cloudProfile, cloudLogoutUiState.avatar, name, email))) {
                        break;
                    }
                }
                return unit;
            }
            case 0: {
                final UserInfo userInfo = (UserInfo)o;
                // A null UserInfo leaves the state unchanged.
                if (userInfo != null) {
                    final CloudLogoutViewModel viewModel = this.viewModel;
                    final MutableStateFlow emit = viewModel.emit;
                    while (true) {
                        final Object value = emit.getValue();
                        final String name = userInfo.name;
                        final String email = userInfo.email;
                        // Name, email and the decoded avatar come from the UserInfo, and the
                        // profile comes from the repository's current profileState. The avatar is
                        // decoded again on every retry.
                        final Bitmap decodeSampledBitmap = SpeedTestUtils.decodeSampledBitmap(-1, userInfo.avatar);
                        final CloudLogoutUiState newState = new CloudLogoutUiState((CloudProfile)viewModel.repository.profileStore.profileState.getValue(), decodeSampledBitmap, name, email);
                        if (emit.k(value, newState)) {
                            break;
                        }
                    }
                    return unit;
                }
                return unit;
            }
        }
    }
}
