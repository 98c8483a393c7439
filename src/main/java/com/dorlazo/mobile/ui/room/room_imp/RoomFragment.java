/*
 * Shows either the sorted room list or room search results in one RecyclerView, switching adapters
 * when the host activity asks. Rooms and users are queried from a Realm opened in
 * onActivityCreated and closed in onDestroy, and pushed to the RoomAdapter on every onResume;
 * setRooms, setUsers and setSearchResults replace them later. Search results that arrive before
 * the SearchAdapter exists are kept and applied once it is created. A swipe gesture is passed to
 * RoomFragmentListener, and swipe refresh is disabled while search results are shown.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.home.RoomSearchResponse;
import com.dorlazo.mobile.ui.BaseFragment;
import com.dorlazo.mobile.ui.room.RoomFragmentComponentExtensions;
import com.dorlazo.mobile.util.CollectionsUtil;
import com.dorlazo.mobile.util.Ordering;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class RoomFragment extends BaseFragment<RoomFragmentComponentExtensions>
        implements SwipeRefreshLayout.OnRefreshListener {
    private Unbinder unbinder;

    /**
     * Bound in onCreateView and cleared by onDestroyView.
     */
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rooms_list) RecyclerView roomList;

    @Inject RoomFragmentListener listener;
    @Inject Picasso picasso;
    @Inject RoomAdapter roomAdapter;

    private SearchAdapter searchAdapter;
    /**
     * Sorts rooms by the Comparable returned from getName; onResume and setRooms pass it to
     * setOrderedRooms.
     */
    private Ordering<Room> ordering = Ordering.natural().onResultOf(
            new CollectionsUtil.Function<Room, Comparable>() {
                @Nullable @Override public Comparable apply(Room room) {
                    return room.getName();
                }
            });

    /**
     * The latest search results, kept so that onActivityCreated can apply them to a newly created
     * SearchAdapter.
     */
    private List<RoomSearchResponse.RoomResult> results;
    private List<Room> rooms;
    private List<User> users;
    /**
     * Opened only if still null, and closed and nulled in onDestroy.
     */
    private Realm realm;


    @Override
    protected void inject(RoomFragmentComponentExtensions component) {
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rooms, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity must implement SearchResultListener, or this cast throws
        // ClassCastException.
        searchAdapter = new SearchAdapter((SearchAdapter.SearchResultListener) getActivity(), picasso,
                getContext());

        // set any saved search results
        if (results != null) {
            searchAdapter.update(results);
        }

        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        // Queries every stored Room and User; onResume hands these results to the room adapter.
        rooms = realm
                .where(Room.class)
                .findAll();
        users = realm
                .where(User.class)
                .findAll();

        roomList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        roomList.setLayoutManager(llm);
        // The room adapter is attached by default; showSearchAdapter and showRoomsAdapter swap
        // adapters later.
        roomList.setAdapter(roomAdapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.dorlazo_blue);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both lists stay null until onActivityCreated or a setter runs. Users go in before rooms
        // so the rows rebuilt by setOrderedRooms can already find their owners.
        if(rooms != null && users != null) {
            roomAdapter.setUsers(users);
            roomAdapter.setOrderedRooms(rooms, ordering);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds before the superclass runs; the bound views stay null until the next
        // onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // realm is null if onActivityCreated never ran, so it is closed only when it was opened.
        if (realm != null) {
            realm.close();
            realm = null;
        }
        super.onDestroy();
    }

    @Override public void onRefresh() {
        listener.onRoomRefresh();
    }

    public void setUsers(List<User> users) {
        this.users = users;
        // Before injection roomAdapter is null; the stored list is applied in onResume instead.
        if(roomAdapter != null) {
            roomAdapter.setUsers(users);
        }
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
        if(roomAdapter != null) {
            roomAdapter.setOrderedRooms(rooms, ordering);
        }
    }

    public void showRoomsAdapter() {
        if(roomAdapter != null) {
            // Swipe refresh is re-enabled whenever the room list comes back.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(true);
            }
            roomList.setAdapter(roomAdapter);
        }
    }

    public void showSearchAdapter() {
        if(searchAdapter != null) {
            // Disabled while search results are shown, so a swipe cannot start a room refresh.
            if(swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(false);
            }
            roomList.setAdapter(searchAdapter);
        }
    }

    public void setSearchResults(List<RoomSearchResponse.RoomResult> results) {
        this.results = results;
        if(searchAdapter != null) {
            searchAdapter.update(results);
        }
    }

    /**
     * The null check lets this run after the view has been unbound.
     */
    public void onSwipeRefreshComplete() {
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    public interface RoomFragmentListener {
        void onRoomRefresh();
    }
}
