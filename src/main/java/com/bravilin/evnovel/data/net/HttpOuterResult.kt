/*
 * Holds an outer service's response envelope: a numeric code, an optional typed payload and a
 * message, all mutable, with toString listing all three.
 */
package com.bravilin.evnovel.data.net

/**
 * 外部服务返回结果
 */
class HttpOuterResult<T> {

    var code: Int = 0      //错误码

    var data: T? = null      //对象

    var msg: String? = null //错误信息

    override fun toString(): String {
        return "HttpResult{" +
                "data=" + data +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                '}'
    }
}
