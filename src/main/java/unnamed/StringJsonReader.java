/*
 * Reads JSON tokens from an in-memory String by moving the inherited position index, where -1
 * marks that input ran out during expect. Only space, newline, carriage return and tab count as
 * whitespace. peek classifies and consumes the next significant character, and nextString returns
 * quoted text directly unless it contains a backslash, in which case it hands off to the
 * escaped-string path. nextStringIfEquals looks ahead and then restores position and the peeked
 * cache. input must be assigned before use, because the constructor takes only the config.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class StringJsonReader extends JsonReaderBase {
    public String input;

    @Override
    public final CharSequence getSource() {
        return this.input;
    }

    /**
     * Returns 10 at end of input and sets position to the input length; otherwise it consumes the
     * character and returns its lookupCharCode result. A position of -1 is treated as end of
     * input.
     */
    @Override
    public byte peek() {
        String str = this.input;
        int next = this.position;
        while (true) {
            if (next != -1 && next < str.length()) {
                int following = next + 1;
                char ch = str.charAt(next);
                if (ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t') {
                    next = following;
                } else {
                    this.position = following;
                    return ComposeUtils5.lookupCharCode(ch);
                }
            } else {
                this.position = str.length();
                return 10;
            }
        }
    }

    @Override
    public final String nextString() {
        String str = this.input;
        expect('\"');
        int start = this.position;
        int indexOfQuote = StringsKt.indexOf(str, '\"', start, 4);
        // An unterminated string consumes the rest and reports the character at the error
        // position, or EOF when that position is at the end or negative.
        if (indexOfQuote == -1) {
            consumeRemaining();
            int errorPosition = this.position;
            String actual = errorPosition != str.length() && errorPosition >= 0 ? String.valueOf(str.charAt(errorPosition)) : "EOF";
            JsonReaderBase.fail(this, Strings.concat("Expected quotation mark '\"', but had '", actual, "' instead"), errorPosition, null, 4);
            throw null;
        }
        int index = start;
        while (true) {
            // The closing quote is reached with no backslash, so the content is returned as is and
            // position moves past the quote; for input "ab" in quotes read from 0, the result is
            // ab and position ends at 4.
            if (index >= indexOfQuote) {
                this.position = indexOfQuote + 1;
                return str.substring(start, indexOfQuote);
            }
            // A backslash means the quote found may be escaped, so decoding restarts in
            // consumeEscapedString from the current position, given the backslash index.
            if (str.charAt(index) == '\\') {
                return consumeEscapedString(str, this.position, index);
            }
            index++;
        }
    }

    /**
     * Skips whitespace, then consumes one character and fails unless it equals c; running off the
     * end sets position to -1 before failing.
     */
    @Override
    public void expect(char c) {
        if (this.position == -1) {
            failExpected(c);
        }
        String str = this.input;
        int i = this.position;
        while (i < str.length()) {
            int next = i + 1;
            char ch = str.charAt(i);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                this.position = next;
                if (ch == c) {
                    return;
                }
                failExpected(c);
            }
            i = next;
        }
        this.position = -1;
        failExpected(c);
    }

    /**
     * Moves position to the first non-whitespace index and returns it, which is the input length
     * when only whitespace remains; -1 is returned unchanged.
     */
    @Override
    public int skipWhitespace() {
        int i = this.position;
        if (i == -1) {
            return i;
        }
        String str = this.input;
        while (i < str.length()) {
            char ch = str.charAt(i);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                break;
            }
            i++;
        }
        this.position = i;
        return i;
    }

    /**
     * Stops at the first non-whitespace character without consuming it and asks isValidValueStart
     * about it; false at end of input or when position is -1.
     */
    @Override
    public boolean hasNextValue() {
        int i = this.position;
        if (i == -1) {
            return false;
        }
        String str = this.input;
        while (i < str.length()) {
            char ch = str.charAt(i);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                this.position = i;
                return JsonReaderBase.isValidValueStart(ch);
            }
            i++;
        }
        this.position = i;
        return false;
    }

    /**
     * The first token must have code 6 and read as str, and the next must have code 5; that second
     * string is returned, otherwise null. The finally block always rewinds position and clears
     * peeked, so the reader state is unchanged after the call.
     */
    @Override
    public final String nextStringIfEquals(String str, boolean z) {
        int i = this.position;
        try {
            if (peek() != 6 || !Intrinsics.areEqual(peekString(z), str)) {
                return null;
            }
            this.peeked = null;
            if (peek() != 5) {
                return null;
            }
            return peekString(z);
        } finally {
            this.position = i;
            this.peeked = null;
        }
    }

    /**
     * Maps an index at or past the input length to -1, the end marker the other methods check;
     * negative indexes are returned unchanged.
     */
    @Override
    public final int checkIndex(int i) {
        if (i < this.input.length()) {
            return i;
        }
        return -1;
    }

    public StringJsonReader(JsonReaderConfig config) {
        super(config);
    }
}
