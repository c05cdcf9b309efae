/*
 * Gson decodes the getList JSON array straight into this ArrayList subclass of items.
 */
package com.pelvirix.elife.mymember.bean

class DirectMemberZTResponse : ArrayList<DirectMemberZTListResponseItem>()
