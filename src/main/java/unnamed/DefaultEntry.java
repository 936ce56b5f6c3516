/*
 * Concrete BaseEntry with an empty body; its behaviour comes entirely from BaseEntry.
 */
package unnamed;

public final class DefaultEntry extends BaseEntry {}
