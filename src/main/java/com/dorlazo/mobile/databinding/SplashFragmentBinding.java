/*
 * Gives typed access to seven views of the fragment_splash layout and declares no bindable
 * variables, so it serves only for view lookup. Callers get an instance from an inflate overload,
 * which builds a new tree from the layout, or from bind, which wraps a tree already inflated from
 * it. All fields are set once in the constructor and never reassigned.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.StatusView;

public abstract class SplashFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentSplash;
    @NonNull
    public final TextView introDescription;
    @NonNull
    public final Button splashGetStarted;
    @NonNull
    public final ImageView splashImage;
    @NonNull
    public final TextView splashSignIn;
    @NonNull
    public final RelativeLayout splashStartContainer;
    @NonNull
    public final StatusView statusView;

    /**
     * Takes the views already located by the subclass in the inflated tree; _localFieldCount goes
     * to the superclass unchanged.
     */
    protected SplashFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentSplash, TextView introDescription, Button splashGetStarted,
        ImageView splashImage, TextView splashSignIn, RelativeLayout splashStartContainer,
        StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSplash = fragmentSplash;
        this.introDescription = introDescription;
        this.splashGetStarted = splashGetStarted;
        this.splashImage = splashImage;
        this.splashSignIn = splashSignIn;
        this.splashStartContainer = splashStartContainer;
        this.statusView = statusView;
    }

    /**
     * Delegates with the default DataBindingComponent.
     */
    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller must add
     * the root view itself.
     */
    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SplashFragmentBinding>inflate(inflater, R.layout.fragment_splash,
            root, attachToRoot, component);
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and no attachment, so the tree stands alone until the caller places it.
     */
    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SplashFragmentBinding>inflate(inflater, R.layout.fragment_splash,
            null, false, component);
    }

    public static SplashFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_splash tree, because the result is cast to this
     * type.
     */
    public static SplashFragmentBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (SplashFragmentBinding)bind(component, view, R.layout.fragment_splash);
    }
}
