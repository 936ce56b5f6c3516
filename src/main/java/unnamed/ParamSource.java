/*
 * Gives access to a list of items, primary and secondary Callers, a descriptor and a current
 * value.
 */
package unnamed;

import java.util.List;

public interface ParamSource extends ParamBase, Describable
{
    List getItems();
    
    Caller getPrimary();
    
    Caller getSecondary();
    
    kotlin.reflect.jvm.internal.d getDescriptor();
    
    Object getCurrentValue();
}
