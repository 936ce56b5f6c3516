/*
 * Builds nine shared listener pairs once, when the class loads, each from two functions. Eight of
 * the pairs take consecutive IndexedCodec indices from 14 to 29. The first pair joins index 13
 * with a ValueExtractor. The create factory fills both slots and then issues a store-store fence
 * before handing the pair back.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CodecPairs {
  public static final ListenerPair pairA;
  public static final ListenerPair pairB;
  public static final ListenerPair pairC;
  public static final ListenerPair pairD;
  public static final ListenerPair pairE;
  public static final ListenerPair pairF;
  public static final ListenerPair pairG;
  public static final ListenerPair pairH;
  public static final ListenerPair pairI;

  static {
    // Only pairA has a ValueExtractor as its second function.
    pairA = CodecPairs.create(new IndexedCodec(13), new ValueExtractor());
    pairB = CodecPairs.create(new IndexedCodec(14), new IndexedCodec(15));
    pairC = CodecPairs.create(new IndexedCodec(16), new IndexedCodec(17));
    pairD = CodecPairs.create(new IndexedCodec(18), new IndexedCodec(19));
    pairE = CodecPairs.create(new IndexedCodec(20), new IndexedCodec(21));
    pairF = CodecPairs.create(new IndexedCodec(22), new IndexedCodec(23));
    pairG = CodecPairs.create(new IndexedCodec(24), new IndexedCodec(25));
    pairH = CodecPairs.create(new IndexedCodec(26), new IndexedCodec(27));
    pairI = CodecPairs.create(new IndexedCodec(28), new IndexedCodec(29));
  }

  public static final ListenerPair create(UnaryFunction listener0, UnaryFunction listener1) {
    ListenerPair listenerPair0 = new ListenerPair();
    listenerPair0.first = listener0;
    listenerPair0.second = listener1;
    // The fence keeps the stores to first and second from being reordered after whatever later
    // store publishes the returned pair.
    VarHandle.storeStoreFence();
    return listenerPair0;
  }
}
