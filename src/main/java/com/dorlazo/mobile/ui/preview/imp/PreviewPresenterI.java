/*
 * Loads the upload item from saved state or from the launching intent and tells the view to show
 * it as a video or an image. If the item's file path is missing, the view shows an error instead.
 * The item is kept in a field so onSaveInstanceState can write it back under the same key when the
 * screen is recreated.
 */
package com.dorlazo.mobile.ui.preview.imp;

import android.content.Intent;
import android.os.Bundle;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.ui.preview.PreviewInteractor;
import com.dorlazo.mobile.ui.preview.PreviewPresenter;
import com.dorlazo.mobile.ui.preview.PreviewView;

import java.io.File;

import org.parceler.Parcels;

public class PreviewPresenterI extends PresenterI<PreviewView, PreviewInteractor> implements PreviewPresenter {
    /**
     * Must match the activity's key for the intent extra, since both the intent and the saved
     * state are read with it.
     */
    private static final String KEY_UPLOAD_ITEM = "key::upload::item";

    private UploadItem uploadItem;

    public PreviewPresenterI(PreviewView view, PreviewInteractor interactor) {
        super(view, interactor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Intent callingIntent) {

        //Load Upload Item
        if (savedInstanceState != null) {
            uploadItem = Parcels.unwrap(savedInstanceState.getParcelable(KEY_UPLOAD_ITEM));
        } else {
            uploadItem = Parcels.unwrap(callingIntent.getParcelableExtra(KEY_UPLOAD_ITEM));
        }

        //Do a bunch of checks
        if (uploadItem != null) {

            view.setUploadItem(uploadItem);

            // isVideo picks the branch, and in either branch a null file path leads to an error
            // dialog whose Okay closes the screen.
            if (uploadItem.isVideo()) {
                if (uploadItem.file != null) {
                    view.showVideo(new File(uploadItem.file));
                } else {
                    view.showErrorDialog("Sorry, there was a problem viewing this video.");
                }
            } else {
                if (uploadItem.file != null) {
                    view.showImage(new File(uploadItem.file));
                } else {
                    view.showErrorDialog("Sorry, there was a problem viewing this photo.");
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is written when no item was loaded.
        if (uploadItem != null) {
            outState.putParcelable(KEY_UPLOAD_ITEM, Parcels.wrap(uploadItem));
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }


}
