/*
 * Four int-to-int mappings; implementers define each one and how they relate.
 */
package unnamed;

public interface IntIndexMapper {
	int mapFirst(int i);
	int mapSecond(int i);
	int mapEnd(int i);
	int mapWidth(int i);
}
