/*
 * Declares the typed binding for the activity_web_view layout. It holds the toolbar, tab bar, web
 * view, progress bar, the policy and sign-out buttons and a toolbar text view, plus one bindable
 * Boolean that a subclass applies through setShowControls. The static inflate and bind overloads
 * go through DataBindingUtil with that layout id and cast the result to this type. They use the
 * default DataBindingComponent when the caller passes none.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class WebViewActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptPolicies;
    @NonNull
    public final ProgressBar progressIndicator;
    @NonNull
    public final Button signOut;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarImageView;
    @NonNull
    public final WebView webView;

    /**
     * A boxed Boolean, so it can be null as well as true or false. It stays null until
     * setShowControls is called, and getShowControls returns it unchanged.
     */
    @Bindable
    protected Boolean mShowControls;

    /**
     * The views arrive already found and cast; the constructor only stores them.
     */
    protected WebViewActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button acceptPolicies, ProgressBar progressIndicator, Button signOut, TabLayout tabs,
        Toolbar toolbar, TextView toolbarImageView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptPolicies = acceptPolicies;
        this.progressIndicator = progressIndicator;
        this.signOut = signOut;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarImageView = toolbarImageView;
        this.webView = webView;
    }

    public abstract void setShowControls(@Nullable Boolean showControls);

    @Nullable
    public Boolean getShowControls() {
        return mShowControls;
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WebViewActivityBinding)DataBindingUtil.inflate(inflater, com.dorlazo.mobile.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (WebViewActivityBinding)DataBindingUtil.inflate(inflater, com.dorlazo.mobile.R.layout.activity_web_view, null, false, bindingComponent);
    }

    public static WebViewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_web_view.
        return (WebViewActivityBinding)bind(bindingComponent, view, com.dorlazo.mobile.R.layout.activity_web_view);
    }

}
