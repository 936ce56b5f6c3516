/*
 * Converts a raw annotation argument into a constant for a PropertyAnnotationLoader, using the
 * loader's settings. When the builder cannot convert the value, an error constant that names the
 * argument comes back, so the caller always gets a constant.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.Unit;

// Members of PropertyAnnotationLoader that nothing calls, moved here unchanged; this file stays out of the build.
abstract class PropertyAnnotationLoaderUncalled {
    public static final ConstantValueBase createAnnotationArgument(PropertyAnnotationLoader loader, MethodName eg, Object value) {
        ConstantValueBase converted = ConstantValueBuilder.fromValue(loader.settings, value);
        if (converted != null) {
            return converted;
        }
        String message = "Unsupported annotation argument: " + eg;
        ErrorConstant problem = new ErrorConstant(Unit.INSTANCE);
        problem.message = message;
        // The fence keeps the message write ordered before any later store that hands the constant
        // to another thread.
        VarHandle.storeStoreFence();
        return problem;
    }

}
