/*
 * Builds direct-share targets from at most four open missions read through the content provider.
 * Each target opens the sign-in activity and carries the mission's key and name as extras. The
 * resolver is set in onCreate, so the query relies on onCreate having run first.
 */
package com.dorlazo.mobile.data.api.upload;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.service.chooser.ChooserTarget;
import android.service.chooser.ChooserTargetService;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.ui.signin.SignInActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ChooserService so the first 4 open missions show up as direct share items.
 */
@TargetApi(Build.VERSION_CODES.M)
public class RoomWallChooserService extends ChooserTargetService {

    @Inject
    ContentResolver contentResolver;

    @Override
    public void onCreate() {
        super.onCreate();

        // The field is filled straight from the application component rather than through the
        // members injector.
        contentResolver = ((MainApplication) getApplication()).getComponent().contentResolver();
    }

    @Override
    public List<ChooserTarget> onGetChooserTargets(ComponentName targetActivityName, IntentFilter matchedFilter) {

        // Every target launches SignInActivity, whatever targetActivityName the system passes in.
        ComponentName componentName = new ComponentName(this.getPackageName(), SignInActivity.class.getCanonicalName());
        List<ChooserTarget> targets = new ArrayList<>();

        Cursor missions = contentResolver.query(DorlazoContract.MissionContract.buildMissionsUri(),
                null, null, null, null);

        int count = 0;

        // Rows that are not open are skipped without counting, so the loop ends once four open
        // missions are added or the rows run out.
        while (missions.moveToNext() && count < 4) {
            String temp = missions.getString(missions.getColumnIndex("bckey"));
            String name = missions.getString(missions.getColumnIndex("name"));
            // A stored value of 1 marks a mission as open; any other value is treated as closed.
            boolean open = missions.getInt(missions.getColumnIndex("open")) == 1;
            Bundle extras = new Bundle();
            extras.putString("EXTRA_MISSION_BC_KEY", temp);
            extras.putString("EXTRA_MISSION_DEST_NAME", name);

            if (open) {
                // Every target has the same score of 1, so none is ranked above another.
                targets.add(new ChooserTarget(name, Icon.createWithResource(this, R.drawable.ic_mission), 1f, componentName, extras));
                count++;
            }
        }

        // The cursor is closed once the targets have been collected.
        missions.close();

        return targets;
    }
}
