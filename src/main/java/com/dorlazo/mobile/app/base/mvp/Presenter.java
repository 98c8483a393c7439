package com.dorlazo.mobile.app.base.mvp;

/**
 * Marker for presenters that present a {@link View} backed by an {@link Interactor}.
 */
public interface Presenter<V extends View, I extends Interactor> {
}
