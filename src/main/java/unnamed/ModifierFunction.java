package unnamed;

public interface ModifierFunction {
    /**
     * A single abstract method, so a lambda can implement it.
     */
    Modifier2 apply(Modifier2 modifier, BiasAlignment bias);
}
