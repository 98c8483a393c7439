/*
 * Runs the room list screen. It builds a Dagger component for itself, finds the RoomFragment in
 * its layout, and passes lifecycle calls, search box input and swipe refreshes to the injected
 * RoomPresenter. The presenter answers through the RoomView methods here. Each of those acts on
 * the fragment only when the fragment was found, and switches the shared list between rooms and
 * search results. Tapping a room or a search result starts RoomDetailActivity with that item's
 * bckey. Back presses and menu selections first close an open search view.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.HasComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.app.base.Elect;
import com.dorlazo.mobile.app.base.HasContentView;
import com.dorlazo.mobile.app.base.HasHomeAsUp;
import com.dorlazo.mobile.app.base.HasTitleToolbar;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.home.HomeBusService;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.databinding.RoomActivityBinding;
import com.dorlazo.mobile.ui.room.DaggerRoomComponent;
import com.dorlazo.mobile.ui.room.RoomComponent;
import com.dorlazo.mobile.ui.room.RoomModule;
import com.dorlazo.mobile.ui.room.RoomPresenter;
import com.dorlazo.mobile.ui.room.RoomView;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.squareup.otto.Subscribe;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class RoomActivity extends AppCompatActivity
        implements
        HasComponent<RoomComponent>,
        HasContentView,
        RoomView,
        RoomAdapter.OnRoomClickedListener,
        RoomFragment.RoomFragmentListener,
        SearchAdapter.SearchResultListener,
        HasTitleToolbar,
        HasHomeAsUp {
    /**
     * Key under which buildIntent stores the Parceler-wrapped User; whoever reads it must unwrap
     * it with Parcels.unwrap.
     */
    private static final String EXTRA_USER = "EXTRA_USER";


    /**
     * Null until doInjection runs in onCreate, so nothing may use the presenter before that point.
     */
    @Inject RoomPresenter roomPresenter;

    /**
     * Set in onCreate by inflating the layout; toolbar(), init() and the search and back handling
     * all read views from it.
     */
    private RoomActivityBinding binding;
    /**
     * Null if the layout has no fragment_room. Every RoomView method except findRoomsResponse
     * checks for that before forwarding.
     */
    private RoomFragment roomFragment;

    public static Intent buildIntent(Context context, User user) {
        Intent intent = new Intent(context, RoomActivity.class);
        intent.putExtra(EXTRA_USER, Parcels.wrap(user));
        return intent;
    }

    /**
     * Carries no EXTRA_USER, so the presenter gets an intent without a user.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, RoomActivity.class);
    }

    /**
     * Builds a new component on every call, on top of the application's component, and passes this
     * activity to all three RoomModule constructor arguments.
     */
    @Override
    public RoomComponent getComponent() {
        return DaggerRoomComponent
                .builder()
                .applicationComponent(((MainApplication) getApplication()).getComponent())
                .roomModule(new RoomModule(this, this, this))
                .build();
    }

    @Override
    public void doInjection() {
        getComponent().inject(this);
    }

    @Override
    public Toolbar toolbar() {
        return binding.toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first, because the binding's views and the fragment lookup
        // below only exist once the layout is inflated.
        binding = DataBindingUtil.setContentView(this, contentView());

        // Injection must come before the presenter call below; otherwise roomPresenter is still
        // null.
        doInjection();

        roomFragment = (RoomFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_room);

        // Hands over the launch intent so the presenter can read an EXTRA_USER if buildIntent
        // added one.
        roomPresenter.onCreate(savedInstanceState, getIntent());
    }

    /**
     * Installs the toolbar, home-as-up and title through Elect, then wires the search view so that
     * submitting a query and opening or closing the view each reach the presenter.
     */
    @Override
    public void init() {
        new Elect.Builder(this)
                .hasToolbar(this)
                .hasHomeAsUp(this)
                .hasTitle(this)
                .build()
                .init();

        // The action bar exists only after Elect has installed the toolbar, so the null check
        // guards the custom up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
        }

        binding.searchView.setHint(getString(R.string.room_search_hint));
        binding.searchView.setHintTextColor(ContextCompat.getColor(this, R.color.b6));

        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A null or empty submission is ignored, yet the method still returns true, so the
                // search view treats the submit as consumed.
                if (query != null && !query.isEmpty()) {
                    roomPresenter.onSearch(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the search view; a search runs only on submit.
                return false;
            }
        });
        binding.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                roomPresenter.onSearchViewShown();
            }

            @Override
            public void onSearchViewClosed() {
                roomPresenter.onSearchViewClosed();
            }
        });
    }

    /**
     * An empty list still switches the fragment to the search adapter, so the user sees an empty
     * result rather than the room list.
     */
    @Override
    public void showSearchResultsEmpty() {
        showSearchResults(new ArrayList<>());
    }

    @Override
    public void showSearchResultFail() {

    }

    @Override
    public void showSearchAdapter() {
        if(roomFragment != null) {
            roomFragment.showSearchAdapter();
        }
    }

    /**
     * Stores the results before showing the search adapter, so the adapter already holds them when
     * it is attached.
     */
    @Override
    public void showSearchResults(List<RoomSearchResponse.RoomResult> results) {
        if(roomFragment != null) {
            roomFragment.setSearchResults(results);
            roomFragment.showSearchAdapter();
        }
    }

    @Override
    public void showRoomsAdapter() {
        if(roomFragment != null) {
            roomFragment.showRoomsAdapter();
        }
    }

    /**
     * The fragment sorts these rooms and inserts letter headers before display.
     */
    @Override
    public void showRooms(RealmList<Room> rooms) {
        if(roomFragment != null) {
            roomFragment.setRooms(rooms);
        }
    }

    @Override
    public void showRefreshing() {
        if(roomFragment != null) {
            roomFragment.showRefreshing();
        }
    }

    @Override
    public void stopRefreshing() {
        if(roomFragment != null) {
            roomFragment.stopRefreshing();
        }
    }

    /**
     * Attaching the menu item lets the toolbar search icon open the search view.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_room, menu);
        MenuItem item = menu.findItem(R.id.menu_search);
        binding.searchView.setMenuItem(item);

        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes its own state into the bundle after the framework has saved the
        // views.
        roomPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // While the search view is open, back only closes it; a second back leaves the screen.
        if (binding.searchView != null) {
            if (binding.searchView.isSearchOpen()) {
                binding.searchView.closeSearch();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * While search is open, any menu selection closes the search and reports the selection as
     * handled. Otherwise it performs back navigation and then defers to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (binding.searchView.isSearchOpen()) {
            binding.searchView.closeSearch();
            return true;
        } else {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        roomPresenter.onResume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity runs its own teardown.
        roomPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSearchResultSelected(RoomSearchResponse.RoomResult result) {
        // Opens the same detail screen as onRoomClicked, keyed by the search result's bckey field
        // instead of a Room's getBckey().
        startActivity(RoomDetailActivity.buildIntent(this, result.bckey));
    }

    @Override
    public void onRoomClicked(Room room) {
        startActivity(RoomDetailActivity.buildIntent(this, room.getBckey()));
    }

    @Override
    public void onRoomRefresh() {
        roomPresenter.onRefresh();
    }

    /**
     * Otto calls this for each posted FindRoomsResponse while the activity is registered on the
     * bus; all it does is stop the fragment's swipe spinner.
     */
    @Subscribe
    public void findRoomsResponse(HomeBusService.FindRoomsResponse response) {
        roomFragment.onSwipeRefreshComplete();
    }

    /**
     * The layout that onCreate inflates through DataBindingUtil.
     */
    @Override
    public int contentView() {
        return R.layout.activity_room;
    }

    @Override
    public String title() {
        return "";
    }
}
