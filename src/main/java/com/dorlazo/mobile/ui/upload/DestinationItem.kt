/*
 * Holds either a mission or a recent room as one list entry. buildList puts an optional mission
 * first and then one entry per room. The private builders set one field and leave the other null.
 */
package com.dorlazo.mobile.ui.upload

import com.dorlazo.mobile.data.api.home.RoomSearchResponse
import com.dorlazo.mobile.data.realm.model.Mission

class DestinationItem(
    val mission: Mission?,
    val recentRoom: RoomSearchResponse.RoomResult?
) {

    companion object {
        private fun buildMissionItem(
            mission: Mission
        ): DestinationItem {
            return DestinationItem(mission, null)
        }

        private fun buildRoomItem(
            recentRoom: RoomSearchResponse.RoomResult
        ): DestinationItem {
            return DestinationItem(null, recentRoom)
        }

        fun buildList(
            mission: Mission?,
            rooms: List<RoomSearchResponse.RoomResult>
        ): List<DestinationItem> {
            val list = mutableListOf<DestinationItem>()
            // A null mission adds no entry, so an empty room list gives an empty result.
            if (mission != null) {
                list.add(buildMissionItem(mission))
            }
            rooms.forEach {
                list.add(buildRoomItem(it))
            }
            return list
        }
    }
}
