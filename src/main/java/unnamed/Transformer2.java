package unnamed;

/**
 * A single-method interface that computes a result from the given ComputeScope.
 */
public interface Transformer2 {

    public Object transform(ComputeScope reader);

}
