/*
 * Restyles the reading screen from two booleans: isDark picks the pager background and the zoom
 * button's tints, and zoomIn hides or shows the button and the tab strip. setIsDark and setZoomIn
 * store the value, OR their bit (0x1 or 0x2) into mDirtyFlags under the lock and request a rebind,
 * while invalidateAll sets the all bit 0x8. executeBindings takes and clears the flags in one
 * locked step, then tests 0x9 for colour work and 0xa for visibility, so each setter only redoes
 * its own views.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.urdu.offline.BR;
import com.welleno.novels.urdu.offline.R;

/** Applies isDark (bit 0x1) and zoomIn (bit 0x2) to the views of R.layout.activity_read. */
public class ActivityReadBindingImpl extends ActivityReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here; the constructor clears the tags of all four views it
        // receives.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, tlPager, vpRead and btnZoomIn, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Sets the all bit so the first pass colours and shows the views even if neither setter is
        // called, using false for both flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.isDark == variableId) {
            // Casting the Object to boolean unboxes it, so null throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setIsDark((boolean) variable);
        }
        else if (BR.zoomIn == variableId) {
            setZoomIn((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welleno.novels.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDark(boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized(this) {
            // Sets bit 0x1 only; because executeBindings tests mask 0x9, this reruns the colour
            // block but not the visibility block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDark);
        super.requestRebind();
    }
    @Override
    public void setZoomIn(boolean ZoomIn) {
        this.mZoomIn = ZoomIn;
        synchronized(this) {
            // Sets bit 0x2 only, which mask 0xa matches, so only visibility is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoomIn);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welleno.novels.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together, so a setter racing with this pass leaves a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDark = mIsDark;
        boolean zoomIn = mZoomIn;
        int androidxDatabindingViewDataBindingSafeUnboxViewISGone = 0;
        int vpReadAndroidColorWhiteVpReadDbAndroidColorDark = 0;
        int btnZoomInAndroidColorWhiteBtnZoomInDbAndroidColorDark = 0;
        int btnZoomInDbAndroidColorDarkBtnZoomInAndroidColorWhite = 0;

        // Runs for isDark changes or a full rebind. When dark, the vpRead background and the
        // button icon tint are colorDark and the button background tint is colorWhite; when light,
        // all three swap.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean safeUnboxIsDark = ViewDataBinding.safeUnbox(isDark);
            if ((dirtyFlags & 0x9L) != 0) {
                if (safeUnboxIsDark) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }
            vpReadAndroidColorWhiteVpReadDbAndroidColorDark = safeUnboxIsDark ? getColorFromResource(this.vpRead, R.color.colorDark) : getColorFromResource(this.vpRead, R.color.colorWhite);
            btnZoomInAndroidColorWhiteBtnZoomInDbAndroidColorDark = safeUnboxIsDark ? getColorFromResource(this.btnZoomIn, R.color.colorDark) : getColorFromResource(this.btnZoomIn, R.color.colorWhite);
            btnZoomInDbAndroidColorDarkBtnZoomInAndroidColorWhite = safeUnboxIsDark ? getColorFromResource(this.btnZoomIn, R.color.colorWhite) : getColorFromResource(this.btnZoomIn, R.color.colorDark);
        }
        // zoomIn true gives View.GONE; false keeps 0, which is View.VISIBLE, so both views show
        // again.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean safeUnboxZoomIn = ViewDataBinding.safeUnbox(zoomIn);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= safeUnboxZoomIn ? 0x800L : 0x400L;
            }
            if (safeUnboxZoomIn) {
                androidxDatabindingViewDataBindingSafeUnboxViewISGone = View.GONE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The tint-list setters exist only from API 21, so on older builds only the pager
            // background changes.
            if (getBuildSdkInt() >= 21) {
                this.btnZoomIn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnZoomInDbAndroidColorDarkBtnZoomInAndroidColorWhite));
                this.btnZoomIn.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnZoomInAndroidColorWhiteBtnZoomInDbAndroidColorDark));
            }
            // The resolved colour is wrapped as a drawable for the pager background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vpRead, androidx.databinding.adapters.Converters.convertColorToDrawable(vpReadAndroidColorWhiteVpReadDbAndroidColorDark));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The button and the tab strip always share one visibility value.
            this.btnZoomIn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewISGone);
            this.tlPager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewISGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
