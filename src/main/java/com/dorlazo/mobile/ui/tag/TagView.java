/*
 * Screen contract for tags. The view also takes suggested-tag clicks and tag group changes itself.
 * It shows the current, organic and suggested tags and a loading state.
 */
package com.dorlazo.mobile.ui.tag;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.View;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.dorlazo.mobile.ui.tag.imp.SuggestedTagsAdapter;

import io.realm.RealmList;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public interface TagView extends View, SuggestedTagsAdapter.SuggestedTagClickListener, TagGroup.OnTagChangeListener {
    void init();

    void showTags(@NonNull List<String> tags);

    void setLoading(boolean isSearching);

    void showOrganicTags(@NonNull List<String> tags);

    void showSuggestedTags(RealmList<RealmString> mSuggestedTags);

}
