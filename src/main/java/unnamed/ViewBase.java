/*
 * Adds nothing beyond BaseView's constructors, one of which takes a ConfigSource.
 */
package unnamed;

public class ViewBase extends BaseView
{
    public ViewBase() {
    }
    
    public ViewBase(final ConfigSource stateSource) {
        super(stateSource);
    }
}
