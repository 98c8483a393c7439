/*
 * Realm change-listener type for ordered Activity query results, which reports the rows that
 * changed.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp

import com.dorlazo.mobile.data.api.composites.Activity
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults

interface ActivityChangeListener : OrderedRealmCollectionChangeListener<RealmResults<Activity>>
