/*
 * Declares the binding type for the home_row_section_header layout: one header TextView and one
 * bindable title string, whose setter is left abstract for the implementation. Static inflate and
 * bind methods create or attach the binding through DataBindingUtil, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public abstract class HomeHeaderBinding extends ViewDataBinding {

     @NonNull
     public final android.widget.TextView headerLabel;


    /**
     * Holds the title written by the implementation's setTitle; getTitle returns it as stored,
     * null until set.
     */
    @Bindable
    protected String mTitle;

    protected HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView headerLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLabel = headerLabel;
    }

    /**
     * Abstract so the implementation decides how a new title is stored and scheduled for
     * rebinding.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding registered for
        // home_row_section_header.
        return (HomeHeaderBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.home_row_section_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches; the caller adds the binding's root view
        // itself.
        return (HomeHeaderBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.home_row_section_header, null, false, bindingComponent);
    }
    public static HomeHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeHeaderBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from home_row_section_header rather than inflating a new
        // one.
        return (HomeHeaderBinding)bind(bindingComponent, view, R.layout.home_row_section_header);
    }

}
