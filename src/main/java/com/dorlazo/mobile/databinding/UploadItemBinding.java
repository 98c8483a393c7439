/*
 * Declares the typed binding for the row_upload_item layout and exposes fifteen views of an upload
 * row as final fields. These are the card and row containers, the status image with its queued
 * label and progress bar, the thumbnail with video and pending indicators, and text views for
 * title, note, destination, file size and upload size. No bindable variables are declared, so the
 * binding only holds view references. The inflate and bind overloads all pass to DataBindingUtil
 * with that layout id and use the default component when none is given.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.ui.component.IconTextView;

public abstract class UploadItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView destinationName;
    @NonNull
    public final TextView fileSize;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView noteField;
    @NonNull
    public final ProgressBar pendingIndicator;
    @NonNull
    public final ProgressBar progressIndicator;
    @NonNull
    public final TextView queuedLabel;
    @NonNull
    public final RelativeLayout row;
    @NonNull
    public final FrameLayout statusContainer;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final RelativeLayout thumbnailContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final CardView uploadCard;
    @NonNull
    public final TextView uploadSize;
    @NonNull
    public final IconTextView videoIndicator;

    /**
     * Each view parameter is stored unchanged; the subclass decides which inflated view goes to
     * which parameter.
     */
    protected UploadItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView destinationName, TextView fileSize, ImageView image, TextView noteField,
        ProgressBar pendingIndicator, ProgressBar progressIndicator, TextView queuedLabel,
        RelativeLayout row, FrameLayout statusContainer, ImageView statusImage,
        RelativeLayout thumbnailContainer, TextView title, CardView uploadCard, TextView uploadSize,
        IconTextView videoIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.destinationName = destinationName;
        this.fileSize = fileSize;
        this.image = image;
        this.noteField = noteField;
        this.pendingIndicator = pendingIndicator;
        this.progressIndicator = progressIndicator;
        this.queuedLabel = queuedLabel;
        this.row = row;
        this.statusContainer = statusContainer;
        this.statusImage = statusImage;
        this.thumbnailContainer = thumbnailContainer;
        this.title = title;
        this.uploadCard = uploadCard;
        this.uploadSize = uploadSize;
        this.videoIndicator = videoIndicator;
    }


    @NonNull
    public static UploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the row is not added to
        // it.
        return (UploadItemBinding)DataBindingUtil.inflate(inflater, com.dorlazo.mobile.R.layout.row_upload_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UploadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller attaches the returned root.
        return (UploadItemBinding)DataBindingUtil.inflate(inflater, com.dorlazo.mobile.R.layout.row_upload_item, null, false, bindingComponent);
    }

    public static UploadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UploadItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from row_upload_item.
        return (UploadItemBinding)bind(bindingComponent, view, com.dorlazo.mobile.R.layout.row_upload_item);
    }

}
