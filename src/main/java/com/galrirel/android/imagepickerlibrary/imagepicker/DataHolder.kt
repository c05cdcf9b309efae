/*
 * Singleton that keeps image lists in a map keyed by string id, filled by putItems and read back
 * by getItems.
 */
package com.galrirel.android.imagepickerlibrary.imagepicker

import com.galrirel.android.imagepickerlibrary.imagepicker.bean.ImageItem

/**
 * 按 id 暂存图片列表的单例
 */
class DataHolder private constructor() {
    private val folderItems: MutableMap<String, List<ImageItem>>?

    fun getItems(id: String): Any {
        if (folderItems == null || instance == null)
            throw RuntimeException("你必须先初始化")
        // The !! throws a NullPointerException when no list has been stored under id, and the list
        // is returned typed as Any.
        return folderItems[id]!!
    }

    fun putItems(id: String, `object`: List<ImageItem>) {
        // Putting the same id again replaces the earlier list.
        folderItems?.put(id, `object`)
    }

    init {
        folderItems = HashMap()
    }


    companion object {
        const val KEY_CURRENT_FOLDER_ITEMS = "dh_current_image_folder_items"

        private var instance: DataHolder? = null

        fun obtainInstance(): DataHolder {
            return instance ?: synchronized(DataHolder::class.java) {
                instance ?: DataHolder()
            }.also { instance = it }
        }
    }
}
