package unnamed;

import kotlin.text.Charsets;

import com.obrodex.android.blackmagiccam.ui.wear.SendFramesAction;
import com.obrodex.android.blackmagiccam.ui.wear.WearManager;
import com.obrodex.android.utils.AppState;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback chosen by id: 0 restarts the preview after failed sends, 1 opens a channel to each
 * nearby node, 2 handles an opened channel, and any other id picks the first nearby node as the
 * message target. The no-argument constructor sets id 2, which is the handler case 1 attaches.
 */
public final class NodeSyncHandler implements UnaryFunction {
    public final int id;
    public WearManager controller;

    public NodeSyncHandler() {
        this.id = 2;
    }

    public NodeSyncHandler(WearManager controller, int i) {
        this.id = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WearManager controller = this.controller;
        switch (this.id) {
            case 0: {
                // Nothing happens until retryCount reaches pendingCount. At that point the counter
                // is reset before capabilities are queried again.
                if (controller.retryCount >= controller.pendingCount) {
                    controller.logger.logDebug("Restart sending preview, send frames failed");
                    controller.retryCount = 0;
                    controller.queryCapabilities();
                }
                return unit;
            }
            case 1: {
                Set nodes = ((NodeListResult) obj).nodes();
                ArrayList arrayList = new ArrayList();
                for (Object candidate : nodes) {
                    if (((Node2) candidate).nearby) {
                        arrayList.add(candidate);
                    }
                }
                // An empty nearby list is only logged. The loop below then does nothing, and no
                // error reaches the caller.
                if (arrayList.isEmpty()) {
                    controller.logger.logError("No nearby nodes found. Check connection", false);
                }
                for (Object item : arrayList) {
                    Node2 node2 = (Node2) item;
                    ChannelClient channelClient = controller.channelClient;
                    // throwUninitialized reports the unset client, and the throw after it ends
                    // this path in case it returns.
                    if (channelClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channelClient");
                        throw null;
                    }
                    String nodeId = node2.nodeId;
                    TaskRequestBuilder builder = TaskRequestBuilder.builder();
                    ApiCallLambda nodeCall = new ApiCallLambda(6);
                    nodeCall.argument = nodeId;
                    builder.call = nodeCall;
                    builder.methodKey = 24058;
                    builder.features = new AccountEntry[]{ComposeUtils.wearableServicesFlag};
                    // Each nearby node gets its own request. On success the channel goes to a
                    // fresh id-2 handler; on failure a listener receives the controller and this
                    // node.
                    Task task = channelClient.execute(0, builder.build());
                    // the channel delivered on success is handled by case 2
                    NodeSyncHandler channelHandler = new NodeSyncHandler();
                    channelHandler.controller = controller;
                    SuccessListenerLambda successListener = new SuccessListenerLambda(28);
                    successListener.target = channelHandler;
                    Task successTask = task.addOnSuccessListener(successListener);
                    FailureListenerLambda failureListener = new FailureListenerLambda(22);
                    failureListener.first = controller;
                    failureListener.second = node2;
                    successTask.addOnFailureListener(failureListener);
                }
                return unit;
            }
            case 2: {
                Channel2 channel = (Channel2) obj;
                WearMessageClient client = controller.channelClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelClient");
                    throw null;
                }
                // A null channel is rejected here, before its token is read.
                com.google.common.base.Preconditions.checkNotNull(channel, "channel must not be null");
                String str = ((ChannelImpl) channel).token;
                TaskRequestBuilder builder2 = TaskRequestBuilder.builder();
                ChannelRequest request = new ChannelRequest();
                request.client = client;
                request.channelToken = str;
                builder2.call = request;
                builder2.features = new AccountEntry[]{ComposeUtils.wearableServicesFlag};
                // Frames are sent only after this request succeeds. A failure goes to
                // FailureHandler(3) with the controller.
                Task task2 = client.execute(0, builder2.build());
                SendFramesAction sendFrames = new SendFramesAction();
                sendFrames.manager = controller;
                sendFrames.channel = channel;
                SuccessCallback successCallback = new SuccessCallback();
                successCallback.action = sendFrames;
                Task successTask = task2.addOnSuccessListener(successCallback);
                FailureHandler failureHandler = new FailureHandler(3);
                failureHandler.manager = controller;
                successTask.addOnFailureListener(failureHandler);
                return unit;
            }
            default: {
                Set nodes2 = ((NodeListResult) obj).nodes();
                Iterator it2 = nodes2.iterator();
                Object found;
                // The scan stops at the first nearby node. found ends up null when no node is
                // nearby, and then nothing is stored or sent.
                do {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                } while (!((Node2) found).nearby);
                Node2 nearbyNode = (Node2) found;
                if (nearbyNode != null) {
                    String str2 = nearbyNode.nodeId;
                    // The id is stored first because the log and the message below read it back
                    // through getNodeId().
                    controller.nodeIdState.setValue(str2);
                    Logger2 logger = controller.logger;
                    DataHashUtil.logWithValue("Updated cachedNodeId ", controller.getNodeId(), logger);
                    controller.sendLifecycleState(AppState.AppLifecycleState.FOREGROUND);
                    WearMessageClient messageClient = controller.messageClient;
                    if (messageClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageClient");
                        throw null;
                    }
                    String nodeId2 = controller.getNodeId();
                    // The app context goes out as UTF-8 JSON bytes on the "/app_context" path.
                    // Failure is handled by FailureHandler(2).
                    byte[] bytes = controller.buildAppContext().toJson().getBytes(Charsets.UTF_8);
                    Task sendMessage = messageClient.sendMessage(nodeId2, "/app_context", bytes);
                    ListenerLambda successListener = new ListenerLambda(12);
                    Task successTask = sendMessage.addOnSuccessListener(successListener);
                    FailureHandler failureHandler = new FailureHandler(2);
                    failureHandler.manager = controller;
                    successTask.addOnFailureListener(failureHandler);
                }
                return unit;
            }
        }
    }
}
