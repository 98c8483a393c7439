// Stand-in for RxFingerprint (repackaged here as com.zenrotia.rxfingerprint), which no registry
// serves: fingerprint authentication over Android's FingerprintManager as an RxJava 2 stream.
// Only the members the app calls.
package com.zenrotia.rxfingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.zenrotia.rxfingerprint.data.FingerprintAuthenticationResult;
import com.zenrotia.rxfingerprint.data.FingerprintResult;

import io.reactivex.Observable;

@SuppressWarnings("deprecation")
public class RxFingerprint {

    private RxFingerprint() {}

    public static boolean isHardwareDetected(Context context) {
        FingerprintManager manager = manager(context);
        return manager != null && manager.isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprints(Context context) {
        FingerprintManager manager = manager(context);
        return manager != null && manager.hasEnrolledFingerprints();
    }

    /**
     * Emits one result per reading: FAILED or HELP while the sensor keeps listening, then
     * AUTHENTICATED and completes. A sensor error ends the stream with an error. Disposing
     * stops the sensor.
     */
    public static Observable<FingerprintAuthenticationResult> authenticate(Context context) {
        return Observable.create(emitter -> {
            FingerprintManager manager = manager(context);
            if (manager == null) {
                // Missing hardware fails with a plain IllegalStateException, while the real
                // library raises its own unavailability exception.
                emitter.onError(new IllegalStateException("No fingerprint hardware"));
                return;
            }
            CancellationSignal cancellationSignal = new CancellationSignal();
            emitter.setCancellable(cancellationSignal::cancel);
            manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Sensor errors also arrive as IllegalStateException carrying the system's
                    // message, while the real library uses its own authentication exception type.
                    emitter.onError(new IllegalStateException(String.valueOf(errString)));
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.HELP,
                            helpString == null ? null : helpString.toString()));
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.AUTHENTICATED, null));
                    emitter.onComplete();
                }

                @Override
                public void onAuthenticationFailed() {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.FAILED,
                            "Not recognized"));
                }
            }, null);
        });
    }

    private static FingerprintManager manager(Context context) {
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }
}
