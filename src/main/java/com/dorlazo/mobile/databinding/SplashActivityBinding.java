/*
 * Gives typed access to the views of the activity_splash layout and to two nullable Boolean
 * variables, showNextPage and showProcessing, which a subclass stores and applies to the views.
 * Callers get an instance from an inflate overload, which builds a new view tree from the layout,
 * or from bind, which wraps a tree already inflated from that layout. The view fields are set once
 * in the constructor and never reassigned. The variable fields are written only by the subclass
 * setters and read back through the getters.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.DorlazoLogo;
import com.dorlazo.mobile.ui.component.IconTextView;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class SplashActivityBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView pageNext;
    @NonNull
    public final CirclePageIndicator pagerIndicator;
    @NonNull
    public final ViewPager pagerIntro;
    @NonNull
    public final FrameLayout splashContainer;
    @NonNull
    public final DorlazoLogo splashLogoHidden;
    /**
     * Boxed so it can hold null; written only by the subclass implementation of setShowNextPage.
     */
    @Bindable
    protected Boolean mShowNextPage;
    @Bindable
    protected Boolean mShowProcessing;

    /**
     * Takes view references that the subclass has already located in the inflated tree;
     * _localFieldCount is passed to the superclass unchanged.
     */
    protected SplashActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        IconTextView pageNext, CirclePageIndicator pagerIndicator, ViewPager pagerIntro,
        FrameLayout splashContainer, DorlazoLogo splashLogoHidden) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageNext = pageNext;
        this.pagerIndicator = pagerIndicator;
        this.pagerIntro = pagerIntro;
        this.splashContainer = splashContainer;
        this.splashLogoHidden = splashLogoHidden;
    }

    public abstract void setShowNextPage(@Nullable Boolean showNextPage);

    /**
     * Returns null until a value has been set.
     */
    @Nullable
    public Boolean getShowNextPage() {
        return mShowNextPage;
    }

    public abstract void setShowProcessing(@Nullable Boolean showProcessing);

    @Nullable
    public Boolean getShowProcessing() {
        return mShowProcessing;
    }

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent.
     */
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * binding's root view itself.
     */
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SplashActivityBinding>inflate(inflater, R.layout.activity_splash,
            root, attachToRoot, component);
    }

    /**
     * Passes a null parent and no attachment, so the returned tree has no parent until the caller
     * adds it.
     */
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SplashActivityBinding>inflate(inflater, R.layout.activity_splash,
            null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_splash, because the result is
     * cast to this type.
     */
    public static SplashActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SplashActivityBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (SplashActivityBinding)bind(component, view, R.layout.activity_splash);
    }
}
