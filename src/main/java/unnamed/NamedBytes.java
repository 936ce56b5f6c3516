/*
 * Plain mutable holder pairing a byte array with a name; it has no behaviour.
 */
package unnamed;

public final class NamedBytes {
    public byte[] bytes;
    public String name;
}
