// Stand-in for the maker's HTTP library (com.rainy.http.request.CancelCheck): asked during a
// download whether to stop.
package com.rainy.http.request

fun interface CancelCheck {
    operator fun invoke(): Boolean
}
