/*
 * A two-argument Compose function object. When invoked with a Composer and an integer, it renders
 * a StatusBadge from its stored title and icon resources, click action, modifier, and enabled and
 * selected flags.
 */
package unnamed;

import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CameraSettingsInvoker implements Function2 {
	public boolean selected;
	public Function0 onClick;
	public Modifier modifier;
	public int titleRes;
	public int iconRes;
	public boolean enabled;
	public int changedFlags;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Modifier modifierObj = this.modifier;
		int titleResId = this.titleRes;
		int iconResId = this.iconRes;
		boolean isEnabled = this.enabled;
		boolean isSelected = this.selected;
		Function0 onClickAction = this.onClick;
		int changedFlags = this.changedFlags;

		int changedFlagsInt = ((Integer) obj2).intValue();
		Composer composerObj = (Composer) obj;

		// The badge's flag argument is the stored changedFlags with its lowest bit forced on,
		// passed through ComposeHelpers.interleaveBits.
		RemoteConnectionDialogsKt.StatusBadge(
			titleResId,
			iconResId,
			ComposeHelpers.interleaveBits(changedFlags | 1),
			composerObj,
			onClickAction,
			modifierObj,
			isEnabled,
			isSelected
		);

		return Unit.INSTANCE;
	}
}
