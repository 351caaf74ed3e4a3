/*
 * Stores, lists, looks up and deletes CircleInfoBean rows in the default Realm, through one shared
 * instance from get(). Every method catches exceptions and prints them, so failures surface only
 * as a null, a partial or empty list, or a silent no-op.
 */
package com.dratavan.xchat_android_core.circle;

import android.util.Log;

import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;

import io.realm.Realm;

import java.util.ArrayList;

public class CircleInfoDbModel {

    private CircleInfoDbModel() {}

    public static CircleInfoDbModel get() {
        return CircleInfoDbModel.Helper.INSTANCE;
    }

    public void saveCircleInfo(CircleInfoBean circleInfoBean) {
        Realm realm = null;
        // The write runs inside a transaction, and the Realm is closed in finally whether the
        // write succeeded or threw.
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Inserts a new row, or overwrites the stored row with the same primary key.
            realm.copyToRealmOrUpdate(circleInfoBean);
            realm.commitTransaction();
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

    }

    public ArrayList<CircleInfoBean> findAllSaveInfo() {
        ArrayList<CircleInfoBean> list = new ArrayList<>();
        try {
            Realm realm = Realm.getDefaultInstance();
            // The beans added are managed objects read through this Realm instance, so they stay
            // tied to it and its thread; each is also logged via toString under the tag test.
            for (CircleInfoBean circleInfoBean : realm.where(CircleInfoBean.class).findAll()) {
                list.add(circleInfoBean);
                Log.d("test",circleInfoBean.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    public CircleInfoBean queryById(long id){
       try {
           Realm realm = Realm.getDefaultInstance();
           // With no match, get(0) throws, the catch prints it and the method returns null.
           return realm.where(CircleInfoBean.class).equalTo("id",id).findAll().get(0);
       }catch (Exception e){
           e.printStackTrace();
       }
       return null;
    }

    /**
     * Also matches on the "id" field name. A missing row is skipped. If anything throws, the
     * error is printed and nothing is deleted.
     */
    public void delById(long id){
        try {
            Realm realm = Realm.getDefaultInstance();
            CircleInfoBean rusults = realm.where(CircleInfoBean.class).equalTo("id",id).findFirst();
            if (rusults == null) {
                return;
            }
            // The lookup happens outside the transaction; only the delete itself is wrapped in
            // one.
            realm.beginTransaction();
            rusults.deleteFromRealm();
            realm.commitTransaction();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private static final class Helper {
        public static final CircleInfoDbModel INSTANCE = new CircleInfoDbModel();
    }
}
