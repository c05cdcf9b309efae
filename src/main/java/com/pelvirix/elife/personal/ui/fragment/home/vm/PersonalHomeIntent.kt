/*
 * Sealed set of home-screen outcomes, each holding one nullable response that stays private and is
 * read through getResponseValue, so a when over the subclasses tells them apart.
 */
package com.pelvirix.elife.personal.ui.fragment.home.vm

sealed class PersonalHomeIntent {

    data class UpdateUser(private val response: Any?) : PersonalHomeIntent() {
        fun getResponseValue() = response
    }
    data class ChangeUserHeadPhone(private val response: String?) : PersonalHomeIntent() {
        fun getResponseValue() = response
    }
    data class EditQualification(private val response: Any?) : PersonalHomeIntent() {
        fun getResponseValue() = response
    }
}
