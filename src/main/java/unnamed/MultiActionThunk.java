/*
 * No-argument action whose effect depends on kind. Kind 2 returns an iterator over payload as an
 * Object array, and kind 17 closes payload as a ResourceHandle. Every other kind treats payload as
 * a MainActivityViewModel and completes its app update through the AppUpdateManager. Any throwable
 * from these steps leaves invoke unchanged through sneakyThrow.
 */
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

public final class MultiActionThunk implements Function0 {
    public final int kind;
    /**
     * Set only by the two-argument constructor; each branch of invoke casts it to its own type, so
     * the payload must match kind.
     */
    public Object payload;

    public MultiActionThunk(int kind) {
        this.kind = kind;
    }

    public MultiActionThunk(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 2: {
                    // A primitive array is not an Object[] and fails this cast with
                    // ClassCastException.
                    return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) payload);
                }
                case 17: {
                    ((ResourceHandle) payload).close();
                    return Unit.INSTANCE;
                }
                default: {
                    // Reached for every kind other than 2 and 17, so an unexpected kind whose
                    // payload is not a view model ends in ClassCastException.
                    MainActivityViewModel vm = (MainActivityViewModel) payload;

                    // Kind 29 (MainScreen): installs the downloaded flexible update through Play's
                    // AppUpdateManager (the library's own completeUpdate, whose internals stood
                    // here, is in MultiActionThunkUncalled).
                    vm.inAppUpdates.getAppUpdateManager().completeUpdate();

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            // Checked exceptions are rethrown as they are, not wrapped in another exception.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
