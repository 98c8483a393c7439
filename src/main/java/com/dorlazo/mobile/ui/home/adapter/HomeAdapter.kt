/*
 * Feeds one RecyclerView for the home screen: a list of HomeItem rows (header, recent rooms,
 * current mission, room carousels) comes first, followed by wall items from Realm results shown as
 * note or file rows. Callers push home rows through updateHomeItems and wall rows through
 * updateRecentUploadHomeItems, which turns Realm change sets into RecyclerView notifications
 * shifted by offset. Each view type doubles as a layout resource id, so onCreateViewHolder
 * inflates the type directly and picks a holder class from it. Carousel rows reuse the injected
 * room adapters, and clicks on missions and wall items go out through HomeAdapterListener.
 */
package com.dorlazo.mobile.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlazo.mobile.R
import com.dorlazo.mobile.app.base.BindingViewHolder
import com.dorlazo.mobile.data.api.composites.WallItem
import com.dorlazo.mobile.data.api.upload.model.UploadItem
import com.dorlazo.mobile.data.modules.GlideApp
import com.dorlazo.mobile.data.realm.model.Mission
import com.dorlazo.mobile.databinding.HomeHeaderBinding
import com.dorlazo.mobile.databinding.HomeMissionBinding
import com.dorlazo.mobile.databinding.HomeRecentsBinding
import com.dorlazo.mobile.databinding.HomeRoomsBinding
import com.dorlazo.mobile.databinding.RecentUploadItemBinding
import com.dorlazo.mobile.databinding.RecentUploadNoteBinding
import com.dorlazo.mobile.ui.component.decorators.EdgeDecorator
import com.dorlazo.mobile.ui.home.adapter.viewmodel.HomeItem
import io.realm.OrderedCollectionChangeSet
import io.realm.RealmResults
import javax.inject.Inject

/**
 * Both room adapters have the same type; RoomsView picks one by the row's featured flag, and every
 * row of that kind binds that same instance, so the last row bound decides the rooms it shows.
 */
class HomeAdapter @Inject
constructor(val roomAdapter: HomeRoomAdapter,
            val featuredAdapter: HomeRoomAdapter,
            val recentRoomAdapter: RecentRoomAdapter,
            val listener: HomeAdapterListener) : RecyclerView.Adapter<BindingViewHolder<HomeItem>>() {

    // Null until updateHomeItems is first called; while null the adapter reports zero rows and
    // drops upload updates.
    private var homeItems: List<HomeItem>? = null
    // Set by the first upload delivery that handleUploadItemChanges accepts; its size is added to
    // the home rows in getItemCount.
    private var wallItems: RealmResults<WallItem>? = null

    // Recent uploads are listed after the home items, however many there are
    val offset get() = homeItems?.size ?: HomeItem.POSITION_RECENT_UPLOADS

    // Holders set a new click listener on each bind, replacing the one left from the row's
    // previous use.
    interface HomeAdapterListener {
        fun onMissionClicked(mission: Mission)
        fun onWallItemClicked(wallItem: WallItem)
    }

    // Wall rows are redrawn too, since their positions depend on the home row count.
    fun updateHomeItems(homeItems: List<HomeItem>) {
        this.homeItems = homeItems
        this.notifyDataSetChanged()
    }

    // Only position is reported, so the new list has to keep the old size; a size change would
    // move offset and every wall row after it.
    fun updateHomeItems(homeItems: List<HomeItem>, position: Int) {
        this.homeItems = homeItems
        this.notifyItemChanged(position)
    }

    // Uploads are handled only when home rows are set and number at least POSITION_RECENT_UPLOADS;
    // the two branches together amount to size >= POSITION_RECENT_UPLOADS. In any other case the
    // results and change set are dropped and wallItems stays as before.
    fun updateRecentUploadHomeItems(recentUploads: RealmResults<WallItem>?, changeSet: OrderedCollectionChangeSet?) {
        if (homeItems != null) {
            if (homeItems!!.size == HomeItem.POSITION_RECENT_UPLOADS) {
                recentUploads?.let {
                    handleUploadItemChanges(it, changeSet)
                }
            } else {
                if (homeItems!!.size > HomeItem.POSITION_RECENT_UPLOADS) {
                    recentUploads?.let {
                        handleUploadItemChanges(it, changeSet)
                    }
                }
            }
        }
    }

    private fun handleUploadItemChanges(recentUploads: RealmResults<WallItem>,
                                        changeSet: OrderedCollectionChangeSet?) {

        // Read before wallItems is replaced, so it is true only on the very first delivery.
        val firstShown = this.wallItems == null
        this.wallItems = recentUploads

        // A null change set means there is no diff, such as on the first delivery of results, so
        // the whole list is redrawn. So is a diff against results this adapter never showed.
        if (changeSet == null || firstShown) {
            this.notifyDataSetChanged()
            return
        }

        // Realm gives deletion ranges in the old list's indexes, ascending; walking them from the
        // last one back keeps each earlier range's positions valid when it is removed. With offset
        // 4 and ranges (0,1) and (5,2), this removes 2 rows at 9, then 1 row at 4.
        var range = changeSet.deletionRanges.size

        while (--range >= 0) {
            val indexes = changeSet.deletionRanges[range]
            this.notifyItemRangeRemoved(indexes.startIndex + offset, indexes.length)
        }

        // Insertions and changes are in the new list's indexes, so they are sent after all
        // removals; an insertion at index 2 of length 3 with offset 4 becomes positions 6 to 8.
        changeSet.insertionRanges.forEach { this.notifyItemRangeInserted(it.startIndex + offset, it.length) }
        changeSet.changeRanges.forEach { this.notifyItemRangeChanged(it.startIndex + offset, it.length) }
    }

    // The holder class, chosen from getItemViewType, decides the source: wall holders read
    // wallItems and get the item wrapped as a HomeItem, while every other holder reads homeItems
    // at the raw position.
    override fun onBindViewHolder(holder: BindingViewHolder<HomeItem>, position: Int) {
        if ((holder is RecentUploadNote) || (holder is RecentUploadFile)) {
            // Wall rows are indexed by position minus offset, the number of home rows.
            val wallItem = wallItems!![position-offset]!!
            val wrapped = HomeItem.buildWallItemFile(wallItem)
            holder.bind(wrapped)
        } else {
            holder.bind(homeItems!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BindingViewHolder<HomeItem> {
        val context = parent.context
        // viewType is inflated as a layout resource, so every adapterType and ROW_ constant has to
        // be a layout id.
        val itemView = LayoutInflater.from(context)
                .inflate(viewType, parent, false)

        // Any type not listed falls through to RoomsView.
        return when (viewType) {
            HomeItem.ROW_HEADER -> HeaderView(itemView)
            HomeItem.ROW_RECENT_ROOMS -> RecentsView(itemView)
            HomeItem.ROW_CURRENT_MISSION -> MissionView(itemView)
            HomeItem.ROW_RECENT_UPLOADS_NOTE -> RecentUploadNote(itemView)
            HomeItem.ROW_RECENT_UPLOADS_FILE -> RecentUploadFile(itemView)
            HomeItem.ROW_EMPTY_MISSION -> EmptyView(itemView)
            else -> RoomsView(itemView)
        }
    }

    // Wall rows count only once home rows exist; for example 4 home rows and 10 wall items give
    // 14.
    override fun getItemCount(): Int {
        if (homeItems != null && wallItems != null) {
            return homeItems!!.size + wallItems!!.size
        } else if (homeItems != null && wallItems == null) {
            return homeItems!!.size
        }
            return 0
    }

    // Positions below the home row count take the row's own type; later ones are wall items,
    // sticky ones as notes and the rest as files.
    override fun getItemViewType(position: Int): Int {
        if (homeItems != null && position < homeItems!!.size) {
            val homeItem = homeItems!![position]
            return homeItem.adapterType
        }

        if (wallItems != null) {
            val item = wallItems!![position - offset]!!
            return if (item.isSticky) {
                HomeItem.ROW_RECENT_UPLOADS_NOTE
            } else {
                HomeItem.ROW_RECENT_UPLOADS_FILE
            }
        }

        return super.getItemViewType(position)

    }

    // Rows of ROW_EMPTY_MISSION show their inflated layout as it is, with nothing to bind.
    inner class EmptyView constructor(itemView: View): BindingViewHolder<HomeItem>(itemView) {
        override fun bind(viewModel: HomeItem?) {
            // no-op
        }
    }

    inner class HeaderView constructor(itemView: View) : BindingViewHolder<HomeItem>(itemView) {
        val binding: HomeHeaderBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        override fun bind(viewModel: HomeItem?) {
            viewModel?.let { binding?.setTitle(it.headerName) }
        }
    }

    inner class RecentUploadNote(itemView: View) : BindingViewHolder<HomeItem>(itemView) {
        private val binding: RecentUploadNoteBinding? = DataBindingUtil.bind(itemView)

        override fun bind(viewModel: HomeItem) {
            // The note text is set directly and also through the binding's wallItem variable.
            viewModel.wallItem?.let { wallItem ->
                binding?.noteField?.text = wallItem.description
                binding?.setWallItem(wallItem)
                itemView.setOnClickListener {
                    listener.onWallItemClicked(wallItem)
                }
            }
        }
    }

    inner class RecentUploadFile(itemView: View) : BindingViewHolder<HomeItem>(itemView) {
        private val binding: RecentUploadItemBinding? = DataBindingUtil.bind(itemView)

        override fun bind(homeItem: HomeItem) {
            val wallItem = homeItem.wallItem

            wallItem?.let {
                // A missing logo wrapper, primary logo or image URL all leave url null.
                val url = wallItem.logosWrapper?.primary?.imageUrl

                url?.let {
                    binding?.image?.let {
                        // Glide is bound to this row's view and loads without an animation.
                        GlideApp.with(itemView)
                                .load(url)
                                .fitCenter()
                                .dontAnimate()
                                .centerCrop()
                                .into(it)
                    }
                }
                // A recycled row without an image or a category shows no picture or play badge.
                if (url == null) binding?.image?.let { GlideApp.with(itemView).clear(it) }
                binding?.videoIndicator?.visibility = View.INVISIBLE

                wallItem.category?.let {
                    // Matched against the enum constant's name ignoring case, so "video" or
                    // "Video" both show the badge.
                    if (it.equals(UploadItem.ContentType.VIDEO.name, true)) {
                        binding?.videoIndicator?.visibility = View.VISIBLE
                    } else {
                        binding?.videoIndicator?.visibility = View.INVISIBLE
                    }
                }

                binding?.name?.text = wallItem.name
                binding?.description?.text = wallItem.description
                itemView.setOnClickListener {
                    listener.onWallItemClicked(wallItem)
                }
            }
        }
    }

    inner class RoomsView constructor(itemView: View): BindingViewHolder<HomeItem>(itemView) {
        val binding: HomeRoomsBinding?
        val padding: Int

        init {
            // getDimension gives pixels as a float and toInt drops the fraction, so 12.75 becomes
            // 12; this is the edge margin handed to EdgeDecorator.
            this.padding = itemView.context.resources.getDimension(R.dimen.room_invisible_margin).toInt()

            binding = DataBindingUtil.bind(itemView)
        }

        override fun bind(viewModel: HomeItem?) {
            viewModel?.roomItem?.let { item ->
                val isFeatured = item.featured
                val rooms = item.rooms

                // Featured and plain rows differ only in which shared adapter they attach.
                if (isFeatured) {
                    if (rooms != null && rooms.isNotEmpty()) {
                        // A fresh horizontal layout manager is set on every bind.
                        binding?.homeRoomsList?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

                        // The decoration is added only when the list has none, so a recycled row
                        // doesn't stack margins.
                        if (binding?.homeRoomsList?.itemDecorationCount == 0) {
                            binding?.homeRoomsList?.addItemDecoration(EdgeDecorator(padding))
                        }

                        // Setting an adapter makes RecyclerView drop its current views, so it is
                        // reassigned only when the row holds the other one, as when a plain row is
                        // recycled as featured.
                        if (binding?.homeRoomsList?.adapter != featuredAdapter) {
                            binding?.homeRoomsList?.adapter = featuredAdapter
                        }

                        binding?.headerLabel?.visibility = View.VISIBLE
                        binding?.headerLabel?.text = item.headerTitle
                        featuredAdapter.updateRooms(rooms)
                    } else {
                        // With no rooms only the header is hidden; the list keeps whatever it held
                        // before.
                        binding?.headerLabel?.visibility = View.GONE

                    }
                } else {
                    if (rooms != null && rooms.isNotEmpty()) {
                        binding?.homeRoomsList?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

                        if (binding?.homeRoomsList?.itemDecorationCount == 0) {
                            binding?.homeRoomsList?.addItemDecoration(EdgeDecorator(padding))
                        }

                        if (binding?.homeRoomsList?.adapter != roomAdapter) {
                            binding?.homeRoomsList?.adapter = roomAdapter
                        }

                        binding?.headerLabel?.visibility = View.VISIBLE
                        binding?.headerLabel?.text = item.headerTitle
                        roomAdapter.updateRooms(rooms)
                    } else {
                        binding?.headerLabel?.visibility = View.GONE
                    }
                }
            }
        }
    }

    inner class RecentsView constructor(itemView: View) : BindingViewHolder<HomeItem>(itemView){
        val binding: HomeRecentsBinding?
        val padding: Int

        init {
            this.padding = itemView.context.resources.getDimension(R.dimen.room_invisible_margin).toInt()
            binding = DataBindingUtil.bind(itemView)
        }

        override fun bind(viewModel: HomeItem?) {
            viewModel?.recentRoomItem?.let { item ->
                binding?.recentRooms?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

                if (binding?.recentRooms?.itemDecorationCount == 0) {
                    binding?.recentRooms?.addItemDecoration(EdgeDecorator(padding))
                }

                // Only one recent adapter exists, so it is attached just when the list has none
                // yet.
                if (binding?.recentRooms?.adapter === null) {
                    binding?.recentRooms?.adapter = recentRoomAdapter
                }

                val rooms = item.recentRooms
                if (rooms != null && rooms.isNotEmpty()) {
                    binding?.headerLabel?.visibility = View.VISIBLE
                    // The title comes from a fixed string resource rather than from the item.
                    binding?.setTitle(itemView.context.getString(R.string.recent_rooms_label))
                    recentRoomAdapter.update(rooms)
                } else {
                    binding?.headerLabel?.visibility = View.GONE
                }
            }
        }
    }

    inner class MissionView constructor(itemView: View) : BindingViewHolder<HomeItem>(itemView) {
        val binding: HomeMissionBinding?

        init {
            this.binding = DataBindingUtil.bind(itemView)
        }

        override fun bind(viewModel: HomeItem?) {
            viewModel?.currentMission?.let { mission ->
                binding?.mission = mission
                // The days-left text is read back from the mission just set on the binding.
                binding?.missionDaysLeft?.text = binding?.mission?.daysUntil
                // Clicks are taken on the mission card, not the whole row.
                binding?.homeMissionCard?.setOnClickListener {
                    listener.onMissionClicked(mission)
                }
            }
        }
    }
}
