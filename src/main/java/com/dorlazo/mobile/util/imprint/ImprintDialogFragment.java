/*
 * Bottom-sheet dialog that shows fingerprint sign-in progress. create puts an encrypt or decrypt
 * mode into the arguments; after the activity is created, the mode is read from saved state or
 * those arguments, and it is written back on save. Callers drive the view through
 * setFingerprintState, where each State supplies an icon and a message, and through
 * showCookieInvalid. The cancel button is the only way out, and it notifies an
 * ImprintDialogListener before dismissing.
 */
package com.dorlazo.mobile.util.imprint;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.databinding.ImprintBinding;
import com.dorlazo.mobile.ui.DrawableUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

@SuppressWarnings("WeakerAccess")
public class ImprintDialogFragment extends BottomSheetDialogFragment {

    /**
     * Each state pairs an icon with a string resource. AUTHENTICATING has neither (null and 0)
     * because setFingerprintState never calls these for it and shows a spinner and a fixed message
     * instead.
     */
    public enum State {
        SUCCESS {
            @Override
            Drawable getDrawable(Context context) {
                return DrawableUtil.getDrawable(context, R.drawable.ic_check_black_24dp);
            }

            @Override
            int getText() {
                return R.string.fingerprint_success;
            }
        },
        ERROR {
            @Override
            Drawable getDrawable(Context context) {
                return DrawableUtil.getDrawable(context, R.drawable.ic_error_outline_black_24dp);
            }

            @Override
            int getText() {
                return R.string.fingerprint_error;
            }
        },
        FAIL {
            @Override
            Drawable getDrawable(Context context) {
                return DrawableUtil.getDrawable(context, R.drawable.ic_highlight_off_black_24dp);
            }

            @Override
            int getText() {
                return R.string.fingerprint_failure;
            }
        },
        READY {
            @Override
            Drawable getDrawable(Context context) {
                return DrawableUtil.getDrawable(context, R.drawable.ic_fingerprint_black_24dp);
            }

            @Override
            int getText() {
                return R.string.touch_sensor;
            }
        },
        AUTHENTICATING {
            @Override
            Drawable getDrawable(Context context) {
                return null;
            }

            @Override
            int getText() {
                return 0;
            }
        };

        abstract Drawable getDrawable(Context context);
        @StringRes
        abstract int getText();
    }
    public static final String TAG = "ImprintDialogFragment";
    public static final String KEY_MODE = "imprint::mode";
    public static final int ENCRYPT_MODE = 0;
    public static final int DECRYPT_MODE = 1;
    /**
     * Mode is meant to be ENCRYPT_MODE or DECRYPT_MODE, but any int is stored unchecked.
     */
    public static ImprintDialogFragment create(int mode) {
        Bundle args = new Bundle();
        args.putInt(KEY_MODE, mode);

        final ImprintDialogFragment f = new ImprintDialogFragment();

        f.setArguments(args);

        return f;
    }

    private ImprintBinding binding;
    private ImprintDialogListener listener;
    private int mode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps listener and mode on the same object across configuration
        // changes. Because the dialog is not cancelable, back presses and outside taps do not
        // dismiss it, which leaves the cancel button.
        setRetainInstance(true);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //noinspection ConstantConditions
        getDialog().setTitle(getString(R.string.sign_in_label));

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imprint_dialog, container, false);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be unset; the dialog is still dismissed, just without a
                // callback.
                if (listener != null) {
                    listener.onDialogDismissed();
                }

                dismiss();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved state takes priority over arguments. A missing key gives ENCRYPT_MODE in the first
        // branch, and getInt on the arguments gives 0, which is also ENCRYPT_MODE.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt(KEY_MODE, ENCRYPT_MODE);
        } else if (getArguments() != null) {
            mode = getArguments().getInt(KEY_MODE);
        }

        // Starting in READY shows the fingerprint icon and the touch-sensor prompt as soon as the
        // view exists.
        setFingerprintState(State.READY, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(KEY_MODE, mode);
    }

    public void setListener(ImprintDialogListener listener) {
        this.listener = listener;
    }

    public void setFingerprintState(State state, @Nullable CharSequence status) {
        // Until onCreateView has set binding, the call does nothing, so a state set earlier is not
        // shown.
        if (binding != null) {
            if (! state.equals(State.AUTHENTICATING)) {
                binding.fingerprintImage.setImageDrawable(state.getDrawable(getActivity()));

                // A non-empty status overrides the state's text. For example, ERROR with "" shows
                // fingerprint_error, while ERROR with a sensor message shows that message.
                if (status != null && status.length() > 0) {
                    binding.fingerprintStatus.setText(status);
                } else {
                    binding.fingerprintStatus.setText(state.getText());
                }
            } else {
                // The current icon is not replaced; it fades to transparent over 300 ms while the
                // loading view appears.
                animateForAuthentication();

                binding.fingerprintStatus.setText(R.string.signing_you_in);
            }
        }
    }

    private void animateForAuthentication() {
        binding
                .fingerprintImage
                .animate()
                .alpha(0f)
                .setDuration(300)
                .start();
        binding.loading.setVisibility(View.VISIBLE);
    }

    public void showCookieInvalid(@NonNull String reason) {
        // Reverses the authentication animation: the error icon fades back to full opacity,
        // loading is hidden, the reason is shown and the cancel button is relabelled for password
        // login. binding is used without a null check, so call this only after the view is
        // created.
        binding.fingerprintImage.setImageDrawable(State.ERROR.getDrawable(getActivity()));
        binding
                .fingerprintImage
                .animate()
                .alpha(1f)
                .setDuration(300)
                .start();
        binding.loading.setVisibility(View.INVISIBLE);
        binding.fingerprintStatus.setText(reason);
        binding.cancel.setText(R.string.login_with_password);
    }

    public interface ImprintDialogListener {
        void onDialogDismissed();
    }
}
