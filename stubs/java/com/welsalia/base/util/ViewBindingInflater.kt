// Stand-in for a helper of the maker's base library (com.welsalia.base.util.ViewBindingInflater):
// inflates the ViewBinding named as a type argument of the owner's class (VB.inflate(inflater,
// container, false)), found by reflection on the owner's generic superclasses.
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingInflater {

    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        val inflate = bindingClass(owner.javaClass).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return inflate.invoke(null, inflater, container, false) as VB
    }

    private fun bindingClass(ownerClass: Class<*>): Class<*> {
        var type: Class<*>? = ownerClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        return argument
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("${ownerClass.name} names no ViewBinding type argument")
    }
}
