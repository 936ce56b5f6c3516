/*
 * Client for wearable messaging and node calls, built on ChannelClient. Each call packs its
 * arguments into a tagged call object, publishes it into a request builder behind a store-store
 * fence, adds a method key and required features, and submits the request through runTask or
 * registerListener. Adding a message listener registers a looper-bound holder with a
 * message-received filter. Removal rebuilds the same holder's key and posts the unregistration to
 * the API manager's handler. The static API descriptor is created once at class load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import com.obrodex.android.blackmagiccam.ui.wear.WearManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicInteger;

public final class WearMessageClient extends ChannelClient {
    public static final CameraValueHelper API;

    public WearMessageClient(Context context, MainLooperHolder settings, int variant) {
        // Every variant is created with the same API and options.
        super(context, (Activity) null, WearableApiHolder.api, EmptyOptions.INSTANCE, settings);
    }

    public WearMessageClient(Context context, Activity activity, CameraValueHelper api, ClientOptions options, MainLooperHolder settings) {
        super(context, activity, api, options, settings);
    }

    static {
        ArrangementLayout layout = new ArrangementLayout(2);
        ClientBuilder builder = new ClientBuilder(2);
        API = new CameraValueHelper("ClientTelemetry.API", builder, layout);
    }

    public void addMessageListener(WearManager listener) {
        // The single filter limits delivery to the message-received action.
        IntentFilter[] filters = new IntentFilter[]{SpeedTestUtils.createWearFilter("com.google.android.gms.wearable.MESSAGE_RECEIVED")};
        // Built from the listener, this client's looper and the tag "MessageListener";
        // removeMessageListener builds a holder the same way to get its key.
        MutexState holder = AppUtils3.createListenerHolder(listener, this.looper, "MessageListener");
        PmtSectionHandler registration = TypedHolder.newBuilder();
        registration.holder = holder;
        TaggedHolder register = new TaggedHolder(27);
        register.first = listener;
        register.second = holder;
        register.third = filters;
        // The fence keeps the writes to the call object's fields from being reordered after its
        // publication in the request, so a thread that sees the call also sees those fields.
        VarHandle.storeStoreFence();
        registration.registerCall = register;
        TaggedCallback unregister = new TaggedCallback(9);
        unregister.value = listener;
        VarHandle.storeStoreFence();
        registration.unregisterCall = unregister;
        // Registration uses key 24016, while the matching removal in removeMessageListener tracks
        // its call under 24007.
        registration.methodKey = 24016;
        registration.features = new AccountEntry[]{ComposeUtils.wearableServicesFlag};
        registerListener(registration.build());

    }

    public void getNodes(Channel2 channel2) {
        TaskRequestBuilder request = TaskRequestBuilder.create();
        TaggedCallback call = new TaggedCallback(5);
        call.value = channel2;
        VarHandle.storeStoreFence();
        request.call = call;
        request.methodKey = 24059;
        request.features = new AccountEntry[]{ComposeUtils.wearableServicesFlag};
        runTask(0, request.build());

    }

    public void registerNodeListener(ParcelableItemList onNodeListener) {
        TaskRequestBuilder request = TaskRequestBuilder.create();
        // Unlike the other requests, this one requires the client-telemetry feature, turns
        // autoResolve off, sets no method key and passes 2 rather than 0 as the first runTask
        // argument.
        request.features = new AccountEntry[]{CodecUtilsKt.clientTelemetryFeature};
        request.autoResolve = false;
        TaggedCallback call = new TaggedCallback(3);
        call.value = onNodeListener;
        VarHandle.storeStoreFence();
        request.call = call;
        runTask(2, request.build());


    }

    public void removeMessageListener(WearManager listener) {
        // requireNonNull fails fast if the rebuilt holder carries no key.
        HolderKey key = AppUtils3.createListenerHolder(listener, this.looper, "MessageListener").key;
        ObjectChecks.requireNonNull(key, "Key must not be null");
        ApiCallManager manager = this.apiManager;
        manager.getClass();
        TaskCompletionSource source = new TaskCompletionSource<>();
        manager.trackCall(source, 24007, this);
        UnregisterRequest request = new UnregisterRequest(key, source);
        AtomicInteger counter = manager.sequence;
        // The entry records the manager's sequence value at this moment, along with the request
        // and this client.
        ScopeEntry entry = new ScopeEntry(request, counter.get(), this);
        Handler handler = manager.handler;
        // Unregistration is posted as message 13 and runs later on the handler's thread; the
        // method returns without waiting, and the task from source.getTask() is not returned to
        // the caller.
        handler.sendMessage(handler.obtainMessage(13, entry));
        source.getTask();

    }

    /**
     * Packs nodeId, path and data into the call in that order and returns the task from runTask,
     * so the caller can observe whether the send completed.
     */
    public Task sendMessage(String nodeId, String path, byte[] data) {
        TaskRequestBuilder request = TaskRequestBuilder.create();
        TaggedHolder call = new TaggedHolder(28);
        call.first = nodeId;
        call.second = path;
        call.third = data;
        VarHandle.storeStoreFence();
        request.call = call;
        request.methodKey = 24020;
        request.features = new AccountEntry[]{ComposeUtils.wearableServicesFlag};
        return runTask(0, request.build());

    }
}
