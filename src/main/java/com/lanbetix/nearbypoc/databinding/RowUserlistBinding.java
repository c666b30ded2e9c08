/*
 * Declares the typed view holder for the user list row, whose only exposed view is the user name
 * text. The inflate overloads route to ViewDataBinding.inflateInternal with R.layout.row_userlist,
 * using DataBindingUtil's default component when none is given. bind wraps a view that was already
 * inflated. Each method casts its result to this type, so the subclass built for the layout must
 * extend this class.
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
public abstract class RowUserlistBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor. The subclass supplies slot 1 of its mapped views, the
     * entry for tv_user_name.
     */
    @NonNull
    public final TextView tvUserName;
    /**
     * The subclass passes 0 for the local field count because this row observes nothing.
     */
    protected RowUserlistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUserName = tvUserName;
    }
    @NonNull
    public static RowUserlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component so the deprecated overload below is the only place where
        // inflation happens.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static RowUserlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new row is added to root. When it is false, root only
        // supplies layout parameters in the usual LayoutInflater way.
        return ((RowUserlistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_userlist, root, attachToRoot, component));
    }
    @NonNull
    public static RowUserlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static RowUserlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned row stands alone until the caller adds
        // it.
        return ((RowUserlistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_userlist, null, false, component));
    }
    public static RowUserlistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static RowUserlistBinding bind(@NonNull View view, @Nullable Object component) {
        // Ties the existing view to R.layout.row_userlist. The cast holds only for views from that
        // layout.
        return (RowUserlistBinding)bind(component, view, R.layout.row_userlist);
    }
}
