/*
 * A modal, focusable popup list anchored to a DropDownSpinner. show(textDirection, textAlignment)
 * first sizes and positions the popup with updateDimensions, then shows the list in single-choice
 * mode with the anchor's selected position selected and checked. On the first opening only, it
 * registers a global-layout listener on the anchor and a dismiss listener that is handed that
 * layout listener. updateDimensions derives the width from the anchor's widthMode and the
 * horizontal offset from padding and layout direction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class DropDownPopup extends CustomListPopupWindow implements ShowableMenu {
    public CharSequence hint;
    /**
     * Set only through setAdapter2 and used to measure content width in wrap mode. The cast
     * requires a DropDownAdapter.
     */
    public DropDownAdapter adapter2;
    /**
     * Extra shift added on top of the anchor's padding. In right-to-left layout it is subtracted
     * instead.
     */
    public int horizontalOffset2;
    public final DropDownSpinner anchor;
    public final Rect tempRect2 = new Rect();

    public DropDownPopup(DropDownSpinner anchor2, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969810, 0);
        this.anchor = anchor2;
        this.anchorView = anchor2;
        this.modal = true;
        this.popup.setFocusable(true);
        DropDownItemClickHandler itemClickHandler = new DropDownItemClickHandler(0);
        itemClickHandler.owner = this;
        this.itemClickListener = itemClickHandler;
    }

    @Override
    public final CharSequence getHint() {
        return this.hint;
    }

    @Override
    public final void setHint(CharSequence charSequence) {
        this.hint = charSequence;
    }

    @Override
    public final void setHorizontalOffset2(int offset) {
        this.horizontalOffset2 = offset;
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        PopupWindow popup = this.popup;
        // Captured before show(), so the layout and dismiss listeners are registered only when the
        // popup was closed, not on every re-show while it is visible.
        boolean isShowing = popup.isShowing();
        updateDimensions();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
        popup.setInputMethodMode(2);
        show();
        DropDownListView dropDownList = this.dropDownList;
        // Mode 1 is single choice, which lets the selected position be checked below.
        dropDownList.setChoiceMode(1);
        dropDownList.setTextDirection(textDirection);
        dropDownList.setTextAlignment(textAlignment);
        DropDownSpinner anchor2 = this.anchor;
        int selectedItemPosition = anchor2.getSelectedItemPosition();
        DropDownListView dropDownListView = this.dropDownList;
        // The list is read again after show() and null-checked before the selection is applied.
        if (popup.isShowing() && dropDownListView != null) {
            dropDownListView.setListSelectionHidden(false);
            dropDownListView.setSelection(selectedItemPosition);
            // The choice mode was just set to 1, so the anchor's current item is shown as checked.
            if (dropDownListView.getChoiceMode() != 0) {
                dropDownListView.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!isShowing) {
            ViewTreeObserver viewTreeObserver = anchor2.getViewTreeObserver();
            if (viewTreeObserver != null) {
                GlobalLayoutHandler globalLayoutListener = new GlobalLayoutHandler(1);
                globalLayoutListener.owner = this;
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);

                DropdownDismissListener dismissListener = new DropdownDismissListener();
                dismissListener.activity = this;
                dismissListener.actionMenu = globalLayoutListener;
                popup.setOnDismissListener(dismissListener);
            }
        }
    }

    @Override
    public final void setAdapter2(ListAdapter listAdapter) {
        super.setAdapter2(listAdapter);
        this.adapter2 = (DropDownAdapter) listAdapter;
    }

    /**
     * Writes the popup width through setContentWidth and stores the popup's start offset in
     * horizontalOffset. show() calls this before showing.
     */
    public final void updateDimensions() {
        PopupWindow popup = this.popup;
        Drawable background = popup.getBackground();
        DropDownSpinner anchor2 = this.anchor;
        Rect rect = anchor2.padding;
        int backgroundOffset;
        if (background != null) {
            // The background's padding is written into the anchor's shared padding rect, so its
            // contents change on every call.
            background.getPadding(rect);
            // Direction 1 is View.LAYOUT_DIRECTION_RTL. The background offset shifts right by the
            // right inset in RTL, and left by the left inset otherwise.
            if (anchor2.getLayoutDirection() == 1) {
                backgroundOffset = rect.right;
            } else {
                backgroundOffset = -rect.left;
            }
        } else {
            backgroundOffset = 0;
            rect.right = 0;
            rect.left = 0;
        }
        int paddingLeft = anchor2.getPaddingLeft();
        int paddingRight = anchor2.getPaddingRight();
        int width = anchor2.getWidth();
        int widthMode = anchor2.widthMode;
        // widthMode -2 means wrap content. The measured content width is capped to the screen
        // width minus the background insets, but is never narrower than the anchor's inner width.
        // For example, with content 1200, a 1080 screen and 10+10 insets, the cap is 1060. With
        // anchor width 400 and padding 16+16, the floor is 368, so the result is 1060.
        if (widthMode == -2) {
            int measureContentWidth = anchor2.measureContentWidth(this.adapter2, popup.getBackground());
            int availableWidth = anchor2.getContext().getResources().getDisplayMetrics().widthPixels - rect.left - rect.right;
            setContentWidth(Math.max(measureContentWidth > availableWidth ? availableWidth : measureContentWidth, width - paddingLeft - paddingRight));
        } else if (widthMode == -1) {
            setContentWidth(width - paddingLeft - paddingRight);
        } else {
            setContentWidth(widthMode);
        }
        if (anchor2.getLayoutDirection() == 1) {
            // RTL right-aligns the popup inside the anchor's padding. For example, with width 400,
            // paddingRight 16, popup width 300, extra 0 and backgroundOffset 10, the offset is 400
            // − 16 − 300 − 0 + 10 = 94.
            this.horizontalOffset = width - paddingRight - this.width - this.horizontalOffset2 + backgroundOffset;
        } else {
            this.horizontalOffset = paddingLeft + this.horizontalOffset2 + backgroundOffset;
        }
    }
}
