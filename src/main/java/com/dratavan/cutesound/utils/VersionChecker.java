package com.dratavan.cutesound.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.trello.rxlifecycle2.c;
import com.dratavan.xchat_android_core.bean.VersionInfo;
import com.dratavan.xchat_android_core.version.VersionModel;
import com.dratavan.xchat_android_library.utils.LocalVersionUtil;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.VersionCodeUtil;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import org.lzh.framework.updatepluginlib.c.a;
import org.lzh.framework.updatepluginlib.c.b;

import io.reactivex.functions.Consumer;

public class VersionChecker {

    @SuppressLint("CheckResult")
    public static void checkVersion(final Context context, final boolean isClick, c lifecycleProvider) {
        VersionModel.get().getVersion(LocalVersionUtil.getLocalVersion(context))
                .a(lifecycleProvider)
                .a(o -> {
                    if (o instanceof VersionInfo) {
                        VersionInfo info = (VersionInfo) o;
                        LogUtil.e(info.toString());
                        if (info != null) {
                            if (info.getStatus() == 2) {
                                BasicConfig.INSTANCE.setCheck(true);
                            }
                        }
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

    private static void showUpdateDialog(VersionInfo info, Context context) {
        org.lzh.framework.updatepluginlib.b_2.a()
                .a(new a()
                .a("GET")
                .b("http://203.0.113.10/domain"))
                .a(new org.lzh.framework.updatepluginlib.a.m() {
                    @Override
                    public org.lzh.framework.updatepluginlib.c.b a(String strResult) throws Exception {
                        b update = new b();
                        update.b(info.getUpdateDownloadLink());
                        update.a(VersionCodeUtil.getVersionCode(context) + 1);
                        update.c(info.getUpdateVersion());
                        update.a(info.getUpdateVersionDesc());
                        update.b(info.getStatus() == 3);
                        update.a(false);
                        return update;
                    }
                })
                .a(new org.lzh.framework.updatepluginlib.a.g() {
                    @Override
                    protected boolean a() throws Exception {
                        return false;
                    }

                    @Override
                    protected void b() throws Exception {

                    }
                })
                .a(new org.lzh.framework.updatepluginlib.a.n() {
                    @Override
                    public boolean a() {
                        return true;
                    }

                    @Override
                    public boolean a(b upd) {
                        return true;
                    }

                    @Override
                    public boolean b() {
                        return true;
                    }
                }).a(new UpdateDialogCreator())
                .a(new UpdateDownloadCreator());
        org.lzh.framework.updatepluginlib.a_2.a().b();
    }


}
