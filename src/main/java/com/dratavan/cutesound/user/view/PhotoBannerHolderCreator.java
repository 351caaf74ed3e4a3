package com.dratavan.cutesound.user.view;

/**
 * Banner holder of the home page's photo banner: the same page as PhotoBannerHolder (one
 * UserPhoto, a video shown by its first frame).
 */
public class PhotoBannerHolderCreator extends PhotoBannerHolder {
}
