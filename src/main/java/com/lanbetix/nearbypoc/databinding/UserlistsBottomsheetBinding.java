/*
 * Declares the typed view holder for the user list bottom sheet: a RecyclerView, the root
 * LinearLayout, an empty-state text and a title. It also holds one bindable int, userCount. The
 * subclass implements setUserCount to record the value and schedule a rebind, and its
 * executeBindings turns the count into view visibility. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.userlists_bottomsheet, and bind wraps a view that
 * is already inflated.
 */
package com.lanbetix.nearbypoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.nearbypoc.R;

/**
 * This class holds all View's that having ID.
*/
public abstract class UserlistsBottomsheetBinding extends ViewDataBinding {
    /**
     * The subclass fills this from slot 1, whose visibility depends on userCount.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is slot 0, the root of the sheet itself.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The subclass fills this from slot 2, whose visibility depends on userCount being exactly 0.
     */
    @NonNull
    public final TextView tvNoInteract;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts at 0 as an int field default. Only the subclass setter writes it, so reading it
     * directly skips rebinding.
     */
    @Bindable
    protected int mUserCount;
    protected UserlistsBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, LinearLayout rootLayout, TextView tvNoInteract, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.tvNoInteract = tvNoInteract;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation must mark the userCount dirty flag and request a rebind, or a new count
     * never reaches the views.
     */
    public abstract void setUserCount(int userCount);
    /**
     * Returns the last value stored by setUserCount, or 0 before any call.
     */
    public int getUserCount() {
        return mUserCount;
    }
    @NonNull
    public static UserlistsBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component, keeping inflation in one overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static UserlistsBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The caller's attachToRoot decides whether the sheet's root is added to root.
        return ((UserlistsBottomsheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.userlists_bottomsheet, root, attachToRoot, component));
    }
    @NonNull
    public static UserlistsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static UserlistsBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the caller attaches the returned view.
        return ((UserlistsBottomsheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.userlists_bottomsheet, null, false, component));
    }
    public static UserlistsBottomsheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static UserlistsBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes a view from R.layout.userlists_bottomsheet.
        return (UserlistsBottomsheetBinding)bind(component, view, R.layout.userlists_bottomsheet);
    }
}
