/*
 * Declares the typed binding for the row_section_header layout, which has one header TextView and
 * one bindable UploadViewModel. The static inflate and bind overloads all go through
 * DataBindingUtil with that layout id and cast the result to this type. They use the default
 * DataBindingComponent when none is given, and the concrete subclass supplies setViewModel.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.data.api.upload.model.UploadViewModel;

public abstract class UploadHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerLabel;

    /**
     * Written by the subclass setter and read by getViewModel; it stays null until a view model is
     * set.
     */
    @Bindable
    protected UploadViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected UploadHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView headerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLabel = headerLabel;
    }

    public abstract void setViewModel(@Nullable UploadViewModel viewModel);

    @Nullable
    public UploadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UploadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UploadHeaderBinding)DataBindingUtil.inflate(inflater, com.dorlazo.mobile.R.layout.row_section_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UploadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (UploadHeaderBinding)DataBindingUtil.inflate(inflater, com.dorlazo.mobile.R.layout.row_section_header, null, false, bindingComponent);
    }

    public static UploadHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UploadHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from row_section_header.
        return (UploadHeaderBinding)bind(bindingComponent, view, com.dorlazo.mobile.R.layout.row_section_header);
    }

}
