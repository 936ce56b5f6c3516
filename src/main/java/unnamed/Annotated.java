/*
 * Declares one accessor that returns an element collection of annotations.
 */
package unnamed;

public interface Annotated {
    ElementCollection getAnnotations();
}
