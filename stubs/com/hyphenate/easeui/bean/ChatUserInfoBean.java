// Stand-in for EaseUI's ChatUserInfoBean (com.hyphenate.easeui), not in the served ease-im-kit: only the members this
// project calls (none: the project names the type only).
package com.hyphenate.easeui.bean;

public class ChatUserInfoBean {
}
