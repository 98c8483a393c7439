/*
 * Binds AssetDetailActivity's toolbar, title and frame views by id and clears them again. The
 * one-argument constructor looks the views up in the window's decor view. unbind() nulls the
 * fields and throws if it is called twice, because target is cleared on the first call.
 */
package com.dorlazo.mobile.ui.wall;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public class AssetDetailActivity_ViewBinding implements Unbinder {

    private AssetDetailActivity target;

    @UiThread
    public AssetDetailActivity_ViewBinding(AssetDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetDetailActivity_ViewBinding(AssetDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(
                source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(
                source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'mFrame'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.mFrame = null;
    }
}
