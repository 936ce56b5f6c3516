/*
 * Represents a DNS TXT record whose value is the raw text bytes. The constructor replaces null or
 * empty text with a shared empty value. The record writes the bytes unchanged and compares records
 * by byte content. It shows a truncated text preview and builds a service answer from its name map
 * and text. It always reports itself unique and neither suppresses nor is suppressed by another
 * record.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

import javax.jmdns.impl.ServiceEventImpl;
import javax.jmdns.impl.constants.DNSRecordClass;
import javax.jmdns.impl.constants.DNSRecordType;

public final class TxtRecord extends DnsRecord {

    public final byte[] _text;

    public TxtRecord(String name, DNSRecordClass recordClass, boolean unique, int ttl, byte[] text) {
        super(name, DNSRecordType.TYPE_TXT, recordClass, unique, ttl);
        // After this, _text refers to EMPTY_TEXT whenever the caller passed null or zero bytes.
        this._text = (text == null || text.length <= 0 ? TextCodec.EMPTY_TEXT : text);
    }

    @Override
    public final void appendValue(StringBuilder builder) {
        super.appendValue(builder);
        builder.append(" text: '");
        byte[] defaultBytes = TextCodec.DEFAULT_BYTES;
        byte[] bytes = this._text;
        String string = TextCodec.decode(0, bytes.length, bytes);
        // long texts are cut to 17 characters
        if (20 < string.length()) {
            String substring = string.substring(0, 17);
            builder.append(substring);
            builder.append("...");
        } else {
            builder.append(string);
        }
        builder.append('\'');
    }

    /**
     * Get the text contained in the record
     *
     * @return the text
     */
    public final byte[] getText() {
        return this._text;
    }

    @Override
    public final void write(DnsNameOutputStream out) {
        byte[] _text = this._text;
        // Writes the whole array, with its length as the count.
        out.writeBytesRange(_text.length, _text);
    }

    @Override
    public final boolean sameValue(DnsRecord other) {
        boolean z;
        if (other instanceof TxtRecord) {
            byte[] bytes = ((TxtRecord) other)._text;
            byte[] bytes2 = this._text;
            // Arrays.equals returning true means equal lengths, so the loop index stays in range
            // for both arrays.
            if (Arrays.equals(bytes2, bytes)) {
                z = true;
                if (bytes2 != null) {
                    for (int i = 0; i < bytes2.length; i++) {
                        if (!Byte.valueOf(bytes2[i]).equals(Byte.valueOf(bytes[i]))) {
                            z = false;
                            break;
                        }
                    }
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean isSuppressedBy(javax.jmdns.impl.c dns) {
        return false;
    }

    @Override
    public final boolean suppresses(javax.jmdns.impl.c dns) {
        return false;
    }

    @Override
    public final boolean isUnique() {
        // Returns true regardless of the unique flag given to the constructor.
        return true;
    }

    @Override
    public final javax.jmdns.impl.d createAnswer(boolean hostInfo) {
        // The name map is passed as an unmodifiable view, together with hostInfo and this record's
        // text.
        return new javax.jmdns.impl.d(Collections.unmodifiableMap(this.nameMap), 0, 0, 0, hostInfo,
                (byte[]) this.getText());
    }

    @Override
    public final ServiceEventImpl toServiceEvent(javax.jmdns.impl.c iNDSRecord) {
        // Passing false means the answer is built without the host-info flag.
        javax.jmdns.impl.d serviceInfo = this.createAnswer(false);
        serviceInfo.u(iNDSRecord);
        return new ServiceEventImpl(iNDSRecord, serviceInfo.j(), serviceInfo.e(), serviceInfo);
    }

}
