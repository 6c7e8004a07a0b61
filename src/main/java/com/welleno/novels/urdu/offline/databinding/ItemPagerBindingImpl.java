/*
 * Turns two color strings into view colors through a dirty-flag cycle. Each setter stores its
 * string, marks its own bit and requests a rebind, while invalidateAll sets bit 0x4 to redo both.
 * executeBindings takes and clears the flags under the instance lock. It then parses each string
 * with Color.parseColor and writes the result only if that string's bit or 0x4 was set. The root
 * ScrollView receives the background as a color drawable.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.urdu.offline.BR;

/** Applies background (bit 0x1) to the root and textColor (bit 0x2) to tvPager; null is skipped. */
public class ItemPagerBindingImpl extends ItemPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ItemPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the ScrollView root at index 0 and tvPager at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings, so one invalidate refreshes
                // both the background and the text color.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.background is checked first, then BR.textColor; any other id returns false, and a
        // non-String value fails at the cast.
        if (BR.background == variableId) {
            setBackground((java.lang.String) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable java.lang.String Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.String TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String background = mBackground;
        java.lang.String textColor = mTextColor;

        // Mask 0x5 is background's bit plus the full-rebind bit; e.g. flags 0x2 from setTextColor
        // give 0x2 & 0x5 = 0, so the background is not touched. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if ((dirtyFlags & 0x5L) != 0 && background != null) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(android.graphics.Color.parseColor(background)));
        }
        // Mask 0x6 is textColor's bit plus 0x4; after setBackground alone, 0x1 & 0x6 = 0 and the
        // text color is kept.
        if ((dirtyFlags & 0x6L) != 0 && textColor != null) {
            this.tvPager.setTextColor(android.graphics.Color.parseColor(textColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
