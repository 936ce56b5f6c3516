package unnamed;

/** The successful outcome's base: {@link DefaultSubclass} is an {@link OperationResult}. */
public abstract class BaseType extends OperationResult {
}
