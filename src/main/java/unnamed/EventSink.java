/*
 * Callback pair for dispatching element lists per group and hearing of attachment; defaultPool is
 * one shared Style instance.
 */
package unnamed;

import java.util.ArrayList;

public interface EventSink {
    Style defaultPool = new Style(8);

    void dispatchEvents(ClassDescriptorBase group, ArrayList elements);

    void onAttached(MemberDescriptor descriptor);
}
