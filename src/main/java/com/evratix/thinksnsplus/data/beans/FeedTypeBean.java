/*
 * Serializable category with a boxed id and a name, whose equality and hash depend only on id.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class FeedTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;

    public FeedTypeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * 同一个分类：按 id 比较（选中列表 contains / remove 用）
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedTypeBean)) {
            return false;
        }
        // A null id never equals another object, so two unsaved types are distinct unless they are
        // the same instance; ids 5 and 5 match even when the names differ.
        return id != null && id.equals(((FeedTypeBean) o).id);
    }
    
    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equals because null-id objects only
        // equal themselves.
        return id != null ? id.hashCode() : 0;
    }
}
