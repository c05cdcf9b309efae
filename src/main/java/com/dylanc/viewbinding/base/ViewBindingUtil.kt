/*
 * Creates a ViewBinding by finding the binding class among the owner's generic superclass
 * arguments and calling that class's static inflate method by reflection. Both public overloads
 * pass a lambda to the shared lookup. The lookup walks up from the owner's runtime class and runs
 * the lambda on the first ViewBinding type argument it meets. The lambda only chooses which
 * inflate signature to call.
 */
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * 根据页面类声明的 ViewBinding 泛型参数（如 BaseActivity<ActivityMainBinding>）反射调用
 * 该绑定类的静态 inflate 方法创建绑定。
 */
object ViewBindingUtil {

    /**
     * Activity 用：调用 VB.inflate(LayoutInflater)
     */
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
        withGenericBindingClass(genericOwner) { clazz ->
            clazz.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater)
        }

    /**
     * Fragment / 列表项用：调用 VB.inflate(LayoutInflater, ViewGroup, Boolean)
     */
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB =
        withGenericBindingClass(genericOwner) { clazz ->
            clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, layoutInflater, parent, attachToParent)
        }

    /**
     * 从 owner 的类开始沿父类向上查找第一个 ViewBinding 类型的泛型实参，
     * 子类（如 BaseLazyFragment 的子类）可以把泛型声明在任意一层。
     */
    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> withGenericBindingClass(
        genericOwner: Any,
        block: (Class<*>) -> Any?
    ): VB {
        // Starts at the runtime class, so a subclass such as one extending
        // BaseActivity<ActivityMainBinding> is resolved through its genericSuperclass.
        var clazz: Class<*>? = genericOwner.javaClass
        while (clazz != null && clazz != Any::class.java) {
            val type = clazz.genericSuperclass
            // A superclass without type arguments gives nothing to check, so the loop moves on to
            // the next superclass.
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach { argument ->
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        try {
                            return block(argument) as VB
                        } catch (e: InvocationTargetException) {
                            // Reflection wraps any exception thrown inside inflate, so the wrapped
                            // cause is rethrown to show the caller the real error, such as an
                            // inflation failure.
                            throw e.targetException
                        }
                    }
                }
            }
            clazz = clazz.superclass
        }
        // Reached when no class up to Any has a ViewBinding class argument. An unresolved type
        // variable such as VB is not a Class, so it also ends here.
        throw IllegalArgumentException("There is no generic of ViewBinding in ${genericOwner.javaClass.name}")
    }
}
