// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.mixpush): vendor push settings (kept; no vendor push is reachable here).
package com.netease.nimlib.sdk.mixpush;

import java.io.Serializable;

public class MixPushConfig implements Serializable {
    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;
    public String hwCertificateName;
}
