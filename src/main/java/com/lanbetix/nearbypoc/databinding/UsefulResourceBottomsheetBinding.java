/*
 * Declares the typed view holder for the useful-resources bottom sheet. It exposes two
 * clickable-looking row containers, their icons and a spacer as final fields that the subclass
 * sets once. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.useful_resource_bottomsheet, and the short forms use DataBindingUtil's default
 * component. bind wraps a view that is already inflated. The abstract class holds no variables or
 * binding logic, so it only gives callers typed access to these views.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.nearbypoc.R;

/**
 * This class holds all View's that having ID.
*/
public abstract class UsefulResourceBottomsheetBinding extends ViewDataBinding {
    /**
     * The subclass fills this from slot 4 of its mapped views. Like every field here it is never
     * reassigned.
     */
    @NonNull
    public final AppCompatImageView ivCovidUpdates;
    @NonNull
    public final AppCompatImageView ivFaq;
    /**
     * This container holds ivCovidUpdates, which the subclass takes from slot 3.
     */
    @NonNull
    public final ConstraintLayout layoutCovidUpdates;
    /**
     * This container holds ivFaq, which the subclass takes from slot 1.
     */
    @NonNull
    public final ConstraintLayout layoutFaq;
    /**
     * A plain View, from slot 5. No wider type is assumed, so any view class in the layout fits.
     */
    @NonNull
    public final View viewSpace;
    protected UsefulResourceBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivCovidUpdates, AppCompatImageView ivFaq, ConstraintLayout layoutCovidUpdates,
        ConstraintLayout layoutFaq, View viewSpace) {
        // The local field count passed up comes from the subclass, which uses 0 because nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCovidUpdates = ivCovidUpdates;
        this.ivFaq = ivFaq;
        this.layoutCovidUpdates = layoutCovidUpdates;
        this.layoutFaq = layoutFaq;
        this.viewSpace = viewSpace;
    }
    @NonNull
    public static UsefulResourceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so inflation happens in one place.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static UsefulResourceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's attachToRoot decides whether the sheet's root is added to root or only
        // sized against it.
        return ((UsefulResourceBottomsheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.useful_resource_bottomsheet, root, attachToRoot, component));
    }
    @NonNull
    public static UsefulResourceBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static UsefulResourceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // itself.
        return ((UsefulResourceBottomsheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.useful_resource_bottomsheet, null, false, component));
    }
    public static UsefulResourceBottomsheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static UsefulResourceBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.useful_resource_bottomsheet.
        return (UsefulResourceBottomsheetBinding)bind(component, view, R.layout.useful_resource_bottomsheet);
    }
}
