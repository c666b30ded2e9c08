/*
 * Declares the typed view holder for the step row layout, exposing its text view and circle view
 * as final fields that the subclass constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.row_step_item. The forms without a component pass
 * DataBindingUtil's default component. bind attaches to a view that is already inflated instead of
 * creating one, and every result is cast to this type.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

/**
 * This class holds all View's that having ID.
*/
public abstract class RowStepItemBinding extends ViewDataBinding {
    /**
     * Set once from the mapped views. The subclass passes slot 2 here and slot 1 to viewCircle.
     */
    @NonNull
    public final TextView tvText;
    @NonNull
    public final View viewCircle;
    /**
     * A local field count of 0 is passed up, meaning no observable fields are registered for this
     * layout.
     */
    protected RowStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText,
        View viewCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
        this.viewCircle = viewCircle;
    }
    @NonNull
    public static RowStepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default component so callers without one still go through the single path
        // that inflates the layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static RowStepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the usual LayoutInflater rule. When it is true, the inflated tree
        // is added to root.
        return ((RowStepItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_step_item, root, attachToRoot, component));
    }
    @NonNull
    public static RowStepItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static RowStepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated tree gets a null parent and is not attached, so the caller must add the
        // returned root view to a parent itself.
        return ((RowStepItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_step_item, null, false, component));
    }
    public static RowStepItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static RowStepItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works on a view already inflated from R.layout.row_step_item. The cast
        // relies on that layout id.
        return (RowStepItemBinding)bind(component, view, R.layout.row_step_item);
    }
}
