/*
 * A multi-purpose holder in which the meaning of target, state and data depends on kind, which is
 * set by the constructor used. Kind 1 wraps an ImageView: it reads the view's image and tint
 * attributes and reapplies a tint to its drawable. Kind 7 keeps a synchronized map of named
 * LifecycleComponents and fans out create and save-state calls to them by key. Kind 0 holds a
 * non-empty list of changes with a state and a MotionEvent. Kind 4 prints an HTTP status line. The
 * other methods cast target or data without checking kind, so callers must use only those that
 * match the instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;


import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;

public final class TaskHolder {
    public final int kind;
    public Object target;
    public int state;
    public Object data;

    /**
     * Reapplies the tint held in data to the current drawable, using the view's current drawable
     * state. It does nothing when there is no drawable or no tint.
     */
    public void applyTint() {
        ImageView target = (ImageView) this.target;
        Drawable imageDrawable = target.getDrawable();
        if (imageDrawable != null) {
            int level = TintUtils.level;
        }
        if (imageDrawable == null) {
            return;
        }
        TintConfig tint = (TintConfig) this.data;
        if (tint != null) {
            DrawableTinter.applyTint(imageDrawable, tint, target.getDrawableState());
        }
    }

    /**
     * Kind 1: data stays null until a tint is assigned, so applyTint does nothing until then.
     */
    public TaskHolder(ImageView target) {
        this.kind = 1;
        this.state = 0;
        this.target = target;
    }

    public TaskHolder() {
        this.kind = 7;
        // Kind 7: components are keyed by name. State starts at 0 and becomes 1 once
        // dispatchCreate runs.
        this.target = Collections.synchronizedMap(new CompactMap(0, 0));
        this.state = 0;
    }

    public TaskHolder(ArrayList changes, int state, MotionEvent event) {
        this.kind = 0;
        this.target = changes;
        this.state = state;
        this.data = event;
        // An empty list is passed to the illegal-state helper after the fields are already
        // assigned.
        if (changes.isEmpty()) {
            Intrinsics.throwIllegalState("changes cannot be empty");
            throw null;
        }
    }


    /**
     * Records the created state and saved bundle. Each component then receives the sub-bundle
     * stored under its own key, or null when there is no saved state.
     */
    public void dispatchCreate(Bundle savedInstanceState) {
        this.state = 1;
        this.data = savedInstanceState;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            ((LifecycleComponent) entry.getValue()).onCreate(savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null);
        }
    }

    public void saveCallbacks(Bundle outState) {
        if (outState != null) {
            // Each component writes into a fresh bundle, which is stored in outState under the
            // component's key. A null outState saves nothing.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
                Bundle bundle = new Bundle();
                ((LifecycleComponent) entry.getValue()).onSaveInstanceState(bundle);
                outState.putBundle((String) entry.getKey(), bundle);
            }
        }
    }

    /**
     * Leaves target, state and data at their defaults for the caller to fill in.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
    }

    /**
     * State 2 yields 2048, state 3 yields 512, and every other state yields 0.
     */
    public int getModeFlags() {
        int i = this.state;
        if (i == 2) {
            return 2048;
        }
        return i == 3 ? 512 : 0;
    }



    /**
     * Meant for kind 0, where target is the changes list. A non-null target of another type fails
     * the cast.
     */
    public List getItems() {
        return (ArrayList) this.target;
    }

    public int getState() {
        return this.state;
    }

    /**
     * Reads the ImageView's styled attributes and records them with ViewAttributes. It loads a
     * drawable from index 1 only when the view has none, then applies a tint list from index 2 and
     * a tint mode from index 3 when they are present.
     */
    public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView target = (ImageView) this.target;

        Context context = target.getContext();
        int[] styleable = StyleableArrays.imageView;
        DrawContext a =
                DrawContext.obtain(
                        context, attrs, styleable, defStyleAttr);
        TypedArray t = (TypedArray) a.array;
        WeakHashMap viewMap = ViewStateRegistry.viewMap;
        ViewAttributes.saveAttributeData(target, target.getContext(), styleable, attrs, (TypedArray) a.array, defStyleAttr, 0);

        try {
            Drawable d = target.getDrawable();
            int value;
            // -1 is the default returned when index 1 holds no resource id, so it means there is
            // none to load.
            if (d == null && (value = t.getResourceId(1, -1)) != -1) {
                d = ContentCaptureHelper.loadDrawable(target.getContext(), value);
                if (d != null) {
                    target.setImageDrawable(d);
                }
            }
            if (d != null) {
                int level = TintUtils.level;
            }

            if (t.hasValue(2)) {
                target.setImageTintList(a.getColorStateList(2));
            }

            if (t.hasValue(3)) {
                // -1 is the default when index 3 holds no int, and null is passed as the fallback
                // mode.
                target.setImageTintMode(TintUtils.parseTintMode(t.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even when loading or tinting throws.
            a.recycle();
        }
    }


    @Override
    public String toString() {
        // Kind 4 example: Protocol HTTP_1_0, state 200 and data "OK" give "HTTP/1.0 200 OK". Any
        // protocol other than HTTP_1_0 prints HTTP/1.1. Other kinds fall back to Object.toString.
        switch (kind) {
            case 4:
                {
                    StringBuilder builder = new StringBuilder();
                    if ((Protocol) target == Protocol.HTTP_1_0) {
                        builder.append("HTTP/1.0");
                    } else {
                        builder.append("HTTP/1.1");
                    }
                    return builder.append(' ').append(state).append(' ').append((String) data).toString();
                }
            default:
                return super.toString();
        }
    }
}
