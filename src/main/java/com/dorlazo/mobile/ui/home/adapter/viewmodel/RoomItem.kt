/*
 * Holds a rooms row's Realm results, its featured flag and header title.
 */
package com.dorlazo.mobile.ui.home.adapter.viewmodel

import com.dorlazo.mobile.data.api.composites.Room
import io.realm.RealmResults

class RoomItem(val rooms: RealmResults<Room>?, val featured: Boolean, val headerTitle: String?)
