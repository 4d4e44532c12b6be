// Stand-in for link_builder (this project's modified copy of com.klinkerapps:link_builder; the 2.0.5 on Maven Central
// lacks link metadata and the two-argument listeners): only the members this project calls.
package com.klinker.android.link_builder;

import java.io.Serializable;

/** The text a web link was found in. */
public class NetUrlHandleBean implements Serializable {

    private final String content;

    public NetUrlHandleBean(String content) {
        this.content = content;
    }
}
