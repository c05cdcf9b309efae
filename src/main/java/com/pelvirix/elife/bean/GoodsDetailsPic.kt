package com.pelvirix.elife.bean

/**
 * 商品详情返回图片集合数据类
 */
class GoodsDetailsPic : ArrayList<GoodsDetailsPicItem>()
