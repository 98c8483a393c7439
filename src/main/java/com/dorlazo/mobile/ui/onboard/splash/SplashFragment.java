/*
 * Inflates the final pager page, whose two buttons forward to an injected listener, and loads the
 * page image once the host activity exists. Both fields come from SplashComponent through
 * inject(SplashComponent). SplashModule binds the listener to the SplashActivity instance that
 * hosts the pager.
 */
package com.dorlazo.mobile.ui.onboard.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.databinding.SplashFragmentBinding;
import com.dorlazo.mobile.ui.BaseFragment;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * The last page of the splash pager: "Get started" and "Sign in".
 */
public class SplashFragment extends BaseFragment<SplashComponent> {

    /**
     * Callbacks for the two buttons; SplashActivity implements both and opens sign-in from each.
     */
    public interface SplashFragmentListener {
        void onGetStartedClicked();

        void onSignInClicked();
    }

    @Inject Picasso picasso;
    /**
     * Injected rather than cast from the host, so nothing here checks which activity the fragment
     * sits in.
     */
    @Inject SplashFragmentListener listener;

    private SplashFragmentBinding binding;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    protected void inject(SplashComponent splashComponent) {
        splashComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        // Each lambda reads listener when the click happens, so the field must be set before the
        // first click.
        binding.splashGetStarted.setOnClickListener(v -> listener.onGetStartedClicked());
        binding.splashSignIn.setOnClickListener(v -> listener.onSignInClicked());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding was created in onCreateView, which runs before this callback; fit() waits
        // until splashImage has a size before it decodes the image.
        picasso.load(R.drawable.intro_graphic_3)
            .fit()
            .centerCrop()
            .into(binding.splashImage);
    }
}
