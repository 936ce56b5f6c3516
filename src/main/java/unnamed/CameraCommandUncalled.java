/*
 * Holds three independent static helpers. One is a binary search for a '.'-joined run of labels
 * among the newline-separated entries of a ByteString, assumed to be in byte order. One builds a
 * NameAndSignature with a cached key. One builds a LazyHolder whose members are computed through a
 * storage manager. Each helper calls storeStoreFence before returning the objects it builds.
 */
package unnamed;

import com.melsatra.onecamera.OneDriver;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import okio.ByteString;

// Members of CameraCommand that nothing calls, moved here unchanged; this file stays out of the build.
abstract class CameraCommandUncalled {
    /**
     * Looks for the entry equal to labels[labelIndex..] joined by '.', and returns it decoded as
     * UTF-8, or null. For example, with labels b and c, the entry "b.c" matches after 'b', the
     * inserted '.', and 'c', with no bytes left on either side.
     */
    public static final String indexOfSegment(ByteString source, ByteString[] labels, int labelIndex) {
        ByteString unusedDefault = ByteStringConstants.DEFAULT;
        int high = source.size();
        int low = 0;
        while (low < high) {
            int mid;
            // step back to the start of the newline-separated entry
            for (mid = (low + high) / 2; mid > -1 && source.getByte(mid) != 10; mid--) {
            }
            int start = mid + 1;
            int offset = 1;
            int end;
            // Entries are assumed non-empty and each ended by a newline, including the last one,
            // or this scan runs past the data.
            while (true) {
                end = start + offset;
                if (source.getByte(end) == 10) {
                    break;
                }
                offset++;
            }
            int length = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int entryByte = 0;
            int compare;
            while (true) {
                int expected;
                if (expectDot) {
                    // a '.' separates consecutive labels
                    expected = 46;
                    expectDot = false;
                } else {
                    byte labelValue = labels[currentLabel].getByte(labelByte);
                    byte[] table = StreamUtils.BYTE_TABLE;
                    expected = labelValue & 0xff;
                }
                byte entryValue = source.getByte(start + entryByte);
                byte[] sharedTable = StreamUtils.BYTE_TABLE;
                // A positive difference means the labels sort after this entry.
                compare = expected - (entryValue & 0xff);
                if (compare != 0) {
                    break;
                }
                entryByte++;
                labelByte++;
                if (entryByte == length) {
                    break;
                }
                if (labels[currentLabel].size() != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 because the dot comparison below still increments it, leaving 0 for
                // the next label's first byte.
                labelByte = -1;
                expectDot = true;
            }
            if (compare >= 0) {
                if (compare > 0) {
                    // The target lies after this entry, so the search continues past its newline.
                    low = end + 1;
                    continue;
                }
                int entryRemaining = length - entryByte;
                int labelsRemaining = labels[currentLabel].size() - labelByte;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelsRemaining += labels[currentLabel].size();
                }
                // When all compared bytes match, the shorter side sorts first: fewer label bytes
                // left means search lower, more means search higher, and equal means an exact
                // match.
                if (labelsRemaining >= entryRemaining) {
                    if (labelsRemaining <= entryRemaining) {
                        return source.substring(start, length + start).string(Charsets.UTF_8);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // The target sorts before this entry, so the upper bound drops to the newline that
            // precedes it.
            high = mid;
        }
        return null;
    }

    public static final NameAndSignature createSignature(String internalName, String name, String desc, String returnDesc) {
        ArrayList entries = SignatureTables.ENTRIES;
        MethodName methodName = MethodName.of(name);
        NameAndSignature signature = new NameAndSignature();
        signature.classInternalName = internalName;
        signature.name = methodName;
        signature.parameters = desc;
        signature.returnType = returnDesc;
        // The key is precomputed once from the class name and the name, parameter and return
        // descriptors, joined by LogWriter.joinWith with '.'.
        signature.cachedKey = LogWriter.joinWith('.', internalName, methodName + "(" + desc + ")" + returnDesc);
        VarHandle.storeStoreFence();
        return signature;
    }

    public static LazyHolder createLazyStateFlow(DeclarationScope declarationScope,
                                                 StorageManager2 storageManager,
                                                 UnaryFunction compute
    ) {
        // Throws NullPointerException on a null storage manager before anything is built.
        storageManager.getClass();
        LazyHolder lazyStateFlow = new LazyHolder();
        lazyStateFlow.scope = declarationScope;
        lazyStateFlow.compute = compute;
        // The computer points back at the holder, and source is set before the members are built
        // from it.
        LazyComputer computer = new LazyComputer(9);
        computer.source = lazyStateFlow;
        VarHandle.storeStoreFence();
        lazyStateFlow.members = new LazyMembers(storageManager, computer);
        VarHandle.storeStoreFence();
        return lazyStateFlow;
    }

}
