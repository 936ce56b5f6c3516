package unnamed;

/**
 * The common base of the slate models. It holds no state of its own: each model keeps its slate
 * fields and flows itself.
 */
public abstract class SlateModelBase {
}
