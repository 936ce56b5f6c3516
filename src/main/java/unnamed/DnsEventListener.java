/*
 * Callback interface for multicast DNS service events: probing, announcing, conflicts, name
 * changes, address resolution, record events, expiry, removal, start and stop.
 */
package unnamed;

import java.net.InetAddress;

import javax.jmdns.impl.DnsItem;

public interface DnsEventListener {
    void onAddressResolved(ServiceInfoRecord serviceInfoRecord, InetAddress inetAddress, int i);

    void onAnnounced();

    void onCancelled();

    void onCollision();

    void onConflict();

    void onExpired();

    void onNameChanged(String str);

    void onProbing();

    void onRemoved();

    void onServiceEvent(DnsItem dnsItem);

    void onStarted();

    void onStopped();
}
