package com.evratix.thinksnsplus.modules.editor

import android.content.Context
import android.util.AttributeSet
import android.util.Base64
import android.webkit.JavascriptInterface
import com.evratix.baseproject.config.ApiConfig
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.security.MessageDigest

/**
 * 富文本编辑器：X5 WebView 里的一页 HTML。正文放在 id 为 ts_editor 的 div 中，可编辑时即为编辑器，
 * 否则只做展示。页面通过 JS 桥报告文档尺寸（CSS 像素，即 dp）与就绪，编辑完成时交回正文 HTML。
 * 编辑结果（HTML 与页面截图）存在设置文件里，由发布页通过 getRichTextContent 等读取。
 */
open class TSRichTextEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : WebView(context, attrs, defStyleAttr) {

    /**
     * 页面加载完成或出错时回调
     */
    interface AfterInitialLoadListener {
        fun onAfterInitialLoad(isReady: Boolean)

        fun onLoadError(error: WebResourceError?) {}
    }

    /**
     * 页面尺寸、就绪与正文内容的回调，在主线程调用
     */
    interface OnDataCompletedCallBackLisenter {
        /**
         * 文档尺寸变化（单位 dp）
         */
        fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {}

        /**
         * 文档结构已就绪（图片可能还未加载完）
         */
        fun onWebViewDocReadyCallBack(editorSizeBean: EditorSizeBean) {}

        /**
         * getContent 取到的正文 HTML
         */
        fun onDataCompletedCallBack(url: String?) {}
    }

    private var mAfterInitialLoadListener: AfterInitialLoadListener? = null
    private var mOnDataCompletedCallBackLisenter: OnDataCompletedCallBackLisenter? = null

    /**
     * 为 true 时 loadContent 载入的正文可以编辑
     */
    var isEditable = false

    init {
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = CHARSET
        addJavascriptInterface(EditorJSInterface(), JS_NAME)
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                mAfterInitialLoadListener?.onAfterInitialLoad(true)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                mAfterInitialLoadListener?.onLoadError(error)
            }
        }
    }

    fun setAfterInitialLoadListener(listener: AfterInitialLoadListener?) {
        mAfterInitialLoadListener = listener
    }

    fun setOnDataCompletedCallBackLisenter(listener: OnDataCompletedCallBackLisenter?) {
        mOnDataCompletedCallBackLisenter = listener
    }

    /**
     * 把 html 作为正文载入页面；editable 决定正文能否编辑。只读展示时正文里的脚本不执行
     */
    fun loadHtml(html: String?, editable: Boolean) {
        val page = PAGE_TEMPLATE.replace("%EDITABLE%", editable.toString())
                .replace("%POLICY%", if (editable) "" else READ_ONLY_POLICY).replace("%CONTENT%", html.orEmpty())
        loadDataWithBaseURL(ApiConfig.APP_DOMAIN, page, "text/html", CHARSET, null)
    }

    /**
     * 取正文 HTML，结果由 OnDataCompletedCallBackLisenter.onDataCompletedCallBack 交回
     */
    fun getContent() {
        loadUrl("javascript:$JS_NAME.onDataCompleted(document.getElementById('ts_editor').innerHTML)")
    }

    /**
     * 页面退出时释放 WebView
     */
    fun destryWeb() {
        mAfterInitialLoadListener = null
        mOnDataCompletedCallBackLisenter = null
        stopLoading()
        removeJavascriptInterface(JS_NAME)
        clearHistory()
        destroy()
    }

    /**
     * 页面 JS 调用，运行在 JS 线程，回调转到主线程
     */
    private inner class EditorJSInterface {
        @JavascriptInterface
        fun onDocSize(width: Int, height: Int) {
            post { mOnDataCompletedCallBackLisenter?.onWebViewsetDocSizeCallBack(sizeBean(width, height)) }
        }

        @JavascriptInterface
        fun onDocReady(width: Int, height: Int) {
            post { mOnDataCompletedCallBackLisenter?.onWebViewDocReadyCallBack(sizeBean(width, height)) }
        }

        @JavascriptInterface
        fun onDataCompleted(html: String?) {
            post { mOnDataCompletedCallBackLisenter?.onDataCompletedCallBack(html) }
        }

        private fun sizeBean(width: Int, height: Int): EditorSizeBean {
            val bean = EditorSizeBean()
            bean.width = width
            bean.height = height
            return bean
        }
    }

    companion object {
        private const val CHARSET = "UTF-8"
        private const val JS_NAME = "TSEditor"
        private const val SP_RICH_TEXT_CONTENT = "sp_rich_text_content"
        private const val SP_RICH_TEXT_CONTENT_BITMAP = "sp_rich_text_content_bitmap"

        /**
         * 页面自己的脚本：文档就绪、页面加载完、输入和每张图片加载完时都报告一次尺寸
         */
        private const val PAGE_SCRIPT = "function tsSize() { $JS_NAME.onDocSize(document.body.scrollWidth, document.body.scrollHeight); }" +
                "document.addEventListener('DOMContentLoaded', function () {" +
                " $JS_NAME.onDocReady(document.body.scrollWidth, document.body.scrollHeight); tsSize();" +
                " var imgs = document.getElementsByTagName('img');" +
                " for (var i = 0; i < imgs.length; i++) { imgs[i].addEventListener('load', tsSize); } });" +
                "window.addEventListener('load', tsSize);" +
                "document.getElementById('ts_editor').addEventListener('input', tsSize);"

        /**
         * 只读展示时的内容安全策略：只放行 PAGE_SCRIPT（按其 SHA-256），正文里的 script、事件属性和
         * javascript: 链接都不执行。编辑时不加，getContent 的 javascript: 调用要能运行
         */
        private val READ_ONLY_POLICY = "<meta http-equiv=\"Content-Security-Policy\" content=\"script-src 'sha256-" +
                Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(PAGE_SCRIPT.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP) +
                "'\">"

        /**
         * 正文放在 ts_editor 中，%POLICY% 处放只读展示时的内容安全策略
         */
        private const val PAGE_TEMPLATE = "<html><head><meta charset=\"utf-8\">%POLICY%" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">" +
                "<style>body { margin: 0; padding: 0; word-wrap: break-word; }" +
                " img, video { max-width: 100% !important; height: auto !important; }" +
                " #ts_editor { outline: none; min-height: 1em; }</style></head>" +
                "<body><div id=\"ts_editor\" contenteditable=\"%EDITABLE%\">%CONTENT%</div>" +
                "<script>$PAGE_SCRIPT</script></body></html>"

        /**
         * 只读展示 html（详情页）
         */
        fun setWebLoadData(editor: TSRichTextEditor, html: String?) {
            editor.loadHtml(html, false)
        }

        /**
         * 载入 html，按编辑器的 isEditable 决定能否编辑
         */
        fun loadContent(editor: TSRichTextEditor, html: String?) {
            editor.loadHtml(html, editor.isEditable)
        }

        /**
         * 保存编辑结果：正文 HTML 与页面截图（PNG）
         */
        fun saveRichContent(context: Context, html: String?, bitmap: ByteArray?) {
            SharePreferenceUtils.saveString(context, SP_RICH_TEXT_CONTENT, html)
            SharePreferenceUtils.saveObject(context, SP_RICH_TEXT_CONTENT_BITMAP, bitmap)
        }

        fun getRichTextContent(context: Context): String? {
            return SharePreferenceUtils.getString(context, SP_RICH_TEXT_CONTENT)
        }

        /**
         * @return 截图的 PNG 字节，没有时为空数组
         */
        fun getRichTextContentBitmap(context: Context): ByteArray {
            return SharePreferenceUtils.getObject(context, SP_RICH_TEXT_CONTENT_BITMAP) as? ByteArray ?: ByteArray(0)
        }

        fun deleteRichContent(context: Context) {
            SharePreferenceUtils.remove(context, SP_RICH_TEXT_CONTENT)
            SharePreferenceUtils.remove(context, SP_RICH_TEXT_CONTENT_BITMAP)
        }
    }
}
