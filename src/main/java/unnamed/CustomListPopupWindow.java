/*
 * Shows an adapter's items in a list inside a styled PopupWindow dropped down from an anchor view.
 * The constructor reads offsets, overlap and background from style attributes, and builds helper
 * runnables and listeners that each hold a reference back to this object. show builds the list
 * view on first use and measures its content against the height PopupHeightHelper reports as
 * available. It then either updates an already showing popup or shows it as a dropdown. dismiss
 * drops the list view so the next show rebuilds it, and anchorView must be set before show.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import java.lang.invoke.VarHandle;

public class CustomListPopupWindow implements DismissibleView {
    public boolean overlapAnchor;
    public boolean overlapAnchorSet;
    public PopupDataSetObserver dataSetObserver;
    public View anchorView;
    public AdapterView.OnItemClickListener itemClickListener;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    public Rect epicenterBounds;
    public boolean modal;
    public ListAdapter adapter;
    public BaseListView listView;
    /**
     * Fixed at -2, the layout value for wrap content, so show sizes the height from the measured
     * list content.
     */
    public final int height;
    /**
     * Holds the layout values -1 or -2, or a pixel count that setContentWidth has widened by the
     * background's horizontal padding.
     */
    public int width;
    public final int windowLayoutType;
    public int dropDownGravity;
    public final int expandLimit;
    public final PopupRunnable resizeTask;
    public final PopupTouchInterceptor touchInterceptor;
    public final DropdownScrollListener scrollListener;
    public final PopupRunnable hideSelectorTask;
    public final Rect tempRect;
    public final Context context;
    public final Handler handler;
    public int horizontalOffset;
    public int verticalOffset;
    public boolean verticalOffsetSet;
    public final StyledPopupWindow popup;

    public CustomListPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        this.height = -2;
        this.width = -2;
        this.windowLayoutType = 1002;
        this.dropDownGravity = 0;
        this.expandLimit = Integer.MAX_VALUE;
        // Each helper gets its back reference before the fence and only then is stored in its
        // final field, so the back-reference write is ordered before the helper is published.
        PopupRunnable resizeRunnable = new PopupRunnable(1);
        resizeRunnable.popup = this;
        VarHandle.storeStoreFence();
        this.resizeTask = resizeRunnable;
        PopupTouchInterceptor popupTouchInterceptor = new PopupTouchInterceptor();
        popupTouchInterceptor.popup = this;
        VarHandle.storeStoreFence();
        this.touchInterceptor = popupTouchInterceptor;
        DropdownScrollListener dropdownScrollListener = new DropdownScrollListener();
        dropdownScrollListener.popup = this;
        VarHandle.storeStoreFence();
        this.scrollListener = dropdownScrollListener;
        PopupRunnable hideSelectorRunnable = new PopupRunnable(0);
        hideSelectorRunnable.popup = this;
        VarHandle.storeStoreFence();
        this.hideSelectorTask = hideSelectorRunnable;
        this.tempRect = new Rect();
        this.context = context;
        this.handler = new Handler(context.getMainLooper());
        int[] iArr = StyleableAttrs.listPopupWindow;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, i, 0);
        this.horizontalOffset = typedArrayObtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset = typedArrayObtainStyledAttributes.getDimensionPixelOffset(1, 0);
        this.verticalOffset = dimensionPixelOffset;
        // A zero offset from the style counts as unset, which lets show later replace it with the
        // background's negative top padding.
        if (dimensionPixelOffset != 0) {
            this.verticalOffsetSet = true;
        }
        typedArrayObtainStyledAttributes.recycle();
        StyledPopupWindow styledPopupWindow = new StyledPopupWindow(context, attributeSet, i, 0);
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, StyleableAttrs.popupWindow, i, 0);
        // Overlap is applied only when the style defines it; otherwise the popup keeps its own
        // default.
        if (typedArrayObtainStyledAttributes2.hasValue(2)) {
            styledPopupWindow.setOverlapAnchor(typedArrayObtainStyledAttributes2.getBoolean(2, false));
        }
        int drawableResourceId;
        // A non-zero resource id is resolved through ContentCaptureHelper.getDrawable. Otherwise
        // the drawable comes straight from the TypedArray, which can be null and leave the popup
        // without a background.
        Drawable drawable = (!typedArrayObtainStyledAttributes2.hasValue(0) || (drawableResourceId = typedArrayObtainStyledAttributes2.getResourceId(0, 0)) == 0) ? typedArrayObtainStyledAttributes2.getDrawable(0) : ContentCaptureHelper.getDrawable(context, drawableResourceId);
        styledPopupWindow.setBackgroundDrawable(drawable);
        typedArrayObtainStyledAttributes2.recycle();
        this.popup = styledPopupWindow;
        // Mode 1 is PopupWindow's input-method-needed mode; show checks for mode 2, not needed,
        // when sizing.
        this.popup.setInputMethodMode(1);
    }

    @Override // unnamed.DismissibleView
    public final boolean isShowing() {
        return this.popup.isShowing();
    }

    public final int getHorizontalOffset() {
        return this.horizontalOffset;
    }

    @Override // unnamed.DismissibleView
    public final void show() {
        int paddingHeight;
        int listPadding;
        BaseListView baseListView = this.listView;
        Context context2 = this.context;
        PopupWindow popupWindow = this.popup;
        if (baseListView == null) {
            // The list is created only when none exists, using the inverse of modal; it picks up
            // whatever adapter and listeners are current at that moment.
            this.listView = createListView(context2, !this.modal);
            this.listView.setAdapter(this.adapter);
            this.listView.setOnItemClickListener(this.itemClickListener);
            this.listView.setFocusable(true);
            this.listView.setFocusableInTouchMode(true);
            PopupItemSelectedListener popupItemSelectedListener = new PopupItemSelectedListener();
            popupItemSelectedListener.popup = this;
            VarHandle.storeStoreFence();
            this.listView.setOnItemSelectedListener(popupItemSelectedListener);
            this.listView.setOnScrollListener(this.scrollListener);
            AdapterView.OnItemSelectedListener onItemSelectedListener = this.itemSelectedListener;
            // A caller-supplied selection listener replaces the internal one set just above,
            // because a list view holds a single selection listener.
            if (onItemSelectedListener != null) {
                this.listView.setOnItemSelectedListener(onItemSelectedListener);
            }
            popupWindow.setContentView(this.listView);
        } else {
            ViewGroup viewGroup = (ViewGroup) popupWindow.getContentView();
        }
        Drawable background = popupWindow.getBackground();
        Rect rect = this.tempRect;
        if (background != null) {
            // Top plus bottom padding goes into the height. With top 8 and bottom 8, paddingHeight
            // is 16, and an unset vertical offset becomes -8, lifting the popup by the top
            // padding.
            background.getPadding(rect);
            int top = rect.top;
            paddingHeight = rect.bottom + top;
            if (!this.verticalOffsetSet) {
                this.verticalOffset = -top;
            }
        } else {
            rect.setEmpty();
            paddingHeight = 0;
        }
        boolean ignoreBottomDecorations = popupWindow.getInputMethodMode() == 2;
        // The available height depends on the vertical offset, so the offset adjustment above must
        // run first.
        int maxAvailableHeight = PopupHeightHelper.getMaxAvailableHeight(popupWindow, this.anchorView, this.verticalOffset, ignoreBottomDecorations);
        int popupHeight = this.height;
        int totalHeight;
        // With -1 the popup takes the full available height plus background padding, and the list
        // is not measured.
        if (popupHeight == -1) {
            totalHeight = maxAvailableHeight + paddingHeight;
        } else {
            int contentWidth = this.width;
            // Width -2 measures at most the display width minus horizontal background padding, -1
            // measures exactly that width, and any other value measures exactly as given. On a
            // 1080 pixel display with 10 pixels of padding on each side, wrap content measures at
            // most 1060.
            int widthSpec = contentWidth != -2
                    ? contentWidth != -1 ? View.MeasureSpec.makeMeasureSpec(contentWidth, 1073741824)
                    : View.MeasureSpec.makeMeasureSpec(context2.getResources().getDisplayMetrics().widthPixels
                    - (rect.left + rect.right), 1073741824)
                    : View.MeasureSpec.makeMeasureSpec(context2.getResources().getDisplayMetrics().widthPixels
                    - (rect.left + rect.right), Integer.MIN_VALUE);
            int measuredHeight = this.listView.measureContentHeight(widthSpec, maxAvailableHeight);
            // List and background padding are added only when there is content, so an empty list
            // gives a total height of 0.
            if (measuredHeight > 0) {
                listPadding = this.listView.getPaddingBottom() + this.listView.getPaddingTop() + paddingHeight;
            } else {
                listPadding = 0;
            }
            totalHeight = measuredHeight + listPadding;
        }
        boolean noInputMethod = popupWindow.getInputMethodMode() == 2;
        popupWindow.setWindowLayoutType(this.windowLayoutType);
        if (popupWindow.isShowing()) {
            // If the popup is already showing but its anchor has left the window, nothing is
            // updated and show simply returns.
            if (this.anchorView.isAttachedToWindow()) {
                int popupWidth = this.width;
                if (popupWidth == -1) {
                    popupWidth = -1;
                } else if (popupWidth == -2) {
                    // Wrap-content width follows the anchor's current width.
                    popupWidth = this.anchorView.getWidth();
                }
                if (popupHeight == -1) {
                    popupHeight = noInputMethod ? totalHeight : -1;
                    if (noInputMethod) {
                        popupWindow.setWidth(this.width == -1 ? -1 : 0);
                        popupWindow.setHeight(0);
                    } else {
                        popupWindow.setWidth(this.width == -1 ? -1 : 0);
                        popupWindow.setHeight(-1);
                    }
                } else if (popupHeight == -2) {
                    popupHeight = totalHeight;
                }
                popupWindow.setOutsideTouchable(true);
                // update treats -1 as leaving that dimension unchanged, so any remaining negative
                // value is collapsed to -1.
                popupWindow.update(this.anchorView, this.horizontalOffset, this.verticalOffset, popupWidth < 0 ? -1 : popupWidth, popupHeight < 0 ? -1 : popupHeight);
            }
            return;
        }
        int popupWidth = this.width;
        if (popupWidth == -1) {
            popupWidth = -1;
        } else if (popupWidth == -2) {
            popupWidth = this.anchorView.getWidth();
        }
        if (popupHeight == -1) {
            popupHeight = -1;
        } else if (popupHeight == -2) {
            popupHeight = totalHeight;
        }
        popupWindow.setWidth(popupWidth);
        popupWindow.setHeight(popupHeight);
        PopupWindowHelper.setClippedToScreen(popupWindow, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(this.touchInterceptor);
        // The overlap value held here overrides the style only when it was explicitly set.
        if (this.overlapAnchorSet) {
            popupWindow.setOverlapAnchor(this.overlapAnchor);
        }
        PopupWindowHelper.setEpicenterBounds(popupWindow, this.epicenterBounds);
        popupWindow.showAsDropDown(this.anchorView, this.horizontalOffset, this.verticalOffset, this.dropDownGravity);
        // Once shown, the selection is cleared. The selector is hidden when the popup is non-modal
        // or the list is in touch mode, and non-modal popups also post hideSelectorTask to the
        // main-thread handler.
        this.listView.setSelection(-1);
        if (!this.modal || this.listView.isInTouchMode()) {
            BaseListView baseListView2 = this.listView;
            if (baseListView2 != null) {
                baseListView2.setListSelectionHidden(true);
                baseListView2.requestLayout();
            }
        }
        if (!this.modal) {
            this.handler.post(this.hideSelectorTask);
        }
    }

    @Override // unnamed.DismissibleView
    public final void dismiss() {
        PopupWindow popupWindow = this.popup;
        popupWindow.dismiss();
        // Detaching the content and nulling listView makes the next show build a fresh list view
        // with the current adapter.
        popupWindow.setContentView(null);
        this.listView = null;
        // Cancels any pending resizeTask post on the main-thread handler.
        this.handler.removeCallbacks(this.resizeTask);
    }

    public final void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    public final Drawable getBackground() {
        return this.popup.getBackground();
    }

    public final void setVerticalOffset(int i) {
        this.verticalOffset = i;
        this.verticalOffsetSet = true;
    }

    public final int getVerticalOffset() {
        // Returns 0 until an offset is set explicitly or a non-zero one comes from the style. The
        // negative padding that show writes into verticalOffset does not set the flag, so that
        // value is not reported here.
        if (!this.verticalOffsetSet) {
            return 0;
        }
        return this.verticalOffset;
    }

    public void setAdapter(ListAdapter listAdapter) {
        PopupDataSetObserver popupDataSetObserver = this.dataSetObserver;
        // The observer is created on the first call and then reused. Later calls unregister it
        // from the previous adapter before registering it with the new one.
        if (popupDataSetObserver == null) {
            this.dataSetObserver = new PopupDataSetObserver(this);
        } else {
            ListAdapter listAdapter2 = this.adapter;
            if (listAdapter2 != null) {
                listAdapter2.unregisterDataSetObserver(popupDataSetObserver);
            }
        }
        this.adapter = listAdapter;
        // A null adapter leaves the observer unregistered, and also clears the adapter of an
        // existing list view.
        if (listAdapter != null) {
            listAdapter.registerDataSetObserver(this.dataSetObserver);
        }
        BaseListView baseListView = this.listView;
        if (baseListView != null) {
            baseListView.setAdapter(this.adapter);
        }
    }

    @Override // unnamed.DismissibleView
    public final BaseListView getAnchor() {
        // Returns the list view, which is null before the first show and after dismiss.
        return this.listView;
    }

    public final void setBackgroundDrawable(Drawable drawable) {
        this.popup.setBackgroundDrawable(drawable);
    }

    /**
     * Subclasses may override this to supply their own list view; show passes the inverse of
     * modal.
     */
    public BaseListView createListView(Context context, boolean z) {
        return new BaseListView(context, z);
    }

    public final void setContentWidth(int i) {
        Drawable background = this.popup.getBackground();
        if (background != null) {
            Rect rect = this.tempRect;
            background.getPadding(rect);
            // Stores the outer width so the content keeps the requested size inside the padding.
            // Content of 200 with 12 pixels of padding on each side gives a width of 224.
            this.width = rect.left + rect.right + i;
            return;
        }
        this.width = i;
    }
}
