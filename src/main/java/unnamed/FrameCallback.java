/*
 * Callbacks keyed by long values for reset, capture, state change, release and retain, each
 * returning a boolean.
 */
package unnamed;

public interface FrameCallback {
   void onReset();

   boolean onCapture(long key, ShaderCallbackAdapter adapter);

   boolean onStateChanged(long key, ShaderCallbackAdapter adapter, int flags);

   boolean onRelease(long key);

   boolean onRetain(long key);
}
