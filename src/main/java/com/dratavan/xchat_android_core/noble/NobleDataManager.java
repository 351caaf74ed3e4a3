/*
 * Keeps noble rights, display configs and a resource folder per noble id. It prefers data received
 * from the server in this run and otherwise falls back to copies read from DemoCache in the
 * constructor. setOnlineConfigs stores the version and config JSON and starts downloadNobleZip,
 * which writes the zip and extracts it into a folder named by the version. It then points the
 * online resource root at that folder. Lookups call InitialModel.get().init(true) when online data
 * is missing. Per-user NobleInfo is fetched by getNobleByUidFromService and cached in a map that
 * getNobleByUid reads under the same lock.
 */
package com.dratavan.xchat_android_core.noble;

import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratavan.xchat_android_core.DemoCache;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.NobleResourceComponent;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class NobleDataManager {


    private static final String TAG = "NobleDataManager";

    /**
     * Absolute resource roots found by setPicRootDirectory. The online root is set only after a
     * successful extraction and takes precedence over the offline one.
     */
    private String onlinePicRootDir;
    private String offlinePicRootDir;

    private File nobleRootDir;
    private File nobleZipPath;

    /**
     * Set while a zip download runs, so a second downloadNobleZip call is dropped instead of
     * writing the same file twice; doFinally clears it.
     */
    private boolean isRequesting = false;

    private Map<String, NobleRight> mOnlineNobleRights;
    private Map<String, NobleConfig> mOnlineConfigs;


    private Map<String, NobleRight> mOfflineNobleRights;
    private Map<String, NobleConfig> mOfflineConfigs;

    /**
     * onlineVersion names the extraction folder, so it must be set before the zip is extracted.
     */
    private String onlineVersion, offlineVersion;
    private LongSparseArray<NobleInfo> mNobleInfoMap;

    /**
     * The offline root is looked up from the saved version, so resources extracted in an earlier
     * run are usable before the server replies.
     */
    private NobleDataManager() {

        nobleRootDir = new File(BasicConfig.INSTANCE.getAppContext().getFilesDir() + "/noble");
        nobleZipPath = new File(nobleRootDir.getAbsolutePath() + "/noble.zip");

        if (!nobleRootDir.exists()) {
            nobleRootDir.mkdirs();
        }
        offlineVersion = DemoCache.readNobleVersion();
        setPicRootDirectory(offlineVersion, false);

        // 离线贵族权益数据
        mOfflineNobleRights = DemoCache.readNobleRights();

        // 离线贵族配置
        mOfflineConfigs = DemoCache.readNobleConfigs();

    }

    private static NobleDataManager mInstance;

    /**
     * Double-checked creation under the class lock, so concurrent first calls build only one
     * instance.
     */
    public static NobleDataManager get() {
        if (mInstance == null) {
            synchronized (NobleDataManager.class) {
                if (mInstance == null) {
                    mInstance = new NobleDataManager();
                }
            }
        }
        return mInstance;
    }

    public int getNobleCounts() {
        Map<String, NobleRight> m = getUsableNobleRight();
        if (m == null) {
            return 0;
        }
        return m.size();
    }

    /**
     * Returns null, and requests initialization, only when neither root is known.
     */
    private String getUsableResourceRootPath() {
        if (TextUtils.isEmpty(onlinePicRootDir)) {
            if (!TextUtils.isEmpty(offlinePicRootDir)) {
                return offlinePicRootDir;
            } else {
                // 请求初始化数据
                InitialModel.get().init(true);
            }
            return null;
        } else {
            return onlinePicRootDir;
        }
    }

    public Map<String, NobleRight> getAllNobleRight() {
        return getUsableNobleRight();
    }

    public Map<String, NobleConfig> getAllNobleConfig() {
        return getUsableNobleConfig();
    }

    /**
     * Calls init(true) on every lookup while online rights are missing, then falls back to the
     * cached offline map, which may itself be null.
     */
    private Map<String, NobleRight> getUsableNobleRight() {
        if (mOnlineNobleRights == null) {
            // 请求初始化数据
            InitialModel.get().init(true);

            if (mOfflineNobleRights != null) {
                return mOfflineNobleRights;
            } else {
                return null;
            }
        } else {
            return mOnlineNobleRights;
        }
    }

    private Map<String, NobleConfig> getUsableNobleConfig() {
        if (mOnlineConfigs == null) {
            // 请求初始化数据
            InitialModel.get().init(true);

            if (mOfflineConfigs != null) {
                return mOfflineConfigs;
            } else {
                return null;
            }
        } else {
            return mOnlineConfigs;
        }
    }

    /**
     * Maps are keyed by the id as a string, so id 5 looks up "5". Returns null when no map is
     * available or the id is absent.
     */
    public NobleRight getNobleRight(int nobleId) {
        Map<String, NobleRight> m = getUsableNobleRight();
        if (m == null) {
            return null;
        }
        return m.get(String.valueOf(nobleId));
    }

    public NobleConfig getNobleConfig(int nobleId) {
        Map<String, NobleConfig> m = getUsableNobleConfig();
        if (m == null) {
            return null;
        }
        return m.get(String.valueOf(nobleId));
    }

    public String getResourcePath() {
        String path = getUsableResourceRootPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return path;
    }

    /**
     * A version of 0 is ignored and the previous one is kept. The version is stored before the
     * download starts because unzipNobleZipFile refuses to run without it. The config JSON is
     * parsed into a map from id string to NobleConfig and is also saved raw.
     */
    public void setOnlineConfigs(NobleResourceComponent component) {
        // 获取贵族版本号
        if (component != null && component.getVersion() != 0) {
            onlineVersion = String.valueOf(component.getVersion());
            DemoCache.saveNobleVersion(String.valueOf(onlineVersion));
        }

        // 保存贵族配置和下载解压
        if (component != null && !TextUtils.isEmpty(component.getResourceConfig())) {
            Gson gson = new Gson();
            mOnlineConfigs = gson.fromJson(component.getResourceConfig(), new TypeToken<Map<String, NobleConfig>>() {
            }.getType());

            DemoCache.saveNobleConfigs(component.getResourceConfig());
        }
        if (component != null && !TextUtils.isEmpty(component.getZipUrl())) {
            downloadNobleZip(component.getZipUrl());
        }
    }

    /**
     * Merges into any existing map: a repeated id replaces the earlier entry, and ids missing from
     * the list are kept. A null or empty list changes nothing. The whole map is then written back
     * as JSON.
     */
    public void setOnlineRights(List<NobleRight> list) {
        if (ListUtils.isListEmpty(list)) {
            return;
        }
        if (mOnlineNobleRights == null) {
            mOnlineNobleRights = new HashMap<>(list.size());
        }

        for (NobleRight right : list) {
            mOnlineNobleRights.put(String.valueOf(right.getId()), right);
        }
        Gson gson = new Gson();

        DemoCache.saveNobleRights(gson.toJson(mOnlineNobleRights));
    }

    /**
     * 下载贵族压缩包
     */
    private void downloadNobleZip(String url) {
        // Only one download runs at a time. The body is copied to noble.zip on an io thread and
        // extracted in the same flatMap. The main-thread subscriber posts RoomEvent 29 only when
        // extraction returned true; errors are only logged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        ApiServiceFactory.create(Api.class).downloadFile(url)
                .subscribeOn(Schedulers.io()) // 在子线程中进行 Http 请求

                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        isRequesting = false;
                    }
                })
                .flatMap(new Function<ResponseBody, SingleSource<Boolean>>() {

                    @Override
                    public SingleSource<Boolean> apply(ResponseBody down) throws Exception {
                        // 读
                        InputStream is = down.byteStream();
                        if (is == null) {
                            return Single.error(new Exception("下载贵族资源失败"));
                        }

                        // An old zip is deleted first; otherwise the parent folder is created in
                        // case it was removed.
                        if (nobleZipPath.exists()) {
                            nobleZipPath.delete();
                        } else {
                            if (!nobleZipPath.getParentFile().exists()) {
                                nobleZipPath.getParentFile().mkdirs();
                            }
                        }

                        // 写
                        OutputStream os = null;
                        try {
                            os = new FileOutputStream(nobleZipPath);
                            byte[] temp = new byte[1024];
                            int len;
                            while ((len = is.read(temp, 0, temp.length)) != -1) {
                                os.write(temp, 0, len);
                            }
                            os.flush();
                        } finally {
                            // The nested finally closes the input stream even if closing the
                            // output throws.
                            try {
                                if (os != null) {
                                    os.close();
                                }
                            } finally {
                                is.close();
                            }
                        }

                        return Single.just(unzipNobleZipFile());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>()

                {
                    @Override
                    public void accept(Boolean unzip) throws Exception {
                        if (!unzip) {
                            return;
                        }
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(29));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "downloadNobleZip", throwable);
                    }
                });
    }


    private interface Api {
        @GET
        Single<ResponseBody> downloadFile(@Url String fileUrl);

        @GET("noble/users/get")
        Single<ServiceResult<NobleInfo>> getNobleByUid(@Query("uid") long uid);
    }

    /**
     * 根据版本号设置资源文件路径
     */
    private void setPicRootDirectory(String version, boolean isOnline) {
        // Picks the resource folder inside noble/<version>. Example with version "12": if noble/12
        // holds one non-empty folder "res", the root is noble/12/res. With two or more entries,
        // the root is noble/12 itself. Otherwise it falls back to noble/12/resources. A missing
        // version folder leaves the root unchanged.
        if (TextUtils.isEmpty(version) || nobleRootDir == null) {
            return;
        }
        File noblePicRoot = null;// zip根目录
        File tmp = new File(nobleRootDir.getAbsolutePath() + "/" + version);
        if (!tmp.exists()) {
            return;
        }
        File[] files = tmp.listFiles();
        if (files.length == 1 && files[0].list().length > 0) {
            noblePicRoot = files[0];
            Log.e(TAG, "files[0]: " + files[0].getAbsolutePath());
        } else if (files.length > 1) {
            noblePicRoot = tmp;
            Log.e(TAG, "tmp: " + tmp.getAbsolutePath());
        }

        if (noblePicRoot == null) {
            noblePicRoot = new File(nobleRootDir.getAbsolutePath() + "/" + version + "/resources");
            Log.e(TAG, "default: " + noblePicRoot.getAbsolutePath());
        }

        if (isOnline) {
            onlinePicRootDir = noblePicRoot.getAbsolutePath();
        } else {
            offlinePicRootDir = noblePicRoot.getAbsolutePath();
        }
    }

    // 解压zip文件
    private boolean unzipNobleZipFile() {
        // Needs both the zip and onlineVersion. It returns false if either is missing or on any
        // exception, so the caller posts no event.
        if (!nobleZipPath.exists() || TextUtils.isEmpty(onlineVersion)) {
            return false;
        }

        long start = System.currentTimeMillis();

        ZipInputStream inZip = null;
        try {
            inZip = new ZipInputStream(new FileInputStream(nobleZipPath));
            BufferedInputStream bis = new BufferedInputStream(inZip);
            ZipEntry zipEntry;
            String szName;

            // Entries are extracted under noble/<onlineVersion>, so each version gets its own
            // folder.
            String noblePicRoot = nobleRootDir.getAbsolutePath() + "/" + onlineVersion;  // zip根目录

            while ((zipEntry = inZip.getNextEntry()) != null) {
                Log.e(TAG, "entry.getName(): " + zipEntry.getName() + " isDir: " + zipEntry.isDirectory());
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    File file = new File(noblePicRoot, zipEntry.getName());
                    // Entries whose resolved path leaves the version folder, such as "../x", are
                    // skipped.
                    if (!isInsideDirectory(new File(noblePicRoot), file)) {
                        continue;
                    }

                    // A plain file sitting where a directory entry belongs is replaced by a
                    // directory. Missing directories are otherwise created only when a file inside
                    // them is written.
                    if (file.exists() && file.isFile()) {
                        if (file.delete()) {
                            file.mkdirs();
                        }
                    }

                } else {
                    // 获取文件名
                    szName = zipEntry.getName();

                    File file = new File(noblePicRoot, szName);
                    if (!isInsideDirectory(new File(noblePicRoot), file)) {
                        continue;
                    }
                    // 创建父目录
                    if (!file.exists()) {
                        new File(file.getParent()).mkdirs();
                    } else {
                        // An existing non-empty file is kept, so rerunning extraction for the same
                        // version only fills in missing or empty files.
                        if (file.isFile() && file.exists() && file.length() > 0) {
                            continue;
                        }
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    BufferedOutputStream bos = new BufferedOutputStream(out);
                    try {
                        // 写入文件内容
                        int b;
                        // Reads through bis, which wraps inZip, so reading stops at the end of the
                        // current entry.
                        while ((b = bis.read()) != -1) {
                            bos.write(b);
                        }
                    } finally {
                        try {
                            bos.close();
                        } finally {
                            out.close();
                        }
                    }
                }
            }
            bis.close();
            inZip.close();

        } catch (Exception e) {
            Log.e(TAG, "", e);
            return false;
        } finally {
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (IOException ignored) {
                }
            }
        }
        Log.e(TAG, "total time: " + (System.currentTimeMillis() - start));

        // The online root switches to the new version folder only after every entry has been
        // processed.
        setPicRootDirectory(onlineVersion, true);
        return true;
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved before checking that the
     * file is the folder itself or lies below it.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.equals(base) || path.startsWith(base + File.separator);
    }

    /**
     * A non-numeric uid throws NumberFormatException from Long.valueOf.
     */
    public NobleInfo getNobleByUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        return getNobleByUid(Long.valueOf(uid));
    }

    /**
     * Reads only the local cache filled by getNobleByUidFromService. Returns null when the cache
     * is empty or has no entry for uid, and shares its lock with the write in that method.
     */
    public synchronized NobleInfo getNobleByUid(long uid) {
        if (!isMapEmpty(mNobleInfoMap)) {
            return mNobleInfoMap.get(uid);
        }
        return null;
    }

    /**
     * 从服务端获取贵族信息
     */
    public Single<NobleInfo> getNobleByUidFromService(String uid) {
        return getNobleByUidFromService(Long.valueOf(uid));
    }

    /**
     * 从服务端获取贵族信息
     */
    public Single<NobleInfo> getNobleByUidFromService(long uid) {
        // A failed response or missing data yields an empty, uncached NobleInfo rather than an
        // error. Real data is cached by uid before it is delivered on the main thread.
        return ApiServiceFactory.create(Api.class).getNobleByUid(uid)
                .subscribeOn(Schedulers.io()) // 在子线程中进行 Http 请求
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ServiceResult<NobleInfo>, NobleInfo>() {
                    @Override
                    public NobleInfo apply(ServiceResult<NobleInfo> response) throws Exception {
                        if (response != null && response.isSuccess()) {
                            NobleInfo nobleInfo = response.getData();
                            if (nobleInfo != null) {
                                synchronized (NobleDataManager.this) {
                                    if (mNobleInfoMap == null) {
                                        mNobleInfoMap = new LongSparseArray<>();
                                    }
                                    mNobleInfoMap.put(uid, nobleInfo);
                                }
                                return nobleInfo;
                            }
                        }
                        return new NobleInfo();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private boolean isMapEmpty(LongSparseArray<NobleInfo> map) {
        return map == null || map.size() == 0;
    }

    /**
     * Unlike downloadNobleZip, this returns the raw body to the caller, with no saving and no
     * guard against repeated calls.
     */
    public Single<ResponseBody> downloadFile(String fileUrl) {
        return ApiServiceFactory.create(Api.class)
                .downloadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public File getUserLevelPath() {
        return userLevelPath;
    }

    /**
     * Field initializers run before the constructor body, so this is set by the time get()
     * returns, even though it is declared last.
     */
    private File userLevelPath =
            new File(BasicConfig.INSTANCE.getAppContext().getExternalCacheDir(),"http");
}
