/*
 * Data-binding adapters that style hourly-ranking rows by rank: row and avatar backgrounds, text
 * colours, the rank badge, a mm:ss time and the gap to the previous entry in k/w units. Each
 * setter first checks its view for null, and a view that is not null still gets reset for ranks
 * without their own style.
 */
package com.dratavan.cutesound.bindadapter;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class MyBindingAdapter {

    @BindingAdapter("rangking_item_back")
    public static void rankingItemBack(LinearLayout layout, int rank) {
        if (layout != null) {
            if (rank == 1) {
                layout.setBackgroundResource(R.mipmap.bg_band_bar);

            } else if (rank == 2) {
                layout.setBackgroundResource(R.mipmap.bg_hour_transparent2);

            } else if (rank == 3) {
                layout.setBackgroundResource(R.mipmap.bg_hour_transpart);
            } else {
                layout.setBackground(null);
            }
        }
    }

    @BindingAdapter("rankingtime")
    public static void rankingtime(TextView text, int time) {
        if (text != null) {
            // The int is treated as milliseconds and printed as minutes:seconds in GMT, so no zone
            // offset is added. Example: 75000 gives "01:15". Minutes wrap at the hour, so
            // 3,675,000 (61 min 15 s) also gives "01:15".
            SimpleDateFormat format = new SimpleDateFormat("mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            String hms = format.format(time);
            text.setText(hms);
        }

    }

    @BindingAdapter(value = {"displayImage", "roundsize"})
    public static void displayImage(ImageView imageView, String url, int roundsize) {
        // A null url skips loading, so the view keeps whatever image it had.
        if (url != null) {
            ImageLoadUtils.loadKtvRoundBackground(imageView.getContext().getApplicationContext(), url, imageView, roundsize);
        }
    }

    @BindingAdapter("rankingBack")
    public static void rankingBack(ImageView imageView, int rank) {
        if (imageView != null) {
            if (rank == 1) {
                ImageLoadUtils.loadDefaultImage(BasicConfig.INSTANCE.getAppContext(), imageView, R.drawable.rank_hour_no1);
                imageView.setBackgroundResource(R.mipmap.bg_avatar_bottom2);
            }
            if (rank == 2) {
                ImageLoadUtils.loadDefaultImage(BasicConfig.INSTANCE.getAppContext(), imageView, R.drawable.rank_hour_no2);
                imageView.setBackgroundResource(R.mipmap.bg_avatar_bottom3);
            }
            if (rank == 3) {
                ImageLoadUtils.loadDefaultImage(BasicConfig.INSTANCE.getAppContext(), imageView, R.drawable.rank_hour_no3);
                imageView.setBackgroundResource(R.mipmap.bg_avatar_bottom4);
            }
            if (rank == -1) {
                imageView.setBackgroundResource(R.mipmap.bg_avatar_bottom);
            }


        }
    }

    @BindingAdapter("distanceTextColor")
    public static void distanceTextColor(TextView textView, int rank) {
        // Ranks 1–3 get their own colours and all others share one default colour.
        if (textView != null) {
            if (rank == 1) {
                textView.setTextColor(textView.getResources().getColor(R.color.color_FAF202));
            } else if (rank == 2) {
                textView.setTextColor(textView.getResources().getColor(R.color.color_CB7373));
            } else if (rank == 3) {
                textView.setTextColor(textView.getResources().getColor(R.color.color_9856D1));
            } else {
                textView.setTextColor(textView.getResources().getColor(R.color.color_A79CBB));
            }
        }
    }

    @BindingAdapter("ranking")
    public static void RankingDrawable(TextView textView, int rank) {
        if (textView != null) {
            // Rank -1 sets only the unranked label and keeps the current background. Rank 1 clears
            // the text because the champion icon carries it. Other ranks print the number.
            if (rank == -1) {
                textView.setText("未上榜");
            } else if (rank == 1) {
                textView.setText("");
                textView.setBackgroundResource(R.drawable.ic_hour_champion);
            } else if (rank == 2) {
                textView.setBackgroundResource(R.drawable.ic_hour_sixangle_2);
                textView.setText(rank + "");

            } else if (rank == 3) {
                textView.setBackgroundResource(R.drawable.ic_hour_sixangle3);
                textView.setText(rank + "");

            } else {
                textView.setBackground(null);
                textView.setText(rank + "");

            }
        }

    }

    @BindingAdapter({"rankingDistance", "rankingIndex"})
    public static void rankingDistance(TextView textView, long rankingDistance, int rankingIndex) {
        if (textView != null) {
            if (rankingIndex == 1) {
                textView.setText("小时榜No.1");
            } else if (rankingDistance / 1000 > 0 && rankingDistance / 10000 < 1) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.000");
                // The value is formatted to three decimals and the last two characters are
                // dropped, which truncates to one decimal: 1999 becomes "1.999", then "1.9k".
                String s = decimalFormat.format(rankingDistance / 1000.0);
                textView.setText("距离上一名差" + s.substring(0, s.length() - 2) + "k");

            } else if (rankingDistance / 10000 > 0) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.0000");
                // The value is formatted to four decimals and the last three characters are
                // dropped: 123456 becomes "12.3456", then "12.3w".
                String s = decimalFormat.format(rankingDistance / 10000.0);
                textView.setText("距离上一名差" + s.substring(0, s.length() - 3) + "w");
            } else {
                textView.setText("距离上一名差" + rankingDistance);
            }
        }
    }
}
