/*
 * Mutable video entry used as a node in an adapter tree and made serializable; it pairs play and
 * selection flags with record fields, an optional VideoX and attached score lists.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.chapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.evratix.thinksnsplus.data.beans.knowledge.detail.MusicScoreGallery
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean
import java.io.Serializable

/**
 * For serialization to succeed, any VideoX or list items assigned here must also be serializable.
 */
class Video : BaseNode(), Serializable {

    var isPlay: Boolean = false  // 是否正在播放
    var isSeleced: Boolean = false // 是否选中

    /**
     * Number and text fields are nullable but start as 0 or empty.
     */
    var chapter_id: Int? = 0
    var created_at: String? = ""
    var deleted_at: String? = ""
    var id: Int? = 0
    var knowledge_id: Int? = 0
    var music_score_id: Int? = 0
    var sort: Int? = 0
    var title: String? = ""
    var updated_at: String? = ""
    var video:VideoX? = null
    var music_score_gallery:List<MusicScoreGallery>? = null
    var music_scores:List<SheetMusicListBean>? = null

    /**
     * A null childNode makes each Video a leaf in the node tree.
     */
    override val childNode: Nothing? = null
}
