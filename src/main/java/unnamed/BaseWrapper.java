package unnamed;

/**
 * A camera value of one kind (lens, ISO or shutter speed) as the camera controls show it: the
 * value to display (snapped to the values the control offers) and its formatted label.
 */
public abstract class BaseWrapper {
    public final Provider2 kind;

    public BaseWrapper(Provider2 kind) {
        this.kind = kind;
    }

    public abstract String getDisplayValue();

    public abstract String getFormattedValue();
}
