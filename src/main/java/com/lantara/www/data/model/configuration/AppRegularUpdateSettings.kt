package com.lantara.www.data.model.configuration

data class AppRegularUpdateSettings(
    val version: String,
    val canRemind: Boolean = false,
    val lastRemindAt: Long = 0
) {
    companion object {
        /**
         * Sets only version, so canRemind starts true and lastRemindAt zero.
         */
        fun create(version: String) =
            AppRegularUpdateSettings(version, canRemind = true)
    }
}
