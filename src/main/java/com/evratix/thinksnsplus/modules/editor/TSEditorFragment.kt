package com.evratix.thinksnsplus.modules.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R

import java.io.ByteArrayOutputStream

/**
 * 富文本编辑：正文在可编辑的 TSRichTextEditor 中；点“完成”取回正文 HTML，连同页面截图存入
 * TSRichTextEditor 的内容存储，再以 RESULT_OK 关闭
 */
class TSEditorFragment : TSFragment<TSEditorContract.Presenter>(), TSEditorContract.View {

    private lateinit var mEditor: TSRichTextEditor

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_ts_editor
    }

    override fun setCenterTitle(): String {
        return arguments?.getString(TSEditorActivity.BUNDLE_EDITOR_TITLE).orEmpty()
    }

    override fun setRightTitle(): String {
        return getString(R.string.complete)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mEditor = rootView.findViewById(R.id.ts_rich_text_editor)
        mEditor.setOnDataCompletedCallBackLisenter(object : TSRichTextEditor.OnDataCompletedCallBackLisenter {
            override fun onDataCompletedCallBack(url: String?) {
                saveAndFinish(url)
            }
        })
        mEditor.isEditable = true
        TSRichTextEditor.loadContent(mEditor, arguments?.getString(TSEditorActivity.BUNDLE_EDITOR_HTML))
    }

    override fun setRightClick() {
        mEditor.getContent()
    }

    /**
     * 空正文不存截图
     */
    private fun saveAndFinish(html: String?) {
        var bitmapBytes: ByteArray? = null
        if (!html.isNullOrEmpty()) {
            val bitmap = DeviceUtils.captureWebViewTop(context, mEditor)
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            bitmapBytes = outputStream.toByteArray()
        }
        TSRichTextEditor.saveRichContent(requireContext(), html, bitmapBytes)
        mActivity.setResult(Activity.RESULT_OK, Intent())
        mActivity.finish()
    }

    override fun onDestroyView() {
        mEditor.destryWeb()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(bundle: Bundle?): TSEditorFragment {
            val fragment = TSEditorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
