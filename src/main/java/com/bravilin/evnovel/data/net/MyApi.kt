package com.bravilin.evnovel.data.net

import com.welsalia.base.net.convert.UseConverter
import com.bravilin.evnovel.data.bean.Test
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 外部接口服务
 */
interface MyApi {

    /**
     * 随机获取一条来电秀
     */
    @UseConverter
    @GET("/resourceManage/app/resource/call-show/random")
    suspend fun getLiveIconData(
        @Query("size") size: String
    ): HttpOuterResult<Test>
}
