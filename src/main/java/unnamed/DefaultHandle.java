/*
 * Final subclass of BaseComponent with no members of its own.
 */
package unnamed;

public final class DefaultHandle extends BaseComponent {}
