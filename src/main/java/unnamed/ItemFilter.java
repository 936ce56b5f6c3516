package unnamed;

/* Utility interface used to check if an item matches. */
public interface ItemFilter {
    boolean apply(Object item);

}
