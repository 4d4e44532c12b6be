/*
 * Mutable holder of trimming settings and the current video's facts, starting from Constant
 * defaults and zeros. applyConfig overwrites only the maximum duration and visible thumb count,
 * leaving the batch size and every video field unchanged.
 */
package com.cydatra.videotrimmerlibrary.vo

import com.cydatra.videotrimmerlibrary.Constant
import com.cydatra.videotrimmerlibrary.callback.IConfig

/**
 * 剪辑参数与当前视频的信息；时长单位毫秒
 */
class ConfigVo {
    /**
     * 最多能选的时长
     */
    var maxSelectDuration: Long = Constant.MAX_DURATION_MS
    /**
     * 一屏显示的缩略图数量
     */
    var visiableThumbCount: Int = Constant.THUMB_COUNT_DEFAULT
    /**
     * 每批取出的缩略图数量
     */
    var thumbCountPerGroup: Int = Constant.THUMB_INTERVAL
    /**
     * Empty and zero until the caller fills them for the loaded video.
     */
    var videoPath: String = ""
    var videoDuration: Long = 0L
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var thumbItemWidth: Int = 0
    var thumbItemHeight: Int = 0

    /**
     * 使用调用方给的剪辑参数
     */
    fun applyConfig(config: IConfig) {
        maxSelectDuration = config.getMaxSelectDuration()
        visiableThumbCount = config.getVisiableThumbCount()
    }
}
