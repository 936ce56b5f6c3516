/*
 * Punycode helpers: the xn-- ACE prefix as bytes, bias adaptation and base-36 digit encoding.
 */
package unnamed;

import okio.ByteString;

public abstract class Punycode
{
   public static final ByteString ACE_PREFIX=ByteStringFactory.encodeUtf8("xn--");
   
   // Bias adaptation after each encoded delta.
   public static int adapt(int delta,int numPoints,boolean first)
   {
      int divisor;
      if(first)
      {
         divisor=700;
      }
      else
      {
         divisor=2;
      }
      // Damping is 700 for the first delta, else 2; for example, delta 1000, numPoints 1, first
      // gives 1, then 2, returning 72/40 = 1.
      int scaled=delta/divisor;
      int k=0;
      for(scaled=scaled/numPoints+scaled;scaled>455;scaled/=35)
      {
         k+=36;
      }
      return k+(scaled*36)/(scaled+38);
   }
   
   public static int encodeDigit(int digit)
   {
      // 0-25 become 'a'-'z' and 26-35 become '0'-'9'.
      if(digit<26)
      {
         return digit+97;
      }
      if(digit<36)
      {
         return digit+22;
      }
      ErrorHelper.throwWithValue(digit, "unexpected digit: ");
      return 0;
   }
}
