/*
 * A list of SignDetailResponseItem under its own class name.
 */
package com.pelvirix.elife.bean

class SignDetailResponse : ArrayList<SignDetailResponseItem>()
