/* Stand-in for the MIIT/MSA OAID SDK (com.bun.miitmdid): this device has no OAID service, so the
 * listener hears "not supported" with no ids and InitSdk answers DEVICE_NOSUPPORT. */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isSDKLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
