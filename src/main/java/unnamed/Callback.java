/*
 * Listener contract with an int-taking selection callback and an argument-free click callback.
 */
package unnamed;

public interface Callback {
    void onSelect(int i);

    void onClick();
}
