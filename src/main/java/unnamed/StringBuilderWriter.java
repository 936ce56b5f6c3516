/*
 * Adapts a StringBuilder to the Writer API, so text written through it is appended directly to the
 * supplied builder.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

public final class StringBuilderWriter extends Writer {
    /**
     * One wrapper is reused for every char-array write and is repointed at the caller's array each
     * time.
     */
    public final CharArraySequence charBuffer = new CharArraySequence();
    public final StringBuilder builder;

    public StringBuilderWriter(StringBuilder sb2) {
        this.builder = sb2;
    }

    @Override
    public final Writer append(CharSequence charSequence) throws IOException {
        this.builder.append(charSequence);
        return this;
    }

    @Override
    public final Writer append(CharSequence charSequence, int i, int i2) throws IOException {
        this.builder.append(charSequence, i, i2);
        return this;
    }

    @Override
    public final void close() throws IOException {
        StringBuilder sb2 = this.builder;
        if ((Object) sb2 instanceof Closeable) {
            ((Closeable) (Object) sb2).close();
        }
    }

    @Override
    public final void flush() throws IOException {
        StringBuilder sb2 = this.builder;
        if ((Object) sb2 instanceof Flushable) {
            ((Flushable) (Object) sb2).flush();
        }
    }

    @Override
    public final void write(int i) throws IOException {
        // Only the low 16 bits of the int are kept as the char.
        this.builder.append((char) i);
    }

    @Override
    public final void write(String str, int i, int i2) throws IOException {
        str.getClass();
        // Writer passes an offset and a length, but StringBuilder.append wants a start and an end,
        // hence i2 + i.
        this.builder.append(str, i, i2 + i);
    }

    @Override
    public final void write(char[] cArr, int i, int i2) throws IOException {
        CharArraySequence charArraySequence = this.charBuffer;
        charArraySequence.chars = cArr;
        // Clearing cachedString stops a string built from an earlier array from being reused for
        // the new one.
        charArraySequence.cachedString = null;
        this.builder.append(charArraySequence, i, i + i2);
    }
}
