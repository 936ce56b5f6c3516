/*
 * Holds one static k1 instance, created at class load and shared by every user.
 */
package unnamed;

public abstract class SharedCollections {
  public static final com.google.common.collect.k1 sharedCollection = new com.google.common.collect.k1();
}
