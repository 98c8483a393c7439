/*
 * Gives typed access to seven views of the activity_upload_detail layout, including a bottom sheet
 * with its progress bar and title, a toolbar and a RecyclerView, plus two variables: a raw List of
 * items and an UploadItem. The setters are abstract, so a subclass stores values into mItems and
 * mUploadItem and decides how they reach the views; the getters only read those fields back.
 * Callers get instances from the inflate overloads, which build a new tree, or from bind, which
 * wraps an existing tree of this layout.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;

import java.util.List;

public abstract class UploadDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final ProgressBar bottomSheetProgress;
    @NonNull
    public final TextView bottomSheetTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarImageView;
    @NonNull
    public final TextView upload;
    @NonNull
    public final RecyclerView wallList;
    /**
     * A raw List, so element types are unchecked and any list can be stored; null until set.
     */
    @Bindable
    protected List mItems;
    @Bindable
    protected UploadItem mUploadItem;

    /**
     * Receives views already located by the subclass; _localFieldCount goes to the superclass
     * unchanged.
     */
    protected UploadDetailActivityBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout bottomSheet, ProgressBar bottomSheetProgress,
        TextView bottomSheetTitle, Toolbar toolbar, TextView toolbarImageView, TextView upload,
        RecyclerView wallList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.bottomSheetProgress = bottomSheetProgress;
        this.bottomSheetTitle = bottomSheetTitle;
        this.toolbar = toolbar;
        this.toolbarImageView = toolbarImageView;
        this.upload = upload;
        this.wallList = wallList;
    }

    /**
     * Abstract; the subclass decides when and how the stored list reaches wallList or other views.
     */
    public abstract void setItems(@Nullable List items);

    @Nullable
    public List getItems() {
        return mItems;
    }

    public abstract void setUploadItem(@Nullable UploadItem uploadItem);

    @Nullable
    public UploadItem getUploadItem() {
        return mUploadItem;
    }

    @NonNull
    public static UploadDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * root view.
     */
    @NonNull
    public static UploadDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<UploadDetailActivityBinding>inflate(inflater, R.layout.activity_upload_detail,
            root, attachToRoot, component);
    }

    @NonNull
    public static UploadDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and no attachment, so the caller places the tree.
     */
    @NonNull
    public static UploadDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<UploadDetailActivityBinding>inflate(inflater, R.layout.activity_upload_detail,
            null, false, component);
    }

    public static UploadDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_upload_detail tree, because the result is cast to
     * this type.
     */
    public static UploadDetailActivityBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (UploadDetailActivityBinding)bind(component, view, R.layout.activity_upload_detail);
    }
}
