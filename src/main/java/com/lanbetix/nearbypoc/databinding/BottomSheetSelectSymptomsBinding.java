/*
 * Gives typed, final references to the four views of the bottom_sheet_select_symptoms layout, and
 * static ways to get them by inflating the layout or by wrapping a view that is already inflated.
 * Each short inflate or bind overload passes the default binding component to its deprecated twin.
 * That twin hands the layout id to ViewDataBinding, which creates the concrete binding; that
 * binding finds the views and feeds them to the protected constructor here.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.nearbypoc.R;

public abstract class BottomSheetSelectSymptomsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtCollegeName;

  @NonNull
  public final LinearLayout forCollegesTextBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton reportButton;

  /**
   * Only stores the views it is given. _localFieldCount is the number of observable slots the
   * subclass watches, and it goes unchanged to ViewDataBinding.
   */
  protected BottomSheetSelectSymptomsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtCollegeName, LinearLayout forCollegesTextBox,
      RecyclerView recyclerView, AppCompatButton reportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCollegeName = edtCollegeName;
    this.forCollegesTextBox = forCollegesTextBox;
    this.recyclerView = recyclerView;
    this.reportButton = reportButton;
  }

  /**
   * With attachToRoot true the new layout is added to root. Root may be null, and then nothing is
   * attached.
   */
  @NonNull
  public static BottomSheetSelectSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectSymptomsBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_symptoms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static BottomSheetSelectSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectSymptomsBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_symptoms, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a second copy.
   */
  public static BottomSheetSelectSymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectSymptomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's binding class.
    return (BottomSheetSelectSymptomsBinding)bind(component, view, R.layout.bottom_sheet_select_symptoms);
  }
}
