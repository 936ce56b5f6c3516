/*
 * Applies tint to the button drawable of a CompoundButton or to the check mark of a
 * TintCheckedTextView, both held in button. It also loads a compound button's drawable and tint
 * from XML attributes. loadFromAttributes reads the styled attributes, sets the drawable, tint
 * list and tint mode on the button, and then recycles the array. The two apply methods copy the
 * stored tint list and mode onto a mutated drawable, but only for the parts whose has-flag is set.
 * The caller must fill those fields before calling them.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class CompoundButtonHelper {
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;
    /**
     * Typed as TextView so one helper can serve both view kinds. Each method casts it to the type
     * it needs, so calling a method meant for the other view kind throws ClassCastException.
     */
    public TextView button;
    public boolean hasCheckMarkTint;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    /**
     * Leaves button null; it must be assigned before any method runs.
     */
    public CompoundButtonHelper() {
    }

    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.button;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null) {
            // When neither flag is set nothing changes, and the original drawable stays on the
            // button untouched.
            if (this.hasButtonTintList || this.hasButtonTintMode) {
                // mutate gives this drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                Drawable mutate = buttonDrawable.mutate();
                if (this.hasButtonTintList) {
                    mutate.setTintList(this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutate.setTintMode(this.buttonTintMode);
                }
                // A stateful drawable is synced to the view's current drawable state, so the
                // tinted copy shows the right checked or pressed look at once.
                if (mutate.isStateful()) {
                    mutate.setState(compoundButton.getDrawableState());
                }
                compoundButton.setButtonDrawable(mutate);
            }
        }
    }

    public void applyCheckMarkTint() {
        TintCheckedTextView checkedTextView = (TintCheckedTextView) this.button;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasButtonTintList || this.hasButtonTintMode) {
                Drawable mutate = checkMarkDrawable.mutate();
                if (this.hasButtonTintList) {
                    mutate.setTintList(this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutate.setTintMode(this.buttonTintMode);
                }
                if (mutate.isStateful()) {
                    mutate.setState(checkedTextView.getDrawableState());
                }
                checkedTextView.setCheckMarkDrawable(mutate);
            }
        }
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        int resourceId;
        CompoundButton compoundButton = (CompoundButton) this.button;
        // The wrapper's typedArray is read twice below; typedArray and typedArray2 are the same
        // array.
        DrawContext attributes = DrawContext.obtain(compoundButton.getContext(), attributeSet, StyleableAttrs.COMPOUND_BUTTON, defStyleAttr);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        Context context = compoundButton.getContext();
        TypedArray typedArray2 = (TypedArray) attributes.typedArray;
        WeakHashMap weakHashMap = ViewCompatHelper2.viewStates;
        ViewAttributeHelper.saveAttributeData(compoundButton, context, StyleableAttrs.COMPOUND_BUTTON, attributeSet, typedArray2, defStyleAttr, 0);
        try {
            boolean buttonDrawableSet = false;
            // The drawable at index 1 is tried first, and a missing resource is swallowed so that
            // the drawable at index 0 can be used instead.
            if (typedArray.hasValue(1)) {
                int resourceId2 = typedArray.getResourceId(1, 0);
                if (resourceId2 != 0) {
                    try {
                        compoundButton.setButtonDrawable(ContentCaptureHelper.loadDrawable(compoundButton.getContext(), resourceId2));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException ignored) {
                    }
                }
            }
            // falls back to the second drawable attribute only when the first one was not applied
            if (!buttonDrawableSet && typedArray.hasValue(0) && (resourceId = typedArray.getResourceId(0, 0)) != 0) {
                compoundButton.setButtonDrawable(ContentCaptureHelper.loadDrawable(compoundButton.getContext(), resourceId));
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(attributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // -1 is the value read when the mode attribute holds no int, and null is the
                // fallback handed to TintModes.parse.
                compoundButton.setButtonTintMode(TintModes.parse(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the array even when a setter throws; the array must
            // not be touched afterwards.
            attributes.recycle();
        }
    }
}
