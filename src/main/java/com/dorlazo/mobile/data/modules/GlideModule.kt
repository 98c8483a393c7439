/*
 * Empty AppGlideModule subclass that enables Glide's generated API for the app.
 */
package com.dorlazo.mobile.data.modules

import com.bumptech.glide.module.AppGlideModule

@Suppress("unused")
class GlideModule : AppGlideModule()
