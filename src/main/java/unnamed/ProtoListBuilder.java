/*
 * A builder that calls ensureMutable and then adds every given value to its ProtoListHelper
 * message.
 */
package unnamed;

public final class ProtoListBuilder extends ProtoMessageBuilder {
   public final void addAll(Iterable values) {
      this.ensureMutable();
      ProtoListHelper.addAllValues((ProtoListHelper) this.message, values);
   }

   public ProtoListBuilder(androidx.datastore.preferences.protobuf.n defaultInstance) {
      super(defaultInstance);
   }

}
