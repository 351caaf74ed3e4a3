package com.mellador.siyu.circle.text;

import java.math.BigDecimal;

public class CountFormatter {


    /**
     * 转换成字符串
     *
     * @param count
     * @param scale 小数点
     * @return
     */
    public static String formatCount(long count, int scale) {
        String result = "";
        if (count <= 0) {
            result = "0";
        } else if (count < 10000) {
            result = count + "";
        } else {
            double f = count / 10000.0;
            BigDecimal bg = BigDecimal.valueOf(count, 4).setScale(scale, BigDecimal.ROUND_HALF_UP);
            double tenThousands = bg.doubleValue();
            result = tenThousands + "";
        }
        return result;
    }

    /**
     * 转换成字符串
     *
     * @param count
     * @param scale 小数点
     * @return
     */
    public static String formatCountText(long count, int scale) {
        return formatCount(count, scale) + "";
    }


    /**
     * 转换成字符串
     *
     * @param count
     * @param scale 小数点
     * @return
     */
    public static String formatCountLabel(long count, int scale) {
        return formatCount(count, scale) + "";
    }





}
