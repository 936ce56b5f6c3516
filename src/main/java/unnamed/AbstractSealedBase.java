/*
 * Abstract extension of SealedRoot that declares no members, adding only one inheritance level.
 */
package unnamed;

public abstract class AbstractSealedBase extends SealedRoot {
}
