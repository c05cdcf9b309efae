package com.pelvirix.baselibrary.bus

/**
 * ProtectedUnPeekLiveData that anyone may set. Observers added with observeActivity or
 * observeFragment get each value once and never a value set before they started observing.
 */
class UnPeekLiveData<T> : ProtectedUnPeekLiveData<T>() {

    public override fun setValue(value: T?) {
        super.setValue(value)
    }

    public override fun postValue(value: T?) {
        super.postValue(value)
    }

    class Builder<T> {

        /**
         * 是否允许传入 null value
         */
        private var isAllowNullValue = false

        fun setAllowNullValue(allowNullValue: Boolean): Builder<T> {
            this.isAllowNullValue = allowNullValue
            return this
        }

        fun create(): UnPeekLiveData<T> {
            val liveData = UnPeekLiveData<T>()
            liveData.allowNullValue = isAllowNullValue
            return liveData
        }
    }
}
