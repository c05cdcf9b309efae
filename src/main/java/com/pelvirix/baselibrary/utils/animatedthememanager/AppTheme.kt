/*
 * Identifies a theme by integer id; ThemeManager compares these ids to skip repeat switches.
 */
package com.pelvirix.baselibrary.utils.animatedthememanager

interface AppTheme {
    fun getId(): Int
}
