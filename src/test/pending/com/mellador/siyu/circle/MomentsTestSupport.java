package com.mellador.siyu.circle;

import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.mellador.siyu.circle.viewmodel.CirclePublishViewModel;

import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** Shared steps of the moments tests: the backend stand-in, a seed user's login, a moment published. */
final class MomentsTestSupport {
    private MomentsTestSupport() {
    }

    /** Starts the backend stand-in and logs in seed user 10001 with the app's own login. */
    static long loginSeedUser() {
        BackendServer.start();
        AuthModel.get().login("13800000001", "123456").blockingGet();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return AuthModel.get().getCurrentUid();
    }

    /** Publishes a public moment with one picture through the publish screen's model; gives its id. */
    static String publish(String text, String topic) throws Exception {
        File picture = File.createTempFile("moment", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        CirclePublishViewModel draft = CirclePublishViewModel.getInstance();
        draft.text.set(text);
        draft.topicPrefix = topic;
        draft.fileType = "file_type_image";
        String id = draft.publish(Collections.singletonList(picture.getPath()), "").blockingGet();
        draft.release();
        return id;
    }
}
