/*
 * View contract the presenter drives: it shows a note color or a category, and also acts as the
 * pull-to-refresh listener.
 */
package com.dorlazo.mobile.ui.asset;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlazo.mobile.app.base.mvp.View;
import com.dorlazo.mobile.data.api.common.Category;

public interface AssetDetailView extends View, SwipeRefreshLayout.OnRefreshListener {
    void init(boolean enabled);
    void showCategory(@NonNull Category category);
    void showNoteColor(String receivedNote);
}
