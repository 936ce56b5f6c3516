package unnamed;

public interface UnaryFunction extends Function5 {
    /**
     * One-argument call; OptionalHandlers stores its handlers with this type.
     */
    Object invoke(Object value);
}
