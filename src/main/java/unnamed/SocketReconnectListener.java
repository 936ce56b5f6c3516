/*
 * Callback pair: one call asks whether a socket reconnect is needed, the other reports that a
 * reconnect succeeded.
 */
package unnamed;

public interface SocketReconnectListener {
   boolean needReconnectSocket();

   void onReconnectSocketSuccess();
}
