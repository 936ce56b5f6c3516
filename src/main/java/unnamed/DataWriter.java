/*
 * Interface for writers that accept longs, strings, whole lines and single characters.
 */
package unnamed;

public interface DataWriter {
    void writeLong(long i);
    void writeString(String s);
    void writeLine(String s);
    void writeChar(char c);
}
