/*
 * Abstract base that combines EventEmitter and DelegateHolder while adding no members of its own.
 */
package unnamed;

public abstract class BaseEventSource implements EventEmitter, DelegateHolder {
}
