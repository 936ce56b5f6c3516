package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class DnsNameOutputStream extends ByteArrayOutputStream {
    public final NameCompressionTable table;
    public final int baseOffset;

    public DnsNameOutputStream(int i, NameCompressionTable nameCompressionTable, int i2) {
        super(i);
        this.table = nameCompressionTable;
        this.baseOffset = i2;
    }

    public final void writeByte(int i) {
        write(i & 255);
    }

    public final void writeBytesRange(int i, byte[] bArr) {
        for (int i2 = 0; i2 < i; i2++) {
            writeByte(bArr[i2]);
        }
    }

    public final void writeName(String str) {
        while (true) {
            // find the first dot that is not escaped
            int i = 0;
            while (true) {
                i = str.indexOf(46, i);
                if (i < 0) {
                    i = -1;
                    break;
                }
                if (i == 0 || str.charAt(i - 1) != '\\') {
                    break;
                }
                i++;
            }
            if (i < 0) {
                i = str.length();
            }
            if (i <= 0) {
                writeByte(0);
                return;
            }
            String replace = str.substring(0, i).replace("\\.", ".");
            NameCompressionTable nameCompressionTable = this.table;
            Integer num = (Integer) nameCompressionTable.offsets.get(str);
            if (num != null) {
                // compression pointer to an earlier occurrence of this name
                int offset = num;
                writeByte(offset >> 8 | 0xc0);
                writeByte(offset & 0xff);
                return;
            }
            nameCompressionTable.offsets.put(str, size() + this.baseOffset);
            writeCharString(replace.length(), replace);
            str = str.substring(i);
            if (str.startsWith(".")) {
                str = str.substring(1);
            }
        }
    }

    public final void writeRecord(DnsRecord dnsRecord, long j) throws IOException {
        writeName(dnsRecord.getName());
        writeShort(dnsRecord.getType().indexValue());
        int indexValue = dnsRecord.getDnsClass().indexValue();
        boolean cacheFlush = dnsRecord.cacheFlush;
        NameCompressionTable nameCompressionTable = this.table;
        writeShort(indexValue | (cacheFlush && nameCompressionTable.compress ? 32768 : 0));
        int i;
        if (j == 0L) {
            i = dnsRecord.ttl;
        } else {
            i = (int) Math.max(0L, (dnsRecord.expiryTime(100) - j) / 1000L);
        }
        writeShort(i >> 16);
        writeShort(i);
        int baseOffset = this.baseOffset;
        DnsNameOutputStream recordData = new DnsNameOutputStream(512, nameCompressionTable, size() + baseOffset + 2);
        dnsRecord.write(recordData);
        byte[] bytes = recordData.toByteArray();
        writeShort(bytes.length);
        write(bytes, 0, bytes.length);
    }

    public final void writeShort(int i) {
        writeByte(i >> 8);
        writeByte(i);
    }

    public final void writeCharString(int i, String str) {
        int i2 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            char charAt = str.charAt(i5);
            if (charAt >= '\u0001' && charAt <= '\u007f') {
                i4++;
            } else if (charAt > '\u07ff') {
                i4 += 3;
            } else {
                i4 += 2;
            }
        }
        writeByte(i4);
        for (; i2 < i; i2++) {
            char charAt2 = str.charAt(i2);
            if (charAt2 >= '\u0001' && charAt2 <= '\u007f') {
                writeByte(charAt2);
            } else if (charAt2 > '\u07ff') {
                writeByte(charAt2 >> 12 & 0xf | 0xe0);
                writeByte(charAt2 >> 6 & 0x3f | 0x80);
                writeByte(charAt2 & 0x3f | 0x80);
            } else {
                writeByte(charAt2 >> 6 & 0x1f | 0xc0);
                writeByte(charAt2 & 0x3f | 0x80);
            }
        }
    }

    @Override
    public final void writeBytes(byte[] bArr) {
        if (bArr != null) {
            writeBytesRange(bArr.length, bArr);
        }
    }
}
