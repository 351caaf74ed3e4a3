/*
 * Holds one label stored in Realm, with child labels of the same type in a RealmList, so labels
 * form a tree. Every public getter and setter goes through the realmGet$/realmSet$ accessors
 * instead of touching fields. This lets a Realm-generated proxy subclass override those accessors
 * to read and write the database. On a plain unmanaged instance they just return or assign the
 * fields.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface;

/**
 * A user label (personality or hobby) with its children; a parent says how many children may be chosen. Stored in Realm.
 */
public class LabelBean extends RealmObject implements com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface, Serializable {

    private int type;
    /**
     * Reachable only through the realm accessors; there is no plain getter or setter for it, and
     * type likewise has a getter but no plain setter.
     */
    private int seqNo;
    private long id;
    private String name;
    private int maxSelectCount;
    private long parentId;
    private int selectCount;
    /**
     * Child labels of this same type. On an unmanaged instance whose list was never set this stays
     * null, so callers of getChlidUserLabelVo must allow for null.
     */
    private RealmList<LabelBean> chlidUserLabelVo;
    private String url;
    private boolean isSelect;

    public LabelBean() {
        // Only a Realm-generated proxy is a RealmObjectProxy, and it needs its object context
        // injected before any accessor is used. A plain new LabelBean skips this and works on its
        // own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getType() {
        return realmGet$type();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getMaxSelectCount() {
        return realmGet$maxSelectCount();
    }

    public long getParentId() {
        return realmGet$parentId();
    }

    public int getSelectCount() {
        return realmGet$selectCount();
    }

    /**
     * Returns the list itself, not a copy, so edits through it change this object; on a managed
     * object such edits need a Realm write transaction.
     */
    public RealmList<LabelBean> getChlidUserLabelVo() {
        return realmGet$chlidUserLabelVo();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public boolean isSelect() {
        return realmGet$isSelect();
    }

    /**
     * Only maxSelectCount, selectCount and the selection flag have public setters; the other
     * fields change only through the realmSet$ methods.
     */
    public void setMaxSelectCount(int maxSelectCount) {
        realmSet$maxSelectCount(maxSelectCount);
    }

    public void setSelectCount(int selectCount) {
        realmSet$selectCount(selectCount);
    }

    /**
     * Writes through realmSet$isSelect, so on a managed object this call must run inside a Realm
     * write transaction.
     */
    public void setSelect(boolean isSelect) {
        realmSet$isSelect(isSelect);
    }

    /**
     * A managed proxy overrides these accessors, so for data held in the database the plain fields
     * below are not what gets read or written.
     */
    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public int realmGet$seqNo() {
        return seqNo;
    }

    @Override
    public void realmSet$seqNo(int value) {
        this.seqNo = value;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public int realmGet$maxSelectCount() {
        return maxSelectCount;
    }

    @Override
    public void realmSet$maxSelectCount(int value) {
        this.maxSelectCount = value;
    }

    @Override
    public long realmGet$parentId() {
        return parentId;
    }

    @Override
    public void realmSet$parentId(long value) {
        this.parentId = value;
    }

    @Override
    public int realmGet$selectCount() {
        return selectCount;
    }

    @Override
    public void realmSet$selectCount(int value) {
        this.selectCount = value;
    }

    @Override
    public RealmList<LabelBean> realmGet$chlidUserLabelVo() {
        return chlidUserLabelVo;
    }

    @Override
    public void realmSet$chlidUserLabelVo(RealmList<LabelBean> value) {
        this.chlidUserLabelVo = value;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public boolean realmGet$isSelect() {
        return isSelect;
    }

    @Override
    public void realmSet$isSelect(boolean value) {
        this.isSelect = value;
    }
}
