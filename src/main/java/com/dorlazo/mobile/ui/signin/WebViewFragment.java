/*
 * Shows a web page in a WebView that fills the fragment. buildFragment stores the page's URL in
 * the arguments under HTML_FILE_KEY, and onCreateView inflates the layout, binds the WebView and
 * loads that URL; onDestroyView releases the binding.
 */
package com.dorlazo.mobile.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorlazo.mobile.R;

/**
 * Shows the page whose URL is passed in the fragment arguments.
 */
public class WebViewFragment extends Fragment {
  private static final String HTML_FILE_KEY = "HTML_FILE_KEY";

  @BindView(R.id.web_view) WebView privacyPolicyView;
  private Unbinder unbinder;

  public static WebViewFragment buildFragment(String htmlFile) {
    WebViewFragment fragment = new WebViewFragment();
    Bundle args = new Bundle();
    args.putString(HTML_FILE_KEY, htmlFile);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_web_view, container, false);
    unbinder = ButterKnife.bind(this, view);

    Bundle bundle = getArguments();
    // The page loads on every view creation and no WebView state is saved, so each time the view
    // is rebuilt it fetches the URL again.
    if (bundle != null) {
      String htmlFile = bundle.getString(HTML_FILE_KEY, "");
      privacyPolicyView.loadUrl(htmlFile);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    // Unbinding nulls the WebView field and throws if it runs twice, so it must pair with the
    // single bind in onCreateView.
    unbinder.unbind();
    super.onDestroyView();
  }
}
