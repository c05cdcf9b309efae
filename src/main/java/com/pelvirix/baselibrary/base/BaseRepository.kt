package com.pelvirix.baselibrary.base

/**
 * 仓库基类
 */
open class BaseRepository
