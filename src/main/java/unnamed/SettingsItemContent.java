/*
 * Composable content lambda for a settings item, chosen by kind. Kind 0 shows the entry content.
 * Any other kind picks content by the item's type, a category or a remote controller, and any
 * other item type ends in the CommonUtils helper. Both paths skip to the group end when shouldRun
 * returns false.
 */
package unnamed;

import com.obrodex.android.settings.entity.BaseSettingsCategoryItem;
import com.obrodex.android.settings.ui.category.SettingsComposablesKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsItemContent implements Function3 {
	public SettingsItem item;
	public final int kind;

	public SettingsItemContent(int kind) {
		this.kind = kind;
	}

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		Unit unit = Unit.INSTANCE;
		if (kind == 0) {
			SettingsItem item = this.item;
			ChatLabelScope uh = (ChatLabelScope)p1;
			Composer mw = (Composer)p2;
			int flags = (Integer)p3;
			uh.getClass();
			boolean z;
			// z is false only when bit 0 is clear and bit 4 is set: flags of 16 give false, while
			// 0 or 17 give true.
			if ((flags & 17) != 16) {
				z = true;
			} else {
				z = false;
			}

			if (((Composer)mw).shouldRun(flags & 1, z)) {
				SettingsComposablesKt.SettingsEntryContent(item, mw, 0);
			} else {
				((Composer)mw).skipToGroupEnd();
			}

			return unit;
		} else {
			SettingsItem item = this.item;
			ChatLabelScope uh = (ChatLabelScope)p1;
			Composer mw = (Composer)p2;
			int flags = (Integer)p3;
			uh.getClass();
			boolean z;
			if ((flags & 17) != 16) {
				z = true;
			} else {
				z = false;
			}

			if (((Composer)mw).shouldRun(flags & 1, z)) {
				if (item instanceof BaseSettingsCategoryItem) {
					((Composer)mw).startReplaceGroup(270944024);
					SettingsComposablesKt.CategoryContent(((BaseSettingsCategoryItem)item).category, mw, 0);
					((Composer)mw).endReplaceGroup();
				} else {
					if (!(item instanceof RemoteControllerItem)) {
						throw CommonUtils.throwNoWhenBranch((Composer)mw, 270941987, false);
					}

					((Composer)mw).startReplaceGroup(270946840);
					RemoteControllerSettingsKt.RemoteControllerSettings(null, ((RemoteControllerItem)item).controller, mw, 0);
					((Composer)mw).endReplaceGroup();
				}
			} else {
				((Composer)mw).skipToGroupEnd();
			}

			return unit;
		}
	}
}
