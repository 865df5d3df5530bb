/*
 * Groups four strings, the access key, secret key, bucket and region, for one remote storage.
 */
package com.lantara.www.data.model.configuration

data class RemoteStorage(
    val accessKey: String,
    val secretKey: String,
    val bucket: String,
    val region: String,
)
