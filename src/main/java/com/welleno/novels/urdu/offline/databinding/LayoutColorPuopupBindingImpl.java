/*
 * Concrete binding for the colour popup that shows a check mark on the one colour view whose name
 * matches the color variable. setColor and invalidateAll set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears the flags under the lock, then recomputes
 * all eight texts when either bit of 0x3 is set. Only tvOk is found by id; the colour views are
 * reached through binding tags that the constructor clears afterwards.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.urdu.offline.BR;
import com.welleno.novels.urdu.offline.R;

/** Marks the view whose colour name equals color (bit 0x1) with a check mark; the others get "". */
public class LayoutColorPuopupBindingImpl extends LayoutColorPuopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvOk needs an id entry; the eight colour views hold expressions and fill slots 1 to
        // 8, and slot 0 is the root, so the array has 10 entries.
        sViewsWithIds.put(R.id.tvOk, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutColorPuopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutColorPuopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is tvOk, black, blue, green, orange, pink, primary, red, yellow, so
        // the slot numbers are not sequential; swapping one moves a check mark onto the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each colour view's binding tag once mapBindings has found it, which frees the tag
        // for other use.
        this.vBlack.setTag(null);
        this.vBlue.setTag(null);
        this.vGreen.setTag(null);
        this.vOrange.setTag(null);
        this.vPink.setTag(null);
        this.vPrimary.setTag(null);
        this.vRed.setTag(null);
        this.vYellow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and bit 0x1 for a changed color; either bit
                // triggers the redraw in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.color is accepted, and any other id returns false. The value is cast to String,
        // so a non-String object throws ClassCastException.
        boolean variableSet = true;
        if (BR.color == variableId) {
            setColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pending pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the color property hear of the change here; the views only update on the
        // pass that requestRebind schedules.
        notifyPropertyChanged(BR.color);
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
        java.lang.String color = mColor;
        java.lang.String vBlackText = null;
        java.lang.String vRedText = null;
        java.lang.String vGreenText = null;
        java.lang.String vBlueText = null;
        java.lang.String vOrangeText = null;
        java.lang.String vPinkText = null;
        java.lang.String vYellowText = null;
        java.lang.String vPrimaryText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with color "red", only vRedText gets the check mark and the other seven get
            // an empty string. With null or an unknown name such as "white", all eight are empty,
            // since equals is called on the literal.
            vBlackText = "black".equals(color) ? "\u2713" : "";
            vRedText = "red".equals(color) ? "\u2713" : "";
            vGreenText = "green".equals(color) ? "\u2713" : "";
            vBlueText = "blue".equals(color) ? "\u2713" : "";
            vOrangeText = "orange".equals(color) ? "\u2713" : "";
            vPinkText = "pink".equals(color) ? "\u2713" : "";
            vYellowText = "yellow".equals(color) ? "\u2713" : "";
            vPrimaryText = "primary".equals(color) ? "\u2713" : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vBlack, vBlackText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vRed, vRedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vGreen, vGreenText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vBlue, vBlueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vOrange, vOrangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vPink, vPinkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vYellow, vYellowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vPrimary, vPrimaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
