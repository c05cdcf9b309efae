package com.pelvirix.baselibrary.bean

/**
 * 直属用户列表
 */
class DirectMemberListResponse : ArrayList<DirectMemberListResponseItem>()
