/*
 * Holds one shared TransitionPropagation, built with argument 2, as DEFAULT_VALUE.
 */
package unnamed;

public interface Constants2 {
    TransitionPropagation DEFAULT_VALUE = new TransitionPropagation(2);
}
