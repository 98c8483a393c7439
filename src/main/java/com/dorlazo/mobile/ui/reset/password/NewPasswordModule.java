/*
 * Supplies the presenter for the new-password screen. It builds the presenter from the activity
 * given to the constructor and the two interactors the component provides.
 */
package com.dorlazo.mobile.ui.reset.password;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.reset.password.imp.NewPasswordActivity;
import com.dorlazo.mobile.ui.reset.password.imp.NewPasswordPresenterI;

import dagger.Module;
import dagger.Provides;

@Module
public class NewPasswordModule {

    private final NewPasswordActivity activity;

    public NewPasswordModule(NewPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * ActivityScope ties the presenter to one component instance, so each component builds it at
     * most once.
     */
    @Provides
    @ActivityScope
    NewPasswordPresenter newPasswordPresenter(NewPasswordInteractor interactor, CommunityInteractor communityInteractor) {
        return new NewPasswordPresenterI(activity, interactor, communityInteractor);
    }

}
