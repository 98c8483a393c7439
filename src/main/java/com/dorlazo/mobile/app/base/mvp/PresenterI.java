package com.dorlazo.mobile.app.base.mvp;

/**
 * Base presenter holding the view it drives and the interactor it reads from.
 */
public abstract class PresenterI<V extends View, I extends Interactor> implements Presenter<V, I> {
  protected final V view;
  protected final I interactor;

  public PresenterI(V view, I interactor) {
    this.view = view;
    this.interactor = interactor;
  }
}
