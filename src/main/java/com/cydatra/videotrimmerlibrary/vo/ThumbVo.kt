package com.cydatra.videotrimmerlibrary.vo

/**
 * 一张缩略图
 *
 * @param bitmapBytes    压缩后的图片
 * @param timeUs         取帧的时间，微秒
 * @param radixPosition  相邻两张缩略图之间的时长，毫秒
 */
class ThumbVo(val bitmapBytes: ByteArray, val timeUs: Long, val radixPosition: Long)
