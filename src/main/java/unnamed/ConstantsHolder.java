package unnamed;

/**
 * Exposes Entry.DEFAULT as an implicitly static final interface constant.
 */
public interface ConstantsHolder {

    Entry defaultEntry = Entry.DEFAULT;
}
