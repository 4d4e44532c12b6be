package com.evratix.thinksnsplus.base;

import com.bumptech.glide.request.RequestOptions;

/**
 * 本应用的 Glide 请求选项（GlideRequests 用它包装传入的 RequestOptions）
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
