/*
 * Holds the key names, base URLs, asset paths and fixed settings that the library shares, and
 * reads stored user and session values through DataStoreUtils. Each reader is a lambda property,
 * not a function, so callers invoke it as, for example, getToken(). Every reader blocks the
 * calling thread with runBlocking until DataStoreUtils.get returns. The constants are the names
 * the values are stored under, so the code that writes a value and the reader here must use the
 * same constant. clearWithNotFirstLogin empties the store and then writes back only the
 * first-login marker.
 */
package com.pelvirix.baselibrary.base

import com.pelvirix.baselibrary.BuildConfig
import com.pelvirix.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

object ConstantObj {

    /**
     * Comes from the generated BuildConfig, so it is true only in debug builds of this library
     * module.
     */
    val isDebug = BuildConfig.DEBUG

    /**
     * These strings are the DataStore keys that the readers below pass to DataStoreUtils, so
     * renaming one stops reads of values already stored under the old name.
     */
    const val appEnv = "appEnv"

    const val token = "token"

    const val userId = "userId"

    const val productKey = "product"

    const val memberId = "memberId"
    const val nickName = "nickName"
    const val headPhoto = "headPhoto"
    const val referrerHeadPhoto = "referrerHeadPhoto"
    const val userAccount = "userAccount"
    const val invitationCode = "invitationCode"
    const val weChatQR = "weChatQR"
    const val userLevel = "userLevel"
    const val levelContent = "levelContent"
    const val referrerNickName = "referrerNickName"

    const val upVersion = "upVersion"
    const val qualification = "Qualification"
    const val orderManageChangePage = "orderManageChangePage"

    const val defaultLimit = 10000
    const val isLoggedInKey = "IsLoggedIn"
    const val appKey = "YOUR_APP_KEY"
    const val notFirstLoginKey = "notFirstLogin"

    const val publicBaseUrl = "https://public.examplecorp.example/"
    const val careApiBaseUrl = "https://careapiint.examplecorp.example/"
    const val openApiBaseUrl = "https://openapi.dataoke.com/"
    const val urlNameKey = "url_name"
    /**
     * Has the same text as productKey, so both constants address the same entry.
     */
    const val productTag = "product"
    const val brandName = "examplecorp"
    const val dataokeName = "dataoke"
    const val careApiName = "careapiint"
    const val appCode = "YOUR_APP_CODE"
    const val appVersion = "v1.2.4"

    const val spThemeKey = "spThemeKey"

    const val clauseHtmlPath = "agreement/clause.html"
    const val treatyHtmlPath = "agreement/treaty.html"
    const val permissionsHtmlPath = "agreement/descriptionofpermissions.html"
    const val thirdPartySdkHtmlPath = "agreement/thirdpartysdk.html"

    const val notifyChannel = "notify"

    const val mobileAppSource = "MobileAPP"

    const val extMapKey = "extMap"
    const val extMapPositionKey = "extMapPosition"
    const val initUmLinkUriKey = "initUMLinkURI"

    /**
     * The result is held as Any and then cast, so if the stored value is not a Boolean the cast
     * throws ClassCastException instead of returning false.
     */
    val isLogin: () -> Boolean = {
        lateinit var loggedIn: Any
        runBlocking {
            loggedIn = DataStoreUtils.get<Boolean>(BasicLibApplication.getInstance(), isLoggedInKey)
        }
        loggedIn as Boolean
    }

    /**
     * This is a var used as a key, so reassigning it changes which entry isDisCoupon reads, and
     * values written under the earlier name are no longer seen.
     */
    var disCouponPage: String = "disCouponPage"

    val getQualification: () -> String = {
        lateinit var qualificationContent: String
        runBlocking {
            qualificationContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), qualification)
        }
        qualificationContent
    }

    /**
     * Same pattern as isLogin: the value read is cast to Int, so a stored value of another type
     * makes the call throw.
     */
    val getUpVersion: () -> Int = {
        lateinit var upVersionContent: Any
        runBlocking {
            upVersionContent = DataStoreUtils.get<Int>(BasicLibApplication.getInstance(), upVersion)
        }
        upVersionContent as Int
    }

    val getWeChatQR: () -> String = {
        lateinit var weChatQRContent: String
        runBlocking {
            weChatQRContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), weChatQR)
        }
        weChatQRContent
    }

    /**
     * Reads the referrerNickName key, the same one getReferrerNickname uses, so the two readers
     * return the same value.
     */
    val getReferrerNickName: () -> String = {
        lateinit var referrerNickNameContent: String
        runBlocking {
            referrerNickNameContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), referrerNickName)
        }
        referrerNickNameContent
    }

    val getReferrerHeadPhotoContent: () -> String = {
        lateinit var referrerHeadPhotoContent: String
        runBlocking {
            referrerHeadPhotoContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), referrerHeadPhoto)
        }
        referrerHeadPhotoContent
    }

    /**
     * Uses the current value of disCouponPage as its key at each call, not the value it had when
     * the object was first set up.
     */
    val isDisCoupon: () -> Boolean = {
        lateinit var disCoupon: Any
        runBlocking {
            disCoupon = DataStoreUtils.get<Boolean>(BasicLibApplication.getInstance(), disCouponPage)
        }
        disCoupon as Boolean
    }

    /**
     * Like getUpVersion, this casts the stored value to Int and throws if another type was stored
     * under userLevel.
     */
    val getUserLevel: () -> Int = {
        lateinit var userLevelContent: Any
        runBlocking {
            userLevelContent = DataStoreUtils.get<Int>(BasicLibApplication.getInstance(), userLevel)
        }
        userLevelContent as Int
    }

    val getLevelContent: () -> String = {
        lateinit var levelContentValue: String
        runBlocking {
            levelContentValue = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), levelContent)
        }
        levelContentValue
    }

    val getReferrerNickname: () -> String = {
        lateinit var referrerNicknameContent: String
        runBlocking {
            referrerNicknameContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), referrerNickName)
        }
        referrerNicknameContent
    }

    val getInvitationCode: () -> String = {
        lateinit var invitationCodeContent: String
        runBlocking {
            invitationCodeContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), invitationCode)
        }
        invitationCodeContent
    }

    val getUserAccount: () -> String = {
        lateinit var userAccountContent: String
        runBlocking {
            userAccountContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), userAccount)
        }
        userAccountContent
    }

    val getMemberId: () -> String = {
        lateinit var memberIdContent: String
        runBlocking {
            memberIdContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), memberId)
        }
        memberIdContent
    }

    /**
     * runBlocking holds whichever thread calls this until the read finishes, so a call from the
     * main thread stalls that thread for the length of the read.
     */
    val getToken: () -> String = {
        lateinit var tokenContent: String
        runBlocking {
            tokenContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), token)
        }
        tokenContent
    }

    val getNickName: () -> String = {
        lateinit var nickNameContent: String
        runBlocking {
            nickNameContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), nickName)
        }
        nickNameContent
    }

    // Reads the stored head photo synchronously from the DataStore
    val getHeadPhoto: () -> String = {
        lateinit var headPhotoContent: String
        runBlocking {
            headPhotoContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), headPhoto)
        }
        headPhotoContent
    }

    val getUserId: () -> String = {
        lateinit var userIdContent: String
        runBlocking {
            userIdContent = DataStoreUtils.get<String>(BasicLibApplication.getInstance(), userId)
        }
        userIdContent
    }

    // Clears all stored data, then marks that the first login has already happened
    val clearWithNotFirstLogin: () -> Unit = {
        runBlocking {
            // The clear must run before the write, because in the reverse order the clear would
            // also erase the notFirstLogin flag just written.
            DataStoreUtils.clear(BasicLibApplication.getInstance())
            // Both steps run inside one runBlocking, so the caller gets control back only after
            // the store is empty and the flag is set again.
            DataStoreUtils.putData(BasicLibApplication.getInstance(), notFirstLoginKey, true)
        }
    }
}
