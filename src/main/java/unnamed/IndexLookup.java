/*
 * Single-argument function whose behaviour is picked by kind. Kind 6 maps a live stream service to
 * the position of its display name in items. Every other kind reads the argument as a number,
 * fetches that element of items and returns null.
 */
package unnamed;

import com.obrodex.android.utils.entity.LiveStreamService;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexLookup implements Function1 {
    /**
     * Must be set before invoke is called; a null list throws NullPointerException in every kind.
     */
    public List items;
    /**
     * Kinds 0 to 5 and 7 to 12 run the same steps as the default branch.
     */
    public final int kind;

    public IndexLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 1: {
                int index2 = ((Number) obj).intValue();
                this.items.get(index2);
                return null;
            }
            case 2: {
                int index3 = ((Number) obj).intValue();
                this.items.get(index3);
                return null;
            }
            case 3: {
                int index4 = ((Number) obj).intValue();
                this.items.get(index4);
                return null;
            }
            case 4: {
                int index5 = ((Number) obj).intValue();
                this.items.get(index5);
                return null;
            }
            case 5: {
                int index6 = ((Number) obj).intValue();
                this.items.get(index6);
                return null;
            }
            case 6: {
                LiveStreamService liveStreamServices = (LiveStreamService) obj;
                // getClass() only throws on a null service.
                liveStreamServices.getClass();
                // The display name is compared with the elements by equals, so when names repeat,
                // the first matching position wins.
                int indexOf = this.items.indexOf(liveStreamServices.getDisplayName());
                // A missing name gives Integer.MAX_VALUE, which is larger than any real index: for
                // items [A, B], B gives 1 and an unknown C gives Integer.MAX_VALUE.
                return indexOf == -1 ? Integer.MAX_VALUE : Integer.valueOf(indexOf);
            }
            case 7: {
                int index7 = ((Number) obj).intValue();
                this.items.get(index7);
                return null;
            }
            case 8: {
                int index8 = ((Number) obj).intValue();
                this.items.get(index8);
                return null;
            }
            case 9: {
                int index9 = ((Number) obj).intValue();
                this.items.get(index9);
                return null;
            }
            case 10: {
                int index10 = ((Number) obj).intValue();
                this.items.get(index10);
                return null;
            }
            case 11: {
                int index11 = ((Number) obj).intValue();
                this.items.get(index11);
                return null;
            }
            case 12: {
                int index12 = ((Number) obj).intValue();
                this.items.get(index12);
                return null;
            }
            default: {
                int index13 = ((Number) obj).intValue();
                this.items.get(index13);
                return null;
            }
        }
    }
}
