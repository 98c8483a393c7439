package com.dorlazo.mobile.ui;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * One instance per activity component, for as long as the activity keeps that component.
 */
@Scope
@Retention(RUNTIME)
public @interface ActivityScope {
}
