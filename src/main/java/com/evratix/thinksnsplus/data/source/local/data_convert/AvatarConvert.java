package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.baseproject.base.Avatar;

/**
 * 数据库中 Avatar 与 JSON 字符串的转换
 */
public class AvatarConvert extends BaseConvert<Avatar> {

    public AvatarConvert() {
        super(Avatar.class);
    }
}
