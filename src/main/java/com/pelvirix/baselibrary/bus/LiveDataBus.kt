/*
 * Process-wide registry that lazily creates one SingleLiveEvent per string key under a lock and
 * hands the same instance to every caller using that key.
 */
package com.pelvirix.baselibrary.bus

class LiveDataBus private constructor() {
    private val events: MutableMap<String, SingleLiveEvent<Any>> = HashMap<String, SingleLiveEvent<Any>>()

    companion object {


        fun getInstance(): LiveDataBus {
            return SingletonHolder.bus
        }
    }

    object SingletonHolder {
        val bus = LiveDataBus()
    }

    /**
     * 传入的type用于指定返回的数据类型，没什么大用处
     */
    @Synchronized
    fun <T> obtainEvent(key: String, type: Class<T>): SingleLiveEvent<T> {
        if (!events.containsKey(key)) {
            events[key] = SingleLiveEvent<Any>()
        }
        // The cast is unchecked: type only fixes T, so callers passing different types for one key
        // still share one event.
        return events[key] as SingleLiveEvent<T>
    }
}
