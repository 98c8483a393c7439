/*
 * Supplies the current Community to screens. put stores it in a Bundle as a Parceler parcel, and
 * get reads it back from saved state or an Intent. When neither holds one, get queries the content
 * provider for the active community ID kept in SharedPreferences. getCommunityFromKey instead
 * reads a community ID string from the Bundle or Intent and always looks it up through the
 * provider. store and cleanup do nothing.
 */
package com.dorlazo.mobile.data.api.interactors;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.signin.model.Community;

import java.util.List;

import org.parceler.Parcels;

public class CommunityInteractor implements ModelInteractor<Community> {

	private final SharedPreferences sharedPreferences;

	private final Context context;

	private static final String EXTRA_COMMUNITY = "EXTRA_COMMUNITY";

	public CommunityInteractor(SharedPreferences sharedPreferences, Context context) {
		this.sharedPreferences = sharedPreferences;
		this.context = context;
	}

	@Override
	public void cleanup() {
		// no-op
	}

	@Override
	public void put(Community object, Bundle bundle) {
		bundle.putParcelable(EXTRA_COMMUNITY, Parcels.wrap(object));
	}

	@Override
	public Community get(Bundle savedInstanceState, Intent intent) {
		Community community = null;

		// A non-null saved state wins even if it lacks the extra: the intent is then not read, and
		// lookup falls through to the provider.
		if (savedInstanceState != null) {
			community = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_COMMUNITY));
		} else if (intent != null) {
			community = Parcels.unwrap(intent.getParcelableExtra(EXTRA_COMMUNITY));
		}

		if (community != null) {
			return community;
		}

		//Fall through to using ID from provider
		String communityKey = Community.getActiveCommunityId(sharedPreferences);
		Cursor cursor = context.getContentResolver().query(DorlazoContract.CommunityContract.buildCommunityUri(communityKey),
				null, null, null, null);

		List<Community> communities = Community.getCommunities(cursor);
		cursor.close();

		// Only the first returned row is used, and no rows leaves the result null.
		if (communities != null && !communities.isEmpty()) {
			community = communities.get(0);
		}

		return community;
	}

	@Override
	public void store(Community object) {
		// no-op
	}

	public Community getCommunityFromKey(Bundle savedInstanceState, Intent intent, @NonNull String key) {
		Community community = null;

		String communityKey;
		// When savedInstanceState is null the intent must be non-null, because its extra is read
		// without a check.
		if (savedInstanceState != null) {
			communityKey = savedInstanceState.getString(key);
		} else {
				 communityKey = intent.getStringExtra(key);
		}

		// Grab community state relative to the passed-in key
		Cursor cursor = context.getContentResolver().query(DorlazoContract.CommunityContract.buildCommunityUri(communityKey),
				null, null, null, null);

		List<Community> communities = Community.getCommunities(cursor);
		cursor.close();

		if (communities != null && !communities.isEmpty()) {
			community = communities.get(0);
		}

		return community;
	}
}
