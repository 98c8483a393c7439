package com.dorlazo.mobile.ui.signin;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.databinding.SignInFormBinding;

/**
 * E-mail and password form shown in the sign-in selector for communities without SSO options.
 * The button reports the typed values; progress and error labels are set by the host.
 */
public class SignInForm extends LinearLayout {

    public interface SignInFormListener {
        void onSignInClicked(String userId, String password);
    }

    private SignInFormBinding binding;
    private SignInFormListener listener;
    private Community community;

    public SignInForm(Context context) {
        super(context);
    }

    public SignInForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignInForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // Bound once the children exist; the root of sign_in_form is this view.
        binding = DataBindingUtil.bind(this);

        binding.signInButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSignInClicked(binding.emailInput.getText().toString(),
                                         binding.passwordInput.getText().toString());
            }
        });
    }

    public void setSignInFormListener(SignInFormListener listener) {
        this.listener = listener;
    }

    public void setCommunity(Community community) {
        this.community = community;
    }

    public void setEmail(String email) {
        binding.emailInput.setText(email);
    }

    /**
     * CircularProgressButton states: 0 idle, 1 to 99 in progress, -1 error.
     */
    public void updateProgress(int progress) {
        binding.signInButton.setProgress(progress);
    }

    /**
     * An empty or null label hides the line.
     */
    public void updateErrorLabel(String label) {
        binding.errorLabel.setText(label);
        binding.errorLabel.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    public void updateButtonErrorLabel(String label) {
        binding.signInButton.setErrorText(label);
    }
}
