package com.bravilin.evnovel.data.net

import com.welsalia.base.net.convert.f_2
import com.bravilin.evnovel.data.bean.Test
import z8.t_2

/**
 * 外部接口服务
 */
interface MyApi {

    /**
     * 随机获取一条来电秀
     */
    @f_2
    @z8.f_2("/resourceManage/app/resource/call-show/random")
    suspend fun getLiveIconData(
        @t_2("size") size: String
    ): HttpOuterResult<Test>
}
