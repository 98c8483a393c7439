/*
 * View contract the preview presenter drives: show an image or video file, bind the upload item,
 * report errors and toggle the system UI.
 */
package com.dorlazo.mobile.ui.preview;

import com.dorlazo.mobile.app.base.mvp.View;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;

import java.io.File;

public interface PreviewView extends View {
    void showErrorDialog(String message);

    void showImage(File file);

    void showVideo(File file);

    void setUploadItem(UploadItem uploadItem);

    void hideSystemUI();

    void showSystemUI();
}
