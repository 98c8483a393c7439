/*
 * Wires each interactor type used by the UI to a concrete instance, supplying the API services,
 * preferences, logger, analytics and other collaborators it needs from the component. Every
 * provider here is scoped as a singleton, so within one component each interactor is built once
 * and shared by all its injection sites. The methods hold no state and do not call each other; the
 * component resolves their parameters from other bindings, so every parameter type must be bound
 * elsewhere or the graph cannot be built.
 */
package com.dorlazo.mobile.data.modules;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.Api;
import com.dorlazo.mobile.data.api.home.HomeApiService;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.data.api.mission.MissionApiService;
import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.data.api.upload.UploadApiService;
import com.dorlazo.mobile.ui.comment.CommentInteractor;
import com.dorlazo.mobile.ui.comment.imp.CommentInteractorI;
import com.dorlazo.mobile.ui.deeplink.LinkInteractor;
import com.dorlazo.mobile.ui.deeplink.imp.LinkInteractorI;
import com.dorlazo.mobile.ui.deeplink.imp.Router;
import com.dorlazo.mobile.ui.home.HomeInteractor;
import com.dorlazo.mobile.ui.home.imp.HomeInteractorI;
import com.dorlazo.mobile.ui.preview.PreviewInteractor;
import com.dorlazo.mobile.ui.preview.imp.PreviewInteractorI;
import com.dorlazo.mobile.ui.reset.email.PasswordResetInteractor;
import com.dorlazo.mobile.ui.reset.email.imp.PasswordResetInteractorI;
import com.dorlazo.mobile.ui.reset.password.NewPasswordInteractor;
import com.dorlazo.mobile.ui.reset.password.imp.NewPasswordInteractorI;
import com.dorlazo.mobile.ui.setting.SettingInteractor;
import com.dorlazo.mobile.ui.setting.SettingInteractorI;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOInteractor;
import com.dorlazo.mobile.ui.signin.google.imp.GoogleSSOInteractorI;
import com.dorlazo.mobile.ui.tag.TagInteractor;
import com.dorlazo.mobile.ui.tag.imp.TagInteractorI;
import com.dorlazo.mobile.ui.wall.imp.AssetInteractor;
import com.dorlazo.mobile.ui.wall.imp.CompositeInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallDetailInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallDetailInteractorI;
import com.dorlazo.mobile.ui.wall.imp.WallItemInteractor;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.analytics.Analytics;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

import timber.log.Timber;

@dagger.Module
public class InteractorModule {

    @Provides
    @Singleton
    LinkInteractor linkInteractor(final SharedPreferences preferences, @Api("dorlazo") final DeepLinkApi api, final Router router, final SignInApiService signInApi, final ContentResolver resolver) {
        return new LinkInteractorI(preferences, api, router, signInApi, resolver);
    }

    /**
     * Needs no collaborators, yet the singleton scope still means one shared instance.
     */
    @Provides
    @Singleton
    PreviewInteractor previewInteractor() {
        return new PreviewInteractorI();
    }

    /**
     * Receives RoomApiService as well as HomeApiService, so changes to either service's binding
     * reach this interactor; arguments go to the constructor in parameter order.
     */
    @Provides
    @Singleton
    HomeInteractor homeInteractor(final HomeApiService api, final RoomApiService roomService, final Timber.Tree logger, final ContentResolver contentResolver, final SharedPreferences preferences, final Analytics analytics) {
        return new HomeInteractorI(api, roomService, logger, contentResolver, preferences, analytics);
    }

    /**
     * Returns the concrete class itself, as do the user, mission, room and wall providers below,
     * so consumers inject those classes directly rather than an interface.
     */
    @Provides
    @Singleton
    CommunityInteractor communityInteractor(final SharedPreferences preferences, final Context context) {
        return new CommunityInteractor(preferences, context);
    }

    @Provides
    @Singleton
    UserInteractor userInteractor(final SharedPreferences preferences) {
        return new UserInteractor(preferences);
    }

    @Provides
    @Singleton
    MissionInteractor missionInteractor(final MissionApiService missionService) {
        return new MissionInteractor(missionService);
    }

    @Provides
    @Singleton
    RoomInteractor roomInteractor(final HomeApiService homeApiService, final Timber.Tree logger, final Gson gson) {
        return new RoomInteractor(homeApiService, logger, gson);
    }

    @Provides
    @Singleton
    WallInteractor wallInteractor(RoomApiService roomService) {
        return new WallInteractor(roomService);
    }

    /**
     * Bound under the WallDetailInteractor type only, so an injection site asking for
     * WallDetailInteractorI is not served by this provider.
     */
    @Provides
    @Singleton
    WallDetailInteractor wallDetailInteractor(RoomApiService roomService) {
        return new WallDetailInteractorI(roomService);
    }

    @Provides
    @Singleton
    PasswordResetInteractor passwordResetInteractor(SignInApiService signInService, SharedPreferences preferences) {
        return new PasswordResetInteractorI(signInService, preferences);
    }

    /**
     * Both password-flow interactors share SignInApiService and SharedPreferences; only this one
     * also needs Imprint and Gson.
     */
    @Provides
    @Singleton
    NewPasswordInteractor passwordInteractor(SignInApiService signInService, SharedPreferences preferences, Imprint imprint, Gson gson) {
        return new NewPasswordInteractorI(signInService, preferences, imprint, gson);
    }

    /**
     * The cookie store is requested as the concrete SharedPreferencesCookieStore type, so a
     * binding must exist under that exact type.
     */
    @Provides
    @Singleton
    GoogleSSOInteractor googleSSOInteractor(SignInApiService signInService, Imprint imprint, Context context, SharedPreferencesCookieStore cookieStore){
        return new GoogleSSOInteractorI(signInService, imprint, context, cookieStore);
    }

    @Provides
    @Singleton
    TagInteractor tagInteractor(UploadApiService uploadApi) {
        return new TagInteractorI(uploadApi);
    }

    @Provides
    @Singleton
    SettingInteractor settingInteractor(ContentResolver contentResolver, SharedPreferences preferences, HomeApiService homeApi) {
        return new SettingInteractorI(contentResolver, preferences, homeApi);
    }

    @Provides
    @Singleton
    CommentInteractor commentInteractor(RoomApiService roomApiService) {
        return new CommentInteractorI(roomApiService);
    }

    /**
     * CompositeInteractor, AssetInteractor and WallItemInteractor are concrete classes built from
     * RoomApiService alone, each as its own singleton.
     */
    @Provides
    @Singleton
    CompositeInteractor compositeInteractor(RoomApiService roomApiService) {
        return new CompositeInteractor(roomApiService);
    }

    @Provides
    @Singleton
    AssetInteractor assetInteractor(RoomApiService roomApiService) {
        return new AssetInteractor(roomApiService);
    }

    @Provides
    @Singleton
    WallItemInteractor wallItemInteractor(RoomApiService roomApiService) {
        return new WallItemInteractor(roomApiService);
    }


}
