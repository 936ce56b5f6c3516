/*
 * Adapts a Compose two-argument callback to one of two render functions chosen by kind, passing
 * along the view model, modifier and flags held in its public fields, which the constructor leaves
 * unset and callers must fill before invocation.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLambda4 implements kotlin.jvm.functions.Function2 {

	public final int kind;

	public CameraViewModel viewModel;
	public Modifier state;
	public int changedFlags;

	public ComposeLambda4(int kind) {
		this.kind = kind;
	}

	/**
	 * kind 0 renders through ComposeUiUtils2, and every other value, negative included, goes to
	 * CameraUiUtils.
	 */
	@Override
	public final Object invoke(Object arg0, Object arg1) {
		switch (kind) {
			case 0: return callComposeUi((Composer) arg0, ((Integer) arg1).intValue());
			default: return callCameraUi((Composer) arg0, ((Integer) arg1).intValue());
		}
	}

	private final Unit callComposeUi(Composer composer, int changed) {
		CameraViewModel cameraViewModel = this.viewModel;
		Modifier state = this.state;
		// The lowest bit is forced on in the stored flags before ComposeFlags.updateChangedFlags
		// sees them, and both branches do the same.
		int i = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
		ComposeUiUtils2.render(i, composer, state, cameraViewModel);
		return Unit.INSTANCE;
	}

	private final Unit callCameraUi(Composer composer, int changed) {
		Modifier state = this.state;
		CameraViewModel cameraViewModel = this.viewModel;
		int i = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
		CameraUiUtils.render(i, composer, state, cameraViewModel);
		return Unit.INSTANCE;
	}

}
