/*
 * Interface for a writer that records values, moves and nested groups keyed by MethodName and
 * ClassId, with finish as the final call.
 */
package unnamed;

public interface SlotTableWriter {
    void finish();

    ArrayValueWriter get2(MethodName name);

    void move(MethodName from, ClassId classId, MethodName to);

    void set(MethodName from, ArrayTypeKey arrayTypeKey);

    SlotTableWriter startGroup(ClassId classId, MethodName methodName);

    void update(MethodName from, Object obj);
}
