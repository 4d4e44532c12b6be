/*
 * Receives thumbnail batches as lists of ThumbVo through two separate hooks.
 */
package com.cydatra.videotrimmerlibrary.callback

import com.cydatra.videotrimmerlibrary.vo.ThumbVo

/**
 * 缩略图按批取出时的回调，都在主线程
 */
interface GetFrameListener {
    /**
     * 一批缩略图已取出，还没交给列表
     */
    fun onFrameThumbsPrepared(thumbs: ArrayList<ThumbVo>)

    fun onFrameThumbsLoaded(thumbs: ArrayList<ThumbVo>)
}
