/*
 * Reads a video's duration and size with a MediaMetadataRetriever and extracts evenly spaced frame
 * thumbnails for a trimming strip, with one shared instance reached through getInstance. setConfig
 * fills the shared ConfigVo, then setVideoPath opens the file and stores duration, width and
 * height in it. getFrameThumb relies on those values: it splits the video into groups of
 * config.thumbCountPerGroup thumbs and extracts each group on an io thread. Each group's list
 * reaches the listener on the main thread, through onFrameThumbsPrepared and then
 * onFrameThumbsLoaded. release2 clears the instance, releases the retriever and disposes the
 * subscription.
 */
package com.cydatra.videotrimmerlibrary

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import com.cydatra.videotrimmerlibrary.callback.GetFrameListener
import com.cydatra.videotrimmerlibrary.callback.IConfig
import com.cydatra.videotrimmerlibrary.utils.CommonUtils
import com.cydatra.videotrimmerlibrary.vo.ConfigVo
import com.cydatra.videotrimmerlibrary.vo.ThumbVo
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class MediaHandleManager private constructor() {
    val config = ConfigVo()
    /**
     * Replaced by loadVideoInfo on each setVideoPath call, and released when getFrameThumb
     * completes and in release2.
     */
    private var retriever = MediaMetadataRetriever()
    private var disposable: Disposable? = null
    private fun getFrameInterval(): Long {
        // Requires config.visiableThumbCount above 1, and the Long division truncates. A zero result here would
        // make the division in getFrameThumb fail.
        var interval = (config.maxSelectDuration / (config.visiableThumbCount - 1))
        // When the selectable span is longer than the video, spacing comes from the video instead.
        // For example, 30000 ms over 10 visible thumbs normally gives 3333 ms, but a 12000 ms
        // video gives 1200 ms.
        if (config.maxSelectDuration > config.videoDuration) {
            interval = config.videoDuration / config.visiableThumbCount
        }
        return interval
    }

    private fun createGroupIndexes(totalThumbCount: Long, shoudDoSpecialLogicAtLastGroup: Boolean): ArrayList<Int> {
        // Truncated division; a remainder adds one more index for a partial last group. Example:
        // 23 thumbs with config.thumbCountPerGroup of 10 gives indexes 0, 1, 2.
        val totalGroupCount = (totalThumbCount / config.thumbCountPerGroup).toInt()
        val lastI = if (shoudDoSpecialLogicAtLastGroup) {
            // One extra index covers the partial last group.
            totalGroupCount + 1
        } else {
            totalGroupCount
        }
        val thumbArray = ArrayList<Int>()
        thumbArray.addAll(0 until lastI)
        return thumbArray
    }

    /**
     * Covers positions t * config.thumbCountPerGroup up to that plus config.thumbCountPerGroup - 1. Null frames, failed
     * compressions and thrown errors are skipped, so the list can be short or empty.
     */
    private fun extractThumbs(t: Int, radixPosition: Long): ArrayList<ThumbVo> {
        val thumbVoArray = ArrayList<ThumbVo>()
        val base = t * config.thumbCountPerGroup
        var timeUs = 0L
        for (j in 0 until config.thumbCountPerGroup) {
            // radixPosition is the spacing in milliseconds, and times 1000 gives the microseconds
            // getFrameAtTime takes. For example, group 1 with 10 per group, j of 2 and 1200 ms
            // spacing gives 12 * 1200 * 1000 = 14400000 µs.
            timeUs = (base + j) * radixPosition * 1000L
            // Stops past config.videoDuration, so a partial last group ends early.
            if (timeUs > config.videoDuration * 1000L) {
                break
            }
            try {
                // OPTION_CLOSEST_SYNC returns the nearest sync frame, so the picture may come from
                // a time other than the timeUs stored in ThumbVo.
                val frameAtTime = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                if (frameAtTime != null) {
                    val byteArray = CommonUtils.bitmapCompressToByteArray(frameAtTime)
                    if (byteArray != null) thumbVoArray.add(ThumbVo(byteArray, timeUs, radixPosition))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return thumbVoArray
    }

    @SuppressLint("CheckResult")
    fun getFrameThumb(listener: GetFrameListener) {
        val frameInterval = getFrameInterval()
        // For example, 12000 ms at 1200 ms spacing gives 10 thumbs, which is one full group of 10
        // and no extra index.
        val totalThumbCount = config.videoDuration / frameInterval
        val shoudDoSpecialLogicAtLastGroup = totalThumbCount % config.thumbCountPerGroup != 0L
        val ints = createGroupIndexes(totalThumbCount, shoudDoSpecialLogicAtLastGroup)
        // Because Flowable.just runs extractThumbs while mapping, groups are extracted one after
        // another on the io thread and arrive in index order.
        disposable = Flowable.fromIterable(ints)
                .subscribeOn(Schedulers.io())
                .flatMap { t ->
                    Flowable.just(extractThumbs(t, frameInterval))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { thumbs -> listener.onFrameThumbsPrepared(thumbs) }
                .subscribe({ thumbs -> listener.onFrameThumbsLoaded(thumbs) }, { throwable -> throwable.printStackTrace() }, Action { retriever.release() })
    }

    // Prefers the size of a decoded frame; otherwise orders width and height by the video rotation
    private fun getVideoSize(): Array<Int?> {
        val widthText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val w = widthText?.toInt()
        val heightText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val h = heightText?.toInt()
        retriever.getFrameAtTime(5001, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.run {
            if (width > 0 && height > 0) {
                return arrayOf(width, height)
            }
        }
        // The rotation is compared as text. With rotation 90 the smaller dimension becomes the
        // width, so 1920 by 1080 metadata gives 1080, 1920. Otherwise the larger dimension comes
        // first, and a missing width or height yields null entries.
        return if (Constant.PORTRAIT_ROTATION == retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)) {
            arrayOf(w?.let { h?.let { it1 -> w.coerceAtMost(it1) } }, h?.let { w?.coerceAtLeast(it) })
        } else {
            arrayOf(h?.let { w?.coerceAtLeast(it) }, w?.let { h?.let { it1 -> w.coerceAtMost(it1) } })
        }
    }

    private fun loadVideoInfo() {
        retriever = MediaMetadataRetriever()
        retriever.setDataSource(config.videoPath)
        // Duration metadata is in milliseconds, the unit every duration in config uses.
        config.videoDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toLong()
        val array = getVideoSize()
        // The !! throws when neither a decoded frame nor width and height metadata gave a size.
        config.videoWidth = array[0]!!
        config.videoHeight = array[1]!!
    }

    fun setVideoSize(wh: Array<Int>) {
        // Only the first call with nonzero sizes takes effect. For example, a strip 1080 wide with
        // 10 visible thumbs gets 108-pixel items.
        if (config.thumbItemWidth > 0 && config.thumbItemHeight > 0) {
            return
        }
        config.thumbItemWidth = wh[0] / config.visiableThumbCount
        config.thumbItemHeight = wh[1]
    }

    fun setConfig(icg: IConfig): MediaHandleManager {
        config.applyConfig(icg)
        return this
    }

    fun setVideoPath(videoPath: String): MediaHandleManager {
        config.videoPath = videoPath
        // Reads the file's metadata synchronously on the calling thread.
        loadVideoInfo()
        return this
    }

    fun release2() {
        // The next getInstance then builds a fresh manager with a new ConfigVo.
        INSTANCE = null
        retriever.release()
        disposable?.dispose()
    }

    companion object {
        private var INSTANCE: MediaHandleManager? = null

        /**
         * Creates the manager lazily, checking again inside the class lock so that concurrent
         * first calls build one instance.
         */
        fun getInstance(): MediaHandleManager {
            if (null == INSTANCE) {
                synchronized(MediaHandleManager::class) {
                    if (null == INSTANCE) {
                        INSTANCE = MediaHandleManager()
                    }
                }
            }
            return INSTANCE!!
        }

    }
}
