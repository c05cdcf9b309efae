/*
 * Holds a nickname and head photo in one data class; both may be null.
 */
package com.pelvirix.elife.personal.bean

data class UpdateUserRequest(
        var nickName: String?,
        var headPhoto: String?
) {
}
