/*
 * Declares a runtime-retained injection qualifier whose optional string value tells apart
 * otherwise identical bindings.
 */
package com.dorlazo.mobile.data.api;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Api {
    String value() default "";
}
