/*
 * Declares an empty class with no fields or methods.
 */
package com.dorlazo.mobile.data.api.upload;

public class SmartUploadGCMService
{
}
