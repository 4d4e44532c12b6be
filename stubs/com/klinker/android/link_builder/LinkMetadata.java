// Stand-in for link_builder (this project's modified copy of com.klinkerapps:link_builder; the 2.0.5 on Maven Central
// lacks link metadata and the two-argument listeners): only the members this project calls.
package com.klinker.android.link_builder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Extra data carried by a link, by key. */
public class LinkMetadata {

    private final Map<String, Serializable> serializableObjs;

    private LinkMetadata(Map<String, Serializable> serializableObjs) {
        this.serializableObjs = serializableObjs;
    }

    public static Builder builder() {
        return new Builder();
    }

    public enum SpanType {
        NET_SITE
    }

    public static class Builder {

        private final Map<String, Serializable> serializableObjs = new HashMap<>();

        public Builder putSerializableObj(String key, Serializable obj) {
            serializableObjs.put(key, obj);
            return this;
        }

        public LinkMetadata build() {
            return new LinkMetadata(new HashMap<>(serializableObjs));
        }
    }
}
