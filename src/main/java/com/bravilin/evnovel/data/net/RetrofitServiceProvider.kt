package com.bravilin.evnovel.data.net

import z.g_2

class RetrofitServiceProvider : g_2() {

    /**
     * Returns a MyApi service created from genRetrofitClient().
     */
    fun getMyApi(): MyApi = genRetrofitClient().create(MyApi::class.java)
}
