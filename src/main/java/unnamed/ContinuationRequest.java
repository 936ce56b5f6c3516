/*
 * Pairs a bounds callback with a coroutine continuation and renders both as text for debugging.
 */
package unnamed;

public final class ContinuationRequest {
   public Invokable currentBounds;
   public CoroutineContinuation continuation;

   @Override
   public final String toString() {
      CoroutineContinuation continuation = this.continuation;
      CoroutineNameElement nameElement = (CoroutineNameElement) continuation.context.get(CoroutineNameElement.key);
      String name;
      if (nameElement != null) {
         name = nameElement.name;
      } else {
         name = null;
      }

      // The text is Request@, then the hash in hex (255 gives ff), then [name]( when the context
      // has a CoroutineNameElement or just ( otherwise, then both fields; calling toString also
      // invokes currentBounds.
      StringBuilder builder = new StringBuilder("Request@");
      int hashCode = this.hashCode();
      RuntimeChecks.checkRadix(16);
      String hash = Integer.toString(hashCode, 16);
      String prefix;
      if (name != null) {
         prefix = TextConcat.concat("[", name, "](");
      } else {
         prefix = "(";
      }

      return builder.append(hash).append(prefix).append("currentBounds()=").append(this.currentBounds.invoke()).append(", continuation=").append(continuation).append(')').toString();
   }
}
