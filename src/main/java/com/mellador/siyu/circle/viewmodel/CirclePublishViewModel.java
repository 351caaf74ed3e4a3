/*
 * Holds the draft of a moment being written as one shared instance, and sends it. The publish and
 * order screens read and write the same fields through getInstance(). setFromBean() fills them
 * from an existing moment, and clearFields() empties the order part. publish() uploads the local
 * files in order, then posts the draft in one form request. Until release() is called, every
 * getInstance() returns the same draft, old values included.
 */
package com.mellador.siyu.circle.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.OrderTagBean;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The one draft of the moment being written, shared by the publish screen and the order screen
 * (getInstance); release() starts a fresh one.
 */
public class CirclePublishViewModel extends BaseViewModel {

    /**
     * Null until the first getInstance() and again after release(); both places change it under
     * the class lock.
     */
    private static CirclePublishViewModel instance;

    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> topic = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> headline = new ObservableField<>();
    /** order: the tag chosen, "免费"/"定价", the price ("N金币"), the length ("Nmin") and the minutes;
     *  the last four are the fields the order screen's layout shows as title, price, description, headline */
    public final ObservableField<String> receOrder = new ObservableField<>();
    /**
     * These four are the same objects as title, price, description and headline, not copies.
     * Setting either name changes both, so clearFields() also empties title, price, description
     * and headline.
     */
    public final ObservableField<String> orderTag = title;
    /**
     * Holds the order price, which publish() sends as the price field.
     */
    public final ObservableField<String> ratioWidth = price;
    public final ObservableField<String> ratioHeight = description;
    /**
     * Sent as the duration field by publish().
     */
    public final ObservableField<String> durationMinutes = headline;
    /** who can see it: 0 only me, 1 friends, 2 fans, 3 everyone */
    public int privacy = 3;
    /**
     * Holds remote URLs after setFromBean(); publish() uploads only the paths passed to it, not
     * this field.
     */
    public ArrayList<String> attachments = new ArrayList<>();
    public List<String> suffixes = new ArrayList<>();
    public String topicPrefix;
    public String fileType;
    public String video;
    public String videoCover;
    public String videoSuffix;
    public String sound;
    public int soundDuration;

    private final PublishApi api = ApiServiceFactory.create(PublishApi.class);

    /**
     * Creates the draft lazily. The method is synchronized so two threads cannot each create a
     * draft and lose the other's edits.
     */
    public static synchronized CirclePublishViewModel getInstance() {
        if (instance == null) {
            instance = new CirclePublishViewModel();
        }
        return instance;
    }

    /** forgets this draft; the next getInstance() starts empty */
    public void release() {
        synchronized (CirclePublishViewModel.class) {
            // Only the current draft clears the slot. Calling release() on an older instance that
            // was already replaced leaves the newer draft in place.
            if (instance == this) {
                instance = null;
            }
        }
    }

    /** takes over a moment being edited again */
    public void setFromBean(MeCircleBean bean) {
        text.set(bean.getText());
        // Copies the list so later edits to the draft do not change the bean's list; a null list
        // becomes an empty one.
        attachments = bean.getAttachmentsUrl() == null ? new ArrayList<>() : new ArrayList<>(bean.getAttachmentsUrl());
        video = bean.getVideo();
        videoCover = bean.getVideoCover();
        // Any non-empty video marks the draft as a video moment, and publish() uses this to decide
        // how the uploaded URLs are sent.
        fileType = TextUtils.isEmpty(video) ? "file_type_image" : "file_type_video";
        sound = bean.getSound();
        soundDuration = bean.getSoundDuration();
        privacy = bean.privacy;
        receOrder.set(bean.getReceOrder());
        orderTag.set(bean.getOrderTag());
        // Only the first topic id is kept. With no topics, the previous topicPrefix stays as it
        // was.
        if (bean.getTopicEntityIds() != null && !bean.getTopicEntityIds().isEmpty()) {
            topicPrefix = bean.getTopicEntityIds().get(0);
        }
    }

    /** empties the order fields */
    public void clearFields() {
        receOrder.set("");
        orderTag.set("");
        ratioWidth.set("");
        ratioHeight.set("");
        durationMinutes.set("");
    }

    public Single<List<OrderTagBean>> getOrderTags() {
        return api.fetchOrderTags().compose(RxHelper.handleBeanData()).compose(RxHelper.handleSchedulers());
    }

    /**
     * Uploads the local files (images, or for a video the cover then the video) and publishes the
     * moment with their URLs; soundUrl is the voice already uploaded, or "". Gives the new id.
     */
    public Single<String> publish(List<String> paths, String soundUrl) {
        boolean isVideo = "file_type_video".equals(fileType);
        // concatMapSingle uploads one path at a time and keeps the list order, so urls[i] matches
        // paths[i]. Paths starting with http pass through without upload. If any upload fails, the
        // Single fails and nothing is published. For a video, paths [cover.jpg, clip.mp4] give
        // urls [coverUrl, clipUrl]: attachments is empty, video is urls[1] and videoCover is
        // urls[0]. For images [a, b], attachments is "aUrl,bUrl". The sound length is sent as 0
        // when soundUrl is empty.
        return Observable.fromIterable(paths)
                .concatMapSingle(path -> path.startsWith("http") ? Single.just(path) : FileModel.get().uploadFile(path))
                .toList()
                .flatMap(urls -> api.publish(AuthModel.get().getCurrentUid(), text.get(),
                        isVideo ? "" : TextUtils.join(",", urls),
                        isVideo && urls.size() > 1 ? urls.get(1) : "",
                        isVideo && urls.size() > 0 ? urls.get(0) : "",
                        soundUrl, TextUtils.isEmpty(soundUrl) ? 0 : soundDuration, privacy,
                        topicPrefix == null ? "" : topicPrefix, receOrder.get(), orderTag.get(),
                        ratioWidth.get(), durationMinutes.get(), AuthModel.get().getTicket()))
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Retrofit interface built by ApiServiceFactory. publish is posted as form fields, with the
     * price and duration taken from the aliased order fields.
     */
    interface PublishApi {
        @FormUrlEncoded
        @POST("moments/publish")
        Single<ServiceResult<String>> publish(@Field("uid") long uid, @Field("text") String text,
                                              @Field("attachments") String attachments, @Field("video") String video,
                                              @Field("videoCover") String videoCover, @Field("sound") String sound,
                                              @Field("soundDuration") int soundDuration, @Field("privacy") int privacy,
                                              @Field("topic") String topic, @Field("receOrder") String receOrder,
                                              @Field("orderTag") String orderTag, @Field("price") String price,
                                              @Field("duration") String duration, @Field("ticket") String ticket);

        @GET("moments/order/tags")
        Single<ServiceResult<List<OrderTagBean>>> fetchOrderTags();
    }
}
