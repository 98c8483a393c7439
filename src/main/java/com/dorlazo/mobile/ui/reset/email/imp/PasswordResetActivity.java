/*
 * Shows the password reset screen and forwards user input to the presenter, which calls back
 * through the PasswordResetView methods. buildIntent packs the chosen community into the launch
 * intent. onCreate inflates the layout, binds views, injects the presenter and Picasso, then lets
 * the presenter fill the screen. The email field's content gates the reset button, a click sends
 * the text to the presenter, and success opens the next screen with a slide animation.
 */
package com.dorlazo.mobile.ui.reset.email.imp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.HasComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.databinding.PasswordResetBinding;
import com.dorlazo.mobile.ui.component.StatusView;
import com.dorlazo.mobile.ui.reset.email.DaggerResetComponent;
import com.dorlazo.mobile.ui.reset.email.PasswordResetPresenter;
import com.dorlazo.mobile.ui.reset.email.PasswordResetView;
import com.dorlazo.mobile.ui.reset.email.ResetComponent;
import com.dorlazo.mobile.ui.reset.email.ResetModule;
import com.dorlazo.mobile.ui.reset.password.imp.ResetSuccessActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PasswordResetActivity extends AppCompatActivity implements HasComponent<ResetComponent>,
    PasswordResetView {
  // The name CommunityInteractor reads the community under, for the presenter.
  private static final String KEY_COMMUNITY = "EXTRA_COMMUNITY";

  @Inject PasswordResetPresenter presenter;
  @Inject Picasso picasso;

  private PasswordResetBinding binding;

  /**
   * The community is wrapped with Parcels so it can travel as a Parcelable extra under
   * KEY_COMMUNITY.
   */
  public static Intent buildIntent(Context context, @NonNull Community community) {
    Intent intent = new Intent(context, PasswordResetActivity.class);
    intent.putExtra(KEY_COMMUNITY, Parcels.wrap(community));

    return intent;
  }

  @Override
  public ResetComponent getComponent() {
    return DaggerResetComponent.builder()
        .applicationComponent(((MainApplication) getApplication()).getComponent())
        .resetModule(new ResetModule(this))
        .build();
  }

  @Override
  public void doInjection() {
    getComponent().inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before binding and before the presenter runs, since init and the show
    // methods reach views through binding.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_password_reset);
    ButterKnife.bind(this, binding.getRoot());

    // Must precede presenter.onCreate, which would otherwise be called on a null field.
    doInjection();

    presenter.onCreate(savedInstanceState, getIntent());
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    presenter.onSaveInstanceState(outState);
  }

  @Override
  public void init() {
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(null);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
  }

  @Override
  public void showCommunityLogo(@NonNull String logoUrl) {
    picasso.load(logoUrl).into(binding.toolbarImageView);
  }

  @Override
  public void showCurrentEmail(@NonNull String email) {
    // Setting text fires the email TextWatcher, so a non-empty remembered email also enables the
    // reset button.
    binding.email.setText(email);
  }

  @Override
  public void showLoading() {
    binding.status.showNewState(StatusView.State.Loading, getString(R.string.resetting_your_password));
  }

  @Override
  public void showSuccess(@NonNull String email, @NonNull Community community) {
    binding.status.showNewState(StatusView.State.Check, getString(R.string.success));
    // Disabled so no second reset can be sent from this screen after success.
    binding.reset.setEnabled(false);

    Intent intent = ResetSuccessActivity.buildIntent(this, community, email);
    startActivity(intent);
    overridePendingTransition(R.anim.open_slide_enter, R.anim.open_slide_exit);
  }

  @Override
  public void showFailure() {
    binding.status.showNewState(StatusView.State.Alert, getString(R.string.error_password_reset));
  }

  @OnTextChanged(R.id.email)
  public void onEmailChange(CharSequence sequence) {
    // Any non-empty text counts, with no trimming: "" disables the button, while " " enables it.
    if (sequence != null && !sequence.toString().isEmpty()) {
      binding.reset.setEnabled(true);
    } else {
      binding.reset.setEnabled(false);
    }
  }

  @OnClick(R.id.reset)
  public void onResetPassword() {
    presenter.onPasswordReset(binding.email.getText().toString());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow set in init reports android.R.id.home and is treated as back. The superclass
    // result is still returned.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    // Runs after super so the closing slide replaces the default exit animation.
    overridePendingTransition(R.anim.close_slide_enter, R.anim.close_slide_exit);
  }


}
