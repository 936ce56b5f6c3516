/*
 * Adds a getContentType accessor to TypeContainer.
 */
package unnamed;

public interface ContentTypeProvider extends TypeContainer {
   Class getContentType();
}
