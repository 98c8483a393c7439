package com.dorlazo.mobile.util;

import androidx.annotation.Nullable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public class HttpUtil {
  private static final int HTTP_NOT_FOUND = 404;

  /**
   * Returns true if the exception was a Retrofit HttpException with a status code of 401.
   */
  public static boolean is401(@Nullable Throwable throwable) {
    // Non-HTTP failures such as network errors give false.
    return throwable != null && throwable instanceof HttpException && ((HttpException) throwable).code() == 401;
  }

  /**
   * Only a failed host lookup counts as offline. Other I/O errors give false.
   */
  public static boolean isOffline(@Nullable Throwable throwable) {
    return throwable != null && throwable instanceof UnknownHostException;
  }

  /**
   * Takes an Exception rather than a Throwable, so callers holding a Throwable must narrow it
   * first.
   */
  public static boolean isTimeOutException(@Nullable Exception throwable) {
    return throwable != null && throwable instanceof SocketTimeoutException;
  }

  /**
   * Returns true if the exception was a Retrofit HttpException with a status code of 403.
   */
  public static boolean is403(@Nullable Throwable throwable) {
    return throwable != null && throwable instanceof HttpException && ((HttpException) throwable).code() == 403;
  }

  public static boolean is404(@Nullable Throwable throwable) {
    return throwable != null && throwable instanceof HttpException && ((HttpException) throwable).code() == HTTP_NOT_FOUND;
  }

  /**
   * Only 404 has a message. Every other code returns null, so callers need their own fallback
   * text.
   */
  public static String messageForCode(int code) {
    switch (code) {
      case HTTP_NOT_FOUND:
        return "The resource could not be found. Was it deleted?";
      default:
        return null;
    }
  }
}
