/*
 * Describes one row of the home list. Each factory in the companion sets adapterType to a row
 * layout and fills only the payload field that row needs, leaving the others null. An adapter can
 * switch on adapterType and read the matching field.
 */
package com.dorlazo.mobile.ui.home.adapter.viewmodel

import com.dorlazo.mobile.R
import com.dorlazo.mobile.data.api.composites.WallItem
import com.dorlazo.mobile.data.realm.model.Mission

/**
 * The factories below set at most one of headerName, currentMission, roomItem, wallItem and
 * recentRoomItem, and none of them sets recentUploadItem.
 */
class HomeItem(var headerName: String?,
               var adapterType: Int,
               var currentMission: Mission?,
               var recentUploadItem: RecentUploadItem?,
               var roomItem: RoomItem?,
               var wallItem: WallItem?,
               var recentRoomItem: RecentRoomItem?) {
    companion object {

        val POSITION_FEATURED_ROOMS = 0
        val POSITION_RECENT_ROOMS = 1
        val POSITION_NEXT_MISSION = 2
        val POSITION_YOUR_ROOMS = 3
        val POSITION_RECENT_UPLOADS_HEADER = 4
        val POSITION_RECENT_UPLOADS = 5

        /**
         * Row types are layout resource IDs, so adapterType names the layout directly.
         */
        val ROW_HEADER = R.layout.home_row_section_header
        val ROW_ROOMS = R.layout.home_row_rooms

        val ROW_RECENT_ROOMS = R.layout.home_row_recent_rooms

        val ROW_CURRENT_MISSION = R.layout.home_row_next_mission


        /**
         * Shared by buildEmptyHeaderSection and buildNextMissionSectionCore, so both rows use the
         * same empty layout.
         */
        val ROW_EMPTY_MISSION = R.layout.empty_layout

        val ROW_RECENT_UPLOADS_NOTE = R.layout.recent_note_item
        val ROW_RECENT_UPLOADS_FILE = R.layout.recent_upload_item


        fun buildHeaderSection(headerName: String) = HomeItem(headerName, ROW_HEADER, null, null, null, null, null)
        fun buildEmptyHeaderSection() = HomeItem(null, ROW_EMPTY_MISSION, null, null, null, null, null)

        /**
         * Featured rooms and your rooms both use ROW_ROOMS and differ only in the RoomItem passed.
         */
        fun buildFeaturedRoomsSection(roomItem: RoomItem) = HomeItem(null, ROW_ROOMS, null, null, roomItem, null, null)
        fun buildRecentRoomsSection(recentRoomItem: RecentRoomItem) = HomeItem(null, ROW_RECENT_ROOMS, null, null, null, null, recentRoomItem)


        fun buildNextMissionSection(mission: Mission?) = HomeItem(null, ROW_CURRENT_MISSION, mission, null, null, null, null)
        fun buildNextMissionSectionCore(mission: Mission?) = HomeItem(null, ROW_EMPTY_MISSION, mission, null, null, null, null)

        fun buildYourRoomsSection(roomItem: RoomItem) = HomeItem(null, ROW_ROOMS, null, null, roomItem, null, null)

        /**
         * Notes and files both carry a WallItem and differ only in row layout.
         */
        fun buildWallitemNoteSection(wallItem: WallItem) = HomeItem(null, ROW_RECENT_UPLOADS_NOTE, null, null, null, wallItem, null)
        fun buildWallItemFile(wallItem: WallItem) = HomeItem(null, ROW_RECENT_UPLOADS_FILE, null, null, null, wallItem, null)
    }

}
