/*
 * Banner entry holding an image and a link target, carried by Java serialization. LinkOfBean is a
 * non-static inner class, so each instance keeps a hidden reference to a BannerListBean and can
 * only be created through one. Serializing a LinkOfBean also serializes that enclosing banner.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class BannerListBean implements Serializable {

    private ImageBean img;
    private LinkOfBean link_of;

    public ImageBean getImg() {
        return img;
    }


    public void setImg(ImageBean img) {
        this.img = img;
    }

    public LinkOfBean getLink_of() {
        return link_of;
    }

    public void setLink_of(LinkOfBean link_of) {
        this.link_of = link_of;
    }

    /**
     * Inner, not static, so it is tied to an enclosing BannerListBean instance.
     */
    public class LinkOfBean implements Serializable {
        private String target_id;
        /**
         * Int type code paired with the target_id string; the code shown does not check its range.
         */
        private int type;

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
