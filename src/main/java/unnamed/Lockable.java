/*
 * Declares lock and unlock, which take no arguments and return nothing.
 */
package unnamed;

public interface Lockable {

    void lock();

    void unlock();
}
