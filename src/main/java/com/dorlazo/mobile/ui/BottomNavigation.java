/*
 * Wires a bottom navigation bar of MinorView tabs to a NavigationListener by matching each view's
 * resource ID to one callback. The varargs and list init overloads only attach click listeners.
 * The layout overload also stores each tab in a field and then marks the requested tab as
 * selected. The accessors return those stored tabs, so they stay null unless init(MinorLayout,
 * int) has run.
 */
package com.dorlazo.mobile.ui;

import android.view.View;

import androidx.annotation.IdRes;

import com.akiniyalocts.minor.MinorLayout;
import com.akiniyalocts.minor.MinorView;
import com.dorlazo.mobile.R;

import java.util.List;

/**
 * Each tab field is filled only by init(MinorLayout, int).
 */
public class BottomNavigation {
    private MinorView home;
    private MinorView missions;
    private MinorView capture;
    private MinorView upload;
    private MinorView account;

    /**
     * Receives every tab click; it is fixed at construction, so all overloads report to the same
     * listener.
     */
    private final NavigationListener navigationListener;

    public BottomNavigation(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    /**
     * Views whose ID matches none of the five tabs are skipped with no listener; no references are
     * kept.
     */
    public BottomNavigation init(MinorView... views) {
        for (MinorView view : views) {
            switch (view.getId()) {
                case R.id.minor_account:
                    view.setOnClickListener(v -> navigationListener.onAccountSelected());
                    break;
                case R.id.minor_capture:
                    view.setOnClickListener(v -> navigationListener.onCaptureSelected());
                    break;
                case R.id.minor_home:
                    view.setOnClickListener(v -> navigationListener.onHomeSelected());
                    break;
                case R.id.minor_missions:
                    view.setOnClickListener(v -> navigationListener.onMissionsSelected());
                    break;
                case R.id.minor_upload:
                    view.setOnClickListener(v -> navigationListener.onUploadsSelected());
                    break;
            }
        }

        return this;
    }

    /**
     * Same wiring as the varargs overload, for callers that already hold a list.
     */
    public BottomNavigation init(List<MinorView> views) {
        for (MinorView view : views) {
            switch (view.getId()) {
                case R.id.minor_account:
                    view.setOnClickListener(v -> navigationListener.onAccountSelected());
                    break;
                case R.id.minor_capture:
                    view.setOnClickListener(v -> navigationListener.onCaptureSelected());
                    break;
                case R.id.minor_home:
                    view.setOnClickListener(v -> navigationListener.onHomeSelected());
                    break;
                case R.id.minor_missions:
                    view.setOnClickListener(v -> navigationListener.onMissionsSelected());
                    break;
                case R.id.minor_upload:
                    view.setOnClickListener(v -> navigationListener.onUploadsSelected());
                    break;
            }
        }

        return this;
    }

    /**
     * Children that are not MinorView instances are ignored; each matching tab gets its click
     * listener and is remembered in its field.
     */
    public BottomNavigation init(MinorLayout layout, @IdRes int selected) {
        for (int i = 0; i <= layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof MinorView) {
                MinorView view = (MinorView) child;
                switch (child.getId()) {
                    case R.id.minor_account:
                        view.setOnClickListener(v -> navigationListener.onAccountSelected());
                        account = view;
                        break;
                    case R.id.minor_capture:
                        view.setOnClickListener(v -> navigationListener.onCaptureSelected());
                        capture = view;
                        break;
                    case R.id.minor_home:
                        view.setOnClickListener(v -> navigationListener.onHomeSelected());
                        home = view;
                        break;
                    case R.id.minor_missions:
                        view.setOnClickListener(v -> navigationListener.onMissionsSelected());
                        missions = view;
                        break;
                    case R.id.minor_upload:
                        view.setOnClickListener(v -> navigationListener.onUploadsSelected());
                        upload = view;
                        break;
                }
            }
        }

        // The view for the selected ID must be among the children, or its field is still null when
        // selected() is called; there is no case for capture, so passing that ID marks no tab.
        switch(selected) {
            case R.id.minor_account:
                account.selected();
                break;
            case R.id.minor_home:
                home.selected();
                break;
            case R.id.minor_missions:
                missions.selected();
                break;
            case R.id.minor_upload:
                upload.selected();
                break;
        }

        return this;
    }

    /**
     * Null until init(MinorLayout, int) has found a home tab.
     */
    public MinorView home() {
        return home;
    }

    public MinorView missions() {
        return missions;
    }

    public MinorView capture() {
        return capture;
    }

    public MinorView uploads() {
        return upload;
    }

    public MinorView account() {
        return account;
    }

    /**
     * Marks the given tab without touching any other tab; the caller passes a tab it already
     * holds, such as one from the accessors.
     */
    public BottomNavigation withSelectedView(MinorView view) {
        view.selected();
        return this;
    }

    /**
     * One callback per tab; a click calls exactly one of these.
     */
    public interface NavigationListener {
        void onHomeSelected();
        void onMissionsSelected();
        void onCaptureSelected();
        void onUploadsSelected();
        void onAccountSelected();
    }

    /**
     * Empty defaults let a subclass override only the tabs it handles.
     */
    public static abstract class NavigationListenerAdapter implements NavigationListener {
        public void onHomeSelected() {}
        public void onMissionsSelected() {}
        public void onCaptureSelected() {}
        public void onUploadsSelected() {}
        public void onAccountSelected() {}
    }

}
