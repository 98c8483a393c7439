/*
 * Connects the fragment's fields and handler methods to views in an inflated layout. The
 * constructor finds each view by id, casts it to the field's type and assigns it, then attaches
 * focus, text and click listeners that forward to the fragment. unbind reverses this by nulling
 * the fields and detaching the listeners. ButterKnife.bind in onCreateView returns an instance of
 * this class as the Unbinder that onDestroyView calls.
 */
package com.dorlazo.mobile.ui.signin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;
import com.dd.CircularProgressButton;

public class CommunitySelectorFragment_ViewBinding implements Unbinder {
  private CommunitySelectorFragment target;

  /**
   * The community view is kept so that unbind can detach its focus listener and text watcher; the
   * two button views below are kept for the same reason.
   */
  private View view2131296408;

  /**
   * Holding this exact watcher instance is what allows unbind to remove it.
   */
  private TextWatcher view2131296408TextWatcher;

  private View view2131296354;

  private View view2131296355;

  @UiThread
  public CommunitySelectorFragment_ViewBinding(final CommunitySelectorFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and methods
    // that needed it.
    view = Utils.findRequiredView(source, R.id.community, "field 'communityView', method 'handleCommunitySearchTextFieldPressed', and method 'handleCommunityTextChanged'");
    target.communityView = Utils.castView(view, R.id.community, "field 'communityView'", EditText.class);
    view2131296408 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleCommunitySearchTextFieldPressed(hasFocus);
      }
    });
    // Only onTextChanged forwards. The handler receives the whole current text on each change, not
    // just the inserted part.
    view2131296408TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.handleCommunityTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296408TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_find_community, "field 'findCommunityButton' and method 'handleFindCommunity'");
    target.findCommunityButton = Utils.castView(view, R.id.btn_find_community, "field 'findCommunityButton'", CircularProgressButton.class);
    view2131296354 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap starts only one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleFindCommunity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_find_community_blue, "field 'findCommunityButtonBlue' and method 'handleFindCommunityBlue'");
    target.findCommunityButtonBlue = Utils.castView(view, R.id.btn_find_community_blue, "field 'findCommunityButtonBlue'", CircularProgressButton.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleFindCommunityBlue();
      }
    });
    // Optional lookup: it yields null when the layout lacks recent_communities_container, which
    // matches the field's @Nullable.
    target.communitiesContainer = Utils.findOptionalViewAsType(source, R.id.recent_communities_container, "field 'communitiesContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.parent, "field 'scrollView'", ScrollView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommunitySelectorFragment target = this.target;
    // A second unbind throws. The fragment calls it once in each onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call fail at the check above before it touches any
    // view.
    this.target = null;

    target.communityView = null;
    target.findCommunityButton = null;
    target.findCommunityButtonBlue = null;
    target.communitiesContainer = null;
    target.scrollView = null;

    // The listeners are removed so that discarded views no longer call into the fragment.
    view2131296408.setOnFocusChangeListener(null);
    ((TextView) view2131296408).removeTextChangedListener(view2131296408TextWatcher);
    view2131296408TextWatcher = null;
    view2131296408 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
