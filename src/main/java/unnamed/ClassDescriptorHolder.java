/*
 * Wraps a ClassBinding for display: describe() builds "Class '" plus the fq-name path of its
 * javaClass plus "'", e.g. Class 'a.b.C'.
 */
package unnamed;

public final class ClassDescriptorHolder implements Describable {
   public ClassBinding classDescriptor;

   @Override
   public final String describe() {
      return Formatter.appendStringAndChar(new StringBuilder("Class '"), ClassIdFactory.create(this.classDescriptor.javaClass).toFqName().path.text, '\'');
   }

   @Override
   public final String toString() {
      return ClassDescriptorHolder.class.getSimpleName() + ": " + this.classDescriptor;
   }
}
