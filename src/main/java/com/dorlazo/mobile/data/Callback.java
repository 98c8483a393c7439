/*
 * Result hook: onFinished gets a body that may be null, and onFailure gets an error that may be
 * null.
 */
package com.dorlazo.mobile.data;

import androidx.annotation.Nullable;

public interface Callback<T>
{
  void onFinished( @Nullable T responseBody );

  void onFailure( @Nullable Throwable throwable );
}
