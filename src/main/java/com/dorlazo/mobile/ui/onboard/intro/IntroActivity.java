/*
 * Shows a three-page intro carousel that closes itself when the user reaches the third page.
 * onCreate binds the views and connects the pager to an IntroPagerAdapter, the circle indicator
 * and a page listener. That listener changes the logo's description text for pages 0 and 1, and on
 * page 2 finishes the activity with no exit animation. The next-page button and the listener share
 * the hidden flag, which showOrHideNextPageButton keeps in step with the button's shrink and
 * restore animations.
 */
package com.dorlazo.mobile.ui.onboard.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.DorlazoLogo;
import com.dorlazo.mobile.ui.component.IconTextView;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

public class IntroActivity extends AppCompatActivity {

    @BindView(R.id.pager_intro) ViewPager introPager;
    @BindView(R.id.pager_indicator) CirclePageIndicator pageIndicator;
    @BindView(R.id.dorlazo_logo) DorlazoLogo dorlazoLogo;
    @BindView(R.id.container) FrameLayout container;
    @BindView(R.id.page_next) IconTextView pageNext;

    private IntroPagerAdapter introPagerAdapter;

    // Used to track whether the page_next icon is hidden.
    private boolean hidden = false;

    public static Intent buildIntent(Context context) {
        return new Intent(context, IntroActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);
        initPager();
    }

    @OnClick(R.id.page_next)
    public void onNextPage() {
        // Taps are ignored while the button is shrunk away for the last page.
        if (hidden) {
            return;
        }

        // Advances only from pages 0 and 1; moving to index 2 fires onPageSelected, which then
        // finishes the activity.
        if (introPager.getCurrentItem() < 2)
            introPager.setCurrentItem(introPager.getCurrentItem() + 1, true);
    }

    private void initPager() {
        // Picasso.get() supplies the library's shared instance rather than an injected one.
        introPagerAdapter = new IntroPagerAdapter(this, Picasso.get());
        introPager.setAdapter(introPagerAdapter);
        pageIndicator.setViewPager(introPager);
        introPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // no-op
            }

            @Override
            public void onPageSelected(int position) {
                showOrHideNextPageButton(position);
                if (position == 0) {
                    dorlazoLogo.setDescription(getString(R.string.intro_text_page_1));
                } else if (position == 1) {
                    dorlazoLogo.setDescription(getString(R.string.intro_text_page_2));
                } else if (position == 2) {
                    // Page 2 is never shown for long: swiping or tapping onto it closes the intro,
                    // and overridePendingTransition(0, 0) suppresses the closing animation.
                    finish();
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // no-op
            }
        });
    }

    /**
     * Show or hide the page_next button depending on what page we're on.
     * If we are on page 2 (last page), hide the button, otherwise, show it.
     *
     * @param position The page position.
     */
    private void showOrHideNextPageButton(int position) {
        if (position == 2) {
            pageNext
                .animate()
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(400L)
                .start();

            pageNext.setEnabled(false);
            hidden = true;
        } else if (hidden) {
            pageNext
                .animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(400L)
                .start();

            pageNext.setEnabled(true);
            hidden = false;
        }
    }
}
