/*
 * Turns a raw ICY metadata buffer into a one-entry MetadataList holding the stream title, the
 * stream URL and a copy of the raw bytes. The buffer is decoded with the primary charset decoder
 * first, and with the fallback decoder only if that throws a CharacterCodingException. If both
 * fail, the entry carries only the bytes. Each decoder is reset and the buffer rewound after every
 * attempt, so the instance can be reused and the byte copy starts at position 0.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends MediaUtils {
    /**
     * Pattern for ICY (SHOUTcast) metadata in format: Name='Value';
     */
    public static final Pattern METADATA_PATTERN =
            Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);
    /**
     * Tried first on every buffer; fallbackDecoder is used only when this one rejects the bytes.
     */
    public CharsetDecoder primaryDecoder;
    public CharsetDecoder fallbackDecoder;

    @Override
    public final MetadataList decodeBuffer(DecoderInput input, ByteBuffer buffer) {
        String decodedString;
        Mp4Metadata[] entries;
        String streamUrl = null;
        Matcher matcher;
        int i;
        String metadataName;
        String metadataValue;
        CharsetDecoder fallback = this.fallbackDecoder;
        CharsetDecoder decoder = this.primaryDecoder;
        try {
            decodedString = decoder.decode(buffer).toString();
            decoder.reset();
            // Decoding consumes the buffer, so it is rewound here so the raw copy further down
            // reads from the start.
            buffer.rewind();
        } catch (CharacterCodingException e) {
            decoder.reset();
            buffer.rewind();
            try {
                decodedString = fallback.decode(buffer).toString();
            } catch (CharacterCodingException e2) {
                fallback.reset();
                buffer.rewind();
                // A null string marks bytes that neither charset could decode; the method still
                // returns an entry with a null title and URL and the raw bytes.
                decodedString = null;
            } catch (Throwable th) {
                fallback.reset();
                buffer.rewind();
                throw th;
            }
            fallback.reset();
            buffer.rewind();
        } catch (Throwable th2) {
            decoder.reset();
            buffer.rewind();
            throw th2;
        }
        // After the rewind, position is 0, so this copies exactly limit bytes.
        byte[] data = new byte[buffer.limit()];
        buffer.get(data);
        if (decodedString == null) {
            entries = new Mp4Metadata[1];
            entries[0] = new StreamInfoEntry(null, null, data);
            return new MetadataList(entries);
        }
        matcher = METADATA_PATTERN.matcher(decodedString);
        String streamTitle = null;
        // Each search resumes at the end of the previous match, and the lazy groups stop at the
        // first "';". For "StreamTitle='Song';StreamUrl='u';" this gives title "Song" and URL "u";
        // if a key appears twice, the later value wins.
        for (i = 0; matcher.find(i); i = matcher.end()) {
            metadataName = matcher.group(1);
            metadataValue = matcher.group(2);
            if (metadataName != null) {
                // The key is lower-cased before the switch, so "StreamTitle" and "STREAMTITLE"
                // both reach the lower-case case labels; other keys are ignored.
                switch (Objects2.toLowerCase(metadataName)) {
                    case "streamtitle":
                        streamTitle = metadataValue;
                        continue;
                    case "streamurl":
                        streamUrl = metadataValue;
                        continue;
                    default:
                        continue;
                }
            }
        }
        // A key that never matched leaves its field null in the returned entry.
        entries = new Mp4Metadata[1];
        entries[0] = new StreamInfoEntry(streamTitle, streamUrl, data);
        return new MetadataList(entries);
    }
}
