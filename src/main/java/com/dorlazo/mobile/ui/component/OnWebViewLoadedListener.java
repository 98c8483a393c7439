/*
 * Two callbacks, onLoading and onLoaded, to report a load starting and finishing.
 */
package com.dorlazo.mobile.ui.component;

public interface OnWebViewLoadedListener {

    void onLoading();
    void onLoaded();

}
