/*
 * Builds a static map from packed pairs of color-space ids to the connector object made for that
 * ordered pair. It covers primary to itself and both directions between primary and secondary.
 */
package unnamed;

public abstract class TransitionTable {
   public static final IntKeyMap transitions;

   // Keys hold the source id in the low six bits and the destination id above them
   static {
      ColorSpaceInfo primary = KnownColorSpaces.primarySpace;
      int primaryId = primary.id;
      SpaceConnector identity = new SpaceConnector(primary, primary, 1);
      int sourceId = primary.id;
      ColorSpaceInfo secondary = KnownColorSpaces.secondarySpace;
      // Ids must be 0 to 63 to fit in six bits. For ids 0 and 1, the forward key is 1 << 6 | 0 =
      // 64 and the backward key is 0 << 6 | 1 = 1.
      int forwardKey = secondary.id << 6 | sourceId;
      PairConnector forward = new PairConnector(primary, secondary, 0);
      int backwardKey = sourceId << 6 | secondary.id;
      PairConnector backward = new PairConnector(secondary, primary, 0);
      IntKeyMap empty = EmptyMaps.emptyIntMap;
      IntKeyMap map = new IntKeyMap();
      map.put(primaryId | primaryId << 6, identity);
      map.put(forwardKey, forward);
      map.put(backwardKey, backward);
      transitions = map;
   }
}
