package com.dorlazo.mobile.ui.onboard.welcome;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlazo.mobile.R;

/**
 * Welcome shown to a member who joined through a mission. Nothing in the app opens it yet.
 */
public class MissionWelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_welcome);
    }
}
