/*
 * Handles Wear OS node events for WearManager, with one behaviour per id. Id 1 takes a capability
 * result, opens a preview channel to each nearby node and chains an id-2 handler; that handler
 * fetches the channel's output stream and passes it to SendFramesAction. Any other id picks the
 * first nearby node, caches its id, and sends the foreground state and then the app context. Id 0
 * restarts capability discovery after repeated send failures. The controller's channelClient and
 * messageClient must be set before these run, or an uninitialized-property exception is thrown.
 */
package unnamed;

import kotlin.text.Charsets;

import com.obrodex.android.blackmagiccam.ui.wear.SendFramesAction;
import com.obrodex.android.blackmagiccam.ui.wear.WearManager;
import com.obrodex.android.utils.AppState;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.ChannelClient;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.Node;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NodeSyncHandler implements UnaryFunction {
    public final int id;
    public WearManager controller;

    /**
     * Used for the channel handler created in case 1; the caller must assign controller
     * afterwards, because case 2 reads it.
     */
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
                // The argument is ignored. Once retryCount reaches pendingCount, the count is
                // reset and capabilities are queried again; for example, with pendingCount 3
                // nothing happens while retryCount is 0–2.
                if (controller.retryCount >= controller.pendingCount) {
                    controller.logger.logDebug("Restart sending preview, send frames failed");
                    controller.retryCount = 0;
                    controller.queryCapabilities();
                }
                return unit;
            }
            case 1: {
                Set nodes = ((CapabilityInfo) obj).getNodes();
                ArrayList arrayList = new ArrayList();
                // Only nodes reported as nearby are kept. An empty result is logged, and the loop
                // below then opens no channel.
                for (Object candidate : nodes) {
                    if (((Node) candidate).isNearby()) {
                        arrayList.add(candidate);
                    }
                }
                if (arrayList.isEmpty()) {
                    controller.logger.logError("No nearby nodes found. Check connection", false);
                }
                for (Object item : arrayList) {
                    Node node2 = (Node) item;
                    ChannelClient channelClient = controller.channelClient;
                    // Checked per node, so an unset client throws on the first nearby node and
                    // never throws when there are none.
                    if (channelClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channelClient");
                        throw null;
                    }
                    String nodeId = node2.getId();
                    // Each nearby node gets its own preview channel. On success the channel goes
                    // to a fresh id-2 handler; a failure is logged with the node.
                    Task task = channelClient.openChannel(nodeId, "/app_preview");
                    // the channel delivered on success is handled by case 2
                    NodeSyncHandler channelHandler = new NodeSyncHandler();
                    channelHandler.controller = controller;
                    // addOnSuccessListener returns the same task, so the failure listener is
                    // attached to the channel-open task itself.
                    Task successTask = task.addOnSuccessListener(channelHandler::invoke);
                    successTask.addOnFailureListener(e -> controller.logger.logError("Failed opening channel " + nodeId + " /app_preview " + e.getMessage(), false));
                }
                return unit;
            }
            case 2: {
                ChannelClient.Channel channel = (ChannelClient.Channel) obj;
                ChannelClient client = controller.channelClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelClient");
                    throw null;
                }
                // A null channel is rejected here, before its output stream is asked for.
                com.google.common.base.Preconditions.checkNotNull(channel, "channel must not be null");
                // Frames are sent only once the channel's output stream is had. A failure is
                // logged.
                Task task2 = client.getOutputStream(channel);
                SendFramesAction sendFrames = new SendFramesAction();
                sendFrames.manager = controller;
                sendFrames.channel = channel;
                // SendFramesAction gets both the manager and this channel so it can write frames
                // for the node that was opened.
                Task successTask = task2.addOnSuccessListener(sendFrames::invoke);
                successTask.addOnFailureListener(e -> controller.logger.logError("Failed opening output stream " + channel.getNodeId() + " " + e.getMessage(), false));
                return unit;
            }
            default: {
                Set nodes2 = ((CapabilityInfo) obj).getNodes();
                Iterator it2 = nodes2.iterator();
                // Scans for the first nearby node; found ends up null when none is nearby, and
                // then nothing is updated or sent.
                Object found;
                do {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                } while (!((Node) found).isNearby());
                Node nearbyNode = (Node) found;
                if (nearbyNode != null) {
                    String str2 = nearbyNode.getId();
                    // The id is stored first; the log and the message below then read it through
                    // controller.getNodeId().
                    controller.nodeIdState.setValue(str2);
                    Logger2 logger = controller.logger;
                    DataHashUtil.logWithValue("Updated cachedNodeId ", controller.getNodeId(), logger);
                    controller.sendLifecycleState(AppState.AppLifecycleState.FOREGROUND);
                    MessageClient messageClient = controller.messageClient;
                    if (messageClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageClient");
                        throw null;
                    }
                    String nodeId2 = controller.getNodeId();
                    // The app context goes out as UTF-8 JSON bytes on the "/app_context" path.
                    // A failure is logged.
                    byte[] bytes = controller.buildAppContext().toJson().getBytes(Charsets.UTF_8);
                    Task sendMessage = messageClient.sendMessage(nodeId2, "/app_context", bytes);
                    sendMessage.addOnFailureListener(e -> controller.logger.logError("Failed sending app context " + e.getMessage(), false));
                }
                return unit;
            }
        }
    }
}
