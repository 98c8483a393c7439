/*
 * Contract for passing a model between screens through a Bundle or Intent and for storing it.
 */
package com.dorlazo.mobile.data.api.interactors;

import android.content.Intent;
import android.os.Bundle;

import com.dorlazo.mobile.app.base.mvp.Interactor;

public interface ModelInteractor<T> extends Interactor {
    void put(T object, Bundle bundle);
    T get(Bundle savedInstanceState, Intent extras);
    void store(T object);
}
