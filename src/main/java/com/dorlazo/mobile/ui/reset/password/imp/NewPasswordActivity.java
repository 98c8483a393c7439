/*
 * Hosts the new-password screen as the view side of its presenter. onCreate first injects the
 * presenter and Picasso through a freshly built component, then inflates the data-binding layout
 * and binds the ButterKnife handlers. Only after that does it hand the saved state and intent to
 * the presenter. Password edits run through the Validator, whose success or fail callbacks enable
 * or disable the reset button, and a press sends the typed text to the presenter. Saving state and
 * destruction are passed on to the presenter.
 */
package com.dorlazo.mobile.ui.reset.password.imp;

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
import com.dorlazo.mobile.app.validator.Validator;
import com.dorlazo.mobile.app.validator.rules.CharacterLimit;
import com.dorlazo.mobile.app.validator.rules.IncludesLetters;
import com.dorlazo.mobile.app.validator.rules.IncludesNumbers;
import com.dorlazo.mobile.app.validator.rules.IncludesSymbols;
import com.dorlazo.mobile.app.validator.rules.Validates;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.databinding.NewPasswordBinding;
import com.dorlazo.mobile.ui.component.StatusView;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.reset.password.DaggerNewPasswordComponent;
import com.dorlazo.mobile.ui.reset.password.NewPasswordComponent;
import com.dorlazo.mobile.ui.reset.password.NewPasswordModule;
import com.dorlazo.mobile.ui.reset.password.NewPasswordPresenter;
import com.dorlazo.mobile.ui.reset.password.NewPasswordView;
import com.dorlazo.mobile.util.LoginSuccessReponse;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.parceler.Parcels;

public class NewPasswordActivity extends AppCompatActivity
        implements HasComponent<NewPasswordComponent>, NewPasswordView {

    // The name CommunityInteractor reads the community under, for the presenter.
    private static final String KEY_COMMUNITY = "EXTRA_COMMUNITY";

    /**
     * Null until initializeValidator runs. onPasswordTextChange uses it for any non-empty text, so
     * it must be set up before the user types.
     */
    private Validator validator;
    private NewPasswordBinding binding;

    @Inject NewPasswordPresenter presenter;
    @Inject Picasso picasso;

    /**
     * Writes the community, wrapped by Parceler, into the caller's own extras bundle, which
     * therefore is changed and must not be null. All extras are then copied onto the new intent.
     */
    public static Intent buildDeepLinkIntent(Context context, @NonNull Community community, Bundle extras) {
        Intent intent = new Intent(context, NewPasswordActivity.class);
        extras.putParcelable(KEY_COMMUNITY, Parcels.wrap(community));

        intent.putExtras(extras);

        return intent;
    }

    /**
     * Builds a new component on every call, so two calls would give two separate presenter
     * instances. doInjection calls it once per onCreate.
     */
    @Override
    public NewPasswordComponent getComponent() {
        return DaggerNewPasswordComponent
                .builder()
                .applicationComponent(((MainApplication) getApplication()).getComponent())
                .newPasswordModule(new NewPasswordModule(this))
                .build();
    }

    @Override
    public void doInjection() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any use of presenter or picasso, which stay null until injection.
        doInjection();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_password);

        // Must follow setContentView so that the reset button and password field exist when their
        // handlers are attached.
        ButterKnife.bind(this, binding.getRoot());

        // Called last, so the binding, injected fields and handlers are all ready if the presenter
        // calls back into the view.
        presenter.onCreate(savedInstanceState, getIntent());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.onDestroy();

    }

    @Override
    public void init() {

        // Needs the binding, so it can only run after onCreate has set the content view. The
        // toolbar is installed first so that getSupportActionBar has a bar to return.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);

    }

    @Override
    public void initializeValidator(boolean includesSymbolValidation) {
        // The numbers-only label is set first and replaced when symbols are checked, and the same
        // indicator view then gets both the numbers rule and the symbols rule. For example, true
        // attaches four rules to the password field and false attaches three.
        binding.validateNumbersSymbols.setValidatorText(getString(R.string.validate_numbers));

        Validator.Builder builder = new Validator.Builder(this)
                .validate(binding.password)
                    .with(new CharacterLimit(), binding.validateChars)
                    .with(new IncludesLetters(), binding.validateLetters)
                    .with(new IncludesNumbers(), binding.validateNumbersSymbols);
        if (includesSymbolValidation) {
            binding.validateNumbersSymbols.setValidatorText(getString(R.string.numbers_symbols));
            builder.with(new IncludesSymbols(), binding.validateNumbersSymbols);
        }

        validator = builder.build();

    }

    @Override
    public void showCommunityLogo(@NonNull String url) {
        picasso.load(url).into(binding.toolbarImageView);
    }

    @Override
    public void showSuccess() {
        binding.status.showNewState(StatusView.State.Check, getString(R.string.success));
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is not used; every error shows the same connection-problem text.
        binding.status.showNewState(StatusView.State.Alert, getString(R.string.connection_problem));
    }

    @Override
    public void showInvalidKey(@NonNull String key) {
        // The given string is shown as the message text itself.
        binding.status.showNewState(StatusView.State.Alert, key);
    }

    @Override
    public void showLoading() {
        // Disables reset while the request runs. In this class only a later onValidationSuccess
        // turns it back on.
        binding.status.showNewState(StatusView.State.Loading, getString(R.string.resetting_your_password));
        binding.reset.setEnabled(false);
    }

    @Override
    public void showHomeScreen(LoginSuccessReponse successReponse) {
        // The login response is ignored; the home intent is built only from the presenter's
        // community.
        startActivity(HomeActivity.buildIntentWithClearFlags(this, presenter.community()));
        overridePendingTransition(R.anim.open_slide_enter, R.anim.open_slide_exit);
    }

    @OnTextChanged(R.id.password)
    public void onPasswordTextChange(CharSequence charSequence) {
        // Null or empty text skips the validator and disables reset directly.
        if (charSequence != null && !charSequence.toString().isEmpty()) {
            validator.validate(charSequence.toString());
        } else {
            binding.reset.setEnabled(false);
        }
    }

    @OnClick(R.id.reset)
    public void onResetPassword() {
        presenter.onResetPassword(binding.password.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back, and the item is still passed to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        presenter.onSaveInstanceState(outState);

    }

    /**
     * This method and onValidationFail, together with the empty-text branch and showLoading, are
     * the only code here that changes whether reset is enabled.
     */
    @Override
    public void onValidationSuccess(String data) {
        binding.reset.setEnabled(true);
    }

    @Override
    public void onValidationFail(Validates[] failedRules) {
        binding.reset.setEnabled(false);
    }
}
