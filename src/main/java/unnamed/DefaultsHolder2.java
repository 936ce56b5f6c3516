package unnamed;

public abstract class DefaultsHolder2 {
    /**
     * Built once at class initialization through k60.s.
     */
    public static final sx0 defaults = k60.s(new DispatchFunction1(24));
}
