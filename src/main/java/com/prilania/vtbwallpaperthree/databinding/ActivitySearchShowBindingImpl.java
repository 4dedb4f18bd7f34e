/*
 * Binds a layout of a root LinearLayout and seven id'd views: a static table gives each id a slot,
 * mapBindings fills an array of eight in that order, and the constructor casts each slot into the
 * superclass fields. The dirty flags are touched only under this object's lock: invalidateAll
 * raises them, hasPendingBindings tests them and executeBindings clears them.
 */
package com.prilania.vtbwallpaperthree.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilania.vtbwallpaperthree.R;

/**
 * The layout declares no variables, so this class only maps its id'd views to their slots.
 */
public class ActivitySearchShowBindingImpl extends ActivitySearchShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots after the root's slot 0, so linearLayout2 goes to
        // bindings[1] and ll_warn to bindings[7].
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_search_clear, 4);
        sViewsWithIds.put(R.id.tv_search_back, 5);
        sViewsWithIds.put(R.id.rv_all, 6);
        sViewsWithIds.put(R.id.ll_warn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, not slot order: the EditText from
        // slot 3 comes first and the TextView from slot 5 comes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the flag and asks for a rebind, so a new binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that nothing changed, because no local fields are
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
