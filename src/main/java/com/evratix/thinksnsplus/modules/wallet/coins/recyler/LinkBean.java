/*
 * Plain data holder for a linked two-column list. The left column holds group titles. The right
 * column holds items, each carrying its group's title so the two sides can be matched by that
 * string.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.recyler;

import java.util.List;

/**
 * 左右联动列表的数据：左边是分组标题，右边是各组的条目（每条带所在组的标题）
 */
public class LinkBean {

    /**
     * 右边的条目
     */
    public List<Item> itemS;

    /**
     * 左边的分组
     */
    public List<ItemL> itemLS;

    /**
     * A right-column entry; its title names the group it belongs to, and its name is the text
     * shown.
     */
    public static class Item {
        private String title;
        private String name;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A left-column group, identified only by its title.
     */
    public static class ItemL {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
