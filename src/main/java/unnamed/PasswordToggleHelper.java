/*
 * Keeps a TextView's transformation and input filters in step with the passwordVisible flag.
 * setPasswordVisible stores the flag, then wraps or unwraps the transformation and rebuilds the
 * filter array; gaining focus reapplies only the transformation. When the flag is true, the
 * current transformation is wrapped in a MaskingTransformation and passwordFilter is appended.
 * When it is false, the wrapper is removed and every NumericInputFilter is stripped.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import java.lang.invoke.VarHandle;

public final class PasswordToggleHelper extends EditTextBase {
    public NumericInputFilter passwordFilter;
    public boolean passwordVisible;
    public TextView textView;

    public final void applyTransformation() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.passwordVisible) {
            // Wrapping is skipped when the transformation already is a wrapper or a
            // PasswordTransformationMethod, so repeated calls never nest wrappers.
            if (!(transformationMethod instanceof MaskingTransformation) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                MaskingTransformation maskingTransformation = new MaskingTransformation();
                maskingTransformation.delegate = transformationMethod;
                VarHandle.storeStoreFence();
                transformationMethod = maskingTransformation;
            }
        } else if (transformationMethod instanceof MaskingTransformation) {
            // Unwrapping restores the delegate saved when the wrapper was made, even when that
            // delegate is null.
            transformationMethod = ((MaskingTransformation) transformationMethod).delegate;
        }
        textView.setTransformationMethod(transformationMethod);
    }

    @Override // unnamed.EditTextBase
    public final InputFilter[] adjustFilters(InputFilter[] filters) {
        boolean z = this.passwordVisible;
        if (z) {
            InputFilter inputFilter = this.passwordFilter;
            int length = filters.length;
            // The identity check keeps passwordFilter from being added twice; in that case the
            // original array comes back untouched.
            for (int index = 0; index < length; index++) {
                if (filters[index] == inputFilter) {
                    return filters;
                }
            }
            InputFilter[] expanded = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, expanded, 0, length);
            expanded[length] = inputFilter;
            return expanded;
        }
        // Indexes of all NumericInputFilter instances are collected first, so the result array can
        // be sized exactly. For example, 4 filters with 1 match give an array of 3.
        SparseArray sparseArray = new SparseArray(1);
        for (int index = 0; index < filters.length; index++) {
            InputFilter filter = filters[index];
            if (filter instanceof NumericInputFilter) {
                sparseArray.put(index, filter);
            }
        }
        // With no matches the caller's array is returned as is, with no copy made.
        if (sparseArray.size() == 0) {
            return filters;
        }
        int length = filters.length;
        InputFilter[] remaining = new InputFilter[filters.length - sparseArray.size()];
        int target = 0;
        for (int index = 0; index < length; index++) {
            if (sparseArray.indexOfKey(index) < 0) {
                remaining[target] = filters[index];
                target++;
            }
        }
        return remaining;
    }

    @Override // unnamed.EditTextBase
    public final void onFocusChanged(boolean z) {
        // Losing focus leaves the transformation as it is.
        if (z) {
            applyTransformation();
        }
    }

    @Override // unnamed.EditTextBase
    public final void setPasswordVisible(boolean z) {
        this.passwordVisible = z;
        applyTransformation();
        TextView textView = this.textView;
        textView.setFilters(adjustFilters(textView.getFilters()));
    }
}
