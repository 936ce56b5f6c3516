package unnamed;

/**
 * Re-invokes AnimatedCard with the captured arguments. The low bit of changed is forced on. The
 * second argument is unused.
 */
public final class SwitchLambda4 implements BinaryFunction {
   public Modifier2 modifier;
   public MediaUtils media;
   public boolean enabled;
   public int firstValue;
   public int secondValue;
   public float progress;
   public NoArgFunction onClick;
   public int changed;

   @Override
   public final Object invoke(Object first, Object second) {
      Modifier2 modifier = this.modifier;
      MediaUtils media = this.media;
      boolean enabled = this.enabled;
      int firstValue = this.firstValue;
      int secondValue = this.secondValue;
      float progress = this.progress;
      NoArgFunction onClick = this.onClick;
      int changed = this.changed;
      UiComposer composer = (UiComposer) first;
      CodecUtilsKt.AnimatedCard(modifier, media, enabled, firstValue, secondValue, progress, onClick, composer, ComposeHelpers.interleaveBits(changed | 1));
      return UnitValue.INSTANCE;
   }
}
