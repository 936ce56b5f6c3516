/*
 * Dispatches a kind number to one of several Ktor server, event and content-type helpers, casting
 * the single argument to the type that helper takes and returning whatever it returns. Kind 0
 * instead reads a Compose gestures constant and returns Unit, and kinds without a case return
 * null.
 */
package unnamed;

import io.ktor.events.EventDefinition;
import io.ktor.events.Events;
import io.ktor.http.FileContentTypeKt;
import io.ktor.server.application.Application;
import io.ktor.server.engine.ApplicationEngine;
import io.ktor.server.engine.ApplicationEnvironmentBuilder;
import io.ktor.server.engine.EmbeddedServer;
import io.ktor.server.engine.EmbeddedServerKt;
import io.ktor.server.engine.EnvironmentUtilsJvmKt;
import io.ktor.server.http.content.ETagProviderKt;
import java.security.KeyStore;
import kotlin.Pair;

import kotlin.Unit;

/**
 * The library lambdas (Ktor engine and content-type helpers) that shared SettingsMapperLambda's
 * dispatch; the app uses none of them.
 */
public final class SettingsMapperLambdaLibrary {
  /**
   * $arity picks the helper; value must already be an instance of the type the chosen case casts
   * to, or the cast throws ClassCastException before the helper runs.
   */
  public Object invoke(final int $arity, final Object value) {
    final Unit unit = Unit.INSTANCE;
    switch ($arity) {
      case 0: {
        final float unusedConstant = androidx.compose.foundation.gestures.e.a;
        return unit;
      }
      case 2:
        // value must be a Byte here.
        return ETagProviderKt.a((Byte) value);
      case 7:
        return EmbeddedServer.d((ApplicationEngine.Configuration) value);
      case 8:
        return EmbeddedServerKt.c((ApplicationEnvironmentBuilder) value);
      case 9:
        return EmbeddedServerKt.l((ApplicationEngine.Configuration) value);
      case 10:
        return EmbeddedServerKt.a((Application) value);
      case 11:
        return EmbeddedServerKt.i((ApplicationEngine.Configuration) value);
      case 12:
        return EmbeddedServerKt.h((ApplicationEngine.Configuration) value);
      case 13:
        return EmbeddedServerKt.j((ApplicationEnvironmentBuilder) value);
      case 14:
        return EnvironmentUtilsJvmKt.b((KeyStore) value);
      case 15:
        return Events.a((EventDefinition) value);
      case 16:
        return FileContentTypeKt.c((Pair) value);
    }
    // Kinds 1, 3 to 6, anything above 16 and any negative kind fall through to here and get null
    // rather than Unit.
    return null;
  }
}
