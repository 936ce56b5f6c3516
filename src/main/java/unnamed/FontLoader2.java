/*
 * Resolves typefaces through a shared cache: a request whose cached entry is ready is served at
 * once; otherwise a load task runs and its result is stored if ready. The map lives in
 * typefaceCache.secondary, and every access to it is synchronized on the lock in
 * typefaceCache.primary.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FontLoader2 implements FontLoaderContract {
    public FontTypefaceResolver platformResolver;
    public IdentityTransform fontMatcher;
    public CameraValueHelper typefaceCache;
    public ConfigHolder3 fontListFactory;
    public MultiTypeHolder2 loader;
    public LambdaDispatcher scope;

    public final ReadinessCheck loadFont(TypefaceRequest typefaceRequest) {
        CameraValueHelper cameraValueHelper = this.typefaceCache;
        androidx.compose.ui.text.font.b loadTask = new androidx.compose.ui.text.font.b();
        loadTask.c = this;
        loadTask.f = typefaceRequest;
        VarHandle.storeStoreFence();
        // A cached entry that is not ready is removed, so the request is loaded afresh.
        synchronized ((SyncLock) cameraValueHelper.primary) {
            ReadinessCheck readinessCheck = (ReadinessCheck) ((KeyValueCache) cameraValueHelper.secondary).get(typefaceRequest);
            if (readinessCheck != null) {
                if (readinessCheck.isReady()) {
                    return readinessCheck;
                }
                ((KeyValueCache) cameraValueHelper.secondary).remove(typefaceRequest);
            }
        }
        // The lock is not held during the load, so two threads may load the same request at once.
        ReadinessCheck result;
        try {
            FontLoadCallback callback = new FontLoadCallback(5);
            callback.cache = cameraValueHelper;
            callback.request = typefaceRequest;
            VarHandle.storeStoreFence();
            result = (ReadinessCheck) loadTask.invoke(callback);
        } catch (Exception e) {
            ErrorUtil.log("Could not load font", e);
            return null;
        }
        synchronized ((SyncLock) cameraValueHelper.primary) {
            // An entry that another thread stored in the meantime is kept. A result that is not
            // ready is still returned but never cached.
            if (((KeyValueCache) cameraValueHelper.secondary).get(typefaceRequest) == null && result.isReady()) {
                ((KeyValueCache) cameraValueHelper.secondary).put(typefaceRequest, result);
            }
        }
        return result;
    }

    public final ReadinessCheck resolveFont(FontFamilyRef fontFamily, FontWeight fontWeight, int i, int i2) {
        IdentityTransform identityTransform = this.fontMatcher;
        // The weight is passed through fontMatcher before the request is built; the two ints go
        // into the request unchanged.
        return loadFont(new TypefaceRequest(fontFamily, identityTransform.apply(fontWeight), i, i2, null));
    }
}
