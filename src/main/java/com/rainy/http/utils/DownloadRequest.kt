/*
 * Settings for one download: saveBody writes the file as name inside destPath and reads the body
 * bufferSize bytes at a time. The three-argument constructor leaves range at 0.
 */
package com.rainy.http.utils

data class DownloadRequest(
    val range: Long = 0,
    val destPath: String,
    val url: String,
    val name: String,
    val bufferSize: Long = 1024,
    val tag: String? = null
) {
    constructor(destPath: String, url: String, name: String) : this(0, destPath, url, name)

    override fun toString(): String =
        "DownRequest(range=$range, destPath=$destPath, url=$url, name=$name, bufferSize=$bufferSize, tag=$tag)"
}
