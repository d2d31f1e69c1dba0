package com.landanix.xiangtong.model

/**
 * banner图的Model
 */
data class BannerModel(
        //对应的id
        val id: String,
        //banner图片路径
        val image: String,
        //商品ID
        val jump_id:String,
        //跳转到的店铺
        val store_id:String,
        //内容显示的文案
        val jump_title: String,
        //打开的类型
        val jump_type: String,
        //跳转到第三方链接
        val jump_url:String
)
