/*
 * Splits written characters into lines: each character is appended to buffer until a newline,
 * flush or close empties it, and newlines themselves are never stored.
 */
package unnamed;

import java.io.Writer;

public final class LogLineWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public LogLineWriter() {
        this.tag = "FragmentManager";
    }

    public final void flushBuffer() {
        StringBuilder sb = this.buffer;
        // An empty buffer is left alone, so consecutive newlines or repeated flushes do nothing
        // extra.
        if (sb.length() > 0) {
            String tag = this.tag;
            sb.toString();
            sb.delete(0, sb.length());
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        flushBuffer();
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
        flushBuffer();
    }

    @Override // java.io.Writer
    public final void write(char[] cbuf, int off, int len) {
        // Writing "ab\ncd" empties the buffer at the newline and leaves "cd" until the next
        // newline, flush or close; values of off and len outside cbuf fail on the array read.
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
