/* Stand-in for the SVGA player (com.opensource.svgaplayer): the images, texts and hidden layers that
 * replace named layers of an animation (kept by key; this stand-in draws none of them). */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;

public class SVGADynamicEntity {
    private final HashMap<String, Boolean> dynamicHidden = new HashMap<>();
    private final HashMap<String, Bitmap> dynamicImage = new HashMap<>();
    private final HashMap<String, String> dynamicImageUrl = new HashMap<>();
    private final HashMap<String, String> dynamicText = new HashMap<>();
    private final HashMap<String, TextPaint> dynamicTextPaint = new HashMap<>();
    private final HashMap<String, StaticLayout> dynamicStaticLayoutText = new HashMap<>();

    public void setHidden(boolean value, String forKey) {
        dynamicHidden.put(forKey, value);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }

    /**
     * Only records the URL under the key, whereas the SVGA player's version downloads the image in
     * the background and stores the bitmap under that key.
     */
    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrl.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicStaticLayoutText.put(forKey, layoutText);
    }

    public HashMap<String, Boolean> getDynamicHidden() {
        return dynamicHidden;
    }

    public HashMap<String, Bitmap> getDynamicImage() {
        return dynamicImage;
    }

    public HashMap<String, String> getDynamicImageUrl() {
        return dynamicImageUrl;
    }

    public HashMap<String, String> getDynamicText() {
        return dynamicText;
    }

    public void clearDynamicObjects() {
        dynamicHidden.clear();
        dynamicImage.clear();
        dynamicImageUrl.clear();
        dynamicText.clear();
        dynamicTextPaint.clear();
        dynamicStaticLayoutText.clear();
    }
}
