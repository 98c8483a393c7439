/*
 * Activity-scoped component that gets the interactors from ApplicationComponent and the presenter
 * from TagsModule; it can inject a TagsActivity or return the presenter.
 */
package com.dorlazo.mobile.ui.tag;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.tag.imp.TagsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = TagsModule.class)
public interface TagsComponent {
    void inject(TagsActivity activity);

    TagPresenter tagPresenter();
}
