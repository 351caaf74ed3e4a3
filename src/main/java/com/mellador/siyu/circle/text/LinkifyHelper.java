/*
 * Wraps a text in a SpannableStringBuilder and makes matched parts clickable. Matches of the URL
 * pattern open an ACTION_VIEW intent for that text, and matches of the phone pattern open the
 * dialer through ACTION_DIAL. Each match gets its own NameClickableSpan, which holds its matched
 * string. A null or empty input returns an empty builder.
 */
package com.mellador.siyu.circle.text;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.mellador.siyu.circle.widget.NameClickableSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkifyHelper {

    /**
     * 去识别一端文字中的url和电话号码
     *
     * @param srcStr
     * @return
     */
    public static SpannableStringBuilder linkify(String srcStr) {
        SpannableStringBuilder spannableStringBuilder;
        // TextUtils.isEmpty treats null as empty, so null input also takes the else branch.
        if (!TextUtils.isEmpty(srcStr)) {
            spannableStringBuilder = new SpannableStringBuilder(srcStr);
            final String urlRegex = "";
            // Any exception is printed and swallowed. The builder is returned with the spans set
            // before the failure.
            try {
                Matcher matcher = Pattern.compile(urlRegex).matcher(srcStr);
                while (matcher.find()) {
                    String url = matcher.group();
                    // Empty matches are skipped, so no zero-length span is added.
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    NameClickableSpan urlSpan = new NameClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            //这里主要是打开浏览器之类的
                            Uri uri = Uri.parse(url);
                            Context context = widget.getContext();
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // The request carries this app's package name as the browser
                            // application id.
                            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                            context.startActivity(intent);
                        }
                    };
                    // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the
                    // match does not join the span.
                    spannableStringBuilder.setSpan(urlSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                //识别电话号码
                Matcher matcherPhone = Pattern.compile("").matcher(srcStr);
                while (matcherPhone.find()) {
                    String phone = matcherPhone.group();
                    if (TextUtils.isEmpty(phone)) {
                        continue;
                    }
                    // A final copy, so the anonymous span class can capture it.
                    final String phone2 = phone;
                    NameClickableSpan urlPhoneSpan = new NameClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Context context = widget.getContext();
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + phone2));
                            // FLAG_ACTIVITY_NEW_TASK lets the dial screen start even when the
                            // widget's context is not an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    };
                    spannableStringBuilder.setSpan(urlPhoneSpan, matcherPhone.start(), matcherPhone.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            spannableStringBuilder = new SpannableStringBuilder();
        }
        return spannableStringBuilder;
    }
}
