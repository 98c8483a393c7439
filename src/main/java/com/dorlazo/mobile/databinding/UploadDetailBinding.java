/*
 * Holds the views and bindable state of the fragment_upload_detail layout, plus the static entry
 * points that create a binding for it. A subclass passes every view to the constructor, which
 * keeps each one in a final field so callers reach views directly instead of looking them up by
 * id. The three bindable properties mIsVideo, mContentRestricted and mUploadItem have getters
 * here. Their setters are abstract, which leaves dirty tracking and rebinding to the subclass. The
 * inflate overloads and bind all go through DataBindingUtil with R.layout.fragment_upload_detail,
 * so the object returned is whichever binding the library maps to that layout.
 */
package com.dorlazo.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.util.Styleable;
import com.dorlazo.mobile.ui.component.IconTextView;

import me.gujun.android.taggroup.TagGroup;

/**
 * Abstract, so instances come from inflate or bind rather than from direct construction.
 */
public abstract class UploadDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView add;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final android.widget.EditText description;
    /**
     * Unlike the other fields, this holds the binding of an included layout rather than a View.
     */
    @NonNull
    public final com.dorlazo.mobile.databinding.ComponentDestinationSelectorBinding destinationSelector;
    @NonNull
    public final android.widget.RelativeLayout formatBar;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.FrameLayout imageContainer;
    @NonNull
    public final android.widget.RelativeLayout mediaContainer;
    @NonNull
    public final com.dorlazo.mobile.ui.component.IconTextView noteBgColor;
    @NonNull
    public final android.widget.RelativeLayout noteContainer;
    @NonNull
    public final android.widget.EditText noteField;
    @NonNull
    public final androidx.core.widget.NestedScrollView noteScroll;
    @NonNull
    public final com.dorlazo.mobile.ui.component.IconTextView noteTextBold;
    @NonNull
    public final com.dorlazo.mobile.ui.component.IconTextView noteTextColor;
    @NonNull
    public final com.dorlazo.mobile.ui.component.IconTextView noteTextItallics;
    @NonNull
    public final com.dorlazo.mobile.ui.component.IconTextView noteTextStrike;
    @NonNull
    public final com.dorlazo.mobile.ui.component.IconTextView noteTextUnderline;
    @NonNull
    public final android.widget.ProgressBar pendingIndicator;
    @NonNull
    public final android.widget.FrameLayout restrictedContainer;
    @NonNull
    public final me.gujun.android.taggroup.TagGroup tagGroup;
    @NonNull
    public final android.widget.TextView tagLabel;
    @NonNull
    public final android.widget.RelativeLayout tagRow;
    @NonNull
    public final android.widget.EditText title;
    @NonNull
    public final com.dorlazo.mobile.ui.component.IconTextView videoIndicator;
  @Bindable
  protected boolean mIsVideo;
  @Bindable
  protected boolean mContentRestricted;
  @Bindable
  protected Styleable mUploadItem;
  /**
   * A subclass must pass the views in exactly this order. Swapping two arguments of the same type
   * would still compile but would wire the wrong widgets to the fields.
   */
  protected UploadDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView add
        , FrameLayout contentContainer
        , EditText description
        , ComponentDestinationSelectorBinding destinationSelector
        , RelativeLayout formatBar
        , ImageView image
        , FrameLayout imageContainer
        , RelativeLayout mediaContainer
        , IconTextView noteBgColor
        , RelativeLayout noteContainer
        , EditText noteField
        , NestedScrollView noteScroll
        , IconTextView noteTextBold
        , IconTextView noteTextColor
        , IconTextView noteTextItallics
        , IconTextView noteTextStrike
        , IconTextView noteTextUnderline
        , ProgressBar pendingIndicator
        , FrameLayout restrictedContainer
        , TagGroup tagGroup
        , TextView tagLabel
        , RelativeLayout tagRow
        , EditText title
        , IconTextView videoIndicator
    ) {
        // _localFieldCount tells the base class how many observed fields this binding tracks,
        // which bounds the ids that onFieldChange receives.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.contentContainer = contentContainer;
        this.description = description;
        this.destinationSelector = destinationSelector;
        // Links the included binding to this parent, so rebind requests from the included layout
        // go through this binding.
        setContainedBinding(this.destinationSelector);
        this.formatBar = formatBar;
        this.image = image;
        this.imageContainer = imageContainer;
        this.mediaContainer = mediaContainer;
        this.noteBgColor = noteBgColor;
        this.noteContainer = noteContainer;
        this.noteField = noteField;
        this.noteScroll = noteScroll;
        this.noteTextBold = noteTextBold;
        this.noteTextColor = noteTextColor;
        this.noteTextItallics = noteTextItallics;
        this.noteTextStrike = noteTextStrike;
        this.noteTextUnderline = noteTextUnderline;
        this.pendingIndicator = pendingIndicator;
        this.restrictedContainer = restrictedContainer;
        this.tagGroup = tagGroup;
        this.tagLabel = tagLabel;
        this.tagRow = tagRow;
        this.title = title;
        this.videoIndicator = videoIndicator;
    }
    public abstract void setIsVideo(boolean IsVideo);
    /**
     * Returns the last stored value, which is false until a setter runs.
     */
    public boolean getIsVideo() {
        return mIsVideo;
    };
    public abstract void setContentRestricted(boolean ContentRestricted);
    public boolean getContentRestricted() {
        return mContentRestricted;
    };
    public abstract void setUploadItem(@Nullable Styleable UploadItem);
    @Nullable
    public Styleable getUploadItem() {
        return mUploadItem;
    };
    @NonNull
    public static UploadDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the component from DataBindingUtil.getDefaultComponent instead of one chosen by
        // the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UploadDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.<UploadDetailBinding>inflate(inflater, R.layout.fragment_upload_detail, root, attachToRoot, component);
    }
    @NonNull
    public static UploadDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UploadDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passes a null parent and false, so the returned root view gets no parent layout
        // parameters and stays detached.
        return androidx.databinding.DataBindingUtil.<UploadDetailBinding>inflate(inflater, R.layout.fragment_upload_detail, null, false, component);
    }
    public static UploadDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UploadDetailBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Works on a view that is already inflated. DataBindingUtil looks up the binding by the
        // fragment_upload_detail layout id, so the view must come from that layout.
        return (UploadDetailBinding)bind(component, view, R.layout.fragment_upload_detail);
    }
}
