/*
 * Produces CommentInteractor on request: get() resolves RoomApiService from its provider and calls
 * InteractorModule.commentInteractor through the static proxy.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.ui.comment.CommentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_CommentInteractorFactory implements Factory<CommentInteractor> {
  private final InteractorModule module;

  private final Provider<RoomApiService> roomApiServiceProvider;

  public InteractorModule_CommentInteractorFactory(
      InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
    this.module = module;
    this.roomApiServiceProvider = roomApiServiceProvider;
  }

  @Override
  public CommentInteractor get() {
    // The provider is read on each call, not in the constructor, so the service is resolved only
    // when an interactor is actually requested.
    return proxyCommentInteractor(module, roomApiServiceProvider.get());
  }

  public static InteractorModule_CommentInteractorFactory create(
      InteractorModule module, Provider<RoomApiService> roomApiServiceProvider) {
    return new InteractorModule_CommentInteractorFactory(module, roomApiServiceProvider);
  }

  public static CommentInteractor proxyCommentInteractor(
      InteractorModule instance, RoomApiService roomApiService) {
    // Null from the module is turned into a failure carrying this message.
    return Preconditions.checkNotNull(
        instance.commentInteractor(roomApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
