/*
 * Binder-style callback interface (it extends IInterface) through which a caller receives listener
 * and data-holder events, peers connecting and disconnecting, data changes, list items, entity
 * updates, messages, connected-node lists, requests and settings changes.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

public interface CloudCallbacks extends IInterface {

  void onListenerEvent(ListenerEvent event);

  void onDataHolderEvent(ParcelableDataHolder dataHolder);

  void onPeerConnected(Node2 node);

  void onDataChanged(DataHolder dataHolder);

  void onPeerDisconnected(Node2 node);

  void onListItem(ListItem item);

  void onEntityUpdate(EntityUpdate update);

  void onMessageReceived(StringBytesPayload payload);

  void onConnectedNodes(ArrayList nodes);

  boolean onRequest(RequestPayload request);

  void onSettingsChanged(SettingsBlock settings);

  void onRequestReceived(StringBytesPayload payload, ResponseCallback callback);
}
