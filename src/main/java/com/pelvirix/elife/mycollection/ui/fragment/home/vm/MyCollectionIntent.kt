/*
 * Two result types, one carrying a list of collected records and the other a Boolean result.
 */
package com.pelvirix.elife.mycollection.ui.fragment.home.vm

import com.pelvirix.elife.mycollection.bean.RecordCollection

sealed class MyCollectionIntent{
    data class GetMemberProductDescription(
        val response: List<RecordCollection>?
    ):MyCollectionIntent()

    data class Collection(
        val response: Boolean?
    ):MyCollectionIntent()
}
