package com.evratix.thinksnsplus.modules.maintenance;

import java.io.Serializable;
import java.util.List;

/**
 * 保修卡 (warranty card). The list calls return the cards under data; the detail call returns
 * the card under card_info. Passed between screens as a Serializable "bean" extra.
 */
public class MaintenanceBean implements Serializable {

    private String id;
    /*1 置顶 (pinned)*/
    private int type;
    /*0 未激活, 1 待审核, 2 审核失败, 3 在保, 4 在保-售后中, 5 状态异常, 6 过保, 7 过保-售后中*/
    private int status;
    private String device_name;
    private String device_sn;
    private String title_cn;
    private String brand;
    private String warranty_time;//保修期
    private String buy_times;//购买时间
    private String between_times;
    /*购买渠道 1 淘宝 2 京东 3 拼多多 4 闲鱼 5 线下渠道 6 其他 7 抖音 8 视频号*/
    private int channel;
    private String store;//店铺名
    private String order_codes;//订单编号
    private boolean sale_point_status;
    private List<ReceiptBean> receipt;//购买凭证
    private List<ReceiptBean> barcode;//条形码
    private DeviceBean device;
    private MaintenanceBean card_info;
    private List<MaintenanceBean> data;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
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

    public String getTitle_cn() {
        return title_cn;
    }

    public void setTitle_cn(String title_cn) {
        this.title_cn = title_cn;
    }

    public String getBrand() {
        return brand;
    }

    public String getWarranty_time() {
        return warranty_time;
    }

    public String getBuy_times() {
        return buy_times;
    }

    public String getBetween_times() {
        return between_times;
    }

    public int getChannel() {
        return channel;
    }

    public String getStore() {
        return store;
    }

    public String getOrder_codes() {
        return order_codes;
    }

    public void setOrder_codes(String order_codes) {
        this.order_codes = order_codes;
    }

    public boolean isSale_point_status() {
        return sale_point_status;
    }

    public List<ReceiptBean> getReceipt() {
        return receipt;
    }

    public List<ReceiptBean> getBarcode() {
        return barcode;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public MaintenanceBean getCard_info() {
        return card_info;
    }

    public List<MaintenanceBean> getData() {
        return data;
    }

    /**
     * An uploaded image: node is the storage node, url the address it is shown from.
     */
    public static class ReceiptBean implements Serializable {
        private String node;
        private String url;

        public String getNode() {
            return node;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class DeviceBean implements Serializable {
        private String title_cn;

        public String getTitle_cn() {
            return title_cn;
        }
    }
}
