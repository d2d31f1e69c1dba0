package com.landanix.xiangtong.model;

/**
 * Result of collect/uncollect: is_collect "1" when now collected.
 */
public class CollectionCallback {

    private String is_collect;

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }
}
