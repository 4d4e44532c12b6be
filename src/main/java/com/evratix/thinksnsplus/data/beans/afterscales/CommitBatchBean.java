/*
 * Holds a batch submission: one order and return address with a free-text description and a list
 * of products. Each product carries a fault text, an id, a serial number, image paths and video
 * entries that pair a resource with a cover. The outer bean owns a list of ProductBean, and each
 * ProductBean owns a list of VideoInfo, so the nesting matches the sample in the class comment.
 * All three classes are plain holders: setters store the given reference and getters return it
 * unchanged, with no checks, so a null or empty list passes through as is.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import java.io.Serializable;
import java.util.List;

/**
 * The nested ProductBean and VideoInfo classes also implement Serializable, which Java
 * serialization needs in order to write the product list and its videos.
 */
public class CommitBatchBean implements Serializable {

    /**
     * "address_id": 2,
     * "desc": "说明",
     * "order_id": "2",
     * "product": [
     * {
     * "fault": "吧自己的",
     * "id": "1",
     * "image_url": [
     * "3333.avi"
     * ],
     * "sn_number": "111",
     * "video_url": [
     * {
     * "resource": "4444.avi",
     * "cover": "封面"
     * }
     * ]
     * }
     * ]
     */

    private String address_id;
    private String desc;
    private String order_id;
    /**
     * Each element describes one product in the batch; a null list and an empty list are both
     * stored exactly as given.
     */
    private List<ProductBean> product;

    public String getAddress_id() {
        return address_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getOrder_id() {
        return order_id;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    /**
     * One product entry; its field names match the keys shown in the sample above.
     */
    public static class ProductBean implements Serializable {
        /**
         * fault : fault
         * id : 698b28584eda47759eea4eac396fff0e
         * image_url : ["/upload/image/maintenance/24a67d59dd534b6fc3bba0eb431b2cd9.jpg"]
         * sn_number : 1235666
         * video_url : [{"resource":"resource","cover":"cover"}]
         */

        private String fault;
        private String id;
        private List<String> image_url;
        private String sn_number;
        /**
         * VideoInfo is also the element type of CommitFaultBean's video list, so a change to it
         * alters both request shapes.
         */
        private List<VideoInfo> video_url;

        public String getFault() {
            return fault;
        }

        public String getId() {
            return id;
        }

        public List<String> getImage_url() {
            return image_url;
        }

        public String getSn_number() {
            return sn_number;
        }

        public List<VideoInfo> getVideo_url() {
            return video_url;
        }

        public void setFault(String fault) {
            this.fault = fault;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage_url(List<String> image_url) {
            this.image_url = image_url;
        }

        public void setSn_number(String sn_number) {
            this.sn_number = sn_number;
        }

        public void setVideo_url(List<VideoInfo> video_url) {
            this.video_url = video_url;
        }

    }

    /**
     * Pairs a video resource path with its cover value; in the sample, resource holds a file name
     * such as 4444.avi.
     */
    public static class VideoInfo implements Serializable {
        /**
         * resource : resource
         * cover : cover
         */

        private String cover;
        private String resource;

        public String getCover() {
            return cover;
        }

        public String getResource() {
            return resource;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }
    }
}
