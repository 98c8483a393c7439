/*
 * Supplies the tags presenter, one per activity scope, built around the activity given to the
 * constructor.
 */
package com.dorlazo.mobile.ui.tag;

import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.tag.imp.TagPresenterI;
import com.dorlazo.mobile.ui.tag.imp.TagsActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class TagsModule {
    private final TagsActivity activity;

    public TagsModule(TagsActivity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    TagPresenter tagPresenter(TagInteractor interactor, MissionInteractor missionInteractor) {
        // The activity goes in as the first argument, and both interactors come from the
        // component's providers.
        return new TagPresenterI(activity, interactor, missionInteractor);
    }
}
