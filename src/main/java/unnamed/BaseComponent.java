/*
 * Declares an empty abstract subtype of ComponentRoot that adds no members.
 */
package unnamed;

public abstract class BaseComponent extends ComponentRoot {
}
