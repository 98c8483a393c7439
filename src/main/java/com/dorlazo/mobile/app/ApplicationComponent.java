/*
 * Declares the application-wide dependency graph. The listed modules supply the bindings, the
 * inject methods fill injectable members of objects created outside the graph, and the no-argument
 * methods hand single bindings to code that cannot be injected. Because the component is
 * singleton-scoped, singleton bindings from its modules, such as the job manager and the two
 * buses, are shared by every caller of one component instance. An object passed to an inject
 * method has its fields unset until that call runs.
 */
package com.dorlazo.mobile.app;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.Api;
import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.data.api.common.UnauthorizedInterceptor;
import com.dorlazo.mobile.data.api.home.FCMRegistrationJob;
import com.dorlazo.mobile.data.api.home.HomeBusService;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.data.api.mission.MissionBusService;
import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.data.api.signin.DorlazoModule;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.UploadApiService;
import com.dorlazo.mobile.data.api.upload.UploadBusService;
import com.dorlazo.mobile.data.api.upload.UploadCleanupJob;
import com.dorlazo.mobile.data.api.upload.UploadJob;
import com.dorlazo.mobile.data.api.upload.UploadJobReceiver;
import com.dorlazo.mobile.data.modules.DataModule;
import com.dorlazo.mobile.data.modules.HardwareModule;
import com.dorlazo.mobile.data.modules.InteractorModule;
import com.dorlazo.mobile.app.modules.CrashReporterModule;
import com.dorlazo.mobile.app.modules.LoggerModule;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.DeviceInfo;
import com.dorlazo.mobile.ui.comment.CommentInteractor;
import com.dorlazo.mobile.ui.deeplink.LinkInteractor;
import com.dorlazo.mobile.ui.deeplink.imp.Router;
import com.dorlazo.mobile.ui.home.HomeInteractor;
import com.dorlazo.mobile.ui.preview.PreviewInteractor;
import com.dorlazo.mobile.ui.reset.email.PasswordResetInteractor;
import com.dorlazo.mobile.ui.reset.password.NewPasswordInteractor;
import com.dorlazo.mobile.ui.setting.SettingInteractor;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOInteractor;
import com.dorlazo.mobile.ui.tag.TagInteractor;
import com.dorlazo.mobile.ui.wall.imp.AssetInteractor;
import com.dorlazo.mobile.ui.wall.imp.CompositeInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallDetailInteractor;
import com.dorlazo.mobile.ui.wall.imp.WallItemInteractor;
import com.dorlazo.mobile.util.RxBus;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.VideoRequestHandler;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.birbit.android.jobqueue.JobManager;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.Component;

import io.branch.referral.Branch;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Scheduler;

import timber.log.Timber;

/**
 * Every binding reachable through the methods below must come from one of these eight modules or
 * from an injectable constructor. A type with no source makes the graph fail when it is built.
 */
@Singleton @Component(
    modules = {
        AndroidModule.class, LoggerModule.class, CrashReporterModule.class, BusModule.class,
        DataModule.class, DorlazoModule.class, InteractorModule.class, HardwareModule.class
    }
)
public interface ApplicationComponent {
  // Fills the logger, shared preferences and job manager fields, in that order, through
  // MainApplication_MembersInjector.
  void inject(MainApplication mainApplication);

  UnauthorizedInterceptor unauthorizedInterceptor();

  // Returns the same singleton JobManager that inject(MainApplication) writes into the
  // application.
  JobManager jobManager();

  void inject(FCMRegistrationJob fcmRegistrationJob);

  Bus bus();

  void inject(UploadCleanupJob uploadCleanupJob);

  void inject(UploadJob uploadJob);

  void inject(@NotNull UploadJobReceiver uploadJobReceiver);

  RxBus rxBus();

  // Both this and application() resolve to the MainApplication held by AndroidModule.
  Context context();

  ContentResolver contentResolver();

  Application application();

  // The key carries no qualifier, so exactly one unqualified Scheduler binding must exist among
  // the modules.
  Scheduler scheduler();

  Gson gson();

  UploadApiService uploadApi();

  SignInApiService signInApiService();

  RxJavaCallAdapterFactory rxJavaCallAdapterFactory();

  SharedPreferences sharedPreferences();

  // The only binding marked Nullable here, so callers must handle a null community.
  @Nullable Community community();

  SharedPreferencesCookieStore sharedPreferencesCookieStore();

  HomeInteractor homeInteractor();

  MissionInteractor missionInteractor();

  // The same Timber tree binding that inject(MainApplication) writes into the logger field.
  Timber.Tree tree();

  OkHttpClient client();

  CrashReporter crashReporter();

  // The Api qualifier is part of the binding key, so this asks for the DynamicEndpoint bound under
  // that name, not any unqualified one.
  @Api("dorlazo")
  DynamicEndpoint dynamicEndpoint();

  // Shares the "dorlazo" qualifier with the endpoint above. Changing either name breaks the
  // lookup.
  @Api("dorlazo")
  DeepLinkApi deepLinkApi();

  Branch branch();

  TagInteractor tagInteractor();

  CommentInteractor commentInteractor();

  VideoRequestHandler videoRequestHandler();

  WallInteractor wallInteractor();

  RoomInteractor roomInteractor();

  UserInteractor userInteractor();

  WallItemInteractor wallItemInteractor();

  // Bindings are matched by return type and qualifier, not by method name, so deepLinker() yields
  // the Router binding.
  Router deepLinker();

  NewPasswordInteractor newPasswordInteractor();

  PasswordResetInteractor passwordResetInteractor();

  WallDetailInteractor wallDetailInteractor();

  LinkInteractor linkInteractor();

  SettingInteractor settingInteractor();

  GoogleSSOInteractor googleSSOInteractor();

  UploadBusService uploadBusService();

  RoomBusService roomBusService();

  MissionBusService missionBusService();

  HomeBusService homeBusService();

  SignInBusService signInBusService();

  CommunityInteractor communityInteractor();

  DeviceInfo deviceInfo();

  Imprint imprint();

  CompositeInteractor compositeInteractor();

  AssetInteractor assetInteractor();

  PreviewInteractor previewInteractor();

  // Like the other accessors, each call returns whatever the graph binds for Picasso; whether the
  // instance is shared depends on that binding's scope.
  Picasso picasso();
}
