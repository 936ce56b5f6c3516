/*
 * Captures the fourteen arguments of a Compose call so it can be rerun as a two-argument function:
 * invoke receives a Composer and an Integer, ignores the Integer, and calls Mp3Tables.show with
 * every stored value.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class UpdateComposable implements TwoArgFunction {
  public final Modifier state;
  public final StyledText modifier;
  public final UnaryFunction onAction;
  public final boolean enabled;
  public final Map colors;
  public final TextAppearance shape;
  public final int elevation;
  public final boolean visible;
  public final int flags;
  public final int size;
  public final FontLoaderContract padding;
  public final UnaryFunction content;
  public final int changedBits;
  public final int defaultBits;

  /**
   * Parameters fill fields by position, not by name: styledText goes into modifier, map into
   * colors, textAppearance into shape, and layerSmoothing into padding.
   */
  public UpdateComposable(Modifier state, StyledText styledText, UnaryFunction unaryFunction, boolean z, Map map, TextAppearance textAppearance, int i, boolean z2, int i2, int i3, FontLoaderContract layerSmoothing, UnaryFunction unaryFunction2, int changedBits, int defaultBits) {
    this.state = state;
    this.modifier = styledText;
    this.onAction = unaryFunction;
    this.enabled = z;
    this.colors = map;
    this.shape = textAppearance;
    this.elevation = i;
    this.visible = z2;
    this.flags = i2;
    this.size = i3;
    this.padding = layerSmoothing;
    this.content = unaryFunction2;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer r2 = (Composer) obj;
    ((Integer) obj2).intValue();
    // changedBits gets bit 0 forced on before interleaving while defaultBits is passed through
    // unchanged; changedBits 6 becomes 7.
    Mp3Tables.show(state, modifier, onAction, enabled, colors, shape, elevation, visible, flags, size, padding, content, r2, ComposeHelpers.interleaveBits(this.changedBits | 1), ComposeHelpers.interleaveBits(this.defaultBits));
    return Unit.INSTANCE;
  }
}
