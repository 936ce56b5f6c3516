/*
 * A Runnable that runs a task chosen by kind with a stored target and argument. Only kind 4 does
 * work: it hands a ratio to the renderer's current render request.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
   public final int kind;
   public Object target;
   public Object argument;

   public DispatchRunnable2(int kind) {
      this.kind = kind;
   }

   /**
    * Sets kind 4 so run takes the renderer branch.
    */
   public DispatchRunnable2(FrameRenderer renderer, Float ratio) {
      this.kind = 4;
      this.target = renderer;
      this.argument = ratio;
   }

   @Override
   public final void run() {
      // Any kind other than 4 returns without doing anything.
      switch (this.kind) {
         case 4: {
            FrameRenderer renderer = (FrameRenderer) this.target;
            Float ratio = (Float) this.argument;
            EglWindowSurface request = renderer.renderRequest;
            // With no render request present, the ratio is dropped rather than stored for later.
            if (request != null) {
               request.value = ratio;
               request.apply();
            }

            return;
         }
      }
   }
}
