package unnamed;

import android.content.Context;

import java.io.File;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 returns the shared component's provided instance, kind 1 the preferences datastore file,
 * and any other kind CameraUiUtils.fromContext.
 */
public final class PreferencesSupplier implements Function0 {
  /**
   * Must be set before invoke. Kind 0 reads it only when the shared instance is first created.
   */
  public Context context;
  public final int kind;

  public PreferencesSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    Context context = this.context;
    switch (kind) {
      case 0:
        {
          ComponentHolder holder;
          // Lazily creates the shared instance once
          synchronized (ComponentCache.class) {
            if (ComponentCache.instance == null) {
              Canvas2 canvas2 = new Canvas2(23, false);
              // Falls back to the given context when no application context is returned.
              Context applicationContext2 = context.getApplicationContext();
              Context applicationContext3 =
                  applicationContext2 != null ? applicationContext2 : context;
              FontTypefaceResolver
                  fontTypefaceResolver = new FontTypefaceResolver();
              fontTypefaceResolver.context = applicationContext3;
              // Orders the resolver's context store before the resolver is published through
              // config.
              VarHandle.storeStoreFence();
              canvas2.config = fontTypefaceResolver;
              ComponentCache.instance = canvas2.build();
            }
            holder = ComponentCache.instance;
          }
          return (ProvidedInstance) ((InstanceProvider) holder.provider).get();
        }
      case 1:
        {
          // Resolves to <filesDir>/datastore/bmd_media_preferences.preferences_pb.
          String string = "bmd_media_preferences".concat(".preferences_pb");
          File fileNameFmt3 = new File(context.getApplicationContext().getFilesDir(), "datastore/"
              .concat(string));
          return (fileNameFmt3);
        }
      default:
        return CameraUiUtils.fromContext(context);
    }
  }
}
