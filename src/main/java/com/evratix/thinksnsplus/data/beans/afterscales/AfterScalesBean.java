/*
 * Describes an after-sales order as a plain serializable object: identifiers, device, fault,
 * pricing, pickup scheduling, express tracking for client and service, addresses, attached media
 * and a payment callback. Static nested classes model the sub-records. The type also nests itself
 * through data and children, so one instance can hold a list or a tree of orders. Every accessor
 * only reads or replaces a field reference, with no checks or copies, so a list or map returned by
 * a getter is the bean's own, and changes made through it show up in the bean.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * After_Sales_Bean
 */
public class AfterScalesBean implements Serializable {

    /**
     * Status, type and way codes in this class are plain ints with no constants or validation
     * here, so any value set is kept as is.
     */
    private int order_status;
    /*失败原因*/
    private String verify_desc;

    /**
     * The order id is a String, while the ids in ExpressBean and PickupInfo are ints; moving an id
     * between them needs parsing by the caller.
     */
    private String id;
    private String order_code; // 订单编号
    private int proxy_user_id;
    private String address_id;
    private String device_name;
    private String device_sn;//设备ID
    private String batch_info;
    private String fault;
    private int confirm_address;
    /**
     * Prices are kept as text and never parsed in this class, so their formatting and decimal
     * precision are exactly what was set.
     */
    private String final_price;
    private String total_price;

    private String warranty_card_id;
    private String buy_times;//购买时间
    private String client_remark;
    private String payment_trade_code;
    private int post_way;
    private String created_at;

    private int pickup_status;  // 上门取件状态
    private String pickup_date; // 取件日期
    private String pickup_time; // 取件时分
    private String ship_out;
    private int order_type;
    private int repairreportType;

    /**
     * Media appear in several shapes: ImageVideoBean lists, ImageUrlInfo lists carrying a
     * position, plain string lists and Integer-keyed maps. No method here converts one shape into
     * another or keeps them in step, so whoever fills one must fill the others it needs.
     */
    private List<ImageVideoBean> image_url;

    /**
     * Client-side and service-side tracking share the ExpressBean type; CommitAddressBean's
     * express_list_client holds plain strings instead.
     */
    private List<ExpressBean> express_list_client;
    private List<ExpressBean> express_list_service;
    /**
     * Client and service addresses share ChooseContanctsBean, so the field name alone tells which
     * side an address belongs to.
     */
    private ChooseContanctsBean address_service_info;
    private ChooseContanctsBean address_client_info;
    private List<MetaResultBean> meta_result;
    private String typeillustrate;

    private List<ImageUrlInfo> imageUrlInfoList;
    private List<String> imagephotoList;
    private List<String> videoPhotoList;
    private List<ImageVideoBean> video_url;
    private List<ImageUrlInfo> videoUrlInfoList;
    /**
     * The card is a MaintenanceBean from the maintenance module. Java serialization of this bean
     * includes it, so that type must be serializable when the card is set.
     */
    private MaintenanceBean card;
    private PickupInfo pickup_info;
    private PayMentCallBackBean payment_callback;
    private List<ProDuctBean> proDuctBean;
    /**
     * Self-typed lists let the bean nest to any depth, ending wherever a list is null or empty.
     * Java serialization walks this nesting, so writing the root writes the whole tree under it.
     */
    private List<AfterScalesBean> data;
    private List<AfterScalesBean> children;

    /**
     * Keys are boxed Integers: an int lookup is autoboxed, and a key with no entry yields null
     * rather than an error.
     */
    private Map<Integer, String> imageUrlMap;
    private Map<Integer, String> videoUrlMap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public int getProxy_user_id() {
        return proxy_user_id;
    }

    public void setProxy_user_id(int proxy_user_id) {
        this.proxy_user_id = proxy_user_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public String getBatch_info() {
        return batch_info;
    }

    public void setBatch_info(String batch_info) {
        this.batch_info = batch_info;
    }

    public String getFault() {
        return fault;
    }

    public void setFault(String fault) {
        this.fault = fault;
    }

    public int getConfirm_address() {
        return confirm_address;
    }

    public void setConfirm_address(int confirm_address) {
        this.confirm_address = confirm_address;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getWarranty_card_id() {
        return warranty_card_id;
    }

    public void setWarranty_card_id(String warranty_card_id) {
        this.warranty_card_id = warranty_card_id;
    }

    public String getBuy_times() {
        return buy_times;
    }

    public void setBuy_times(String buy_times) {
        this.buy_times = buy_times;
    }

    public String getClient_remark() {
        return client_remark;
    }

    public void setClient_remark(String client_remark) {
        this.client_remark = client_remark;
    }

    public String getPayment_trade_code() {
        return payment_trade_code;
    }

    public void setPayment_trade_code(String payment_trade_code) {
        this.payment_trade_code = payment_trade_code;
    }

    public int getPost_way() {
        return post_way;
    }

    public void setPost_way(int post_way) {
        this.post_way = post_way;
    }

    public int getPickup_status() {
        return pickup_status;
    }

    public void setPickup_status(int pickup_status) {
        this.pickup_status = pickup_status;
    }

    public String getPickup_date() {
        return pickup_date;
    }

    public void setPickup_date(String pickup_date) {
        this.pickup_date = pickup_date;
    }

    public String getPickup_time() {
        return pickup_time;
    }

    public void setPickup_time(String pickup_time) {
        this.pickup_time = pickup_time;
    }


    /**
     * Static nested class, so it can be created and serialized without an enclosing
     * AfterScalesBean; one instance stands for one tracking entry.
     */
    public static class ExpressBean implements Serializable {
        /**
         * id : 0
         * order_id : string
         * express_number : string
         */

        private int id;
        private String order_id;
        private String express_number;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getExpress_number() {
            return express_number;
        }

        public void setExpress_number(String express_number) {
            this.express_number = express_number;
        }
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getVerify_desc() {
        return verify_desc;
    }

    public void setVerify_desc(String verify_desc) {
        this.verify_desc = verify_desc;
    }

    public String getShip_out() {
        return ship_out;
    }

    public void setShip_out(String ship_out) {
        this.ship_out = ship_out;
    }

    public List<ImageVideoBean> getImage_url() {
        return image_url;
    }

    public void setImage_url(List<ImageVideoBean> image_url) {
        this.image_url = image_url;
    }

    public List<ExpressBean> getExpress_list_client() {
        return express_list_client;
    }

    public void setExpress_list_client(List<ExpressBean> express_list_client) {
        this.express_list_client = express_list_client;
    }

    public List<ExpressBean> getExpress_list_service() {
        return express_list_service;
    }

    public void setExpress_list_service(List<ExpressBean> express_list_service) {
        this.express_list_service = express_list_service;
    }

    public ChooseContanctsBean getAddress_service_info() {
        return address_service_info;
    }

    public void setAddress_service_info(ChooseContanctsBean address_service_info) {
        this.address_service_info = address_service_info;
    }

    public ChooseContanctsBean getAddress_client_info() {
        return address_client_info;
    }

    public void setAddress_client_info(ChooseContanctsBean address_client_info) {
        this.address_client_info = address_client_info;
    }

    public MaintenanceBean getCard() {
        return card;
    }

    public void setCard(MaintenanceBean card) {
        this.card = card;
    }

    public List<MetaResultBean> getMeta_result() {
        return meta_result;
    }

    public void setMeta_result(List<MetaResultBean> meta_result) {
        this.meta_result = meta_result;
    }

    public String getTypeillustrate() {
        return typeillustrate;
    }

    public void setTypeillustrate(String typeillustrate) {
        this.typeillustrate = typeillustrate;
    }

    public PickupInfo getPickup_info() {
        return pickup_info;
    }

    public void setPickup_info(PickupInfo pickup_info) {
        this.pickup_info = pickup_info;
    }

    public PayMentCallBackBean getPayment_callback() {
        return payment_callback;
    }

    public void setPayment_callback(PayMentCallBackBean payment_callback) {
        this.payment_callback = payment_callback;
    }

    public List<ProDuctBean> getProDuctBean() {
        return proDuctBean;
    }

    public void setProDuctBean(List<ProDuctBean> proDuctBean) {
        this.proDuctBean = proDuctBean;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getRepairreportType() {
        return repairreportType;
    }

    public void setRepairreportType(int repairreportType) {
        this.repairreportType = repairreportType;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public List<AfterScalesBean> getData() {
        return data;
    }

    public void setData(List<AfterScalesBean> data) {
        this.data = data;
    }

    public List<AfterScalesBean> getChildren() {
        return children;
    }

    public void setChildren(List<AfterScalesBean> children) {
        this.children = children;
    }

    public Map<Integer, String> getImageUrlMap() {
        return imageUrlMap;
    }

    public void setImageUrlMap(Map<Integer, String> imageUrlMap) {
        this.imageUrlMap = imageUrlMap;
    }

    public List<String> getImagephotoList() {
        return imagephotoList;
    }

    public void setImagephotoList(List<String> imagephotoList) {
        this.imagephotoList = imagephotoList;
    }

    public List<ImageUrlInfo> getImageUrlInfoList() {
        return imageUrlInfoList;
    }

    public void setImageUrlInfoList(List<ImageUrlInfo> imageUrlInfoList) {
        this.imageUrlInfoList = imageUrlInfoList;
    }

    public Map<Integer, String> getVideoUrlMap() {
        return videoUrlMap;
    }

    public void setVideoUrlMap(Map<Integer, String> videoUrlMap) {
        this.videoUrlMap = videoUrlMap;
    }

    public List<String> getVideoPhotoList() {
        return videoPhotoList;
    }

    public void setVideoPhotoList(List<String> videoPhotoList) {
        this.videoPhotoList = videoPhotoList;
    }

    public List<ImageVideoBean> getVideo_url() {
        return video_url;
    }

    public void setVideo_url(List<ImageVideoBean> video_url) {
        this.video_url = video_url;
    }

    public List<ImageUrlInfo> getVideoUrlInfoList() {
        return videoUrlInfoList;
    }

    public void setVideoUrlInfoList(List<ImageUrlInfo> videoUrlInfoList) {
        this.videoUrlInfoList = videoUrlInfoList;
    }

    /**
     * Courier pickup record whose own int status is separate from the outer pickup_status; nothing
     * in this code keeps the two in step.
     */
    public static class PickupInfo implements Serializable {

        private int id;
        private int status;
        /**
         * Pickup code, courier details and order code are stored as given strings with no format
         * checks.
         */
        private String pickup_code;
        private String courier_name;
        private String courier_mobile;
        /**
         * Repeats an order code inside the pickup record; it is a separate field from the outer
         * order_code and is not filled from it.
         */
        private String order_code;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPickup_code() {
            return pickup_code;
        }

        public void setPickup_code(String pickup_code) {
            this.pickup_code = pickup_code;
        }

        public String getCourier_name() {
            return courier_name;
        }

        public void setCourier_name(String courier_name) {
            this.courier_name = courier_name;
        }

        public String getCourier_mobile() {
            return courier_mobile;
        }

        public void setCourier_mobile(String courier_mobile) {
            this.courier_mobile = courier_mobile;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }
    }

    /**
     * Holds only a long timestamp; nothing here converts it into a date or checks its range.
     */
    public static class PayMentCallBackBean implements Serializable {
        private long timestamp;

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }


    /**
     * Self-referencing entry: resource and cover are themselves ImageVideoBean, so an entry can
     * point at separate resource and cover objects, each with its own url and mime. coverStr is an
     * independent string beside cover, and setting one does not change the other. Each level may
     * be null, so a reader must check before descending.
     */
    public static class ImageVideoBean implements Serializable {
        private ImageVideoBean resource;
        private ImageVideoBean cover;
        private String node;
        private String mime;
        private String coverStr;
        private String url;

        public ImageVideoBean getResource() {
            return resource;
        }

        public void setResource(ImageVideoBean resource) {
            this.resource = resource;
        }

        public ImageVideoBean getCover() {
            return cover;
        }

        public String getCoverStr() {
            return coverStr;
        }

        public void setCoverStr(String coverStr) {
            this.coverStr = coverStr;
        }

        public void setCover(ImageVideoBean cover) {
            this.cover = cover;
        }

        public String getNode() {
            return node;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public String getMime() {
            return mime;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * Pairs a path string with a position in a static nested class that is serializable on its
     * own.
     */
    public static class ImageUrlInfo implements Serializable {
        private String pathStr;
        /**
         * A boxed Integer, so it may be null; unboxing it into an int without a check throws
         * NullPointerException.
         */
        private Integer position;

        public String getPathStr() {
            return pathStr;
        }

        public void setPathStr(String pathStr) {
            this.pathStr = pathStr;
        }

        public Integer getPosition() {
            return position;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }
    }
}
