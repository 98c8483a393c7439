/*
 * Builds the launch intent, binds the wrapped community and its logos to the welcome layout, and
 * on the continue button records the member as welcomed in shared preferences before opening home
 * and closing itself. The static text methods give the strings the binding shows.
 */
package com.dorlazo.mobile.ui.onboard.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.databinding.CommunityWelcomeBinding;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;

import org.parceler.Parcels;

/**
 * Welcome screen shown after the first sign-in to a community; continuing marks the member
 * welcomed and opens home.
 */
public class CommunityWelcomeActivity extends AppCompatActivity {
    /**
     * The community travels as a Parceler wrap under this key; onCreate unwraps it under the same
     * key.
     */
    private static final String EXTRA_COMMUNITY = "EXTRA_COMMUNITY";

    private CommunityWelcomeBinding binding;
    private Community community;

    public static Intent buildIntent(Context context, Community community) {
        Intent intent = new Intent(context, CommunityWelcomeActivity.class);
        intent.putExtra(EXTRA_COMMUNITY, Parcels.wrap(community));
        return intent;
    }

    /**
     * Texts for the binding; asIntro is true when the screen opens the community for the first
     * time.
     */
    public static String getButtonTitle(boolean asIntro) {
        return asIntro ? "Get started" : "Continue";
    }

    public static String getCommunityWelcomeSubtitle(boolean asIntro) {
        return asIntro
                ? "Share photos, videos and notes with your community, join its rooms and complete its missions."
                : "Pick up where you left off in your community.";
    }

    /**
     * A missing community or name gives plain "Welcome"; for a community named Riverside it gives
     * "Welcome to Riverside" when asIntro is true, else "Welcome back to Riverside".
     */
    public static String getCommunityWelcomeTitle(Community community, boolean asIntro) {
        if (community == null || community.name == null) {
            return "Welcome";
        }
        return (asIntro ? "Welcome to " : "Welcome back to ") + community.name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_welcome);
        community = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_COMMUNITY));

        setSupportActionBar(binding.toolbar);
        // No text title; the community's primary logo is loaded into the binding's toolbar image
        // view below.
        getSupportActionBar().setTitle(null);

        binding.setCommunity(community);
        // This screen always binds asIntro as true, so only the first-time texts appear here.
        binding.setAsIntro(true);

        // With no community the logos are skipped and the title falls back to "Welcome".
        if (community != null) {
            Glide.with(this).load(community.getPrimaryLogo()).into(binding.toolbarImageView);
            Glide.with(this).load(community.getBannerLogo()).into(binding.communityWelcomeImage);
        }

        binding.continueSetup.setOnClickListener(v -> {
            // The welcomed mark is written before home starts; finish removes this screen so back
            // does not return to it.
            User.welcomed(((MainApplication) getApplication()).getComponent().sharedPreferences());
            startActivity(HomeActivity.buildIntentWithClearFlags(this, community));
            finish();
        });
    }
}
