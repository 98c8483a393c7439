/*
 * Screen that only inflates the permission priming layout in onCreate and holds no further logic
 * or state.
 */
package com.dorlazo.mobile.ui.onboard.setup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlazo.mobile.R;

public class PermissionPrimingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_priming);
    }

}
