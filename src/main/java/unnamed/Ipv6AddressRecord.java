/*
 * A DNS AAAA address record for jmDNS. Both constructors fix the record type to AAAA, writeRecord
 * emits the address as raw bytes, and toDnsRecord wraps the address in a new service info object.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Collections;

import javax.jmdns.impl.constants.DNSRecordClass;
import javax.jmdns.impl.constants.DNSRecordType;

public final class Ipv6AddressRecord extends DnsAddressRecord {
    public Ipv6AddressRecord(String str, DNSRecordClass recordClass, boolean z, int i, InetAddress inetAddress) {
        super(str, DNSRecordType.TYPE_AAAA, recordClass, z, i, inetAddress);
    }

    public Ipv6AddressRecord(String str, DNSRecordClass recordClass, boolean z, int i, byte[] bArr) {
        super(str, DNSRecordType.TYPE_AAAA, recordClass, z, i, bArr);
    }

    @Override
    public final void writeRecord(MessageWriter writer) {
        InetAddress inetAddress = this.address;
        // A record with a null address writes no bytes.
        if (inetAddress != null) {
            byte[] address = inetAddress.getAddress();
            if (inetAddress instanceof Inet4Address) {
                // IPv4-mapped IPv6 address (::ffff:a.b.c.d)
                byte[] bArr = new byte[16];
                bArr[10] = -1;
                bArr[11] = -1;
                System.arraycopy(address, 0, bArr, 12, address.length);
                address = bArr;
            }
            // An IPv6 address is written as its own 16 bytes.
            writer.writeBytes(address.length, address);
        }
    }

    @Override
    public final javax.jmdns.impl.d toDnsRecord(boolean z) {
        // The name map is wrapped as unmodifiable before it goes into the new info.
        javax.jmdns.impl.d info = new javax.jmdns.impl.d(Collections.unmodifiableMap(this.nameMap), 0, 0, 0, z, (byte[]) null);
        // The cast needs an Inet6Address; a stored IPv4 address throws ClassCastException here.
        Inet6Address inet6Address = (Inet6Address) this.address;
        info.E.add(inet6Address);
        return info;
    }
}
