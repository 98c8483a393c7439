/*
 * Displays one intro page: a background drawable loaded with Picasso and a text description.
 * newInstance stores both values in the fragment arguments. onActivityCreated reads them back,
 * preferring the saved instance state when there is one, and then setView fills the views inflated
 * in onCreateView. onSaveInstanceState writes the same two keys so the values survive recreation,
 * and Picasso is injected through the SplashComponent passed to inject.
 */
package com.dorlazo.mobile.ui.onboard.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.databinding.IntroFragmentBinding;
import com.dorlazo.mobile.ui.BaseFragment;
import com.dorlazo.mobile.ui.onboard.splash.SplashComponent;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class IntroPageFragment extends BaseFragment<SplashComponent> {

    private static final String KEY_DESCRIPTION = "key::description";
    private static final String KEY_BACKGROUND_DRAWABLE = "key::background::drawable";
    private String description;
    private int backgroundDrawable;

    private IntroFragmentBinding binding;

    @Inject Picasso picasso;

    public static IntroPageFragment newInstance(String description, int drawableRes) {
        IntroPageFragment fragment = new IntroPageFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_DESCRIPTION, description);
        arguments.putInt(KEY_BACKGROUND_DRAWABLE, drawableRes);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void inject(SplashComponent splashComponent) {
        splashComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the saved bundle is used; on first creation the values come from the
        // arguments, so the fragment must be created through newInstance for getArguments to hold
        // them.
        if (savedInstanceState != null) {
            description = savedInstanceState.getString(KEY_DESCRIPTION);
            backgroundDrawable = savedInstanceState.getInt(KEY_BACKGROUND_DRAWABLE);
        } else {
            description = getArguments().getString(KEY_DESCRIPTION);
            backgroundDrawable = getArguments().getInt(KEY_BACKGROUND_DRAWABLE);
        }
        setView();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt(KEY_BACKGROUND_DRAWABLE, backgroundDrawable);
        savedInstanceState.putString(KEY_DESCRIPTION, description);
    }

    /**
     * Needs the binding from onCreateView and the injected picasso, so it runs only after both
     * exist; fit() waits until the ImageView has a measured size, and centerCrop fills it,
     * cropping whatever overflows.
     */
    private void setView() {
        picasso.load(backgroundDrawable)
            .fit()
            .centerCrop()
            .into(binding.introBackground);

        binding.introDescription.setText(description);
    }
}
