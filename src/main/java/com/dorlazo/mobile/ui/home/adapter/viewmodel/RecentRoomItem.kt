/*
 * Holds a home row's recent room search results and its title.
 */
package com.dorlazo.mobile.ui.home.adapter.viewmodel

import com.dorlazo.mobile.data.api.home.RoomSearchResponse

class RecentRoomItem(val recentRooms: List<RoomSearchResponse.RoomResult>?, var title: String?)
