/*
 * Builds its whole layout in code on each show call, stacking a title, a picture and a closing
 * button vertically, then loads the picture into the dialog.
 */
package com.dratavan.cutesound.common.widget.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

/**
 * A dialog with a title, a picture from a url (e.g. the rules) and one button that closes it.
 */
public class CommonDialog extends AppCompatDialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public void show(String title, String buttonText, String imageUrl) {
        // This is 16dp in pixels, truncated: density 2.75 gives 44.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        layout.addView(titleView);
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        // Full width together with adjustViewBounds lets the height follow the picture's
        // proportions.
        layout.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView button = new TextView(getContext());
        button.setText(buttonText);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, padding, 0, 0);
        button.setOnClickListener(v -> dismiss());
        layout.addView(button);
        // Each call makes a new layout, so showing again replaces the earlier content.
        setContentView(layout);
        // The picture is requested after setContentView, so it may fill in after show().
        ImageLoadUtils.loadImage(getContext(), imageUrl, imageView);
        show();
    }
}
