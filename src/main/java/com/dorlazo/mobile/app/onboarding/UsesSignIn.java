/*
 * Declares no methods, so implementing it only marks a class with this type.
 */
package com.dorlazo.mobile.app.onboarding;

public interface UsesSignIn {
}
