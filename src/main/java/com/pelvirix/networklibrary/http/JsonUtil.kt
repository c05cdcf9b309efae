/*
 * Pretty-prints JSON text one character at a time, breaking lines after brackets and commas and
 * indenting with one tab per nesting level.
 */
package com.pelvirix.networklibrary.http

object JsonUtil {


    /**
     * 格式化json字符串
     *
     */
    @JvmStatic
    fun format(jsonStr: String?): String {
        if (null == jsonStr || "" == jsonStr) return ""
        val sb = StringBuilder()
        var last = 0.toChar()
        var current = 0.toChar()
        var indent = 0
        // Quotes are not tracked, so brackets and commas inside string values are also split; e.g.
        // {"a":1,"b":2} becomes four lines: {, a tab then "a":1, (with its comma), a tab then
        // "b":2, and }.
        for (element in jsonStr) {
            last = current
            current = element
            when (current) {
                '{', '[' -> {
                    sb.append(current)
                    sb.append('\n')
                    indent++
                    appendIndent(sb, indent)
                }
                '}', ']' -> {
                    sb.append('\n')
                    // If closers outnumber openers, indent drops below zero; appendIndent then
                    // adds no tabs.
                    indent--
                    appendIndent(sb, indent)
                    sb.append(current)
                }
                ',' -> {
                    sb.append(current)
                    // A comma right after a backslash gets no line break.
                    if (last != '\\') {
                        sb.append('\n')
                        appendIndent(sb, indent)
                    }
                }
                else -> sb.append(current)
            }
        }
        return sb.toString()
    }


    /**
     * 添加缩进（制表符）
     */
    fun appendIndent(sb: StringBuilder, indent: Int) {
        for (i in 0 until indent) {
            sb.append('\t')
        }
    }


}
