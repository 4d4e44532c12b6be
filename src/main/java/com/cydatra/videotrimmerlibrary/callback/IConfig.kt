package com.cydatra.videotrimmerlibrary.callback

/**
 * 调用方给的剪辑参数
 */
interface IConfig {
    /**
     * 最多能选的时长，毫秒
     */
    fun getMaxSelectDuration(): Long

    /**
     * 一屏显示的缩略图数量，至少 2
     */
    fun getVisiableThumbCount(): Int
}
