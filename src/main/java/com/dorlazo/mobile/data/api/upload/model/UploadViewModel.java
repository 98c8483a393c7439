/*
 * Immutable row model for the upload screen. It holds an item, a header text, a flag and title for
 * a completed button, and an empty-state flag. Builder collects these through chained setters, and
 * build passes them to the constructor.
 */
package com.dorlazo.mobile.data.api.upload.model;

public class UploadViewModel {
  public final UploadItem uploadItem;
  public final boolean completedButton;
  public final String completedButtonTitle;
  public final boolean isEmptyState;
  public final String header;

  /**
   * Takes isEmptyState before completedButtonTitle, which is not field order. build passes them in
   * this order too, so keep the two in step when editing.
   */
  public UploadViewModel(UploadItem uploadItem, boolean completedButton, boolean isEmptyState,
      String completedButtonTitle, String header) {
    this.uploadItem = uploadItem;
    this.completedButton = completedButton;
    this.isEmptyState = isEmptyState;
    this.completedButtonTitle = completedButtonTitle;
    this.header = header;
  }

  public static class Builder {
    private UploadItem uploadItem;
    /**
     * Unset flags default to false, and the unset item and strings stay null, so build() with no
     * setters yields a row with no item.
     */
    private boolean completedButton = false;
    private boolean isEmptyState = false;
    private String completedButtonTitle;
    private String header;

    public Builder setUploadItem(UploadItem uploadItem) {
      this.uploadItem = uploadItem;
      return this;
    }

    public Builder setCompletedButton(boolean completedButton) {
      this.completedButton = completedButton;
      return this;
    }

    public Builder setHeader(String header) {
      this.header = header;
      return this;
    }

    public Builder setEmptyState(boolean isEmptyState) {
      this.isEmptyState = isEmptyState;
      return this;
    }

    public Builder setCompletedButtonTitle(String completedButtonTitle) {
      this.completedButtonTitle = completedButtonTitle;
      return this;
    }

    public UploadViewModel build() {
      return new UploadViewModel(uploadItem, completedButton, isEmptyState, completedButtonTitle,
          header);
    }
  }
}
