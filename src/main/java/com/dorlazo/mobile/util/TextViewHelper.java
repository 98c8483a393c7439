package com.dorlazo.mobile.util;

import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Helper for setting up links to {@link TextView}s.
 */
public class TextViewHelper {

    /**
     * Sets up a link for `text` in the provided `textView`.
     *
     * @param textView     The {@link TextView} to set up the link.
     * @param text         The full text that is displayed in `textView`.
     * @param linkDetailss The {@link LinkDetails} to construct on.
     */
    public static void setupLink(
            @NonNull final TextView textView,
            @NonNull final String text,
            LinkDetails... linkDetailss
    ) {
        // The builder copies text, so span offsets below are measured against the same string
        // passed in.
        SpannableStringBuilder ss = new SpannableStringBuilder(text);

        // Each link gets its own span and runnable. Passing no LinkDetails still sets the text,
        // just with no links.
        for (final LinkDetails linkDetails : linkDetailss) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(ds.linkColor);
                }

                @Override
                public void onClick(View widget) {
                    // The cast below holds because the text is set with BufferType.SPANNABLE.
                    // Clearing the selection stops the tapped link from staying highlighted.
                    linkDetails.runnable.run();
                    Selection.removeSelection((Spannable) ((TextView) widget).getText());
                }
            };

            // Only the first occurrence is linked. linkText must appear in text: otherwise indexOf
            // gives -1 and setSpan throws. Repeating a linkText puts a second span on the same
            // range.
            final int startIndexOfLink = text.indexOf(linkDetails.linkText);

            ss
                    .setSpan(
                            clickableSpan,
                            startIndexOfLink,
                            startIndexOfLink + linkDetails.linkText.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
        }

        textView.setText(ss, TextView.BufferType.SPANNABLE);
        // setMovementMethod makes the view focusable, so focus is turned off after it, not before.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setFocusable(false);
        textView.setFocusableInTouchMode(false);
        // A listener from an earlier call removes itself once its text has been replaced. On
        // detach the text and its spans are cleared; reattaching restores them.
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private CharSequence shown = textView.getText();

            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown == null && textView.length() == 0) {
                    textView.setText(ss, TextView.BufferType.SPANNABLE);
                    shown = textView.getText();
                } else if (textView.getText() != shown) {
                    textView.removeOnAttachStateChangeListener(this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (textView.getText() != shown) {
                    textView.removeOnAttachStateChangeListener(this);
                } else {
                    textView.setText(null);
                    shown = null;
                }
            }
        });
    }

    /**
     * Model that holds details of how to construct a link in a {@link TextView}.
     */
    public static class LinkDetails {
        @NonNull
        public final String linkText;
        @NonNull
        public final Runnable runnable;

        /**
         * Constructor.
         *
         * @param linkText The actual text to be the link in the {@link TextView}.
         * @param runnable The {@link Runnable} to run when the link is clicked.
         */
        public LinkDetails(@NonNull String linkText, @NonNull Runnable runnable) {
            this.linkText = linkText;
            this.runnable = runnable;
        }
    }
}
