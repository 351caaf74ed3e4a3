/*
 * Declares realmGet$/realmSet$ accessor pairs for ten persisted fields, which by Realm's naming
 * scheme are those of the LabelBean model class: ints and longs, two Strings, a boolean and one
 * list.
 */
package io.realm;

import com.dratavan.xchat_android_core.user.bean.LabelBean;

public interface com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface {
    public int realmGet$type();
    public void realmSet$type(int type);
    public int realmGet$seqNo();
    public void realmSet$seqNo(int seqNo);
    public long realmGet$id();
    public void realmSet$id(long id);
    public String realmGet$name();
    public void realmSet$name(String name);
    public int realmGet$maxSelectCount();
    public void realmSet$maxSelectCount(int maxSelectCount);
    public long realmGet$parentId();
    public void realmSet$parentId(long parentId);
    public int realmGet$selectCount();
    public void realmSet$selectCount(int selectCount);
    /**
     * The only list field; its elements are LabelBean, the same class this interface serves, so a
     * label can hold a list of further labels.
     */
    public RealmList<LabelBean> realmGet$chlidUserLabelVo();
    public void realmSet$chlidUserLabelVo(RealmList<LabelBean> chlidUserLabelVo);
    public String realmGet$url();
    public void realmSet$url(String url);
    public boolean realmGet$isSelect();
    public void realmSet$isSelect(boolean isSelect);
}
