package unnamed;

public final class ListFieldUtil {
    // Swaps a read-only list stored at the offset for a growable copy.
    public static ResizableList getMutableList(long offset, Object target) {
        ArrayBackedList list = (ArrayBackedList) FieldMemory.accessor.getObject(target, offset);
        if (!list.mutable) {
            int size = list.size;
            // The new capacity doubles the size, or is 10 for an empty list: for example, a size
            // of 4 gives a capacity of 8.
            ResizableList result = list.withCapacity(size == 0 ? 10 : size * 2);
            FieldMemory.putObject(target, offset, result);
            return result;
        }
        return list;
    }
}
