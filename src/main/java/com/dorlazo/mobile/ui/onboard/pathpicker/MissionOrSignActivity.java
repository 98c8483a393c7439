/*
 * Offers three onboarding choices and opens a screen for each: the email app picker, sign-in, or
 * the unsure path. buildComponent creates a DaggerMissionOrSignComponent from the application
 * component, doInjection injects this activity through getComponent, and contentView names the
 * layout. Moving forward to the email and unsure screens slides in, and back slides out with the
 * matching close animation.
 */
package com.dorlazo.mobile.ui.onboard.pathpicker;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.HasContentView;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.signin.SignInActivity;

public class MissionOrSignActivity extends BaseActivity<MissionOrSignComponent> implements HasContentView {

    public static Intent buildIntent(Context context) {
        return new Intent(context, MissionOrSignActivity.class);
    }

    @Override
    protected MissionOrSignComponent buildComponent() {
        return DaggerMissionOrSignComponent.builder()
            .applicationComponent(getApplicationComponent())
            .missionOrSignModule(new MissionOrSignModule(this))
            .build();
    }

    @Override
    public void doInjection() {
        getComponent().inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.close_slide_enter, R.anim.close_slide_exit);
    }

    @OnClick(R.id.mission)
    public void onMissionClicked() {
        startActivity(EmailActivity.buildIntent(this));
        overridePendingTransition(R.anim.open_slide_enter, R.anim.open_slide_exit);
    }

    @OnClick(R.id.sign_in)
    public void onHaveAccountClicked() {
        // Sign-in opens with the default transition, unlike the other two choices.
        startActivity(SignInActivity.buildIntent(this));
    }

    @OnClick(R.id.not_sure)
    public void onNotSure() {
        startActivity(UnsureActivity.buildIntent(this));
        overridePendingTransition(R.anim.open_slide_enter, R.anim.open_slide_exit);
    }


    @Override
    public int contentView() {
        return R.layout.activity_mission_or_sign;
    }
}
