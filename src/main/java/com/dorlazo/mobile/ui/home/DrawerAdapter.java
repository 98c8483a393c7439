/*
 * Maps each feature entry to a string resource label and to the Intent that opens its screen,
 * given a Context and the current Community. Each Feature constant overrides getIntent. HOME,
 * UPLOAD and SETTING set CLEAR_TOP and SINGLE_TOP so that an existing instance of that activity in
 * the task is reused rather than stacked again. ROOM and MISSION return their builder's intent
 * unchanged.
 */
package com.dorlazo.mobile.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.StringRes;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.mission.imp.MissionActivity;
import com.dorlazo.mobile.ui.room.room_imp.RoomActivity;
import com.dorlazo.mobile.ui.setting.AccountActivity;
import com.dorlazo.mobile.ui.upload.UploadActivity;

import org.parceler.Parcels;

public class DrawerAdapter {

    public enum Feature {
        HOME(R.string.home_label) {
            @Override
            public Intent getIntent(final Context context, final Community community) {
                Intent intent = HomeActivity.buildIntent(context);
                // setFlags replaces any flags that buildIntent may have set rather than adding to
                // them; the same holds for UPLOAD and SETTING.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);

                return intent;
            }
        },
        ROOM(R.string.room_label) {
            @Override
            public Intent getIntent(final Context context, final Community community) {
                // The community argument is ignored for this entry.
                return RoomActivity.buildIntent(context);
            }
        },
        MISSION(R.string.mission_label) {
            @Override
            public Intent getIntent(final Context context, final Community community) {
                return MissionActivity.buildIntent(context, community);
            }
        },
        UPLOAD(R.string.upload_label) {
            @Override
            public Intent getIntent(final Context context, final Community community) {
                Intent intent = UploadActivity.buildIntent(context, community);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);

                return intent;
            }
        },
        SETTING(R.string.setting_label) {
            @Override
            public Intent getIntent(final Context context, final Community community) {
                Intent intent = new Intent(context, AccountActivity.class);
                // A null community leaves out EXTRA_COMMUNITY entirely; otherwise Parceler wraps
                // the community so it can travel inside the Intent.
                if(community!=null) {
                    intent.putExtra("EXTRA_COMMUNITY", Parcels.wrap(community));
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);

                return intent;
            }
        };

        /**
         * Label resource fixed per constant when the enum is created.
         */
        @StringRes
        public final int labelResId;

        Feature(@StringRes int labelResId) {
            this.labelResId = labelResId;
        }

        public abstract Intent getIntent(final Context context, final Community community);
    }
}
