package com.dratavan.xchat_android_core.pay.bean;

import lombok.Data;
import java.util.List;

/**
 * The charge products with the wallet's banner.
 */
@Data
public class ChargeListBean {
    private List<ChargeBean> chargeProdVos;
    private String bannerUrl;
    private String skipUrl;
}
