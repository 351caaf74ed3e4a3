/*
 * Drives the profile edit screen opened from the avatar on the "me" tab: the nick, the intro, the
 * birthday, the gender, album pictures and labels, with the backend checked through UserModel and
 * the results seen on the tab, on personal pages and in the visit lists. A child screen's result
 * is handed back by hand with receiveResult, using the intent peeked or taken when it was started.
 * The last test switches between the two seed users, so her visit list is read only after logging
 * her back in.
 */
package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.cutesound.ui.im.avtivity.VisitorListActivity;
import com.dratavan.cutesound.ui.im.visitor.VisitorListFragment;
import com.dratavan.xchat_android_core.user.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dratavan.cutesound.ui.login.AddPersonalizedLabelActivity;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A nick edited from the "me" tab reaches the backend and shows on the tab; a blank one is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileTest {

    /**
     * JUnit runs this after every test, also after one that failed.
     */
    @After
    public void tearDown() {
        MeTestSupport.leave();
    }

    @Test
    public void editedNickShowsOnTheProfile() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        me.getView().findViewById(R.id.iv_user_head).performClick();
        Activity edit = MeTestSupport.follow(me.getActivity());

        edit.findViewById(R.id.layout_nick).performClick();
        // Peeking leaves the intent queued for follow, while its intent is kept to address the
        // result later.
        ShadowActivity.IntentForResult nickScreen = Shadows.shadowOf(edit).peekNextStartedActivityForResult();
        Activity modify = MeTestSupport.follow(edit);
        ((EditText) modify.findViewById(R.id.et_content_nick)).setText("  ");
        MeTestSupport.click(modify.getWindow().getDecorView(), "保存");
        assertEquals("所填内容为空！", ShadowToast.getTextOfLatestToast());
        // Two spaces count as blank: the screen is refused and stays open.
        assertFalse(modify.isFinishing());
        ((EditText) modify.findViewById(R.id.et_content_nick)).setText("小鹿鹿");
        MeTestSupport.click(modify.getWindow().getDecorView(), "保存");
        // The result code and intent the nick screen set are passed to the edit screen as the
        // reply to the request it made.
        Shadows.shadowOf(edit).receiveResult(nickScreen.intent, Shadows.shadowOf(modify).getResultCode(),
                Shadows.shadowOf(modify).getResultIntent());
        MeTestSupport.idle();
        // 10001 is the uid of the user whose profile is edited here, the same one opened with
        // openPersonalHome below.
        assertEquals("小鹿鹿", MeTestSupport.await(UserModel.get().getUserInfo(10001L, true)).getNick());

        edit.finish();
        MeTestSupport.backToMain();
        // Only after leaving the edit screen is the tab expected to show the new nick.
        assertTrue(MeTestSupport.texts(me.getView()).contains("小鹿鹿"));
    }

    @Test
    public void albumPictureWithoutAnExtensionIsCropped() throws Exception {
        HomeMeFragment me = MeTestSupport.openMeTab();
        me.getView().findViewById(R.id.iv_user_head).performClick();
        Activity edit = MeTestSupport.follow(me.getActivity());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView album = edit.findViewById(R.id.rv_photos);
        // The album's first tile comes after the grid is bound, so it is waited for.
        StartSupport.await(() -> album.findViewHolderForAdapterPosition(0) != null);
        album.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_user_photo).performClick();
        MeTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本地相册");
        // An empty suffix is used as given, so the file name has no extension; the assertion
        // guards against a dot in the temp directory path.
        File picture = File.createTempFile("album", ""); // a gallery picture whose path has no dot
        assertFalse(picture.getPath().contains("."));
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        // The path goes under Matisse's selection key, where the edit screen looks for the picked
        // pictures.
        Shadows.shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(edit).getNextStartedActivityForResult(); // taken as a picture
        // A crop request with an output URI shows the extension-less file was taken as a picture.
        assertTrue(crop != null && crop.intent.hasExtra(UCrop.EXTRA_OUTPUT_URI));
    }

    /**
     * The edit screen changes the intro, the birthday (picker's confirm) and the album (a picture from the gallery,
     * cropped), the gender, whose second change within 30 days is refused with the backend's word, and the labels,
     * which show on her page, seen by her and by 阿杰; his two visits show in both users' 互踩记录.
     */
    @Test
    @Config(qualifiers = "w360dp-h900dp") // the three label groups on one screen
    public void introBirthdayGenderAlbumAndLabelsChange() throws Exception {
        HomeMeFragment me = MeTestSupport.openMeTab();
        me.getView().findViewById(R.id.iv_user_head).performClick();
        Activity edit = MeTestSupport.follow(me.getActivity());

        edit.findViewById(R.id.layout_desc).performClick();
        ShadowActivity.IntentForResult descScreen = Shadows.shadowOf(edit).peekNextStartedActivityForResult();
        Activity modify = MeTestSupport.follow(edit);
        ((EditText) modify.findViewById(R.id.et_content)).setText("爱唱歌也爱听歌");
        MeTestSupport.click(modify.getWindow().getDecorView(), "保存");
        Shadows.shadowOf(edit).receiveResult(descScreen.intent, Shadows.shadowOf(modify).getResultCode(),
                Shadows.shadowOf(modify).getResultIntent());
        // The intro shows once the edit screen has handled the result.
        StartSupport.await(() -> "爱唱歌也爱听歌".equals(((TextView) edit.findViewById(R.id.tv_desc)).getText().toString()));

        edit.findViewById(R.id.layout_birth).performClick();
        MeTestSupport.idle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        StartSupport.screenshot(picker.getWindow().getDecorView(), "profile-birthday");
        // Confirming the picker with its preset date is enough: any non-empty text and non-zero
        // birth pass.
        picker.findViewById(R.id.ok_view).performClick();
        StartSupport.await(() -> !((TextView) edit.findViewById(R.id.tv_birth)).getText().toString().isEmpty()); // its sign
        assertTrue(MeTestSupport.await(UserModel.get().getUserInfo(10001L, true)).getBirth() != 0);

        edit.findViewById(R.id.layout_sex).performClick();
        // The new latest dialog is the gender choice, not the picker left from before.
        StartSupport.await(() -> ShadowDialog.getLatestDialog() != picker); // the choice is offered
        MeTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick(); // the once-in-30-days notice
        StartSupport.await(() -> "男".equals(((TextView) edit.findViewById(R.id.tv_sex)).getText().toString()));
        // The second tap, right after a change, gets the backend's refusal instead of the choice.
        edit.findViewById(R.id.layout_sex).performClick(); // a second change within 30 days is refused
        StartSupport.await(() -> "每30天仅可修改一次性别".equals(ShadowToast.getTextOfLatestToast()));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView album = edit.findViewById(R.id.rv_photos);
        album.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_user_photo).performClick();
        MeTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本地相册");
        File picture = File.createTempFile("album", ".jpg");
        // Three bytes are enough: the crop step below is answered by hand with this same file.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        Shadows.shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        // The crop result points at the picked file, as a finished crop would.
        Shadows.shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(picture)));
        // Two items: the new picture and the tile that adds more.
        StartSupport.await(() -> album.getAdapter().getItemCount() == 2); // the picture and the add tile
        // The backend now lists one photo for this user.
        assertEquals(1, MeTestSupport.await(UserModel.get().requestUserEditPhotoAndVideo("10001")).size());

        edit.findViewById(R.id.layout_social_hobby).performClick();
        AddPersonalizedLabelActivity labels = MeTestSupport.follow(edit);
        RecyclerView groups = labels.findViewById(R.id.recycler_view);
        // The tall screen from the Config lays out all three groups as children, which a
        // RecyclerView only does for rows on screen.
        StartSupport.await(() -> groups.getChildCount() == 3);
        for (int i = 0; i < 3; i++) { // one label of each group
            ((RecyclerView) groups.getChildAt(i).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        }
        StartSupport.screenshot(labels.getWindow().getDecorView(), "profile-labels-picked"); // picked ones stand out
        labels.findViewById(R.id.iv_next).performClick();
        StartSupport.await(labels::isFinishing);
        // The edit screen's labels are awaited only after a pause and resume, as when it comes
        // back to the front.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit); // back on the edit screen
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        StartSupport.await(() -> "温柔".equals(((TextView) edit.findViewById(R.id.tv_hobby_tag_l)).getText().toString()));
        List<String> shown = StartSupport.screenshot(edit.getWindow().getDecorView(), "profile-edit");
        assertTrue(shown.containsAll(Arrays.asList("爱唱歌也爱听歌", "男", "温柔", "文艺")));

        // the picked labels show under 个性标签 on her own page, and on her page as 阿杰 sees it
        com.dratavan.cutesound.Navigator.openPersonalHome(edit, 10001L);
        Activity own = MeTestSupport.follow(edit);
        // The own page must also show 御姐音, the third picked label, which the edit screen's check
        // leaves out.
        MeTestSupport.until(() -> MeTestSupport.texts(own.getWindow().getDecorView()).containsAll(Arrays.asList("温柔", "文艺", "御姐音")));
        assertFalse(StartSupport.screenshot(own.getWindow().getDecorView(), "profile-own-labels").contains("暂无"));
        // Switches to the second seed user, 阿杰 in these texts.
        HomeMeFragment his = MeTestSupport.openMeTabAs("13800000002");
        com.dratavan.cutesound.Navigator.openPersonalHome(his.getActivity(), 10001L);
        Activity hers = MeTestSupport.follow(his.getActivity());
        MeTestSupport.until(() -> MeTestSupport.texts(hers.getWindow().getDecorView()).containsAll(Arrays.asList("温柔", "文艺", "御姐音")));
        StartSupport.screenshot(hers.getWindow().getDecorView(), "profile-other-labels");

        // he opens her page a second time: his 看过谁 lists her once, her 谁来看过 lists him
        hers.finish();
        // A second visit, opened and closed at once, must not list her twice.
        com.dratavan.cutesound.Navigator.openPersonalHome(his.getActivity(), 10001L);
        MeTestSupport.follow(his.getActivity()).finish();
        visits(his, "看过谁", "小鹿");
        // Back as the first seed user, whose visitors must list 阿杰.
        visits(MeTestSupport.openMeTabAs("13800000001"), "谁来看过", "阿杰");
    }

    /** The me tab's 互踩记录, then a tap on the tab of that title: it lists the one user of that nick. */
    private static void visits(HomeMeFragment me, String tab, String nick) {
        me.getView().findViewById(R.id.master_visitor_layout).performClick();
        VisitorListActivity visits = MeTestSupport.follow(me.getActivity());
        MeTestSupport.click(visits.findViewById(R.id.tab_layout), tab);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the pager scrolls there
        // The fragments sit in tab order: 谁来看过 at 0, 看过谁 at 1.
        VisitorListFragment list = (VisitorListFragment) visits.getSupportFragmentManager().getFragments()
                .get("谁来看过".equals(tab) ? 0 : 1);
        MeTestSupport.until(() -> MeTestSupport.texts(list.getView()).contains(nick));
        // Exactly one entry, though he visited twice.
        assertEquals(1, list.getDataSize());
        StartSupport.screenshot(visits.getWindow().getDecorView(), "profile-visits-" + ("谁来看过".equals(tab) ? "in" : "out"));
    }
}
