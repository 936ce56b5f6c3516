/*
 * Type-projection lookup whose container and behaviour depend on kind. Kind 0 holds a list: a key
 * found in it gets the projection for its dispatch receiver, and any other key gets null. Other
 * kinds hold a map and return its entry for the key. Kind 1 also reports itself as never absent,
 * and as empty exactly when the map is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ValueLookup extends AbstractTypeResolver {
   public final int kind;
   public Object container;

   public ValueLookup(int kind) {
      this.kind = kind;
      super();
   }

   @Override
   public boolean isAbsent() {
      switch (this.kind) {
         case 1:
            return false;
         default:
            return super.isAbsent();
      }
   }

   @Override
   public boolean isEmptyMap() {
      switch (this.kind) {
         case 1:
            return ((Map) this.container).isEmpty();
         default:
            return super.isEmptyMap();
      }
   }

   @Override
   public final TypeProjectionBase lookup(CameraFunctionDescriptor key) {
      int kind = this.kind;
      switch (kind) {
         case 0: {
            ParameterProjection projection;
            if (((ArrayList) this.container).contains(key)) {
               ClassifierNode receiver = key.getDispatchReceiver();
               projection = TypeProjections.projectionFor((TypeParameter) receiver);
            } else {
               projection = null;
            }

            return projection;
         }
         default:
            return (TypeProjectionBase) ((Map) this.container).get(key);
      }
   }
}
