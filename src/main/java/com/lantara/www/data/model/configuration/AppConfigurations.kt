/*
 * Groups a forced-update flag, the latest version string, an assets domain and the RemoteStorage
 * settings.
 */
package com.lantara.www.data.model.configuration

data class AppConfigurations(
    val forcedUpdate: Boolean,
    val latestVersion: String,
    val assetsDomain: String,
    val remoteStorage: RemoteStorage,
)
