/*
 * Path helpers that find a file's extension, normalize and join paths without touching the disk,
 * and write a string to a stream in a given charset. normalize splits a file into root and
 * segments, folds . and .. segments, then joins the result back onto the root through resolve.
 * writeText encodes short text in one call and long text in fixed-size chunks.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PathUtils2 extends CodecFormatUtils {

    public static String getExtension(File file) {
        file.getClass();
        String name = file.getName();
        name.getClass();
        // Returns the text after the last dot, or an empty string when there is none. For example,
        // archive.tar.gz gives gz.
        return StringsKt.substringAfterLast('.', name, "");
    }

    // Drops "." segments and lets ".." cancel the preceding segment.
    public static File normalize(File file) {
        FilePathComponents components = CodecFormatUtils.getComponents(file);
        File root = components.getRoot();
        List segments = components.getSegments();
        ArrayList result = new ArrayList(segments.size());
        // A ".." is kept when nothing comes before it or the last kept segment is also "..". So
        // a/../../b gives [a], then [], then [..], then [.., b], which is ../b.
        for (File segment : (List<File>) segments) {
            String it = segment.getName();
            if (Intrinsics.areEqual(it, ".")) {
                continue;
            }
            if (Intrinsics.areEqual(it, "..")) {
                if (!result.isEmpty() && !Intrinsics.areEqual(((File) CollectionsKt.last(result)).getName(), "..")) {
                    result.remove(result.size() - 1);
                } else {
                    result.add(segment);
                }
            } else {
                result.add(segment);
            }
        }
        String str = File.separator;
        str.getClass();
        return resolve(root, new File(CollectionUtils.joinToString(result, str, null, null, null, 62)));
    }

    public static File resolve(File file, File file2) {
        file2.getClass();
        String path = file2.getPath();
        path.getClass();
        // A child path that has a root is returned as is. Otherwise it is appended to the base,
        // adding a separator unless the base is empty or already ends with one: /tmp plus x gives
        // /tmp/x, and an empty base plus x gives x.
        if (CodecFormatUtils.getRootLength(path) > 0) {
            return file2;
        } else {
            String path2 = file.toString();
            path2.getClass();
            if (path2.length() == 0 || StringExtensionsKt.endsWith(path2, File.separatorChar)) {
                return new File(path2 + file2);
            }
            return new File(path2 + File.separatorChar + file2);
        }
    }

    public static final void writeText(FileOutputStream stream, String text, Charset charset) throws IOException {
        // Text under 16384 chars is encoded in one getBytes call, which also replaces malformed or
        // unmappable input.
        if (text.length() < 16384) {
            byte[] bytes = text.getBytes(charset);
            bytes.getClass();
            stream.write(bytes);
            return;
        }
        CharsetEncoder newEncoder = charset.newEncoder();
        CodingErrorAction codingErrorAction = CodingErrorAction.REPLACE;
        CharsetEncoder onUnmappableCharacter = newEncoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
        CharBuffer charBuffer = CharBuffer.allocate(8192);
        // The byte buffer holds 8192 times the whole-number ceiling of maxBytesPerChar, for
        // example 24576 bytes at 3.0, so one full char chunk always fits.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8192 * ((int) Math.ceil((double) onUnmappableCharacter.maxBytesPerChar())));
        byteBuffer.getClass();
        int charIndex = 0;
        int leftover = 0;
        while (charIndex < text.length()) {
            // Each chunk takes up to 8192 chars minus the slot held by a carried char.
            int end = Math.min(8192 - leftover, text.length() - charIndex) + charIndex;
            char[] array = charBuffer.array();
            array.getClass();
            text.getChars(charIndex, end, array, leftover);
            ((Buffer) charBuffer).limit(end - charIndex + leftover);
            // Only the last chunk is encoded as end of input.
            boolean endOfInput = end == text.length();
            CoderResult result = onUnmappableCharacter.encode(charBuffer, byteBuffer, endOfInput);
            // Any result other than underflow stops the loop through ThrowHelpers.error.
            if (!result.isUnderflow()) {
                ThrowHelpers.error("Check failed.");
                break;
            }
            stream.write(byteBuffer.array(), 0, byteBuffer.position());
            // A char left unencoded (such as a lone high surrogate) is carried over to the next chunk.
            if (charBuffer.position() != charBuffer.limit()) {
                // The carried char sits at index 0. clear() resets position and limit but keeps
                // the contents, and the next getChars writes from index leftover, so that char is
                // encoded first next round.
                charBuffer.put(0, charBuffer.get());
                leftover = 1;
            } else {
                leftover = 0;
            }
            ((Buffer) charBuffer).clear();
            ((Buffer) byteBuffer).clear();
            charIndex = end;
        }
    }

}
