/*
 * Builds a MyApi proxy from the inherited Retrofit client on every call.
 */
package com.bravilin.evnovel.data.net

import com.welsalia.base.net.BaseRetrofitService

class RetrofitServiceProvider : BaseRetrofitService() {

    fun getMyApi(): MyApi = genRetrofitClient().create(MyApi::class.java)
}
