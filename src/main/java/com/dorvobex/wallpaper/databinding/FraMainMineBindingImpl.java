/*
 * Connects the views of a layout rooted in a RelativeLayout to the typed fields of
 * FraMainMineBinding through the androidx data binding runtime. A static table gives 21 view ids
 * an index each, mapBindings fills an array with the root at 0 and those views at 1 to 21, and the
 * private constructor casts each slot into the superclass fields. The layout has no variables or
 * observed fields, so the dirty flag only records that a pass is pending, and executeBindings just
 * clears it.
 */
package com.dorvobex.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.wallpaper.R;

public class FraMainMineBindingImpl extends FraMainMineBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // indices run 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.mine_ll, 3);
        sViewsWithIds.put(R.id.ll_mine_records, 4);
        sViewsWithIds.put(R.id.txt_view, 5);
        sViewsWithIds.put(R.id.ll_mine_download, 6);
        sViewsWithIds.put(R.id.txt_download, 7);
        sViewsWithIds.put(R.id.ll_mine_collect, 8);
        sViewsWithIds.put(R.id.txt_collect, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.linearLayout3, 11);
        sViewsWithIds.put(R.id.ll_mine_qingli, 12);
        sViewsWithIds.put(R.id.txt_cache, 13);
        sViewsWithIds.put(R.id.ll_mine_privacy, 14);
        sViewsWithIds.put(R.id.ll_mine_yinsi, 15);
        sViewsWithIds.put(R.id.ll_mine_tiaokuan, 16);
        sViewsWithIds.put(R.id.ll_mine_message, 17);
        sViewsWithIds.put(R.id.ll_mine_about_us, 18);
        sViewsWithIds.put(R.id.ll_gxh, 19);
        sViewsWithIds.put(R.id.st_gxh, 20);
        sViewsWithIds.put(R.id.container, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FraMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the array size: the root plus the 21 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FraMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which matches onFieldChange returning false; each
        // slot is cast to the type at its superclass argument position, for example bindings[21]
        // is the FrameLayout with id container.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root view once mapping has filled the slots.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also use under
        // this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending; after executeBindings the flag reads 0 and
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
