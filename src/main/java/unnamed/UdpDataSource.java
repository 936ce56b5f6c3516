/*
 * Reads a UDP stream one datagram at a time as a data source. open resolves the URI host, binds a
 * socket on that address and port, joins the group first when the address is multicast, sets a
 * receive timeout and reports the length as unknown. read hands out each received packet in
 * pieces: packetOffset counts the bytes of the current packet not yet returned, and a new receive
 * happens only when that count reaches zero. close leaves any multicast group, closes the socket
 * and resets this state; open must come before read.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    public boolean opened;
    public int packetOffset;
    public Uri uri;
    public InetAddress multicastGroup;

    /**
     * Each datagram is received into this buffer, and DatagramSocket.receive drops payload bytes
     * beyond 2000.
     */
    public final byte[] packetBuffer = new byte[2000];
    public MulticastSocket multicastSocket;
    public DatagramSocket socket;

    public final DatagramPacket packet = new DatagramPacket(packetBuffer, 0, 2000);

    /**
     * The receive timeout is in milliseconds; a read that waits longer fails with code 2002.
     */
    public final int socketTimeout = 8000;

    public UdpDataSource() {
        super(true);
    }

    @Override
    public void close() {
        uri = null;

        if (multicastSocket != null) {
            try {
                // Leaving the group can fail on a broken socket, and the error is ignored so that
                // the rest of close still runs.
                multicastSocket.leaveGroup(multicastGroup);
            } catch (IOException e) {
                // don't care
            }
            multicastSocket = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
        multicastGroup = null;
        packetOffset = 0;
        // m is called only when a successful open came before, so a repeated close does not call
        // it again.
        if (opened) {
            opened = false;
            m();
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws UdpDataSource$UdpDataSourceException {
        uri = dataSpec.a;
        String uriHost = uri.getHost();
        // getClass makes a URI without a host fail with NullPointerException before anything is
        // opened.
        uriHost.getClass();
        int port = uri.getPort();
        n(dataSpec);
        try {
            multicastGroup = InetAddress.getByName(uriHost);
            InetSocketAddress socketAddress = new InetSocketAddress(multicastGroup, port);
            // A multicast address needs a MulticastSocket that has joined the group; the same
            // object is also stored in socket, so read handles both cases the same way.
            if (multicastGroup.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(multicastGroup);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }
            socket.setSoTimeout(socketTimeout);
        } catch (SecurityException e) {
            // SecurityException and IOException are reported with the distinct codes 2006 and
            // 2001.
            throw new UdpDataSource$UdpDataSourceException(e, 2006);
        } catch (IOException e) {
            throw new UdpDataSource$UdpDataSourceException(e, 2001);
        }
        opened = true;
        o(dataSpec);
        // Returning -1 reports that the length is unknown.
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws UdpDataSource$UdpDataSourceException {
        // A zero-length request returns at once without using up a packet.
        if (length == 0)
            return 0;
        if (packetOffset == 0) {
            try {
                socket.getClass();
                // receive blocks until a datagram arrives or the timeout passes.
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSource$UdpDataSourceException(e, 2002);
            } catch (IOException e) {
                throw new UdpDataSource$UdpDataSourceException(e, 2001);
            }
            packetOffset = packet.getLength();
            l(packetOffset);
        }
        int packetRemaining = packet.getLength();
        int bytesToRead = Math.min(packetOffset, length);
        // Copying starts at the packet length minus the bytes still unread. For example, a
        // 1000-byte packet read with 600-byte requests copies bytes 0 to 599 first, then starts at
        // 1000 minus 400, which is 600, and copies 400 bytes.
        System.arraycopy(packetBuffer, packetRemaining - packetOffset, buffer, offset, bytesToRead);
        packetOffset -= bytesToRead;
        return bytesToRead;
    }
}
