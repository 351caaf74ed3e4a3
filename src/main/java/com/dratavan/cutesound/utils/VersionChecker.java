/*
 * Asks the server for the version status of the local version and reacts to the result. Status 3
 * or 4 sets up the update plugin globally and starts its check, which shows UpdateDialogCreator's
 * dialog. For any other status, a toast saying the app is current appears only when the user
 * started the check; status 2 also sets a flag in BasicConfig. The request is bound to the
 * caller's lifecycle through the given transformer.
 */
package com.dratavan.cutesound.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.dratavan.xchat_android_core.bean.VersionInfo;
import com.dratavan.xchat_android_core.version.VersionModel;
import com.dratavan.xchat_android_library.utils.VersionUtil;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.VersionUtil;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import com.dratavan.xchat_android_core.UriProvider;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.FileChecker;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;

import io.reactivex.functions.Consumer;

public class VersionChecker {

    /**
     * isClick marks a check the user started, and only such a check shows the toast.
     * lifecycleProvider ends the subscription together with its owner.
     */
    @SuppressLint("CheckResult")
    public static void checkVersion(final Context context, final boolean isClick, LifecycleTransformer lifecycleProvider) {
        VersionModel.get().getVersion(VersionUtil.getLocalVersion(context))
                .compose(lifecycleProvider)
                .subscribe(o -> {
                    // Results of any other type are ignored.
                    if (o instanceof VersionInfo) {
                        VersionInfo info = (VersionInfo) o;
                        LogUtil.e(info.toString());
                        if (info != null) {
                            // Status 2 only sets the flag and still reaches the toast branch
                            // below.
                            if (info.getStatus() == 2) {
                                BasicConfig.INSTANCE.setCheck(true);
                            }
                        }
                        // Statuses 3 and 4 both show the dialog; the parser below makes status 3 a
                        // forced update.
                        if (info.getStatus() == 3 || info.getStatus() == 4) {
                            showUpdateDialog(info, context);
                        } else if (isClick) {
                            ToastUtils.show("已是最新版本");
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // errors are ignored
                    }
                });
    }

    /**
     * The plugin configuration is global, so each call replaces the previous check entity, parser,
     * file checker, strategy and notifiers before starting a new check.
     */
    private static void showUpdateDialog(VersionInfo info, Context context) {
        UpdateConfig.getConfig()
                .setCheckEntity(new CheckEntity()
                .setMethod("GET")
                .setUrl(UriProvider.JAVA_WEB_URL + "/domain"))
                .setUpdateParser(new UpdateParser() {
                    @Override
                    public Update parse(String strResult) throws Exception {
                        // The response text in strResult is not read; every field comes from the
                        // captured info.
                        Update update = new Update();
                        update.setUpdateUrl(info.getUpdateDownloadLink());
                        // Adding one to the installed version code keeps the update's code above
                        // the installed app's.
                        update.setVersionCode(VersionUtil.getVersionCode(context) + 1);
                        update.setVersionName(info.getUpdateVersion());
                        update.setUpdateContent(info.getUpdateVersionDesc());
                        // Status 3 makes the update forced, while status 4 leaves it optional.
                        update.setForced(info.getStatus() == 3);
                        update.setIgnore(false);
                        return update;
                    }
                })
                .setFileChecker(new FileChecker() {
                    @Override
                    protected boolean onCheckBeforeDownload() throws Exception {
                        return false;
                    }

                    @Override
                    protected void onCheckBeforeInstall() throws Exception {

                    }
                })
                .setUpdateStrategy(new UpdateStrategy() {
                    // The strategy always shows the update and download dialogs and asks for
                    // automatic install.
                    @Override
                    public boolean isShowUpdateDialog(Update upd) {
                        return true;
                    }

                    @Override
                    public boolean isAutoInstall() {
                        return true;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }
                }).setCheckNotifier(new UpdateDialogCreator())
                .setDownloadNotifier(new UpdateDownloadCreator());
        // Starts the check using the configuration set above.
        UpdateBuilder.create().check();
    }


}
