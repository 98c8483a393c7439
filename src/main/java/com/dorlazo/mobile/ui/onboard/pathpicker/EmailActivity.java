/*
 * Lets the user pick an installed email app and opens it. Tapping open_email queries the package
 * manager, off the main thread, for activities that handle a mailto view intent and collects each
 * match as an Application. Once the query completes, a dialog lists the matches through
 * EmailListAdapter. Choosing an entry launches that package's launch intent, or shows a snackbar
 * when the package has none. The pending query is held in emailSubscription so that a repeated tap
 * or onDestroy can cancel it. Back and the toolbar's up button both close the screen with a slide
 * animation.
 */
package com.dorlazo.mobile.ui.onboard.pathpicker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlazo.mobile.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmailActivity extends AppCompatActivity {

    /**
     * Holds the latest package lookup; it is replaced on each tap and unsubscribed in onDestroy.
     */
    private Subscription emailSubscription;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.frame) LinearLayout frame;

    public static Intent buildIntent(Context context) {
        return new Intent(context, EmailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
        ButterKnife.bind(this);
        initActionBar();
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Clearing the title leaves the toolbar showing only the up arrow.
            supportActionBar.setTitle("");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @OnClick(R.id.open_email)
    public void onOpenEmailClient() {
        final EmailActivity activity = this;

        final List<Application> applications = new ArrayList<>();
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The mailto view intent only serves as the query for mail-capable apps; it is matched
        // against installed apps and never started.
        intent.setData(Uri.parse("mailto:?subject=&body="));
        final PackageManager pm = getPackageManager();

        // Package queries run on the io scheduler. The dialog is built on the main thread once the
        // stream completes.
        // A repeated tap replaces the earlier lookup instead of leaving it running.
        if (emailSubscription != null) {
            emailSubscription.unsubscribe();
        }
        emailSubscription = Observable.create((Observable.OnSubscribe<ResolveInfo>) sub -> {
                    // Each match is both emitted and added to applications; the subscriber ignores
                    // the emissions, and the dialog is built from the list once onCompleted
                    // arrives.
                    for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(intent, 0)) {
                        sub.onNext(info);
                        applications.add(
                            new Application(info.loadLabel(pm).toString(),
                                            info.loadIcon(pm),
                                            info.activityInfo.packageName));
                    }
                    sub.onCompleted();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((val) -> {},
                           (error) -> {},
                           () -> {
                           AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                           builder.setTitle(activity.getString(R.string.select_email_app));
                           // The list is copied into an array in the same order, so the clicked
                           // index which also indexes applications.
                           builder.setAdapter(new EmailListAdapter(activity, R.layout.email_list_item, applications.toArray(new Application[0])),
                           (dialog, which) -> {
                           try {
                           // Uses the package's launch intent, so the app opens at its main
                           // launcher activity; null means the package has no launcher entry,
                           // which is reported with the snackbar.
                           Intent openInClient = activity.getPackageManager().getLaunchIntentForPackage(applications.get(which).packageName);
                           if (openInClient != null) {
                               activity.startActivity(openInClient);
                           } else {
                               activity.showErrorSnackbar();
                           }
                           } catch (ActivityNotFoundException e) {
                           // do nothing
                           }
                           });
                           final AlertDialog alert = builder.create();
                           alert.show();
                           });
    }

    private void showErrorSnackbar() {
        Snackbar.make(frame, R.string.email_app_failure, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels an unfinished lookup so its completion callback does not build a dialog for a
        // destroyed activity.
        if (emailSubscription != null && !emailSubscription.isUnsubscribed()) {
            emailSubscription.unsubscribe();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.close_slide_enter, R.anim.close_slide_exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled like back so that both exits play the same close slide animation.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Immutable row data for the picker dialog: display label, icon and package name; only
     * packageName is public, because the dialog's click handler reads it.
     */
    public static class Application {
        @NonNull private final String name;
        @NonNull private final Drawable icon;
        @NonNull public final String packageName;

        public Application(@NonNull final String name,
                           @NonNull final Drawable icon,
                           @NonNull final String packageName) {
            this.name = name;
            this.icon = icon;
            this.packageName = packageName;
        }
    }

    /**
     * Renders each Application into the given row layout, which must contain an ImageView
     * email_image and a TextView email_name.
     */
    public static class EmailListAdapter extends ArrayAdapter<Application> {
        private final int resource;

        public EmailListAdapter(@NonNull Context context, int resource, Application[] applications) {
            super(context, resource, applications);
            this.resource = resource;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Application application = getItem(position);
            // Reuses a recycled row when one is passed and inflates a new one otherwise; the child
            // views are looked up again on every call because no holder is kept.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.email_image);
            TextView name = (TextView) convertView.findViewById(R.id.email_name);
            image.setImageDrawable(application.icon);
            name.setText(application.name);
            return convertView;
        }
    }

}
