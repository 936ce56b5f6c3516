/*
 * Returns the largest float among holder's items. Kind 0 compares each ScoredItem's
 * metric.score(); any other kind compares metric.detail.weight(). An empty list gives 0. holder
 * must be set before invoke.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxValueSelector implements Function0 {
    public ItemHolder holder;
    public final int kind;
    
    public MaxValueSelector(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        float n = 0.0f;
        final ItemHolder holder = this.holder;
        Object value = null;
        switch (kind) {
            case 0: {
                final ArrayList items = (ArrayList) holder.items;
                // With an empty list value stays null, so the result falls back to 0.0f below.
                if (items.isEmpty()) {
                    value = null;
                }
                else {
                    value = items.get(0);
                    float score = ((ScoredItem)value).metric.score();
                    // The scan starts at the second item. Only a strictly greater score replaces
                    // the current one, so ties keep the earliest item: scores 2, 5, 5 pick index
                    // 1.
                    for (int lastIndex = items.size() - 1, i = 1; i <= lastIndex; ++i) {
                        final Object value2 = items.get(i);
                        final float score2 = ((ScoredItem)value2).metric.score();
                        // Float.compare ranks NaN above every other value, so once a NaN score is
                        // reached it wins.
                        if (Float.compare(score, score2) < 0) {
                            value = value2;
                            score = score2;
                        }
                        if (i == lastIndex) {
                            break;
                        }
                    }
                }
                final ScoredItem scoredItem = (ScoredItem)value;
                if (scoredItem != null) {
                    n = scoredItem.metric.score();
                }
                return n;
            }
            default: {
                // Same scan as kind 0, but over metric.detail.weight(); ties again keep the
                // earliest item.
                final ArrayList items2 = (ArrayList) holder.items;
                if (items2.isEmpty()) {
                    value = null;
                }
                else {
                    value = items2.get(0);
                    float weight = ((ScoredItem)value).metric.detail.weight();
                    for (int lastIndex2 = items2.size() - 1, j = 1; j <= lastIndex2; ++j) {
                        final Object value3 = items2.get(j);
                        final float weight2 = ((ScoredItem)value3).metric.detail.weight();
                        if (Float.compare(weight, weight2) < 0) {
                            value = value3;
                            weight = weight2;
                        }
                        if (j == lastIndex2) {
                            break;
                        }
                    }
                }
                final ScoredItem scoredItem2 = (ScoredItem)value;
                float n2;
                if (scoredItem2 != null) {
                    n2 = scoredItem2.metric.detail.weight();
                }
                else {
                    // n is still 0.0f here, so an empty list returns 0.
                    n2 = n;
                }
                return n2;
            }
        }
    }
}
