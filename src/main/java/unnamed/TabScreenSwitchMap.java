/*
 * Maps TabScreen ordinals to switch case numbers: CAMERA 1, MEDIA 2, SETTINGS 3, CHAT 4, MULTI_CAM
 * 5, UNKNOWN 6.
 */
package unnamed;

import com.obrodex.android.utils.TabScreen;

public abstract class TabScreenSwitchMap {
   public static final int[] $SwitchMap$com$obrodex$android$utils$TabScreen;

   static {
      // Ordinals with no entry stay 0, which a switch treats as its default branch.
      int[] var0 = new int[TabScreen.values().length];
      // Each store is guarded separately, so a constant missing at run time leaves only its own
      // slot at 0 and class initialization still completes.
      try {
         var0[TabScreen.CAMERA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[TabScreen.MEDIA.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[TabScreen.SETTINGS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[TabScreen.CHAT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[TabScreen.MULTI_CAM.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         var0[TabScreen.UNKNOWN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$obrodex$android$utils$TabScreen = var0;
   }
}
