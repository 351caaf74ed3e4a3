package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import io.realm.annotations.PrimaryKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The in-memory Realm keeps objects across instances, updates by primary key and queries fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmStandInTest {

    public static class Draft extends RealmObject {
        @PrimaryKey
        private Long id;
        private String text;

        Draft() {
        }

        Draft(long id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    @Test
    public void storesUpdatesQueriesAndDeletes() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("test-drafts").build());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new Draft(1, "one"));
        realm.copyToRealmOrUpdate(new Draft(2, "two"));
        Draft newer = realm.copyToRealmOrUpdate(new Draft(1, "uno"));
        realm.commitTransaction();

        Realm again = Realm.getDefaultInstance();
        assertEquals(2, again.where(Draft.class).findAll().size());
        assertSame(newer, again.where(Draft.class).equalTo("id", 1L).findFirst());

        again.beginTransaction();
        newer.deleteFromRealm();
        again.commitTransaction();
        assertNull(again.where(Draft.class).equalTo("id", 1L).findFirst());
    }

    @Test(expected = IllegalStateException.class)
    public void writesNeedATransaction() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.getDefaultInstance().copyToRealm(new Draft(3, "three"));
    }
}
