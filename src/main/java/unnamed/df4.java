/*
 * Extends ValueProvider2 with a setter, so the value can be written as well as read.
 */
package unnamed;

public interface df4 extends ValueProvider2 {
    void setValue(Object obj);
}
