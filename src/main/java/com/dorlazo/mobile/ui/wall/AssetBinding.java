/*
 * Provides data binding adapters and helpers for asset views in layouts. The adapters set
 * visibility and content from an asset or composite: an Oembed link, an image loaded through
 * Glide, a cover frame tied to the primary logo, and HTML text parsed with a custom tag handler.
 * The static helpers recognise note content and turn a permission check into a visibility
 * constant.
 */
package com.dorlazo.mobile.ui.wall;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.AssetUtil;
import com.dorlazo.mobile.data.api.composites.Composite;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.util.CompositesUtil;
import com.dorlazo.mobile.data.modules.GlideApp;
import com.dorlazo.mobile.util.HtmlTagHandler;
import com.dorlazo.mobile.util.Strings;

public class AssetBinding {
    public static final String PERMISSION_FOLLOW = "follow";
    public static final String PERMISSION_LIKE = "like";
    public static final String PERMISSION_DELETE = "delete";
    public static final String PERMISSION_EDIT = "edit";

    @BindingAdapter("showLink")
    public static void showLink(TextView textView, Asset asset) {
        // Hidden first, so a recycled view that showed a link before stays hidden unless this
        // asset is a valid Oembed one.
        textView.setVisibility(View.GONE);
        if (asset != null && asset.isValid()) {
            if (asset.getCategory() != null && asset.getCategory().equalsIgnoreCase("Oembed")) {
                textView.setText(asset.getClipSourceUrl());
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String imageUrl) {
        // A null or empty URL hides the view. A non-empty URL loads through Glide and makes the
        // view visible again.
        if (Strings.isNullOrEmpty(imageUrl)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            GlideApp
                    .with(view.getContext())
                    .load(imageUrl)
                    .fitCenter()
                    .centerCrop()
                    .into(view);
        }
    }

    @BindingAdapter("coverImageHeight")
    public static void setCoverImageHeight(FrameLayout view, Composite model) {
        // Hides the frame when logos exist but have no primary, or the primary image URL is empty,
        // and shows it when that URL is set. A null model or null logos leaves it untouched.
        if (model != null && model.getLogos() != null) {
            String primaryLogoUrl = null;
            if (model.getLogos().getPrimary() != null) {
                primaryLogoUrl = model.getLogos().getPrimary().getImageUrl();
                if (Strings.isNullOrEmpty(primaryLogoUrl))
                    view.setVisibility(View.GONE);
                else
                    view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter(value = "textFromHtml")
    public static void setTextFromHtml(TextView view, @Nullable String html) {
        // A null string leaves the previous text in place rather than clearing it.
        if (html != null) {
            HtmlTagHandler handler = new HtmlTagHandler();
            Spanned result;
            // API 24 and above takes the overload with flags, passing 0. Older versions use the
            // three-argument overload. Both pass no image getter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(html, 0, null, handler);
            } else {
                result = Html.fromHtml(html, null, handler);
            }

            if (result != null) {
                view.setText(result, TextView.BufferType.SPANNABLE);
            }
        }
    }

    public static boolean isNote(String contentType) {
        // Matches the name of the NOTE constant in any letter case, so "note" and "Note" both
        // count. Null or empty is false.
        return !Strings.isNullOrEmpty(contentType) && contentType.equalsIgnoreCase(UploadItem.ContentType.NOTE.name());
    }

    /**
     * Returns a View visibility constant. When a composite is given, its permissions decide and
     * the asset is ignored. The asset is checked only when there is no composite, and with neither
     * the action is INVISIBLE. INVISIBLE, unlike GONE, keeps the space of a hidden action. The
     * PERMISSION_ constants above are action types callers can pass.
     */
    public static int showActionItem(Composite composite, Asset asset, String actionType) {
        if (composite != null) {
            return !CompositesUtil.hasPermission(composite, actionType) ? View.INVISIBLE : View.VISIBLE;
        } else if (asset != null) {
            return !AssetUtil.hasPermission(asset, actionType) ? View.INVISIBLE : View.VISIBLE;
        } else {
            return View.INVISIBLE;
        }
    }
}
