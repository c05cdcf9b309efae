package com.pelvirix.baselibrary.bean

/**
 * The result map of Alipay's PayTask.payV2: resultStatus is the status code ("9000" paid,
 * "8000" processing, "6001" cancelled, ...), result the signed result string and memo the message.
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
