/*
 * Shows destination entries in a RecyclerView and passes taps on a mission or a room to the
 * listener. getItemViewType returns a layout resource id, chosen by whether the entry has a
 * mission. onCreateViewHolder inflates that id directly and picks the matching holder, so the two
 * methods must stay in step. update swaps the whole list. Room rows load the room logo with Glide
 * and fall back to one shared placeholder drawable.
 */
package com.dorlazo.mobile.ui.upload

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorlazo.mobile.R
import com.dorlazo.mobile.app.base.BindingViewHolder
import com.dorlazo.mobile.data.api.home.RoomSearchResponse
import com.dorlazo.mobile.data.modules.GlideApp
import com.dorlazo.mobile.data.realm.model.Mission
import com.dorlazo.mobile.databinding.MissionDestinationBinding
import com.dorlazo.mobile.databinding.RecentRoomSmallBinding
import com.dorlazo.mobile.ui.DrawableUtil

import javax.inject.Inject

class QuickDestinationAdapter @Inject constructor(
    val listener: QuickDestinationAdapterListener,
    val context: Context
) : RecyclerView.Adapter<BindingViewHolder<DestinationItem>>() {

    private var items: List<DestinationItem> = emptyList()
    /**
     * Matched against the end of a room's logo URL to decide whether to show the local
     * placeholder.
     */
    private val OLD_PLACEHOLDER = "image-unknown-project.gif"
    private val placeholder = DrawableUtil.getDrawable(
        context,
        R.drawable.vector_drawable_rooms_icon
    )

    interface QuickDestinationAdapterListener {
        fun onMissionClicked(mission: Mission)
        fun onRoomClicked(room: RoomSearchResponse.RoomResult)
    }

    fun update(
        freshItems: List<DestinationItem>
    ) {
        items = freshItems
        // The list is replaced wholesale rather than diffed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class MissionView(itemView: View) : BindingViewHolder<DestinationItem>(itemView) {

        val binding = DataBindingUtil.bind<MissionDestinationBinding>(itemView)

        override fun bind(viewModel: DestinationItem?) {
            viewModel?.let {
                val mission = it.mission
                if (mission != null) {
                    binding?.mission = mission
                    // Holders are recycled, so the listener is set again on each bind to capture
                    // the current mission instead of a previous row's.
                    itemView.setOnClickListener {
                        listener.onMissionClicked(mission)
                    }
                }
            }
        }
    }

    inner class RoomView(itemView: View) : BindingViewHolder<DestinationItem>(itemView) {

        val binding = DataBindingUtil.bind<RecentRoomSmallBinding>(itemView)

        override fun bind(viewModel: DestinationItem?) {
            viewModel?.let {
                val room = it.recentRoom
                if (room != null) {
                    binding?.room = room
                    itemView.setOnClickListener {
                        listener.onRoomClicked(room)
                    }
                    binding?.roomImage?.let {
                        // Cancels any earlier load on this recycled view, so a slow image from a
                        // previous room cannot land on this row.
                        GlideApp.with(itemView).clear(it)
                        val logoUrl = room.logoUrl
                        if (logoUrl != null) {
                            // Rooms still pointing at the old server-side placeholder get the local icon instead
                            if (!logoUrl.endsWith(OLD_PLACEHOLDER)) {
                                GlideApp.with(itemView)
                                    .load(logoUrl)
                                    .placeholder(placeholder)
                                    .fitCenter()
                                    .centerCrop()
                                    .into(it)
                            } else {
                                it.setImageDrawable(placeholder)
                            }
                        } else {
                            // A null logo also resets the image, so the view does not keep the
                            // picture of the room it showed before.
                            it.setImageDrawable(placeholder)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<DestinationItem> {
        val itemView =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type other than the mission layout gets a room holder.
        return if (viewType == R.layout.row_destination_mission) {
            MissionView(itemView)
        } else {
            RoomView(itemView)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<DestinationItem>,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * For buildList(mission, [r1, r2]), position 0 gives row_destination_mission and positions 1
     * and 2 give page_recent_room_small.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        if (item.mission != null) {
            return R.layout.row_destination_mission
        } else {
            return R.layout.page_recent_room_small
        }
    }
}
