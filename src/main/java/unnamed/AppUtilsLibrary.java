/*
 * Gathers helpers for view-model lookup, location requests sent over a binder, per-View state
 * holders used from Compose, and text and flows keyed on a sharing mode. obtainViewModel pairs an
 * owner's store with a factory and creation extras. accept picks one of three calls to the
 * location service, depending on which named features the client reports, and completes the task
 * source it is given. viewStateFor keeps one holder per View in a shared weak map, and
 * rememberViewStateHolder reads that map during composition. resolve and toString branch on the
 * same mode field, so mode 4 maps both to a START command flow and to the text
 * SharingStarted.Eagerly.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import com.obrodex.android.cloud.cache.db.upload.UploadState;
import com.obrodex.android.settings.database.SettingsDatabase;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.DemandButtonParameter;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.LiveStreamQuality;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.TimeCode;
import com.obrodex.android.utils.entity.UploadClips;
import com.obrodex.android.utils.entity.ZoomRockerDirection;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import kotlinx.coroutines.flow.SharingCommand;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// The library half of AppUtils (callers use the real library), moved here unchanged; this file stays out of the build.
abstract class AppUtilsLibrary {
    /**
     * Bit 2 of defaultArgs discards the passed provider. With defaultArgs 3, the owner's default
     * factory is used, or ContentLayoutFactory.INSTANCE if the owner has none. With defaultArgs 1,
     * the caller's provider is kept.
     */
    public static MultiTypeHolder obtainViewModel(ViewModelStoreOwner owner, ModelFactory provider, int defaultArgs) {
        MultiTypeHolder multiTypeHolder;
        CreationParams defaultViewModelCreationExtras;

        if ((defaultArgs & 2) != 0) {
            if (owner instanceof DefaultFactoryOwner) {
                provider = ((DefaultFactoryOwner) owner).getDefaultViewModelProviderFactory();
            } else {
                provider = ContentLayoutFactory.INSTANCE;
            }
        }
        // Extras come from the owner only when it implements DefaultFactoryOwner; any other owner
        // gets the empty set, whatever the bit check above decided.
        if (owner instanceof DefaultFactoryOwner) {
            defaultViewModelCreationExtras = ((DefaultFactoryOwner) owner).getDefaultViewModelCreationExtras();
        } else {
            defaultViewModelCreationExtras = EmptyCreationParams.INSTANCE;
        }
        var store = owner.getViewModelStore();
        var store2 = store;
        multiTypeHolder = new MultiTypeHolder(store2, provider, defaultViewModelCreationExtras);
        return multiTypeHolder;
    }

    /**
     * Mode 4 yields a command flow that starts at once; every other mode wraps counter in the
     * other flow type.
     */
    @Override
    public FlowSource resolve(CounterSharedFlow counter) {
        switch (this.mode) {
            default:
                return new kotlinx.coroutines.flow.y(counter);
            case 4:
                return new CommandFlow(SharingCommand.START);
        }
    }

    /**
     * obj must be the location client and obj2 the task source that receives the result. The two
     * newer calls are tried in order, and the blocking request is the last resort.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            TaskCompletionSource source = (TaskCompletionSource) obj2;
            com.google.android.gms.common.internal.a client = (LocationClientImpl) obj;
            var nextLocationRequest = new LocationQuery(Long.MAX_VALUE, 0, false, null);
            ApiFeature location = null;

            // Prefer the newest call the location service supports
            var k = client.k();
            // A null feature array skips this check, and the same happens below, so the code lands
            // on the blocking call.
            if (k != null) {
                for (var feature : k) {
                    if ("location_updates_with_callback".equals(feature.name)) {
                        location = feature;
                        break;
                    }
                }

                // Only version 1 or higher of the feature is accepted; an older or absent one
                // falls through to the next option.
                if (location != null && location.getVersion() >= 1L) {
                    LocationServiceProxy pending = (LocationServiceProxy) client.q();
                    LocationResultCallback cancelRequests = new LocationResultCallback(source);
                    var locationRequest = nextLocationRequest;
                    TokenCallbackAdapter rotation = new TokenCallbackAdapter(4, null, cancelRequests, null, null);
                    Parcel queue = Parcel.obtain();
                    queue.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                    int rawCompletion = ParcelHelper.STATE;
                    int completed = 1;
                    // The 1 written before each Parcelable is the usual binder marker that a
                    // non-null object follows.
                    queue.writeInt(completed);
                    locationRequest.writeToParcel(queue, 0);
                    queue.writeInt(completed);
                    rotation.writeToParcel(queue, 0);
                    // One-way transaction 90 returns at once; the task source is completed later
                    // through the callback wrapped in rotation.
                    pending.transactOneway(90, queue);
                    return;
                }
            }

            ApiFeature revokeAccess = null;
            var flowControl = client.k();
            if (flowControl != null) {
                for (var flow : flowControl) {
                    if ("get_last_location_with_request".equals(flow.name)) {
                        revokeAccess = flow;
                        break;
                    }
                }
                // The same version rule applies to the last-location call, which sends the
                // callback as a binder and uses one-way code 82.
                if (revokeAccess != null && revokeAccess.getVersion() >= 1L) {
                    LocationServiceProxy locationService = (LocationServiceProxy) client.q();
                    LocationResultCallback lastLocation = new LocationResultCallback(source);
                    var lastLocationRequest = nextLocationRequest;
                    Parcel queue = Parcel.obtain();
                    queue.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                    int writtenBytes = ParcelHelper.STATE;
                    int bytesRead = 1;
                    queue.writeInt(bytesRead);
                    lastLocationRequest.writeToParcel(queue, 0);
                    queue.writeStrongBinder(lastLocation);
                    locationService.transactOneway(82, queue);
                    return;
                }
            }

            LocationServiceProxy service = (LocationServiceProxy) client.q();
            Parcel requestData = Parcel.obtain();
            requestData.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            Parcel responseData = Parcel.obtain();
            try {
                // Blocking transaction 7 sends an empty request body; readException rethrows any
                // error the remote side wrote into the reply.
                service.remote.transact(7, requestData, responseData, 0);
                responseData.readException();
            } catch (RuntimeException exception) {
                // On failure the reply is recycled here before rethrowing, because the normal path
                // recycles it only after reading the Location. The request is recycled in every
                // case by the finally block.
                responseData.recycle();
                throw exception;
            } finally {
                requestData.recycle();
            }
            // The parsed Location goes straight into the task source, so on this path the caller's
            // task completes before accept returns.
            Location parsedLocation = (Location) ParcelHelper.readParcelable(responseData, Location.CREATOR);
            responseData.recycle();
            source.setResult(parsedLocation);
        } catch (Throwable undeclared) {
            // Checked exceptions from the binder calls, such as RemoteException, leave through
            // sneakyThrow because accept declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the one holder for this View, creating it on first use. The map is shared, so the
     * get and put run under its lock to stop two threads from creating two holders. Because the
     * map has weak keys, an entry can vanish once the View is no longer reachable.
     */
    public static ViewStateHolder viewStateFor(View view) {
        final ViewStateHolder of;

        WeakHashMap weakRef = ViewStateHolder.viewMap;
        synchronized (weakRef) {
            var result = weakRef.get(view);
            if (result == null) {
                result = new ViewStateHolder(view);
                weakRef.put(view, result);
            }
            of = (ViewStateHolder) result;
        }
        return of;
    }

    /**
     * Gets the View from the composer, finds its holder, and remembers an effect bound to both.
     * The effect is rebuilt on first composition or when either the holder or the View changes.
     * Mp3Tables.observe receives it on every recomposition.
     */
    public static ViewStateHolder rememberViewStateHolder(Composer composer) {
        ValueWrapperFactory local = androidx.compose.ui.platform.g.f;
        Composer composerImpl = (Composer) composer;
        View v = ((View) composerImpl.consume(local));
        ViewStateHolder viewState = viewStateFor(v);
        // The non-short-circuit | makes both changed calls run every time, since each one also
        // records its value in the composer.
        boolean changed = composerImpl.changed(viewState) | composerImpl.changed(v);
        Object value = composerImpl.rememberedValue();

        if (changed || value == Composer.Companion.getEmpty()) {
            ViewStateEffect holder = new ViewStateEffect(6);
            value = holder;
            holder.state = viewState;
            holder.view = v;

            // Orders the writes to state and view before the store that publishes the effect, so
            // the effect is never seen with those fields unset.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(value);
        }

        Mp3Tables.observe(viewState, (UnaryFunction) value, composerImpl);

        return viewState;
    }

    /**
     * Modes 4 and 5 name the eager and lazy sharing starts, mode 6 names a reused slot, and any
     * other mode falls back to the default object text.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            default:
                return super.toString();
            case 4:
                return "SharingStarted.Eagerly";
            case 5:
                return "SharingStarted.Lazily";
            case 6:
                return "ReusedSlotId";
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x) to end control
        // flow.
        throw (T) thrown;
    }

}
