/*
 * Zero-argument provider whose invoke() returns a value chosen by the providerId fixed at
 * construction. Its switch covers ids 0 to 28. Most ids return serializers or helpers from model,
 * cookie and plugin classes, while two ids build REST clients with identical timeouts, one returns
 * null and one throws. Any other id returns the same mz6.a value as id 8.
 */
package unnamed;

import android.util.Range;

import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.rest.models.AudioInputDescription;
import com.obrodex.android.rest.models.AutoExposure;
import com.obrodex.android.rest.models.AutoExposureMode;
import com.obrodex.android.rest.models.AutoFocusDescription;
import com.obrodex.android.rest.models.AutoFocusStatus;
import com.obrodex.android.rest.models.Clips;
import com.obrodex.android.rest.models.CloudProject;
import com.obrodex.android.rest.models.CloudUploadClip;
import com.obrodex.android.rest.models.DetailSharpening;
import com.obrodex.android.rest.models.Displays;

import io.ktor.http.Cookie;
import io.ktor.http.CookieDateParser;
import io.ktor.server.application.ApplicationPluginKt;
import io.ktor.server.application.CreatePluginUtilsKt;

import java.util.concurrent.TimeUnit;

public final class ProviderFactory implements da2 {
    /**
     * Read on every invoke() call, so a given instance always takes the same branch.
     */
    public final int providerId;

    public ProviderFactory(int providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object invoke() {
        int i = providerId;
        // timeUnit is only null-checked through getClass() in the client-building branches.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        mz6 unit = mz6.a;
        switch (i) {
            case 0:
                // Reading a non-constant static field makes the JVM initialize SharedFlows before
                // the fixed instance is returned; the local itself is unused.
                SharedFlowHolder sharedFlow = SharedFlows.HOLDER;
                return DefaultInstance.INSTANCE;
            case 1:
                SharedFlowHolder sharedFlowHolder2 = SharedFlows.HOLDER;
                return FallbackValues.DEFAULT;
            case 2:
                // Ids 2, 24 and 25 return the results of static calls on the server plugin helper
                // classes.
                return ApplicationPluginKt.a();
            case 3:
                return AudioInputDescription.capabilitiesSerializer();
            case 4:
                return AutoExposure.childSerializers2();
            case 5:
                return AutoExposureMode.createSerializer();
            case 6:
                return AutoFocusDescription.childSerializers3();
            case 7:
                return AutoFocusStatus.errorsSerializer();
            case 8:
                // The read of CameraModel.defaultRange only forces that class to be initialized;
                // the value returned is mz6.a.
                Range range = CameraModel.defaultRange;
                return unit;
            case 9:
                return Clips.clipsSerializer();
            case 10:
                return CloudProject.clipsSerializer();
            case 11:
                // Builds a fresh RestClient on each call, setting the connect, call, write and
                // read timeouts from checkDuration("timeout", 180L); case 15 builds an identical
                // client.
                RestClientBuilder builder = new RestClientBuilder();
                timeUnit.getClass();
                builder.connectTimeout = DurationChecks.checkDuration("timeout", 180L);
                timeUnit.getClass();
                builder.callTimeout = DurationChecks.checkDuration("timeout", 180L);
                timeUnit.getClass();
                builder.writeTimeout = DurationChecks.checkDuration("timeout", 180L);
                timeUnit.getClass();
                builder.readTimeout = DurationChecks.checkDuration("timeout", 180L);
                return new RestClient(builder);
            case 12:
                return CloudUploadClip.Status.originalUploadStateSerializer();
            case 13:
                return CloudUploadClip.Status.proxyUploadStateSerializer();
            case 14:
                return CloudUploadClip.Status.UploadState.createSerializer();
            case 15:
                RestClientBuilder builder2 = new RestClientBuilder();
                timeUnit.getClass();
                builder2.connectTimeout = DurationChecks.checkDuration("timeout", 180L);
                timeUnit.getClass();
                builder2.callTimeout = DurationChecks.checkDuration("timeout", 180L);
                timeUnit.getClass();
                builder2.writeTimeout = DurationChecks.checkDuration("timeout", 180L);
                timeUnit.getClass();
                builder2.readTimeout = DurationChecks.checkDuration("timeout", 180L);
                return new RestClient(builder2);
            case 16:
                // Forces SharedInstances to be initialized through the static read, then yields
                // null rather than an object.
                Registry2 registry = SharedInstances.sharedInstance;
                return null;
            case 17:
                // Ids 17 to 23 delegate to static methods of Cookie and CookieDateParser, calling
                // them anew on each invoke.
                return Cookie.a();
            case 18:
                return Cookie.b();
            case 19:
                return CookieDateParser.f();
            case 20:
                return CookieDateParser.d();
            case 21:
                return CookieDateParser.a();
            case 22:
                return CookieDateParser.g();
            case 23:
                return CookieDateParser.b();
            case 24:
                return CreatePluginUtilsKt.d();
            case 25:
                return CreatePluginUtilsKt.e();
            case 26:
                // Id 26 never returns; invoking it always throws a RuntimeException.
                throw new RuntimeException("I'm crashing :/");
            case 27:
                return DetailSharpening.createSerializer();
            case 28:
                return Displays.childSerializers4();
            default:
                // Every unlisted id, including negative ones, returns mz6.a after reading a static
                // field of the gestures class.
                float f = androidx.compose.foundation.gestures.e.a;
                return unit;
        }
    }
}
