/*
 * Shortens display text by a width budget in which characters below 128 count 1 and all others
 * count 2. Whitespace is stripped first, and when the budget is exceeded the text is cut and a
 * show-all marker is appended.
 */
package com.drarotra.dkplayer.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextTruncator {
    /**
     * 省略文字
     *
     * @param contents 文字
     * @param length   显示的长度
     * @return 字符串
     */
    public static String truncateText(String contents, int length) {
        if (TextUtils.isEmpty(contents)) return contents;
//去除空白、换行、制表符
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(contents);
        contents = m.replaceAll("");
        int en = 0, last = 0;
        for (int i = 0; i < contents.length(); i++) {
            int value = (int) contents.charAt(i);
            //一个标准英文字符判定范围  \u0080以内   中文字符一般大于\u0080值
            if (value < 128) {
                en += 1;
            } else {
                en += 2;
            }
            // Records the cut index where the budget is exactly reached, or overshot by a wide
            // character. For example, "abcd" with length 3 sets last to 2 and returns "ab" plus
            // the marker, since substring excludes index last.
            if (length == en || (value >= 128 && (length + 1) == en)) {
                last = i;
            }
        }
        if (en <= length) {
            return contents;
        }
        return contents.substring(0, last) + "... 【显示全文】";
    }
}
