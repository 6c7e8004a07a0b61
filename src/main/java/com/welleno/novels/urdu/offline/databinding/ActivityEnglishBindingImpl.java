/*
 * Keeps the English reading screen's views in step with isDark and zoomIn through a bitmask of
 * dirty flags. Each setter stores its value, sets its bit under the object lock, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the mask in one locked
 * step and updates only the views whose inputs changed. isDark sets the pager background and the
 * zoom button's tints, and zoomIn decides whether the button and the tabs are shown.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.urdu.offline.BR;
import com.welleno.novels.urdu.offline.R;

public class ActivityEnglishBindingImpl extends ActivityEnglishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEnglishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views into an array. Index 0 is the root layout, 1 the tabs, 2 the pager and 3
        // the button, which matches the casts below. No included layouts or extra id lookups are
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEnglishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.btnZoomIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlPager.setTag(null);
        this.vpRead.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set all bits, and it replaces them with 0x8,
        // so the first pass applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0x9 and 0xa masks in executeBindings, so a full invalidation
                // reapplies colours and visibility together. Plain assignment also drops any
                // earlier bits.
                mDirtyFlags = 0x8L;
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
        // A null value for isDark or zoomIn fails on unboxing.
        if (BR.isDark == variableId) {
            setIsDark((boolean) variable);
        }
        else if (BR.zoomIn == variableId) {
            setZoomIn((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welleno.novels.ui.home.HomeViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDark(boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized(this) {
            // Bit 0x1 marks isDark as changed. It is set under the same lock that executeBindings
            // uses to read and clear the mask, so a change made between those steps carries over
            // to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDark);
        super.requestRebind();
    }
    @Override
    public void setZoomIn(boolean ZoomIn) {
        this.mZoomIn = ZoomIn;
        synchronized(this) {
            // Bit 0x2 marks zoomIn as changed. After setZoomIn(true) alone, the colour block is
            // skipped because 0x2 & 0x9 is 0, and only visibility is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoomIn);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welleno.novels.ui.home.HomeViewModel ViewModel) {
        // Only stores the reference: no bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setter that runs meanwhile sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean isDark = mIsDark;
        boolean zoomIn = mZoomIn;
        // Starts at 0, which is View.VISIBLE, so both views stay shown unless zoomIn is true.
        int androidxDatabindingViewDataBindingSafeUnboxViewISGone = 0;
        int vpReadAndroidColorWhiteVpReadDbAndroidColorDark = 0;
        int btnZoomInAndroidColorWhiteBtnZoomInDbAndroidColorDark = 0;
        int btnZoomInDbAndroidColorDarkBtnZoomInAndroidColorWhite = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            boolean safeUnboxIsDark = ViewDataBinding.safeUnbox(isDark);
            if ((dirtyFlags & 0x9L) != 0) {
                // record which branch of the isDark expressions was taken
                if (safeUnboxIsDark) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }
            // When dark, the pager background and the icon tint are colorDark and the button
            // background is colorWhite. When light, each of these swaps to the other colour.
            vpReadAndroidColorWhiteVpReadDbAndroidColorDark = safeUnboxIsDark ? getColorFromResource(this.vpRead, R.color.colorDark) : getColorFromResource(this.vpRead, R.color.colorWhite);
            btnZoomInAndroidColorWhiteBtnZoomInDbAndroidColorDark = safeUnboxIsDark ? getColorFromResource(this.btnZoomIn, R.color.colorDark) : getColorFromResource(this.btnZoomIn, R.color.colorWhite);
            btnZoomInDbAndroidColorDarkBtnZoomInAndroidColorWhite = safeUnboxIsDark ? getColorFromResource(this.btnZoomIn, R.color.colorWhite) : getColorFromResource(this.btnZoomIn, R.color.colorDark);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            boolean safeUnboxZoomIn = ViewDataBinding.safeUnbox(zoomIn);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= safeUnboxZoomIn ? 0x800L : 0x400L;
            }
            // zoomed in hides the zoom button and the tabs
            if (safeUnboxZoomIn) {
                androidxDatabindingViewDataBindingSafeUnboxViewISGone = View.GONE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Tint lists are set only on SDK 21 and above. Older devices skip them but still get
            // the pager background.
            if (getBuildSdkInt() >= 21) {
                this.btnZoomIn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnZoomInDbAndroidColorDarkBtnZoomInAndroidColorWhite));
                this.btnZoomIn.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnZoomInAndroidColorWhiteBtnZoomInDbAndroidColorDark));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vpRead, androidx.databinding.adapters.Converters.convertColorToDrawable(vpReadAndroidColorWhiteVpReadDbAndroidColorDark));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views get one value, so the button and the tabs always hide and reappear
            // together.
            this.btnZoomIn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewISGone);
            this.tlPager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewISGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
