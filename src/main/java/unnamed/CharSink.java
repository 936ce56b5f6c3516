/*
 * Accepts characters from a char array plus two int arguments, returning an int.
 */
package unnamed;

public interface CharSink {
    public abstract int writeChars(char ac[], int i, int j);
}
