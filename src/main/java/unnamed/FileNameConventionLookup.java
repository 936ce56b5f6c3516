package unnamed;

import com.obrodex.android.utils.entity.FileNameConvention;

import java.util.Iterator;

public final class FileNameConventionLookup {
    /**
     * Returns the first entry whose preset value equals n. With no matching entry it falls back to
     * DEFAULT.
     */
    public static FileNameConvention fromPresetValue(int n) {
        Object obj = null;
        Iterator iterator = FileNameConvention.getEntries().iterator();

        do {
            Object obj1 = null;
            do {
                if(!iterator.hasNext()) {
                    obj1 = null;
                    break;
                }
                obj1 = iterator.next();
            } while(((FileNameConvention)obj1).getPresetValue() != n);
            obj = obj1;
            break;
        } while(true);

        obj = (FileNameConvention)obj;
        return ((FileNameConvention) (obj == null ? FileNameConvention.DEFAULT : obj));
    }
}
