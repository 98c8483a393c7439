/*
 * Supplies the three image pages behind the intro ViewPager. instantiateItem inflates an ImageView
 * for each position, has Picasso load the matching graphic into it, adds it to the container and
 * returns the view itself as the page key. isViewFromObject relies on that by comparing identity,
 * and destroyItem removes the same view.
 */
package com.dorlazo.mobile.ui.onboard.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorlazo.mobile.R;
import com.squareup.picasso.Picasso;

public class IntroPagerAdapter extends PagerAdapter {

    private final LayoutInflater inflater;
    private final Picasso picasso;

    public IntroPagerAdapter(Context context, Picasso picasso) {
        inflater = LayoutInflater.from(context);
        this.picasso = picasso;
    }

    @Override
    public int getCount() {
        // Fixed at three; IntroActivity treats index 2 as the last page and closes when it is
        // selected.
        return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = (ImageView) inflater.inflate(R.layout.page_intro, container,
                false);

        // A position outside 0 to 2 would get an empty ImageView, but getCount keeps positions
        // within that range.
        if (position == 0) {
            picasso.load(R.drawable.intro_graphic_1)
                .fit()
                .centerCrop()
                .into(view);
        } else if (position == 1) {
            picasso.load(R.drawable.intro_graphic_2)
                .fit()
                .centerCrop()
                .into(view);
        } else if (position == 2) {
            picasso.load(R.drawable.intro_graphic_3)
                .fit()
                .centerCrop()
                .into(view);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
