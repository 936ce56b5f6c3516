/*
 * Two-argument Compose lambda whose branch is picked by the kind fixed at construction. The values
 * it captures are held in public fields that callers assign after constructing it, not through the
 * constructor. As shown, the switch in invoke has only a default branch, so every kind ends in an
 * IllegalStateException that names the kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.HdmiEftsViewModel;
import com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyScreenKt;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;
import com.obrodex.android.media.ui.player.VideoPlayerViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorMenuRenderer implements Function2 {
   /**
    * Set once by the constructor and read again on each invoke to choose the branch.
    */
   public final int kind;
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   // The captures by name, as the restart blocks of kinds 4, 9 and 10 set them.
   public Object otpState;
   public Object onValueChanged;
   public Object onClear;
   public Object modifier;
   public Object selectedCamera;
   public Object onCancel;
   public Object onOk;
   public Object items;
   public Object state;
   public Object callback;

   public ColorMenuRenderer(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int kind = this.kind;
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         default:
            throw new IllegalStateException("ColorMenuRenderer kind " + kind);
      }
   }
}
