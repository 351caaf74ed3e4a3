/*
 * Builds frame-by-frame face animations as an AnimationDrawable inside an RxJava Single that does
 * its work on the io scheduler and delivers on the Android main thread. Both overloads look up a
 * FaceInfo in DynamicFaceModel, add the opening frames repeated repeatCount times, and then add a
 * result frame whose drawable depends on the face's display type. Most paths then end with a 10 ms
 * transparent frame so the face disappears once the animation finishes. The first overload always
 * uses face 24 and result indexes 14 to 18. The second takes the face id and result indexes from a
 * FaceReceiveInfo and uses three flags to switch each stage on or off.
 */
package com.dratavan.cutesound.ui.face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.dratavan.xchat_android_core.room.face.DynamicFaceModel;
import com.dratavan.xchat_android_core.room.face.FaceInfo;
import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static builders; the private constructor below prevents instances.
 */
public class AnimFactory {

    private static final String TAG = "AnimFactory";

    private AnimFactory() {
    }

    /**
     * Builds the animation with no caller-supplied face or result. w and h size every frame
     * drawable.
     */
    public static Single<AnimationDrawable> getFaceAnimation(final Context context, final int w, final int h) {
        return Single.create((SingleOnSubscribe<AnimationDrawable>) emitter -> {
            long startTime = System.currentTimeMillis();
            AnimationDrawable drawable = new AnimationDrawable();
            // The face id is fixed, so this overload always animates the same face.
            int faceId = 24;
            FaceInfo faceInfo = DynamicFaceModel.get().findFaceInfoById(faceId);
            if (faceInfo == null) {
                emitter.onError(new Throwable("no face"));
                return;
            }
            int indexStart = faceInfo.getAnimationIndexStart();
            int indexEnd = faceInfo.getAnimationIndexEnd();

            float animationDuration = faceInfo.getAnimationDuration() + 0.0f;
            // The per-frame time splits the total duration across the gaps between indexes, but
            // the inclusive loop below adds one more frame than that. For example, 1000 ms with
            // indexes 0 to 4 gives 250 ms per frame over five frames, 1250 ms per pass.
            int duration = (int) (animationDuration / (indexEnd - indexStart));

            int repeatCount = faceInfo.getRepeatCount();
            // Each pass adds every frame from start to end inclusive. A repeat count of zero or
            // less adds no opening frames.
            while (repeatCount > 0) {
                for (int i = indexStart; i <= indexEnd; i++) {
                    drawable.addFrame(new OneFaceDrawable(context, faceInfo.getFacePath(i), w, h), duration);
                }
                repeatCount --;
            }

            // A face with no result still ends with a transparent frame and succeeds; the result
            // stage is skipped.
            if (faceInfo.getResultCount() <= 0) {
                drawable.addFrame(new ColorDrawable(Color.TRANSPARENT), 10);
                emitter.onSuccess(drawable);
                return;
            }

            // The result frame indexes are fixed here, unlike the second overload, which reads
            // them from the received info.
            List<Integer> indexes = new ArrayList<>();
            indexes.add(14);
            indexes.add(15);
            indexes.add(16);
            indexes.add(17);
            indexes.add(18);

            int resultDuration = faceInfo.getResultDuration();
            List<String> paths = new ArrayList<>();

            for (int i = 0; i < indexes.size(); i++) {
                paths.add(faceInfo.getFacePath(indexes.get(i)));
            }

            int displayType = faceInfo.getDisplayType();
            // With five paths, display type 0 uses only the first path. Types 1 and 2 pass all
            // paths to a flow or overlay drawable bounded to w by h. Any other type emits an error
            // and no drawable.
            if (displayType == 0 || paths.size() == 1) {
                drawable.addFrame(new OneFaceDrawable(context, paths.get(0), w, h), resultDuration);
            } else {
                if (displayType == 1) {
                    FlowFaceDrawable flowFaceDrawable = new FlowFaceDrawable(context, paths, w, h);
                    flowFaceDrawable.setBounds(0, 0, w, h);
                    drawable.addFrame(flowFaceDrawable, resultDuration);
                } else if (displayType == 2) {
                    OverlayFaceDrawable overlayFaceDrawable = new OverlayFaceDrawable(context, paths, w, h);
                    overlayFaceDrawable.setBounds(0, 0, w, h);
                    drawable.addFrame(overlayFaceDrawable, resultDuration);
                } else {
                    emitter.onError(new Throwable("未知类型,不显示动画"));
                    return;
                }
            }
            Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            colorDrawable.setBounds(0, 0, w, h);
            // The trailing 10 ms transparent frame clears the face after the result frame.
            drawable.addFrame(new ColorDrawable(Color.TRANSPARENT), 10);
            long endTime = System.currentTimeMillis();
            // Logs the build time of the drawable at error level.
            Log.e(TAG, "time consumed: " + (endTime - startTime));
            emitter.onSuccess(drawable);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * mouthOpenable controls the opening frames, showResult controls the result frame and
     * dismissAnimation controls the trailing transparent frame. Each can be turned off on its own.
     */
    public static Single<AnimationDrawable> getFaceAnimation(final FaceReceiveInfo info,
                                                        final Context context,
                                                        final int w,
                                                        final int h,
                                                        final boolean mouthOpenable,
                                                        final boolean showResult,
                                                        final boolean dismissAnimation) {
        return Single.create(new SingleOnSubscribe<AnimationDrawable>() {
            @Override
            public void subscribe(SingleEmitter<AnimationDrawable> emitter) throws Exception {
                AnimationDrawable drawable = new AnimationDrawable();
                FaceInfo faceInfo = DynamicFaceModel.get().findFaceInfoById(info.getFaceId());
                if (faceInfo == null) {
                    emitter.onError(new Throwable("no face"));
                    return;
                }
                int indexStart = faceInfo.getAnimationIndexStart();

                int indexEnd;
                // An end index of 0 becomes 1, so with a start of 0 the divisor below is 1 instead
                // of 0, and frames 0 and 1 are played.
                if (faceInfo.getAnimationIndexEnd() == 0) {
                    indexEnd = 1;
                } else {
                    indexEnd = faceInfo.getAnimationIndexEnd();
                }
                float animationDuration = faceInfo.getAnimationDuration() + 0.0f;
                int duration = (int) (animationDuration / (indexEnd - indexStart));

                int repeatCount = faceInfo.getRepeatCount();
                // When mouthOpenable is false, no opening frames are added, whatever the repeat
                // count.
                if (mouthOpenable) {
                    while (repeatCount > 0) {
                        for (int i = indexStart; i <= indexEnd; i++) {
                            drawable.addFrame(new OneFaceDrawable(context, faceInfo.getFacePath(i), w, h), duration);
                        }
                        repeatCount--;
                    }
                }


                // This early return ignores showResult and dismissAnimation: a face with no result
                // always gets exactly one transparent frame after any opening frames.
                if (faceInfo.getResultCount() <= 0) {
                    drawable.addFrame(new ColorDrawable(Color.TRANSPARENT), 10);
                    emitter.onSuccess(drawable);
                    return;
                }
                List<Integer> indexes = new ArrayList<>();
                // Without result indexes from the sender, the result falls back to frame index 0.
                if (info.getResultIndexes() != null) {
                    indexes = info.getResultIndexes();
                } else {
                    indexes.add(0);
                }

                int resultDuration = faceInfo.getResultDuration();
                if (showResult) {
                    List<String> paths = new ArrayList<>();

                    for (int i = 0; i < indexes.size(); i++) {
                        paths.add(faceInfo.getFacePath(indexes.get(i)));
                    }

                    int displayType = faceInfo.getDisplayType();
                    // A single path always yields one plain frame, whatever the display type. An
                    // empty index list makes paths.get(0) throw, and Single.create delivers that
                    // as an error.
                    if (displayType == 0 || paths.size() == 1) {
                        drawable.addFrame(new OneFaceDrawable(context, paths.get(0), w, h), resultDuration);
                    } else {
                        if (displayType == 1) {
                            FlowFaceDrawable flowFaceDrawable = new FlowFaceDrawable(context, paths, w, h);
                            flowFaceDrawable.setBounds(0, 0, w, h);
                            drawable.addFrame(flowFaceDrawable, resultDuration);
                        } else if (displayType == 2) {
                            OverlayFaceDrawable overlayFaceDrawable = new OverlayFaceDrawable(context, paths, w, h);
                            overlayFaceDrawable.setBounds(0, 0, w, h);
                            drawable.addFrame(overlayFaceDrawable, resultDuration);
                        } else if (displayType == 3){
                            // Type 3 is only handled in this overload. Its drawable gets the path
                            // of the first opening frame as well as the result paths.
                            DragonFaceDrawable dragonFaceDrawable = new DragonFaceDrawable(context, faceInfo.getFacePath(indexStart), paths, w, h);
                            dragonFaceDrawable.setBounds(0, 0, w, h);
                            drawable.addFrame(dragonFaceDrawable, resultDuration);
                        } else {
                            emitter.onError(new Throwable("未知类型,不显示动画"));
                            return;
                        }
                    }
                }

                // Without dismissAnimation, the animation ends on the result frame, or on the last
                // opening frame when showResult is false.
                if (dismissAnimation) {
                    Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                    colorDrawable.setBounds(0, 0, w, h);
                    drawable.addFrame(new ColorDrawable(Color.TRANSPARENT), 10);
                }

                // If mouthOpenable, showResult and dismissAnimation are all false, the emitted
                // drawable has no frames.
                emitter.onSuccess(drawable);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
