package com.dorlazo.mobile.app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Utility class to help initialize the UI elements of an activity.
 */
public class Elect {
  private final AppCompatActivity appCompatActivity;
  private HasToolbar hasToolbar;
  private HasHomeAsUp hasHomeAsUp;
  private HasTitleToolbar hasTitleToolbar;
  private boolean noTitle = false;

  public Elect(AppCompatActivity appCompatActivity) {
    this.appCompatActivity = appCompatActivity;
  }

  /**
   * The order matters. The toolbar is installed first so the later getSupportActionBar calls act
   * on it. noTitle runs last, so it blanks any title set by hasTitle. A null activity is only
   * rejected here, not in build.
   */
  public void init() {
    if (appCompatActivity == null) {
      throw new IllegalArgumentException("Activity cannot be null.");
    }

    // Only hasToolbar installs a toolbar. Passing a HasTitleToolbar to hasTitle alone sets a title
    // on whatever action bar already exists.
    if (hasToolbar != null && hasToolbar.toolbar() != null) {
      appCompatActivity.setSupportActionBar(hasToolbar.toolbar());
    }

    // Without a support action bar, home-as-up and the title are skipped silently.
    if (hasHomeAsUp != null && appCompatActivity.getSupportActionBar() != null) {
      appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    if (hasTitleToolbar != null && appCompatActivity.getSupportActionBar() != null) {
      appCompatActivity.getSupportActionBar().setTitle(hasTitleToolbar.title());
    }

    if (noTitle && appCompatActivity.getSupportActionBar() != null) {
      appCompatActivity.getSupportActionBar().setTitle("");
    }
  }

  private void setHasToolbar(HasToolbar hasToolbar) {
    this.hasToolbar = hasToolbar;
  }

  private void setHasHomeAsUp(HasHomeAsUp hasHomeAsUp) {
    this.hasHomeAsUp = hasHomeAsUp;
  }

  private void setHasTitleToolbar(HasTitleToolbar hasTitleToolbar) {
    this.hasTitleToolbar = hasTitleToolbar;
  }

  private void setNoTitle() {
    this.noTitle = true;
  }

  /**
   * Builder that provides UI elements to be set on an
   * {@link AppCompatActivity}
   */
  public static class Builder {
    private final AppCompatActivity activity;
    private HasToolbar hasToolbar;
    private HasHomeAsUp hasHomeAsUp;
    private HasTitleToolbar hasTitleToolbar;
    private boolean noTitle = false;

    public Builder(AppCompatActivity activity) {
      this.activity = activity;
    }

    /**
     * Allows the {@link Elect} to step in and call
     * {@link AppCompatActivity#setSupportActionBar} for you.
     */
    public Builder hasToolbar(HasToolbar hasToolbar) {
      // Null arguments are ignored, so a later null call never clears an earlier value.
      if (hasToolbar != null) {
        this.hasToolbar = hasToolbar;
      }
      return this;
    }

    /**
     * Calls {@link androidx.appcompat.app.ActionBar#setDisplayHomeAsUpEnabled(boolean)} to
     * true for you. Override your onOptionsItemSelected for your AppCompatActivity and check for
     * {@link android.R.id#home} to get a callback.
     */
    public Builder hasHomeAsUp(HasHomeAsUp hasHomeAsUp) {
      if (hasHomeAsUp != null) {
        this.hasHomeAsUp = hasHomeAsUp;
      }
      return this;
    }

    /**
     * Automatically put this title in our title bar.
     */
    public Builder hasTitle(HasTitleToolbar hasTitleToolbar) {
      if (hasTitleToolbar != null) {
        this.hasTitleToolbar = hasTitleToolbar;
      }
      return this;
    }

    /**
     * Sets an empty title on the action bar.
     */
    public Builder noTitle() {
      // Cannot be undone on this builder. It wins over hasTitle because init applies it last.
      this.noTitle = true;
      return this;
    }

    public Elect build() {
      Elect elect = new Elect(activity);
      if (hasToolbar != null) {
        elect.setHasToolbar(hasToolbar);
      }
      if (hasHomeAsUp != null) {
        elect.setHasHomeAsUp(hasHomeAsUp);
      }
      if (hasTitleToolbar != null) {
        elect.setHasTitleToolbar(hasTitleToolbar);
      }
      if (noTitle) {
        elect.setNoTitle();
      }

      return elect;
    }
  }
}
