package unnamed;

/**
 * Has no members of its own; it only extends DelegatedInterface.
 */
public interface SerialisableMarker extends DelegatedInterface {}
