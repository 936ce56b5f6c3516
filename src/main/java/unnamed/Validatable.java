package unnamed;

/**
 * Implemented by types that report validity through one boolean check.
 */
public interface Validatable {

    boolean isValid();
}
