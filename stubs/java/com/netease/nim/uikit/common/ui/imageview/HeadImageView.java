// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.ui.imageview): a round avatar image.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;

public class HeadImageView extends ImageView {

    public HeadImageView(Context context) {
        this(context, null);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    /** Shows the avatar of an account from the IM profiles. */
    public void loadBuddyAvatar(String account) {
        NimUserInfo info = NimUserInfoCache.getInstance().getUserInfo(account);
        loadAvatar(info == null ? null : info.getAvatar());
    }

    /**
     * A null or empty URL clears the image in this stub, so an account with no profile or avatar
     * shows nothing; the kit's own view shows its default avatar picture instead.
     */
    public void loadAvatar(String url) {
        if (url == null || url.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(this);
    }
}
