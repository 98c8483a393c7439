/*
 * Shows a loading screen whose background image Picasso loads into the inflated layout.
 */
package com.dorlazo.mobile.ui.onboard.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.databinding.LoggingInFragmentBinding;
import com.squareup.picasso.Picasso;

public class LoggingInFragment extends Fragment {
  private LoggingInFragmentBinding binding;

  public static LoggingInFragment newInstance() {
    return new LoggingInFragment();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned root view to the
    // container itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logging_in, container, false);

    // fit waits until the view is measured and resizes the drawable to its bounds, and
    // centerInside scales it to lie wholly inside without cropping.
    Picasso.get()
        .load(R.drawable.intro_blank_1)
        .fit()
        .centerInside()
        .into(binding.background);

    return binding.getRoot();
  }
}
