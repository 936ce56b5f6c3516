/*
 * Process-wide drawable loader that turns a resource id into a Drawable, tints it from the theme,
 * and caches constant states and tint lists per Context. getDrawable first runs a one-time
 * vector-drawable check. It then tries loadDrawable (cache first, then layered drawables built for
 * a few ids), falls back to Context.getDrawable, and passes the result to applyTint. applyTint
 * uses a cached or delegate-supplied ColorStateList, or sets PorterDuff color filters on layers or
 * on the whole drawable, taking the filters from a shared static cache. Without a delegate, no
 * layered drawables are built and only already-cached tint lists apply.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class DrawableManager {
    public static final PorterDuff.Mode defaultTintMode;
    /**
     * Static filter cache shared by all instances and accessed under the class lock in
     * getPorterDuffColorFilter.
     */
    public static final ColorFilterCache colorFilterCache;
    /**
     * Lazily created singleton, published only after drawableCaches is set.
     */
    public static DrawableManager instance;
    /**
     * Optional source of tint lists, tint-id arrays and layered drawables; while it is null, all
     * the id-specific branches are skipped.
     */
    public DrawableTintDelegate delegate;
    /**
     * Per-Context sparse arrays from id to ColorStateList, created on first caching; the weak keys
     * let a Context be collected together with its entries.
     */
    public WeakHashMap colorStateListCaches;
    /**
     * Per-Context arrays keyed by the packed asset cookie and data value, holding weak references
     * to Drawable.ConstantState.
     */
    public WeakHashMap drawableCaches;
    /**
     * Set once the vector-drawable check has passed, and also while that check is running.
     */
    public boolean vectorDrawableChecked;
    /**
     * Reused across loadDrawable calls so that no TypedValue is allocated per lookup.
     */
    public TypedValue tempTypedValue;

    /**
     * Synchronized on the class, so concurrent first callers create only one instance.
     */
    public static synchronized DrawableManager getInstance() {
        if (DrawableManager.instance == null) {
            final DrawableManager instance = new DrawableManager();
            instance.drawableCaches = new WeakHashMap(0);
            // The fence keeps the drawableCaches write ahead of publishing the instance.
            VarHandle.storeStoreFence();
            DrawableManager.instance = instance;
        }
        return DrawableManager.instance;
    }

    /**
     * Returns a shared filter for the color and mode, creating and caching one on a miss. Example:
     * n = 1 gives n2 = (31 + 1) * 31 = 992, so the key is mode.hashCode() + 992.
     */
    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(final int n, final PorterDuff.Mode mode) {
        final ObjectCache cache = DrawableManager.colorFilterCache;
        // getClass() throws NullPointerException if the cache is null.
        cache.getClass();
        final int n2 = (31 + n) * 31;
        PorterDuffColorFilter porterDuffColorFilter;
        PorterDuffColorFilter previous;
        if ((porterDuffColorFilter = (PorterDuffColorFilter) cache.get(mode.hashCode() + n2)) == null) {
            porterDuffColorFilter = new PorterDuffColorFilter(n, mode);
            previous = (PorterDuffColorFilter) cache.put(mode.hashCode() + n2, porterDuffColorFilter);
        }
        return porterDuffColorFilter;
    }

    /**
     * Stores list under id n for this Context. It appends directly when the array is empty or n
     * exceeds the last key; any other key goes through put.
     */
    public final void cacheColorStateList(final Context context, final int n, final ColorStateList list) {
        if (this.colorStateListCaches == null) {
            this.colorStateListCaches = new WeakHashMap();
        }
        SparseObjectArray t;
        if ((t = (SparseObjectArray) this.colorStateListCaches.get(context)) == null) {
            t = new SparseObjectArray(0);
            this.colorStateListCaches.put(context, t);
        }
        if (t.size == 0 || n > t.keys[t.size - 1]) {
            // A full array that still holds deleted slots is compacted first, which may free room
            // and avoid growing.
            if (t.garbage && t.size >= t.keys.length) {
                MediaCodecUtils.removeDeletedEntries(t);
            }
            final int n2 = t.size;
            if (n2 >= t.keys.length) {
                // grow to the next size of the form 2^k - 12 bytes
                int n4 = (n2 + 1) * 4;
                // Example: with size 5, n4 = 24 bytes; 2^5 - 12 = 20 is too small and 2^6 - 12 =
                // 52 fits, so capacity becomes 52 / 4 = 13. If no k below 32 fits, n4 keeps its
                // value and capacity is size + 1.
                for (int n5 = 4; n5 < 32; n5++) {
                    final int n6 = (1 << n5) - 12;
                    if (n4 <= n6) {
                        n4 = n6;
                        break;
                    }
                }
                final int n7 = n4 / 4;
                t.keys = Arrays.copyOf(t.keys, n7);
                t.values = Arrays.copyOf(t.values, n7);
            }
            // Keys and values stay parallel: slot n2 receives the pair, and size is then raised to
            // count it.
            t.keys[n2] = n;
            t.values[n2] = list;
            t.size = n2 + 1;
            return;
        }
        t.put(n, list);
    }

    /**
     * Returns a cached copy or a freshly built layered drawable for id n, or null when neither
     * applies; in that case getDrawableInternal falls back to Context.getDrawable.
     */
    public final Drawable loadDrawable(final Context context, final int n) {
        if (this.tempTypedValue == null) {
            this.tempTypedValue = new TypedValue();
        }
        final TypedValue tempTypedValue = this.tempTypedValue;
        // With resolveRefs true, references are followed, so the key reflects the final resource.
        context.getResources().getValue(n, tempTypedValue, true);
        // Example: assetCookie 2 and data 0x10 give the key 0x0000000200000010.
        final long n2 = (long) tempTypedValue.assetCookie << 32 | tempTypedValue.data;
        Drawable cached = null;
        synchronized (this) {
            final LongSparseObjectArray cache = (LongSparseObjectArray) this.drawableCaches.get(context);
            if (cache != null) {
                final WeakReference weakReference = (WeakReference) cache.get(n2);
                if (weakReference != null) {
                    final Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
                    // A cleared weak reference means the constant state was collected, so the
                    // stale entry is dropped and the drawable is rebuilt below.
                    if (constantState != null) {
                        // Each hit gets a new Drawable from the shared constant state rather than
                        // the same instance.
                        cached = constantState.newDrawable(context.getResources());
                    } else {
                        cache.remove(n2);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        final Drawable drawable;
        if (this.delegate != null) {
            // This id stacks two other drawables, each fetched through getDrawable so they are
            // tinted too; Java's re-entrant monitor allows the nested call from inside the
            // synchronized getDrawableInternal.
            if (n == 2131230793) {
                drawable = new LayerDrawable(new Drawable[] { this.getDrawable(context, 2131230792), this.getDrawable(context, 2131230794) });
            } else if (n == 2131230828) {
                drawable = DrawableTintDelegate.createLayerDrawable(this, context, 2131165243);
            } else if (n == 2131230827) {
                drawable = DrawableTintDelegate.createLayerDrawable(this, context, 2131165244);
            } else if (n == 2131230829) {
                drawable = DrawableTintDelegate.createLayerDrawable(this, context, 2131165245);
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
        }
        if (drawable != null) {
            // Carrying over the configuration mask lets the drawable report which configuration
            // changes affect it.
            drawable.setChangingConfigurations(tempTypedValue.changingConfigurations);
            synchronized (this) {
                final Drawable.ConstantState constantState = drawable.getConstantState();
                // A drawable without a constant state is returned uncached, since only constant
                // states are stored.
                if (constantState == null) {
                    return drawable;
                }
                LongSparseObjectArray cache = (LongSparseObjectArray) this.drawableCaches.get(context);
                if (cache == null) {
                    cache = new LongSparseObjectArray(null);
                    this.drawableCaches.put(context, cache);
                }
                // Only a weak reference is stored, so the cache does not keep the constant state
                // alive.
                cache.put(n2, new WeakReference<>(constantState));
            }
        }
        return drawable;
    }

    /**
     * Same as getDrawableInternal with b false, so an untinted drawable is still returned.
     */
    public final synchronized Drawable getDrawable(final Context context, final int n) {
        return this.getDrawableInternal(context, n, false);
    }

    public final synchronized Drawable getDrawableInternal(final Context context, final int n, final boolean b) {
        // The flag is set before the check because the check itself calls getDrawable, which would
        // otherwise re-enter this block without end.
        if (!this.vectorDrawableChecked) {
            this.vectorDrawableChecked = true;
            final Drawable drawable;
            if ((drawable = this.getDrawable(context, 2131230855)) == null || (!(drawable instanceof CompatVectorDrawable) && !"android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName()))) {
                // Resetting the flag makes every later call repeat the check and throw again.
                this.vectorDrawableChecked = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable drawable2;
        if ((drawable2 = this.loadDrawable(context, n)) == null) {
            // Fallback when no cached or built drawable exists; if this also gives null, no tint
            // is applied and null is returned.
            drawable2 = context.getDrawable(n);
        }
        Drawable applyTint = null;
        if (drawable2 != null) {
            applyTint = this.applyTint(context, n, b, drawable2);
        }
        if (applyTint != null) {
            // reading the field initializes DrawableUtils
            final int state = DrawableUtils.initFlag;
        }
        return applyTint;
    }

    /**
     * Looks in the per-Context cache first, then asks the delegate and caches any non-null answer;
     * returns null when neither has one.
     */
    public final synchronized ColorStateList getTintList(final Context context, final int n) {
        ColorStateList list = null;
        final WeakHashMap colorStateListCaches = this.colorStateListCaches;
        ColorStateList list2 = null;
        if (colorStateListCaches != null) {
            final SparseObjectArray cache;
            if ((cache = (SparseObjectArray) colorStateListCaches.get(context)) != null) {
                list = (ColorStateList) cache.get(n);
            }
        }
        if ((list2 = list) == null) {
            if (this.delegate != null) {
                list2 = this.delegate.getTintList(context, n);
            }
            if (list2 != null) {
                this.cacheColorStateList(context, n, list2);
            }
        }
        return list2;
    }
    
    static {
        defaultTintMode = PorterDuff.Mode.SRC_IN;
        colorFilterCache = new ColorFilterCache(6);
    }

    /**
     * Tints the drawable for id n in order of precedence: a tint list, then the four layered ids,
     * then the delegate's id classes. When b is true and none of these applies, it returns null
     * instead of the untinted drawable.
     */
    public final Drawable applyTint(final Context context, final int n, final boolean b, final Drawable drawable) {
        final ColorStateList tintList = this.getTintList(context, n);
        if (tintList != null) {
            // mutate() gives this drawable its own state so the tint does not spread to other
            // drawables sharing the same constant state.
            final Drawable mutate = drawable.mutate();
            ComposeDialogsKt.setTintList(mutate, tintList);
            PorterDuff.Mode defaultTintMode = null;
            // Only this id overrides the tint mode; every other id keeps the mode already set on
            // the drawable.
            if (this.delegate != null && n == 2131230842) {
                defaultTintMode = PorterDuff.Mode.MULTIPLY;
            }
            if (defaultTintMode != null) {
                ComposeDialogsKt.setTintMode(mutate, defaultTintMode);
            }
            return mutate;
        }
        // These ids are cast to LayerDrawable and tinted per layer rather than as a whole.
        if (this.delegate != null && (n == 2131230837 || n == 2131230828 || n == 2131230827 || n == 2131230829)) {
            final LayerDrawable layerDrawable = (LayerDrawable)drawable;
            final Drawable drawableByLayerId = layerDrawable.findDrawableByLayerId(android.R.id.background);
            // For this id, the background and secondary progress share one theme color and the
            // progress layer uses another.
            if (n == 2131230837) {
                DrawableTintDelegate.setPorterDuffColorFilter(drawableByLayerId, AppCompatColorUtils.getThemeAttrColor(context, 2130968855), TintHelper.DEFAULT_MODE);
                DrawableTintDelegate.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), AppCompatColorUtils.getThemeAttrColor(context, 2130968855), TintHelper.DEFAULT_MODE);
                DrawableTintDelegate.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress), AppCompatColorUtils.getThemeAttrColor(context, 2130968853), TintHelper.DEFAULT_MODE);
                return drawable;
            }
            // For the other three ids, the background takes the disabled form of the theme color.
            DrawableTintDelegate.setPorterDuffColorFilter(drawableByLayerId, AppCompatColorUtils.getDisabledThemeColor(context, 2130968855), TintHelper.DEFAULT_MODE);
            DrawableTintDelegate.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), AppCompatColorUtils.getThemeAttrColor(context, 2130968853), TintHelper.DEFAULT_MODE);
            DrawableTintDelegate.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress), AppCompatColorUtils.getThemeAttrColor(context, 2130968853), TintHelper.DEFAULT_MODE);
            return drawable;
        } else {
            if (this.delegate != null) {
                PorterDuff.Mode mode = TintHelper.DEFAULT_MODE;
                int attr;
                boolean tint;
                int alpha;
                // Classifies n into a theme attribute, a blend mode and an alpha; the first
                // matching rule wins, so an id listed in several arrays takes the earliest.
                if (DrawableTintDelegate.arrayContains(n, (int[])this.delegate.primaryTintIds)) {
                    attr = 2130968855;
                    tint = true;
                    alpha = -1;
                } else if (DrawableTintDelegate.arrayContains(n, (int[])this.delegate.secondaryTintIds)) {
                    attr = 2130968853;
                    tint = true;
                    alpha = -1;
                } else if (DrawableTintDelegate.arrayContains(n, (int[])this.delegate.multiplyTintIds)) {
                    mode = PorterDuff.Mode.MULTIPLY;
                    attr = android.R.attr.colorBackground;
                    tint = true;
                    alpha = -1;
                } else if (n == 2131230814) {
                    attr = android.R.attr.colorForeground;
                    tint = true;
                    // Math.round(40.8F) gives an alpha of 41 out of 255.
                    alpha = Math.round(40.8F);
                } else if (n == 2131230796) {
                    attr = android.R.attr.colorBackground;
                    tint = true;
                    alpha = -1;
                } else {
                    attr = 0;
                    tint = false;
                    alpha = -1;
                }
                if (tint) {
                    final Drawable mutate2 = drawable.mutate();
                    final int color = AppCompatColorUtils.getThemeAttrColor(context, attr);
                    final PorterDuffColorFilter porterDuffColorFilter;
                    // Example: a primary-tint id looks up the theme color for its attribute and
                    // gets the shared filter for that color with DEFAULT_MODE.
                    synchronized (TintHelper.class) {
                        porterDuffColorFilter = getPorterDuffColorFilter(color, mode);
                    }
                    mutate2.setColorFilter(porterDuffColorFilter);
                    // -1 means the alpha is left unchanged.
                    if (alpha != -1) {
                        mutate2.setAlpha(alpha);
                    }
                    return drawable;
                }
            }
            // When b is true, an id that matched no rule yields null, letting the caller detect
            // the untinted case.
            if (b) {
                return null;
            }
            return drawable;
        }
    }
}
