/*
 * Shows a static layout under a toolbar whose Up button behaves like Back, and plays a closing
 * slide animation whenever the screen is left that way.
 */
package com.dorlazo.mobile.ui.onboard.pathpicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorlazo.mobile.R;

/**
 * "Not sure" path of the path picker: tells the user how to get into their community.
 */
public class UnsureActivity extends AppCompatActivity {

    /**
     * The intent is explicit and carries no extras.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, UnsureActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsure);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // With an empty title, the toolbar shows no title text, only the Up arrow.
            supportActionBar.setTitle("");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after the back press has begun finishing the activity, so the closing
        // animation replaces the default transition for that exit.
        overridePendingTransition(R.anim.close_slide_enter, R.anim.close_slide_exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is routed through onBackPressed so it gets the same animation; the method still
        // returns the superclass result.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
