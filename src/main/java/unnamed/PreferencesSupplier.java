package unnamed;

import android.content.Context;

import java.io.File;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1 returns the preferences datastore file (the other kinds are in
 * PreferencesSupplierUncalled).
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
      case 1:
        {
          // Resolves to <filesDir>/datastore/bmd_media_preferences.preferences_pb.
          String string = "bmd_media_preferences".concat(".preferences_pb");
          File fileNameFmt3 = new File(context.getApplicationContext().getFilesDir(), "datastore/"
              .concat(string));
          return (fileNameFmt3);
        }
      default:
        // Only kind 1 is built (AppServiceProviders); the other kinds are in PreferencesSupplierUncalled.
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
  }
}
