/*
 * Two-argument Compose callback that renders SettingsComposablesKt.SettingSubPanelOption with
 * three stored string keys, receiving a Composer and an Integer of change flags. Kind 0 asks the
 * composer whether to execute before rendering; any other kind always renders and passes
 * ComposeHelpers.interleaveBits(1) in place of the incoming flags.
 */
package unnamed;

import com.obrodex.android.settings.ui.category.SettingsComposablesKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class CategoryComposable implements TwoArgFunction {
  public final int kind;
  public String titleKey;
  public String descriptionKey;
  public String iconKey;

  public CategoryComposable(int i) {
    this.kind = i;
  }

  /**
   * The three-string constructor always selects kind 0, the only branch that can skip rendering.
   */
  public CategoryComposable(String str, String str2, String str3) {
    this.kind = 0;
    this.titleKey = str;
    this.descriptionKey = str2;
    this.iconKey = str3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (i) {
      case 0:
        String str = this.titleKey;
        String str2 = this.descriptionKey;
        String str3 = this.iconKey;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        Composer composerImpl = (Composer) composer;
        // The first argument is false only when the low two bits equal 2 (flags 6 gives 6 & 3 =
        // 2), and bit 0 is passed separately; when shouldExecute returns false the group is
        // skipped instead of rendered.
        if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
          SettingsComposablesKt.SettingSubPanelOption(str, str2, str3, composerImpl, 0);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      case 1:
        String str4 = this.titleKey;
        String str5 = this.descriptionKey;
        String str6 = this.iconKey;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags were unboxed above but are not used here; the value passed in their
        // place comes from interleaveBits(1).
        SettingsComposablesKt.SettingSubPanelOption(str4, str5, str6, composer2, ComposeHelpers.interleaveBits(1));
        return unit;
      default:
        String str7 = this.titleKey;
        String str8 = this.descriptionKey;
        String str9 = this.iconKey;
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).intValue();
        SettingsComposablesKt.SettingSubPanelOption(str7, str8, str9, composer3, ComposeHelpers.interleaveBits(1));
        return unit;
    }
  }
}
