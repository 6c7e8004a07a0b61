/*
 * Fills the novel detail views from a NovelData: the constructor resolves the layout's views into
 * the superclass fields, and each rebind copies the model's title and author into tvTitle and
 * tvAuthor. setData and invalidateAll only record bits in mDirtyFlags under the instance lock and
 * ask for a rebind. executeBindings later takes the bits and clears them in one locked step.
 * Because the constructor ends with invalidateAll, the first pass writes both texts even if
 * setData is never called.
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
 * Shows data.title and data.author. Dirty bits: 0x1 data, 0x2 all.
 */
public class ActivityNovelDetailBindingImpl extends ActivityNovelDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the array mapBindings fills; slot 0 is the root, and slots 1
        // and 2 hold the title and author, which are not listed here and whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.ivNovel, 3);
        sViewsWithIds.put(R.id.tvRead, 4);
        sViewsWithIds.put(R.id.adBannerView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNovelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus five views, at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNovelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone makes executeBindings redo every
                // expression, since its masks test 0x3.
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
        // Returns false for any id other than BR.data; a non-null value of another type fails the
        // cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.welleno.novels.services.dataModels.data.NovelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welleno.novels.services.dataModels.data.NovelData Data) {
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
        // Copying and zeroing the flags together means a setData that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welleno.novels.services.dataModels.data.NovelData data = mData;
        java.lang.String dataAuthor = null;
        java.lang.String dataTitle = null;

        // Mask 0x3 covers the data bit and the all bit; with null data both strings stay null, and
        // null is what the two text views receive.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataAuthor = data.getAuthor();
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
