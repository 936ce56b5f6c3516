/*
 * Splits CSS-like text held in a ByteCursor into tokens. skipWhitespaceAndComments moves past
 * whitespace and block comments, and readWord collects a run of word bytes into a StringBuilder
 * the caller passes in. readWordOrChar combines the two and returns a word, a single other
 * character, or null at the end of input.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssLexer {
    /**
     * Group 1 is the text between the quotes, so [voice="narrator"] yields narrator; the value
     * cannot contain a quote.
     */
    public static final Pattern voiceTagPattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Group 1 is the number and group 2 the unit: 1.5em gives 1.5 and em, and .5px also matches,
     * but 5. does not.
     */
    public static final Pattern cssLengthPattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public StringBuilder builder;
    public ByteCursor reader;

    public static String readWord(ByteCursor reader, StringBuilder word) {
        word.setLength(0);
        int position = reader.position;
        int limit = reader.limit;
        boolean done = false;
        while (position < limit && !done) {
            char c = (char) reader.bytes[position];
            // Bytes above 127 cast to chars outside every range here, so they end the word.
            if ((c >= 'A' && c <= 'Z') || ((c >= 'a' && c <= 'z') || ((c >= '0' && c <= '9') || (c == '#' || c == '-' || c == '.' || c == '_')))) {
                position++;
                word.append(c);
            } else {
                done = true;
            }
        }
        // The cursor moves only by the bytes consumed, so it stops on the first non-word byte; px;
        // returns px with the cursor on the semicolon.
        reader.skip(position - reader.position);
        return word.toString();
    }

    public static String readWordOrChar(ByteCursor reader, StringBuilder word) {
        skipWhitespaceAndComments(reader);
        if (reader.remaining() == 0) {
            return null;
        }
        String word2 = readWord(reader, word);
        if (!word2.isEmpty()) {
            return word2;
        }
        // The next byte is neither whitespace nor a word byte, so exactly one byte is consumed; {
        // comes back as "{".
        return "" + ((char) reader.readByte());
    }

    public static void skipWhitespaceAndComments(ByteCursor reader) {
        boolean inWhitespace = true;
        while (reader.remaining() > 0 && inWhitespace) {
            byte c = reader.bytes[reader.position];
            if ((c == 9 || c == 10 || c == 12 || c == 13 || c == 32) != false) {
                reader.skip(1);
                inWhitespace = true;
            } else {
                int i = reader.position;
                int end = reader.limit;
                if (i + 2 <= end && c == 47 && reader.bytes[i + 1] == 42) {
                    int i2 = i + 2;
                    while (i2 + 1 < end && (reader.bytes[i2] != 42 || reader.bytes[i2 + 1] != 47)) {
                        i2++;
                    }
                    // an unterminated comment runs to the end of the input
                    int end2 = i2 + 1 < end ? i2 + 2 : end;
                    reader.skip(end2 - reader.position);
                    inWhitespace = true;
                } else {
                    return;
                }
            }
        }
    }
}
