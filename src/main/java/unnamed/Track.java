/*
 * Interface for a track with offset, length, name, listener, state, position and reset.
 */
package unnamed;

public interface Track {
   void setOffset(long offset);

   ValueHolder getState();

   void setListener(CategoryBase listener);

   long getLength();

   ValueHolder getPosition();

   void setName(String name);

   void reset();
}
