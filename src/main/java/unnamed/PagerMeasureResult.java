/*
 * A pager's measurement result that wraps an inner MeasureResult. Size, alignment lines, rulers
 * and child placement are all delegated to that inner result, while the pager's page list, offsets
 * and viewport bounds travel alongside it. copyWithScrollDeltaWithoutRemeasure shifts the already
 * placed pages in place by a small delta and returns a new result that shares the same pages list.
 * It returns null whenever the shortcut cannot apply and a full remeasure is needed.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerMeasureResult implements MeasureResult {
    /**
     * When null, the shortcut copy is refused, because itemCount comes from here.
     */
    public final LazyMeasureState layoutInfo;
    public final int currentPage;
    public final boolean canScrollForward;
    public final float scrollOffset;
    public final MeasureResult measureResult;
    public final float pageSpacing;
    public final boolean reverseLayout;
    public final CoroutineScope orientationSpec;
    public final DensityConversions density;
    public final int pageSize;
    public final UnaryFunction beforeContentPadding;
    public final UnaryFunction afterContentPadding;
    public final List pages;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int visiblePagesCount;
    public final Orientation orientation;
    public final int pageCount;
    public final int reverseScrollDirection;

    public PagerMeasureResult(
            LazyMeasureState layoutInfo,
            int currentPage,
            boolean canScrollForward,
            float scrollOffset,
            MeasureResult measureResult,
            float pageSpacing,
            boolean reverseLayout,
            CoroutineScope orientationSpec,
            DensityConversions density,
            int pageSize,
            UnaryFunction beforeContentPadding,
            UnaryFunction afterContentPadding,
            List pages,
            int viewportStartOffset,
            int viewportEndOffset,
            int visiblePagesCount,
            Orientation orientation,
            int pageCount,
            int reverseScrollDirection) {

        this.layoutInfo = layoutInfo;
        this.currentPage = currentPage;
        this.canScrollForward = canScrollForward;
        this.scrollOffset = scrollOffset;
        this.measureResult = measureResult;
        this.pageSpacing = pageSpacing;
        this.reverseLayout = reverseLayout;
        this.orientationSpec = orientationSpec;
        this.density = density;
        this.pageSize = pageSize;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.pages = pages;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.visiblePagesCount = visiblePagesCount;
        this.orientation = orientation;
        this.pageCount = pageCount;
        this.reverseScrollDirection = reverseScrollDirection;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override
    public final UnaryFunction getRulers() {
        return this.measureResult.getRulers();
    }

    /**
     * Copies the current measurement result with an added [delta] scroll offset.
     *
     * If there is not enough scrollable content to perform an in-bounds scroll or this result
     * doesn't allow accurate copying, returns null.
     */
    public final PagerMeasureResult copyWithScrollDeltaWithoutRemeasure(
            int delta, boolean allowOffscreenItems) {

        // Reverse layout, an empty page list or missing layout info all force a remeasure.
        if (this.reverseLayout || this.pages.isEmpty() || this.layoutInfo == null) {
            return null;
        }

        int itemCount = this.layoutInfo.itemCount;
        // The target index is currentPage minus delta. For example, page 3 with delta 1 gives 2,
        // which must fall in [0, itemCount).
        int scrollToPage = this.currentPage - delta;
        if (scrollToPage < 0 || scrollToPage >= itemCount) {
            // we scrolled too far
            return null;
        }

        List pages = this.pages;
        Orientation orientation = this.orientation;

        PageMeasurable firstPage = (PageMeasurable) CollectionsKt.first(pages);
        PageMeasurable lastPage = (PageMeasurable) CollectionsKt.last(pages);
        // If either edge page is fixed, the shortcut is refused.
        if (firstPage.isFixed || lastPage.isFixed) {
            return null;
        }

        boolean canScroll;
        // For a negative delta, both edge pages must extend past the viewport's start and end by
        // more than −delta. For example, a first page of size 500 at offset −100 against start 0
        // gives 400, a last page of size 500 at 900 against end 1000 gives 400, and delta −50
        // passes. For a positive delta, with start 0, first offset −100, end 1000 and last offset
        // 900, both margins are 100, so delta 30 passes but delta 100 fails the strict check.
        if (delta < 0) {
            canScroll = Math.min(
                    ComposeHelpers3.getOrientedSize(firstPage, orientation) + firstPage.offset - this.viewportStartOffset,
                    ComposeHelpers3.getOrientedSize(lastPage, orientation) + lastPage.offset - this.viewportEndOffset) > -delta;
        } else {
            canScroll = Math.min(
                    this.viewportStartOffset - firstPage.offset,
                    this.viewportEndOffset - lastPage.offset) > delta;
        }

        if (!canScroll) {
            return null;
        }

        int size = pages.size();
        for (int i = 0; i < size; i++) {
            PageMeasurable page = (PageMeasurable) pages.get(i);
            // Fixed pages in the middle of the list keep their position.
            if (!page.isFixed) {
                long packedOffset = page.packedOffset;
                // Shift the low 32 bits of the packed offset by delta, keep the high 32 bits
                page.packedOffset = (long) (int) (packedOffset >> 32) << 32
                        | (int) (packedOffset & 0xffffffffL) + delta & 0xffffffffL;

                // When allowed, every item of the page is placed again through the page's placer
                // using its index.
                if (allowOffscreenItems) {
                    int itemCount2 = page.items.size();
                    for (int j = 0; j < itemCount2; j++) {
                        page.placer.place(j, page.index);
                    }
                }
            }
        }
        // A positive delta turns canScrollForward on. Otherwise the previous value carries over.
        boolean updatedCanScrollForward = this.canScrollForward || delta > 0;

        // The copy stores delta as its scrollOffset and reuses the same pages list. Because that
        // list was shifted in place, this instance now sees the moved offsets too.
        return new PagerMeasureResult(
                this.layoutInfo, scrollToPage, updatedCanScrollForward, delta, this.measureResult,
                this.pageSpacing, this.reverseLayout, this.orientationSpec, this.density, this.pageSize, this.beforeContentPadding,
                this.afterContentPadding, this.pages, this.viewportStartOffset, this.viewportEndOffset,
                this.visiblePagesCount, this.orientation, this.pageCount, this.reverseScrollDirection);
    }

    public final long getMeasuredSize() {
        int width = this.measureResult.getWidth();
        int height = this.measureResult.getHeight();
        // Width goes in the high 32 bits and height in the low 32. The mask stops a negative
        // height from sign-extending over the width. For example, 1080×1920 packs as (1080 << 32)
        // | 1920.
        return ((long) width << 32) | ((long) height & 0xFFFFFFFFL);
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }
}
