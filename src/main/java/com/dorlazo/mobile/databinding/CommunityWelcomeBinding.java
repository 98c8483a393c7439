/*
 * Declares the typed handle for the community welcome screen layout: six public view references
 * plus two nullable variables, the community and an asIntro flag, each with a getter and an
 * abstract setter. Static inflate and bind overloads all route through DataBindingUtil with the
 * same layout resource, use the default binding component when none is passed, and cast the result
 * to this type. Subclasses must implement both setters so the stored values reach the views on the
 * next binding pass.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.signin.model.Community;

public abstract class CommunityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityWelcome;

  @NonNull
  public final TextView communityWelcomeDescription;

  @NonNull
  public final ImageView communityWelcomeImage;

  @NonNull
  public final Button continueSetup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  /**
   * Community whose data feeds the welcome title; null until setCommunity is called.
   */
  @Bindable
  protected Community mCommunity;

  /**
   * Boxed so it can be null; the concrete binding treats null as false when it computes the texts.
   */
  @Bindable
  protected Boolean mAsIntro;

  protected CommunityWelcomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView communityWelcome, TextView communityWelcomeDescription, ImageView communityWelcomeImage,
      Button continueSetup, Toolbar toolbar, ImageView toolbarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityWelcome = communityWelcome;
    this.communityWelcomeDescription = communityWelcomeDescription;
    this.communityWelcomeImage = communityWelcomeImage;
    this.continueSetup = continueSetup;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  public abstract void setCommunity(@Nullable Community community);

  @Nullable
  public Community getCommunity() {
    return mCommunity;
  }

  public abstract void setAsIntro(@Nullable Boolean asIntro);

  @Nullable
  public Boolean getAsIntro() {
    return mAsIntro;
  }

  @NonNull
  public static CommunityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In the three-argument form, the default binding component is used in place of an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on the layout resource producing a binding of this type.
    return (CommunityWelcomeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_community_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CommunityWelcomeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_community_welcome, null, false, component);
  }

  public static CommunityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityWelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view instead of inflating one; the view must belong to the same
    // layout.
    return (CommunityWelcomeBinding)bind(component, view, R.layout.activity_community_welcome);
  }
}
