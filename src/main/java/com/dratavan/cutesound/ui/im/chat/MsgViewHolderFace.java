/*
 * Plays animated faces in a chat row whose content background is cleared. bindContentView tags the
 * image view with the message uuid and defers the animation to a posted runnable. faceAnima then
 * requests an animation for each face info from AnimFactory and swaps each result into the view.
 * The uuid tag ties the deferred work to the message the view currently shows.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.face.AnimFactory;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

public class MsgViewHolderFace extends MsgViewHolderBase {

    private ImageView imageView;

    public MsgViewHolderFace(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);

    }

    @Override
    protected void inflateContentView() {
        imageView = (ImageView) findViewById(R.id.iv_face);
    }

    @Override
    protected void bindContentView() {
        contentContainer.setBackground(null);
        FaceAttachment attachment = (FaceAttachment) message.getAttachment();
        imageView.setTag(message.getUuid());
        // Posting defers the work to a later pass of the main thread. The tag check inside skips
        // it if the holder was rebound to another message in the meantime.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                if (imageView.getTag().equals(message.getUuid())) {
                    faceAnima(attachment.getFaceReceiveInfos(), false, true, true, false);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void faceAnima(List<FaceReceiveInfo> faceReceiveInfos, boolean isDx, boolean scaleToWidth, boolean scaleToHeight, boolean keepAspectRatio) {
        // Each face info starts its own request, and whichever drawable arrives last is the one
        // left in the view.
        for (FaceReceiveInfo faceReceiveInfo : faceReceiveInfos) {
            AnimFactory.getFaceAnimation(faceReceiveInfo, context, imageView.getWidth(), imageView.getHeight(), scaleToWidth, scaleToHeight, keepAspectRatio)
                    .subscribe((drawable, model) -> {
                if (null != drawable) {
                    Drawable oldDrawable = imageView.getDrawable();
                    // A running AnimationDrawable is stopped before it is replaced, so the old one
                    // stops cycling frames.
                    if (oldDrawable != null && oldDrawable instanceof AnimationDrawable) {
                        AnimationDrawable ad = (AnimationDrawable) oldDrawable;
                        ad.stop();
                        imageView.clearAnimation();
                    }
                    imageView.setImageDrawable(drawable);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // Faces that have result indexes play once and stay on their last frame; faces
                    // without them loop.
                    drawable.setOneShot(!ListUtils.isEmpty(faceReceiveInfo.getResultIndexes()));
                    drawable.start();
                }
            });

        }

    }


    @Override
    protected int getContentResId() {
        return R.layout.layout_im_msg_face;
    }
}
