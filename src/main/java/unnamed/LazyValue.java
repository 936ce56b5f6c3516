package unnamed;

public interface LazyValue {
    boolean isInitialized();

    Object getValue();
}
