/*
 * Pairs category entries with music score entries in one immutable value.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.detail.detail_sheet

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean

/**
 * Both lists are non-null, so no entries is represented by an empty list.
 */
data class KownDetailSheetBean(
    val categories: List<MusicianBean>,
    val music_score: List<SheetMusicListBean>
)
