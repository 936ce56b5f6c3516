/*
 * Groups a Reader2, a Writer2 and a Config as three public final fields, each set once by the
 * constructor.
 */
package unnamed;

public final class FieldTriple {
   public final Reader2 first;
   public final Writer2 second;
   public final Config third;

   public FieldTriple(Reader2 first, Writer2 second, Config third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
