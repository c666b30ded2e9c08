/*
 * Binds the user count to the bottom sheet's visibility: a positive count shows the list, and a
 * count of exactly 0 shows the empty-state text. setUserCount and setVariable store the count, set
 * flag 0x1 and request a rebind. invalidateAll sets flag 0x2. executeBindings reads and clears the
 * flags under the lock, then calls ExtensionKt.goneUnless for both views whenever either flag is
 * set.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetix.nearbypoc.BR;
import com.lanbetix.nearbypoc.R;
import com.lanbetix.nearbypoc.utills.ExtensionKt;

public class UserlistsBottomsheetBindingImpl extends UserlistsBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_title is placed by id, in slot 3. The root, the list and the empty-state text
        // occupy slots 0 to 2, which this table does not list.
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public UserlistsBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers slots 0 to 3 read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserlistsBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // All three views are cleared of their tags after being assigned to the parent's fields,
        // before setRootTag runs.
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.tvNoInteract.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is not the userCount flag, but it still falls inside the 0x3 mask in
                // executeBindings. A full invalidation therefore re-applies both visibilities.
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
        // 3 is the binding id of the userCount variable
        if (BR.userCount == variableId) {
            // The value must be a non-null Integer. Null fails on unboxing, and any other type
            // fails the cast.
            setUserCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCount(int UserCount) {
        this.mUserCount = UserCount;
        synchronized(this) {
            // OR keeps any flag already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's userCount property are notified before the views are
        // rebound.
        notifyPropertyChanged(BR.userCount);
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
            // The flags are copied and zeroed under the lock, so a setUserCount arriving during
            // the rest of this method sets the flag again and schedules another pass.
            mDirtyFlags = 0;
        }
        int userCount = mUserCount;
        boolean visibleUnless = false;
        boolean goneUnless1 = false;
        // Worked cases: userCount 5 gives true for the list and false for the text. A count of 0
        // gives false and true. A count of -1 gives false to both.
        boolean goneUnless = (dirtyFlags & 0x3L) != 0 ? userCount > 0 : false;
        if ((dirtyFlags & 0x3L) != 0) {
            visibleUnless = goneUnless;
            goneUnless1 = userCount == 0;
        }
        // Both calls run together for either flag, so one setUserCount always updates both views.
        if ((dirtyFlags & 0x3L) != 0) {
            ExtensionKt.goneUnless(this.recyclerView, visibleUnless);
            ExtensionKt.goneUnless(this.tvNoInteract, goneUnless1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCount
        flag 1 (0x2L): null
    flag mapping end*/
}
