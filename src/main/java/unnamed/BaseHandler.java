/*
 * Abstract Handler base with no members; concrete subclasses supply the behavior.
 */
package unnamed;

public abstract class BaseHandler implements Handler {}
