package com.galrirel.activityresultlauncher.launcher;

/**
 * Two-value callback, e.g. (resultCode, data) of a finished activity. Declared in Java so Kotlin
 * callers may take the second value as nullable or not.
 */
public interface Callback2<T1, T2> {
    void invoke(T1 t1, T2 t2);
}
