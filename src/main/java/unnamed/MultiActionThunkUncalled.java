package unnamed;

import android.content.Context;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.gestures.Orientation;

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.cloud.ui.logout.CloudLogoutViewModel;
import com.obrodex.android.settings.model.SettingsModel;
import com.obrodex.android.settings.ui.category.accessories.AccessoriesPanelViewModel;
import com.obrodex.android.settings.ui.category.audio.AudioPanelViewModel;
import com.obrodex.android.settings.ui.category.luts.LutStateFlows;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallException;

import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.cio.CIOMultipartDataBase;
import io.ktor.http.cio.MultipartEvent;
import io.ktor.server.engine.BaseApplicationRequest;
import io.ktor.server.engine.BaseApplicationResponse;
import io.ktor.server.engine.DefaultUncaughtExceptionHandler;
import io.ktor.server.engine.EmbeddedServer;
import io.ktor.server.http.content.ETagProviderKt;

import java.io.IOException;
import java.lang.reflect.GenericDeclaration;
import java.net.URL;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.Semaphore;

import okhttp3.internal.http2.ErrorCode;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Members of MultiActionThunk that nothing in the build calls (library copies or dead code), kept verbatim. */
final class MultiActionThunkUncalled {
                case 28: {
                    LutStateFlows store = (LutStateFlows) payload;
                    SettingsModel m = store.repository;

                    // Unboxing throws if lutFlow holds null. The negated value is written back, so
                    // each call toggles the setting.
                    boolean current = (Boolean) m.lutFlow.getValue();
                    m.selectRecordLutClip(!current);
                    return Unit.INSTANCE;
                }

                case 18: {
                    return DefaultUncaughtExceptionHandler.a((ServerLogger) payload);
                }
                case 19: {
                    Path path = (Path) payload;
                    return ETagProviderKt.d(path);
                }
                case 20: {
                    URL url = (URL) payload;
                    return ETagProviderKt.b(url);
                }
                case 21: {
                    EmbeddedServer server = (EmbeddedServer) payload;
                    return EmbeddedServer.c(server);
                }
}
