/*
 * Wraps a list of MeCircleBean entries in one Serializable object; the list is public and null
 * until set.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;

public class MeCircleOutBean implements Serializable {
    public List<MeCircleBean> list;

    public List<MeCircleBean> getList() {
        return list;
    }

    public void setList(List<MeCircleBean> list) {
        this.list = list;
    }
}
