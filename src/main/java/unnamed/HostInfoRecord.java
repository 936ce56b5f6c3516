/*
 * DNS host-information record that carries a CPU string and an OS string through the JmDNS record
 * hierarchy. Both values appear in its text form, in the wire form from write, in the properties
 * that createAnswer encodes with ServiceTextEncoder, and in value comparison. It reports itself
 * unique and neither suppresses nor is suppressed by anything.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import javax.jmdns.impl.JmDNSImpl;
import javax.jmdns.impl.ServiceEventImpl;
import javax.jmdns.impl.ServiceInfoImpl;
import javax.jmdns.impl.constants.DNSRecordClass;
import javax.jmdns.impl.constants.DNSRecordType;

public final class HostInfoRecord extends DnsRecord {
    public final String cpu;
    public final String os;

    public HostInfoRecord(String name, DNSRecordClass recordClass, boolean unique, int ttl, String cpu, String os) {
        // The record type is fixed to HINFO; name, class, uniqueness flag and TTL go to DnsRecord
        // as given.
        super(name, DNSRecordType.TYPE_HINFO, recordClass, unique, ttl);
        this.cpu = cpu;
        this.os = os;
    }

    @Override
    public final void appendValue(StringBuilder sb) {
        // The superclass text comes first; cpu "A" and os "B" then add " cpu: 'A' os: 'B'".
        super.appendValue(sb);
        sb.append(" cpu: '");
        sb.append(this.cpu);
        sb.append("' os: '");
        sb.append(this.os);
        sb.append('\'');
    }

    @Override
    public final ServiceEventImpl toServiceEvent(JmDNSImpl dns) {
        // The answer is built non-persistent and bound to dns before the event takes its parts.
        ServiceInfoImpl info = createAnswer(false);
        info.setDns(dns);
        return new ServiceEventImpl(dns, info.j(), info.e(), info);
    }

    @Override
    public final ServiceInfoImpl createAnswer(boolean persistent) {
        HashMap hashMap = new HashMap(2);
        hashMap.put("cpu", this.cpu);
        hashMap.put("os", this.os);
        // The service info wraps a read-only view of qualifiedNameMap, not a copy, with zeros for
        // its three int parameters and the two encoded properties.
        return new ServiceInfoImpl(Collections.unmodifiableMap(this.qualifiedNameMap), 0, 0, 0, persistent, ServiceTextEncoder.encode(hashMap));
    }

    @Override
    public final boolean suppresses(JmDNSImpl dns) {
        return false;
    }

    @Override
    public final boolean isSuppressedBy(JmDNSImpl dns) {
        return false;
    }

    @Override
    public final boolean isUnique() {
        // Reported as unique whatever flag the constructor received.
        return true;
    }

    @Override
    public final boolean sameValue(DnsRecord dnsRecord) {
        if (!(dnsRecord instanceof HostInfoRecord)) {
            return false;
        }
        HostInfoRecord hostInfoRecord = (HostInfoRecord) dnsRecord;
        // Both fields must match; Objects.equals treats two nulls as equal.
        return !Objects.equals(this.cpu, hostInfoRecord.cpu) ? false : Objects.equals(this.os, hostInfoRecord.os);
    }

    @Override
    public final void write(DnsNameOutputStream dnsNameOutputStream) {
        // Written as one character string of cpu, a space and os, e.g. "A B" with length 3; a null
        // field becomes the text null.
        String text = this.cpu + " " + this.os;
        dnsNameOutputStream.writeCharString(text.length(), text);
    }
}
