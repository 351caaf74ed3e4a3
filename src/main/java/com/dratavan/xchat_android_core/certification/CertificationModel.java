package com.dratavan.xchat_android_core.certification;

import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;

/**
 * The kind of real-name verification the backend asks for (from the start-up settings; 0 while
 * they are not loaded).
 */
public class CertificationModel {

    private static final CertificationModel INSTANCE = new CertificationModel();

    public static CertificationModel get() {
        return INSTANCE;
    }

    public int getCertificationType() {
        InitInfo info = InitialModel.get().getCacheInitInfo();
        return info == null ? 0 : info.getCertificationType();
    }
}
