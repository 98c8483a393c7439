/*
 * Listener called whenever a RealmResults of Mission objects changes.
 */
package com.dorlazo.mobile.ui.setting

import com.dorlazo.mobile.data.realm.model.Mission
import io.realm.RealmChangeListener
import io.realm.RealmResults

interface MissionsListener : RealmChangeListener<RealmResults<Mission>>
