/*
 * Reads a ParcelableList from a Parcel as an int count followed by that many elements, each read
 * by an ActionLambda3 reader with the chosen class loader. Both createFromParcel variants delegate
 * to readFromParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListParcelCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return ListParcelCreator.readFromParcel(parcel, null);
    }

    public static ParcelableList readFromParcel(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to the loader of this class.
        ClassLoader loader = classLoader != null ? classLoader : ListParcelCreator.class.getClassLoader();
        int size = parcel.readInt();
        ActionLambda3 readerFunc = new ActionLambda3(9, parcel, loader);

        // A count of zero returns an empty list without building a vector.
        if (size == 0) return new ParcelableList();

        PersistentVectorBuilder builder = PersistentVectorFactory.EMPTY.builder();
        // Indices 0 to size-1 go to the reader in order, so a count of 3 reads three elements. A
        // negative count skips the loop and yields a list built from an empty vector.
        for (int i = 0; i < size; i++) {
            builder.add(readerFunc.invoke(i));
        }
        return new ParcelableList(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return ListParcelCreator.readFromParcel(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableList[size];
    }
}
