/*
 * Shows the confirmation after a reset link is sent, and lets the user open a mail app.
 * buildIntent packs the community and the email address. onCreate restores both from saved state
 * or the intent, shows the message with the address in bold, and loads the community logo.
 * onSaveInstanceState writes them back under the same keys. Tapping the email button looks up apps
 * that handle a mailto view intent on an IO thread, then lists them in a dialog on the main
 * thread. The lookup's subscription is kept so a later tap or onDestroy can cancel it.
 */
package com.dorlazo.mobile.ui.reset.password.imp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.databinding.ResetSuccessBinding;
import com.dorlazo.mobile.ui.onboard.pathpicker.EmailActivity;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetSuccessActivity extends AppCompatActivity {

    /**
     * These keys name both the intent extras and the saved-state entries, so onCreate reads either
     * source the same way.
     */
    private static final String KEY_EMAIL = "key::email";
    private static final String KEY_COMMUNITY = "key::community";

    /**
     * The community is wrapped with Parcels.wrap here, and onCreate unwraps it with
     * Parcels.unwrap.
     */
    public static Intent buildIntent(Context context, @NonNull Community community, @NonNull String email) {

        final Intent intent = new Intent(context, ResetSuccessActivity.class);
        intent.putExtra(KEY_COMMUNITY, Parcels.wrap(community));
        intent.putExtra(KEY_EMAIL, email);

        return intent;
    }

    private ResetSuccessBinding binding;

    private Community community;
    private String email;

    /**
     * Holds the latest mail-app lookup; it is unsubscribed on a repeated tap and in onDestroy.
     */
    private Subscription emailSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_success);

        // This binds the @OnClick handler for email_btn against the data-binding root; init then
        // needs binding.toolbar to exist.
        ButterKnife.bind(this, binding.getRoot());

        init();

        // Saved state wins over the intent, so values restored after recreation are used instead
        // of the original extras.
        if (savedInstanceState != null) {

            email = savedInstanceState.getString(KEY_EMAIL);
            community = Parcels.unwrap(savedInstanceState.getParcelable(KEY_COMMUNITY));

        } else {

            email = getIntent().getStringExtra(KEY_EMAIL);
            community = Parcels.unwrap(getIntent().getParcelableExtra(KEY_COMMUNITY));
        }

        // A missing extra leaves the message or the logo unset rather than failing.
        if (email != null) showEmailMessage(email);
        if (community != null) showCommunityLogo(community.getPrimaryLogo());
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();

        if (emailSubscription != null && ! emailSubscription.isUnsubscribed()) {

            emailSubscription.unsubscribe();
        }
    }

    private void init() {

        setSupportActionBar(binding.toolbar);

        // getSupportActionBar returns the toolbar set just above, so these calls configure that
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
    }

    private void showCommunityLogo(String url) {

        // A null URL leaves the toolbar image as it is.
        if (url != null) {

            Picasso.get().load(url).into(binding.toolbarImageView);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        outState.putParcelable(KEY_COMMUNITY, Parcels.wrap(community));

        outState.putString(KEY_EMAIL, email);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow goes through onBackPressed, so it closes with the same slide animation as
        // the back key.
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Called after the activity starts closing, so the close slide animations replace the
        // default transition.
        overridePendingTransition(R.anim.close_slide_enter, R.anim.close_slide_exit);
    }

    private void showEmailMessage(@NonNull final String email) {

        final String message = String.format("A password reset link has been sent to %s", email);
        final Spannable str = new SpannableString(message);

        // bold the address at the end of the message
        str.setSpan(
                new StyleSpan(Typeface.BOLD),
                message.length() - email.length(),
                message.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.email.setText(str);
    }

    @OnClick(R.id.email_btn)
    public void showEmailClients() {

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // A mailto URI with an empty subject and body; it is only used to find apps that can
        // handle mailto, and nothing is sent.
        intent.setData(Uri.parse("mailto:?subject=" + "&body=" + ""));

        final PackageManager packageManager = getPackageManager();
        // Filled by the lookup in result order and read on completion; the dialog's which index
        // maps straight back into this list.
        final List<EmailActivity.Application> email_apps = new ArrayList<>();
        final Activity activity = this;

        // collect the installed mail apps off the main thread, then offer them in a dialog
        // A repeated tap replaces the earlier lookup instead of leaving it running.
        if (emailSubscription != null) {
            emailSubscription.unsubscribe();
        }
        emailSubscription = Observable.create((Subscriber<? super ResolveInfo> o) -> {

                    final List<ResolveInfo> infos = activity.getPackageManager().queryIntentActivities(intent, 0);

                    for (ResolveInfo resolvedIntent : infos) {

                        // Each ResolveInfo is also emitted, but the dialog is built only from
                        // email_apps, once onCompleted fires.
                        o.onNext(resolvedIntent);

                        email_apps.add(new EmailActivity.Application(
                                resolvedIntent.loadLabel(packageManager).toString(),
                                resolvedIntent.loadIcon(packageManager),
                                resolvedIntent.activityInfo.packageName
                        ));
                    }

                    o.onCompleted();

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resolveInfo -> {

                }, throwable -> {

                }, () -> {

                    // This completion handler runs on the main thread because of observeOn, so it
                    // can build and show the dialog.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(R.string.select_email_app));
                    builder.setAdapter(new EmailActivity.EmailListAdapter(activity, R.layout.email_list_item, email_apps.toArray(new EmailActivity.Application[0])), (dialog1, which) -> {

                        try {

                            // Each app is launched by its package name; a package with no launch
                            // intent gets the failure snackbar instead.
                            final Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(email_apps.get(which).packageName);

                            if (launchIntent != null) {

                                activity.startActivity(launchIntent);

                            } else {

                                showErrorSnackbar();
                            }

                        } catch (ActivityNotFoundException ignored) {

                        }
                    });

                    final AlertDialog dialog = builder.create();
                    dialog.show();
                });
    }

    private void showErrorSnackbar() {

        // The failure message is attached to the layout root and shown with LENGTH_LONG.
        Snackbar.make(binding.getRoot(), R.string.email_app_failure, Snackbar.LENGTH_LONG).show();
    }
}
