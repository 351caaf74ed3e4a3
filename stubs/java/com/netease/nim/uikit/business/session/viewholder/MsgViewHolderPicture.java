// Stand-in for the NIM UI kit (com.netease.nim.uikit.business.session.viewholder): the kit's holder of a picture
// message: the picture (the sender's file while it is there, else its URL), grey while it loads or can't be read.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

import java.io.File;

public class MsgViewHolderPicture extends MsgViewHolderBase {
    private ImageView imageView;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void inflateContentView() {
        if (imageView == null) {
            contentContainer.removeAllViews();
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFDDDDDD);
            int size = (int) (120 * context.getResources().getDisplayMetrics().density);
            contentContainer.addView(imageView, new FrameLayout.LayoutParams(size, size));
        }
    }

    @Override
    protected void bindContentView() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String path = attachment.getPath();
        Glide.with(context).load(path != null && new File(path).exists() ? path : attachment.getUrl()).into(imageView);
    }
}
