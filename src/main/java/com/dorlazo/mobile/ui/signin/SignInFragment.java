/*
 * Inflates the first sign-in page and forwards its two button taps to a listener supplied by
 * SignInComponent. The fragment keeps no state of its own.
 */
package com.dorlazo.mobile.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.BaseFragment;

import javax.inject.Inject;

/**
 * First-run sign-in page, shown until the user has pressed "Get started" once.
 */
public class SignInFragment extends BaseFragment<SignInComponent> {

    public interface SignInFragmentListener {
        void onStartedPressed();

        void onPrivacyPolicyPressed();
    }

    /**
     * The click lambdas read this field at tap time, so injection must have run before any tap.
     */
    @Inject SignInFragmentListener listener;

    @Override
    protected void inject(SignInComponent component) {
        // Through SignInModule this resolves to the hosting activity.
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        // The handlers are attached to each newly inflated view, so a recreated view gets fresh
        // ones.
        view.findViewById(R.id.get_started).setOnClickListener(v -> listener.onStartedPressed());
        view.findViewById(R.id.privacy_policy).setOnClickListener(v -> listener.onPrivacyPolicyPressed());
        return view;
    }
}
