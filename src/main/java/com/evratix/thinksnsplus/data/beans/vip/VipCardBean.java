/*
 * Describes one card: a name, a level string, an enable flag, a flag for creating private topics,
 * a topic count, and a list of VipCostBean settings. VipConfigBean holds two of these cards, named
 * low and middle.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;
import java.util.List;

public class VipCardBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String level;
    /**
     * Both boolean fields have a get-style and an is-style getter, and each pair returns the same
     * field.
     */
    private boolean enable;
    private boolean createPrivateTopic;
    /**
     * topic_num reads as 0 when not set.
     */
    private int topic_num;
    /**
     * The list is null until set and is returned without copying, so callers share the same list.
     */
    private List<VipCostBean> setting;

    public VipCardBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean getEnable() {
        return enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean getCreatePrivateTopic() {
        return createPrivateTopic;
    }

    public boolean isCreatePrivateTopic() {
        return createPrivateTopic;
    }

    public void setCreatePrivateTopic(boolean createPrivateTopic) {
        this.createPrivateTopic = createPrivateTopic;
    }

    public int getTopic_num() {
        return topic_num;
    }

    public void setTopic_num(int topic_num) {
        this.topic_num = topic_num;
    }

    public List<VipCostBean> getSetting() {
        return setting;
    }

    public void setSetting(List<VipCostBean> setting) {
        this.setting = setting;
    }
}
