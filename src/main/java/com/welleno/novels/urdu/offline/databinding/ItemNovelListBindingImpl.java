/*
 * Fills one novel row from the data variable: tvName gets the name, tvAuthor the author, and
 * tvLocked is shown or gone by isLocked. setData or setVariable stores the item, marks it dirty
 * and requests a rebind, while invalidateAll marks everything for a full refresh. executeBindings
 * snapshots and clears the flags under the instance lock, reads the three values once from the
 * item and applies them together. ivNovel is mapped but never written here.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.urdu.offline.BR;
import com.welleno.novels.urdu.offline.R;

/**
 * Shows data.name, data.author and the Locked label (only when data.isLocked).
 * Dirty bits: 0x1 data, 0x2 all.
 */
public class ItemNovelListBindingImpl extends ItemNovelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivNovel is never written here, so it is located through this id table and lands in slot
        // 4.
        sViewsWithIds.put(R.id.ivNovel, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNovelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root LinearLayout, 1 tvName, 2 tvAuthor, 3 tvLocked, 4 ivNovel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNovelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the bound views have their tags cleared; ivNovel, found by id, is left as is.
        this.tvAuthor.setTag(null);
        this.tvLocked.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // A value for BR.data must be a Novels or null, otherwise the cast throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.welleno.novels.services.dataModels.data.Novels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welleno.novels.services.dataModels.data.Novels Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        // If data is null, the defaults below stand: both texts become null and dataIsLocked stays
        // false, so the label is GONE.
        com.welleno.novels.services.dataModels.data.Novels data = mData;
        java.lang.String dataAuthor = null;
        java.lang.String dataName = null;
        boolean dataIsLocked = false;
        int dataIsLockedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataAuthor = data.getAuthor();
                    dataName = data.getName();
                    dataIsLocked = data.isLocked();
                }

                // A locked novel gives VISIBLE and an unlocked one GONE, so a hidden label takes
                // no space in the row.
                dataIsLockedViewVISIBLEViewGONE = ((dataIsLocked) ? (View.VISIBLE) : (View.GONE));
        }
        // Same mask as above, so the values computed there are always the ones written; e.g. flags
        // 0x1 from setData give 0x1 & 0x3 = 0x1, and all three views are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, dataAuthor);
            this.tvLocked.setVisibility(dataIsLockedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
