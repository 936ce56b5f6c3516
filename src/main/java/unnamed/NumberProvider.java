/*
 * Declares one accessor, getNumber, through which implementers supply an int.
 */
package unnamed;

public interface NumberProvider {
    int getNumber();
}
