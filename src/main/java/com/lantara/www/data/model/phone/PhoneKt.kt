/*
 * Joins "+", phoneCode and phoneNumber, e.g. 886 and 912 give "+886912".
 */
@file:JvmName("PhoneKt")
package com.lantara.www.data.model.phone

    fun Phone.getFullPhoneNumber(): String {
        return "+" + phoneCode + phoneNumber
    }
