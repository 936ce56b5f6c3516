/*
 * Declares an empty abstract base class with no members.
 */
package unnamed

abstract class StateSource {
}
