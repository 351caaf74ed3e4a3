/*
 * Uploads one local file as a multipart POST and turns the backend's wrapped answer into a Single
 * of the file's URL. get() lazily builds one shared instance. uploadFile checks the path, attaches
 * the current uid and ticket from AuthModel, and lets RxHelper.singleMainResult unwrap the
 * ServiceResult.
 */
package com.dratavan.xchat_android_core.file;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.io.File;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Uploads a local file (photo, voice, video) to the backend; the answer is the file's URL.
 */
public class FileModel extends BaseModel {

    /**
     * volatile, so the double-checked locking in get() cannot hand another thread a half-built
     * instance.
     */
    private static volatile FileModel instance;
    private final Api api = ApiServiceFactory.create(Api.class);

    public static FileModel get() {
        if (instance == null) {
            synchronized (FileModel.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new FileModel();
                }
            }
        }
        return instance;
    }

    /** uploads the file at path; its URL, or an error when the file is missing or the upload fails */
    public Single<String> uploadFile(String path) {
        // A null path gives a null file, so a null path, a missing path and a directory all end in
        // the same error Single without any network call.
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return Single.error(new Throwable("文件不存在"));
        }
        // The body is sent as generic binary; the form field is named "file" and carries the
        // file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // uid and ticket are read when uploadFile is called, not when the returned Single is
        // subscribed.
        return api.upload(part, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    private interface Api {
        @Multipart
        @POST("file/upload")
        Single<ServiceResult<String>> upload(@Part MultipartBody.Part file, @Query("uid") long uid,
                                             @Query("ticket") String ticket);
    }
}
