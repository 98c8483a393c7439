/*
 * Holds the live Realm wall items for the recent uploads row, given with a change set.
 */
package com.dorlazo.mobile.ui.home.adapter.viewmodel

import com.dorlazo.mobile.data.api.composites.WallItem
import io.realm.OrderedCollectionChangeSet
import io.realm.RealmResults

class RecentUploadItem(val wallItems: RealmResults<WallItem>, changeSet: OrderedCollectionChangeSet)
