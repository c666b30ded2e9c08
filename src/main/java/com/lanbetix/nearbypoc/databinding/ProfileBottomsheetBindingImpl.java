/*
 * Concrete binding for the profile bottom sheet that copies the employee ID, phone number and name
 * of a UserInfo into three text views. Construction maps the layout into a nine-slot array, hands
 * the views to the parent constructor, marks everything dirty and requests a rebind.
 * setUserInfoObj, called directly or through setVariable, stores the object, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the flags under the lock. If either bit was set, it writes the three strings, or null to
 * all three views when the object is null.
 */
package com.lanbetix.nearbypoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drl.mr.R;
import com.lanbetix.nearbypoc.BR;
import com.lanbetix.nearbypoc.data.models.UserInfo;

public class ProfileBottomsheetBindingImpl extends ProfileBottomsheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expressions get fixed slots 4 to 8, slots 1 to 3 hold the
    // three bound text views, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_profile_photo, 4);
    sViewsWithIds.put(com.lanbetix.nearbypoc.R.id.divider, 5);
    sViewsWithIds.put(com.lanbetix.nearbypoc.R.id.tv_address, 6);
    sViewsWithIds.put(com.lanbetix.nearbypoc.R.id.tv_location, 7);
    sViewsWithIds.put(com.lanbetix.nearbypoc.R.id.view_space, 8);
  }
  @NonNull
  @SuppressWarnings("unused")
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starting at -1 marks every bit dirty; the constructor's invalidateAll then narrows this to
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public ProfileBottomsheetBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the slot count: the root at 0 plus eight child views at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ProfileBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must line up with the parent constructor's parameter order, e.g. bindings[5]
    // becomes divider and bindings[1] becomes tvUserName.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that were used to locate these views while the slots were mapped.
    this.mboundView0.setTag(null);
    this.tvEmployeeId.setTag(null);
    this.tvMobileNumber.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops a pending 0x1, which makes no difference because
      // executeBindings tests both bits through one 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after any setter call or
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.userInfoObj yields false, telling the caller the variable does not
    // belong to this layout.
    boolean variableSet = true;
    // 4 is the variable id of userInfoObj
    if (BR.userInfoObj == variableId) {
      setUserInfoObj((com.lanbetix.nearbypoc.data.models.UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfoObj(@Nullable UserInfo UserInfoObj) {
    this.mUserInfoObj = UserInfoObj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the property change to observers of this binding, then requests the rebind that
    // runs executeBindings.
    notifyPropertyChanged(BR.userInfoObj);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under one lock means a setter that runs concurrently either lands before
    // the copy or leaves its bit set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userInfoObjPhoneNumber = null;
    java.lang.String userInfoObjName = null;
    com.lanbetix.nearbypoc.data.models.UserInfo userInfoObj = mUserInfoObj;
    java.lang.String userInfoObjEmployeeId = null;

    // Mask 0x3 covers the setter bit 0x1 and the invalidate bit 0x2; with a null object the three
    // strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (userInfoObj != null) {
          // read userInfoObj.phoneNumber
          userInfoObjPhoneNumber = userInfoObj.getPhoneNumber();
          // read userInfoObj.name
          userInfoObjName = userInfoObj.getName();
          // read userInfoObj.employeeId
          userInfoObjEmployeeId = userInfoObj.getEmployeeId();
        }
    }
    // Example: after setUserInfoObj(u) the flags are 0x1, 0x1 & 0x3 is nonzero, so all three views
    // are rewritten even if only one value changed.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeId, userInfoObjEmployeeId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, userInfoObjPhoneNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userInfoObjName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observed field exists and no field change
    // triggers a rebind.
    return false;
  }
}
