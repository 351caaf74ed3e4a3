/*
 * Screen for composing and publishing a circle post made of text, up to nine images or one video,
 * an optional voice clip, a topic and a privacy type. All of the draft lives in the
 * CirclePublishViewModel singleton, and the activity mirrors it in its own fields: init restores
 * it, and the picker, recorder and topic results update both copies. Publishing builds an upload
 * path list and either publishes directly or first uploads the audio and passes its returned value
 * to publish. Leaving or pressing save stores a draft through CircleInfoDbModel, and release
 * clears the singleton once a post is published or the user exits.
 */
package com.mellador.siyu.circle.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.dratavan.cutesound.audio.AudioRecordActivity;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.ActivityPublishBinding;
import com.dratavan.cutesound.databinding.ItemPublishImageBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.ClickUtil;
import com.dratavan.cutesound.utils.ViewUtils;
import com.dratavan.xchat_android_core.circle.CircleInfoDbModel;
import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.BitmapUtils;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.text.MediaSelectionListener;
import com.mellador.siyu.circle.viewmodel.CirclePublishViewModel;
import com.mellador.siyu.circle.widget.CircleTypeDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 动态发布
 */
@LayoutId(R.layout.dm)
public class PublishActivity extends BaseVmActivity {

    /**
     * Grid adapter over imagePaths; it is created in setupImageGrid, and the drag callback and
     * click handlers rely on that having run.
     */
    private BaseAdapter<String> adapter;

    /**
     * Picked image paths followed by one "" placeholder that renders as the add button. Code that
     * inserts, counts or uploads relies on the placeholder being last: size 1 means no images, and
     * new picks go in at size() - 1.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Local audio file path; "" means no voice clip. It decides between recording and editing, and
     * whether the audio is uploaded before publishing.
     */
    private String audioPath = "";

    /**
     * Local video path and its generated cover image; both are "" when the post is not a video
     * post.
     */
    private String videoPath = "";
    private String videoCoverPath = "";
    /**
     * Voice clip length as returned by the recorder; it is shown as text and saved with drafts.
     */
    private int audioLength = 0;

    /**
     * Topic shown in the topic chip; it is kept equal to the view model's topicPrefix wherever it
     * changes.
     */
    private String topicText = "";
    /**
     * Draft row built on the first saveDraft call; later saves update this same bean, so its id is
     * kept.
     */
    private CircleInfoBean circleInfo;
    private CircleInfoDbModel circleDb;
    /**
     * Long-press drag to reorder images in the grid; the trailing add placeholder can neither be
     * dragged nor be a drop target.
     */
    ItemTouchHelper dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // A move is refused (false) when either end is the placeholder position, so the add
            // button stays last.
            int startPosition = viewHolder.getAdapterPosition();
            int endPosition = target.getAdapterPosition();
            if (startPosition != imagePaths.size() - 1 && endPosition != imagePaths.size() - 1) {
                // Adjacent swaps shift the dragged item step by step; for example, 0 to 2 swaps
                // (0,1) then (1,2), so A,B,C becomes B,C,A, and the list order matches the moved
                // view.
                if (startPosition < endPosition) {
                    for (int i = startPosition; i < endPosition; i++) {
                        Collections.swap(imagePaths, i, i + 1);
                    }
                } else {
                    for (int i = startPosition; i > endPosition; i--) {
                        Collections.swap(imagePaths, i, i - 1);
                    }
                }
                adapter.notifyItemMoved(startPosition, endPosition);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        // Returning 0 for the last position removes the add button from dragging; no swipe flags
        // are set anywhere, so swipe-to-dismiss is off and onSwiped never removes anything.
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getAdapterPosition() == imagePaths.size() - 1) {
                //最后一个item(添加按钮)不可拖动
                return 0;
            }
            int dragFlags;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                //Grid布局方向允许的拖动
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                //LinearLayout布局方向允许的拖动
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = 0;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        // After a drag ends, every item is rebound so the 1-based number badges match the new
        // order; onMove only notifies a single move.
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    protected BaseViewModel creatModel() {
        return obtainViewModel();
    }

    /**
     * Opens the screen to edit an existing post; init copies the bean into the view model.
     */
    public static void startWithBean(Context context, MeCircleBean meCircleBean) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("bean", meCircleBean);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with a topic already filled in; init shows the topic chip instead of the
     * topic entry.
     */
    public static void startWithTopic(Context context, String topic) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("topic", topic);
        context.startActivity(intent);
    }

    protected CirclePublishViewModel obtainViewModel() {
        return CirclePublishViewModel.getInstance();
    }

    /**
     * Restores state in a fixed order: an edited bean first, then the topic extra, then
     * attachments, then the remaining fields from the view model. The image grid and topic/audio
     * views are built last, so they see the final values.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void init() {
        MeCircleBean bean = (MeCircleBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            CirclePublishViewModel.getInstance().setFromBean(bean);
            decodeImagePaths(CirclePublishViewModel.getInstance().attachments);
        }

        String prefix = getIntent().getStringExtra("topic");
        if (!TextUtils.isEmpty(prefix)) {
            topicText = prefix;
            CirclePublishViewModel.getInstance().topicPrefix = prefix;
            ((ActivityPublishBinding) mBinding).w.setVisibility(View.GONE);
            ((ActivityPublishBinding) mBinding).b.setVisibility(View.VISIBLE);
            ((ActivityPublishBinding) mBinding).x.setText(prefix);
            setPublishEnabled(true);
        }

        // With no attachments, the list starts as just the add placeholder. Otherwise the field
        // points at the view model's own list object, so later edits to imagePaths also change
        // attachments.
        if (ListUtils.isEmpty(CirclePublishViewModel.getInstance().attachments)) {
            imagePaths.add("");
        } else {
            imagePaths = CirclePublishViewModel.getInstance().attachments;
            setPublishEnabled(true);
        }
        //编辑
        if (bean != null) {
            // Editing a post that has text and either at least one real attachment (more than the
            // placeholder) or a video.
            if (!TextUtils.isEmpty(bean.getText()) && (bean.getAttachmentsUrl().size() > 1 || !TextUtils.isEmpty(bean.getVideo()))) {
                setPublishEnabled(false);
            }
        }
        // Null fields in the view model become "" and a non-positive sound duration becomes 0, so
        // later isEmpty and > 0 checks work.
        videoPath = TextUtils.isEmpty(CirclePublishViewModel.getInstance().video) ? "" : CirclePublishViewModel.getInstance().video;
        videoCoverPath = TextUtils.isEmpty(CirclePublishViewModel.getInstance().videoCover) ? "" : CirclePublishViewModel.getInstance().videoCover;
        topicText = TextUtils.isEmpty(CirclePublishViewModel.getInstance().topicPrefix) ? "" : CirclePublishViewModel.getInstance().topicPrefix;
        audioPath = TextUtils.isEmpty(CirclePublishViewModel.getInstance().sound) ? "" : CirclePublishViewModel.getInstance().sound;
        audioLength = CirclePublishViewModel.getInstance().soundDuration > 0 ? CirclePublishViewModel.getInstance().soundDuration : 0;
        ((ActivityPublishBinding) getBinding()).c.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies only when there is media, meaning images beyond the placeholder or a
                // video; the argument becomes true when the text box is empty.
                if (imagePaths.size() > 1 || !StringUtils.isEmpty(videoPath)) {
                    setPublishEnabled(s.length() == 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A restored video draft shows the video panel with its cover. Its two buttons either
        // clear the media or open the video preview under request code 100.
        if (CirclePublishViewModel.getInstance().fileType != null && CirclePublishViewModel.getInstance().fileType.equals("file_type_video")) {
            ((ActivityPublishBinding) mBinding).f.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadKtvRoundBackground(context, videoCoverPath, ((ActivityPublishBinding) mBinding).A);
            ((ActivityPublishBinding) mBinding).l.setOnClickListener(this::onResetMediaClick);
            ((ActivityPublishBinding) mBinding).j.setOnClickListener(this::onPreviewVideoClick);
        }
        setupImageGrid();
        restoreTopicAndAudio();
        StatisticManager.Instance().onEvent("Page_SendDynamic", "进入动态发布");
        circleDb = CircleInfoDbModel.get();
        ViewUtils.bindClick(((ActivityPublishBinding) mBinding).o, this::onAddAudioClick);
        ViewUtils.bindClick(((ActivityPublishBinding) mBinding).p, this::onRecordAudioClick);
        // The content warning dialog appears only on the first visit; the preference is set to
        // false right after it is shown.
        if ((Boolean) SharedPreferenceUtils.get("first_enter_publish", true)) {
            getDialogManager().showOkDialogWithTips("温馨提示", "发布的新动态内容设计黄赌毒等非法内容，星河官方将会进行封号处理", "我知道了", false, (DialogManager.OkDialogListener) null);
            SharedPreferenceUtils.put("first_enter_publish", false);
        }
    }

    private void onResetMediaClick(View v) {
        clearMedia();
    }

    private void onPreviewVideoClick(View v) {
        PreviewVideoActivity.startForResult(this, 100, videoPath);
    }

    private void onAddAudioClick(View v) {
        requestAudioRecord();
    }

    private void onRecordAudioClick(View v) {
        requestAudioRecord();
    }

    /**
     * Syncs the topic views from the view model: with no topic the entry view w shows and chip b
     * hides, and the reverse when there is one. The voice clip panel shows only when a positive
     * duration is stored.
     */
    private void restoreTopicAndAudio() {
        topicText = CirclePublishViewModel.getInstance().topicPrefix;
        ((ActivityPublishBinding) mBinding).w.setVisibility(TextUtils.isEmpty(topicText) ? View.VISIBLE : View.GONE);
        ((ActivityPublishBinding) mBinding).b.setVisibility(TextUtils.isEmpty(topicText) ? View.GONE : View.VISIBLE);
        ((ActivityPublishBinding) mBinding).x.setText(topicText);

        if (CirclePublishViewModel.getInstance().soundDuration > 0) {
            audioPath = CirclePublishViewModel.getInstance().sound;
            audioLength = CirclePublishViewModel.getInstance().soundDuration;

            ((ActivityPublishBinding) mBinding).o.setVisibility(View.GONE);
            ((ActivityPublishBinding) mBinding).y.setText("" + audioLength);
            ((ActivityPublishBinding) mBinding).a_10.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The grid has three columns with its own vertical scrolling turned off. Child clicks on a7h
     * remove an image, item clicks pick or preview, and the drag helper is attached last.
     */
    private void setupImageGrid() {
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 3);
        gridLayoutManager.setScrollEnabled(false);
        ((ActivityPublishBinding) mBinding).s.setLayoutManager(gridLayoutManager);
        adapter = new BaseAdapter<String>(R.layout.tt, 51, new int[]{R.id.a7h}) {

            @Override
            protected void convert(BindingViewHolder holder, String item) {
                bindPublishImage(holder, item);
            }

            protected void bindPublishImage(BindingViewHolder holder, String item) {
                super.convert(holder, item);
                ItemPublishImageBinding binding = (ItemPublishImageBinding) holder.getBinding();
                // The last adapter position is the placeholder: it shows the add drawable and
                // hides c and a. Other items show a 1-based badge, so position 0 displays "1".
                if (holder.getAdapterPosition() == getItemCount() - 1) {
                    binding.b.setImageResource(R.drawable.b5b);
                    binding.c.setVisibility(View.GONE);
                    binding.a.setVisibility(View.GONE);
                } else {
                    binding.c.setVisibility(View.VISIBLE);
                    binding.a.setVisibility(View.VISIBLE);
                    binding.d.setText(holder.getAdapterPosition() + 1 + "");
                }
            }
        };
        adapter.setNewData(imagePaths);
        adapter.setOnItemClickListener(this::onImageItemClick);
        //子控件的点击事件
        adapter.setOnItemChildClickListener(this::onImageChildClick);
        ((ActivityPublishBinding) mBinding).s.setAdapter(adapter);
        dragHelper.attachToRecyclerView(((ActivityPublishBinding) mBinding).s);
    }

    /**
     * Tapping the placeholder ("" item) opens the picker under request 23. Tapping an image opens
     * the preview at that position with the placeholder left out of the list.
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtil.isFastClick()) return;
        if (TextUtils.isEmpty(this.adapter.getItem(position))) {
            if (this.adapter.getItemCount() > 1) {
                pickMedia(23);
            } else {
                pickMedia(23);
            }
        } else {
            View sharedElement = view.findViewById(R.id.image);
            //注意:由于最后一张为添加图片,所以要进行移除
            ArrayList<String> strings = new ArrayList<>(imagePaths);
            strings.remove(strings.get(strings.size() - 1));
            PreviewPhotoActivity.start(this, sharedElement, strings, position, false);
        }
    }

    /**
     * Removes the tapped image, points the view model at the list and recomputes suffixes for each
     * entry. notifyItemRangeChanged then rebinds the following items so their number badges shift
     * down.
     */
    private void onImageChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtil.isFastClick()) return;
        if (view.getId() == R.id.a7h) {
            imagePaths.remove(position);
            CirclePublishViewModel.getInstance().attachments = imagePaths;
            decodeImagePaths(CirclePublishViewModel.getInstance().attachments);
            this.adapter.notifyItemRemoved(position);
            this.adapter.notifyItemRangeChanged(position, imagePaths.size() - position);
            // When text is present the method returns early and the publish button is left alone.
            if (!TextUtils.isEmpty(((CirclePublishViewModel) getViewModel()).text.get())) return;
            setPublishEnabled(imagePaths.size() == 1);
        }
    }

    /**
     * Once at least one image is present only images can be picked, otherwise images or video. The
     * image limit is 10 minus the item count, placeholder included: with no images that is 9, and
     * with 3 images (count 4) it is 6. At most one video can be picked.
     */
    private void pickMedia(int requestCode) {
        if (requestCode == 23) {
            Matisse.from(this)
                    .choose(adapter.getItemCount() > 1 ? MimeType.ofImage() : MimeType.ofAll())
                    .countable(true)
                    .theme(R.style.fi)
                    .capture(false)
                    .maxSelectablePerMediaType(10 - adapter.getItemCount(), 1)
                    .originalEnable(true)
                    .maxOriginalSize(10)
                    .imageEngine(new MediaSelectionListener())
                    .addFilter(new com.zhihu.matisse.filter.Filter() {
                        @Override
                        protected Set<MimeType> constraintTypes() {
                            return new HashSet<MimeType>() {
                                {
                                    add(MimeType.MPEG);
                                    add(MimeType.MP4);
                                    add(MimeType.QUICKTIME);
                                    add(MimeType.THREEGPP);
                                    add(MimeType.THREEGPP2);
                                    add(MimeType.MKV);
                                    add(MimeType.WEBM);
                                    add(MimeType.TS);
                                    add(MimeType.AVI);
                                }
                            };
                        }

                        @Override
                        public com.zhihu.matisse.internal.entity.IncapableCause filter(Context context, com.zhihu.matisse.internal.entity.Item item) {
                            // item.size >> 10 turns bytes into KB, so 200 * 1024 KB is 200 MB;
                            // duration is in ms, so 60 * 1000 is 60 seconds. Only the video types
                            // listed in constraintTypes are checked.
                            if (item.size >> 10 > 200 * 1024 || item.duration > 60 * 1000) {
                                return new com.zhihu.matisse.internal.entity.IncapableCause("视频时长需小于60秒，文件小于200M");
                            } else {
                                return null;
                            }
                        }
                    })
                    .forResult(23);
        }
    }

    private void setPublishEnabled(boolean enabled) {
        ((ActivityPublishBinding) mBinding).u.setEnabled(true);
        ((ActivityPublishBinding) mBinding).u.setBackgroundResource(R.drawable.ld);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: isImageFile looks only at the first returned path's extension to choose
        // between the image branch and the video branch.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            if (isImageFile(Matisse.obtainPathResult(data))) {
                //判断是否是第一次选择图片
                Boolean first = (Boolean) SharedPreferenceUtils.get("first_select_picture", true);
                if (first != null && first) {
                    toast("长按可拖动排序哦");
                    SharedPreferenceUtils.put("first_select_picture", false);
                }
                CirclePublishViewModel.getInstance().fileType = "file_type_image";
                setPublishEnabled(false);
                // New images go in at size() - 1, before the placeholder. For example, [a, ""]
                // plus [b, c] becomes [a, b, c, ""].
                imagePaths.addAll(imagePaths.size() - 1, Matisse.obtainPathResult(data));
                CirclePublishViewModel.getInstance().attachments = imagePaths;
                decodeImagePaths(CirclePublishViewModel.getInstance().attachments);
                adapter.setNewData(imagePaths);
            } else {
                //是视频文件
                if (Matisse.obtainPathResult(data).size() > 0) {
                    // Only the first returned path is used as the video. A thumbnail is written to
                    // a file named after the current time, and the cover and its suffix are stored
                    // only when that write returns a non-empty path.
                    String path = Matisse.obtainPathResult(data).get(0);
                    CirclePublishViewModel.getInstance().fileType = "file_type_video";
                    CirclePublishViewModel.getInstance().video = path;
                    videoPath = path;
                    String bitmapPath = BitmapUtil.bitmap2File(BitmapUtil.createVideoThumbnail(path, 1), String.valueOf(System.currentTimeMillis()) + ".png");
                    if (!TextUtils.isEmpty(bitmapPath)) {
                        videoCoverPath = bitmapPath;
                        CirclePublishViewModel.getInstance().videoCover = bitmapPath;
                        CirclePublishViewModel.getInstance().videoSuffix = BitmapUtils.decodeBitmap(bitmapPath);
                    }
                    ((ActivityPublishBinding) mBinding).f.setVisibility(View.VISIBLE);
                    ((ActivityPublishBinding) mBinding).n.setVisibility(View.GONE);
                    ImageLoadUtils.loadKtvRoundBackground(context, path, ((ActivityPublishBinding) mBinding).A);
                    setPublishEnabled(false);
                    ((ActivityPublishBinding) mBinding).l.setOnClickListener(this::onRemoveVideoClick);
                    ((ActivityPublishBinding) mBinding).j.setOnClickListener((v) -> onVideoClick(path, v));
                }
            }

        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A result for request 100 with RESULT_OK is read as a topic choice, and the topic
            // chip is shown with the returned "topic" extra.
            topicText = data.getStringExtra("topic");
            CirclePublishViewModel.getInstance().topicPrefix = topicText;
            ((ActivityPublishBinding) mBinding).w.setVisibility(View.GONE);
            ((ActivityPublishBinding) mBinding).b.setVisibility(View.VISIBLE);
            ((ActivityPublishBinding) mBinding).x.setText(topicText);
        } else if (resultCode == 32) {
            clearMedia();
        } else if (requestCode == 102) {
            if (data != null) {
                audioPath = data.getStringExtra("AUDIO_LOCAL_FILE");
                audioLength = data.getIntExtra("AUDIO_LENGTH", 0);

                CirclePublishViewModel.getInstance().sound = audioPath;
                CirclePublishViewModel.getInstance().soundDuration = audioLength;

                ((ActivityPublishBinding) mBinding).o.setVisibility(View.GONE);
                ((ActivityPublishBinding) mBinding).y.setText("" + audioLength);
                ((ActivityPublishBinding) mBinding).a_10.setVisibility(View.VISIBLE);
            } else {
                audioPath = "";
                audioLength = 0;

                ((ActivityPublishBinding) mBinding).o.setVisibility(View.VISIBLE);
                CirclePublishViewModel.getInstance().sound = "";
                CirclePublishViewModel.getInstance().soundDuration = 0;

                ((ActivityPublishBinding) mBinding).y.setText("" + audioLength);
                ((ActivityPublishBinding) mBinding).a_10.setVisibility(View.GONE);
            }
        }
    }

    private void onRemoveVideoClick(View view) {
        clearMedia();
    }

    private void onVideoClick(String path, View v) {
        PreviewVideoActivity.startForResult(this, 100, path);
    }

    /**
     * Builds one suffix per path, placeholder included, so suffixes lines up index for index with
     * attachments; a null from decodeBitmap is stored as "".
     */
    private void decodeImagePaths(ArrayList<String> paths) {
        List<String> suffixes = new ArrayList<>();
        for (String path : paths) {
            String suffix = BitmapUtils.decodeBitmap(path);
            if (suffix == null) {
                suffix = "";
            }
            suffixes.add(suffix);
        }
        CirclePublishViewModel.getInstance().suffixes = suffixes;
    }

    /**
     * Drops the video from both the view model and the fields and sets fileType back to image. It
     * hides the video panel and shows view n again, and returns before touching the publish button
     * when text is present.
     */
    private void clearMedia() {
        ((ActivityPublishBinding) mBinding).f.setVisibility(View.GONE);
        CirclePublishViewModel.getInstance().fileType = "file_type_image";
        CirclePublishViewModel.getInstance().video = "";
        CirclePublishViewModel.getInstance().videoCover = "";
        CirclePublishViewModel.getInstance().videoSuffix = "";
        ((ActivityPublishBinding) mBinding).n.setVisibility(View.VISIBLE);
        videoPath = "";
        videoCoverPath = "";
        if (!TextUtils.isEmpty(((CirclePublishViewModel) getViewModel()).text.get())) return;
        setPublishEnabled(true);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Routes clicks by view id: clearing fields, opening screens, topic and privacy dialogs,
     * deleting the voice clip, publishing and saving a draft.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ux:
                ((CirclePublishViewModel) getViewModel()).clearFields();
                break;
            case R.id.vj:
                start(ReciveOrderActivity.class);
                break;
            case R.id.a0j:
                confirmExit();
                StatisticManager.Instance().onEvent("Btn_Dynamic_Cannel", "动态发布-取消");
                break;
            case R.id.a9d:
                getDialogManager().showCircleTipDialog("我知道了", null);
                break;
            // Clears the topic in both places and swaps the chip back to the topic entry view.
            case R.id.aec:
                topicText = "";
                CirclePublishViewModel.getInstance().topicPrefix = topicText;
                ((ActivityPublishBinding) mBinding).w.setVisibility(View.VISIBLE);
                ((ActivityPublishBinding) mBinding).b.setVisibility(View.GONE);
                ((ActivityPublishBinding) mBinding).x.setText(topicText);
                break;
            case R.id.ag9: {
                getDialogManager().showConfirmWithCancel("提示", "确认删除该语音条？", "确认", "取消", new DialogManager.DialogCallback() {
                    @Override
                    public void onOk() {
                        audioPath = "";
                        audioLength = 0;

                        CirclePublishViewModel.getInstance().sound = "";
                        CirclePublishViewModel.getInstance().soundDuration = 0;

                        ((ActivityPublishBinding) mBinding).o.setVisibility(View.VISIBLE);
                        ((ActivityPublishBinding) mBinding).y.setText("" + audioLength);
                        ((ActivityPublishBinding) mBinding).a_10.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            }
            case R.id.ao9: //话题
            case R.id.c1z:
                TopicSearchActivity.start(this);
                break;
            case R.id.aox:
            case R.id.c4k:
                // The privacy dialog opens with the current privacy preselected; a selection
                // updates the label z and the view model's privacy, then closes the dialog.
                CircleTypeDialog typeDialog = new CircleTypeDialog(this);
                typeDialog.setSelectedType(((CirclePublishViewModel) getViewModel()).privacy);
                typeDialog.setOnTypeSelectListener(new CircleTypeDialog.OnTypeSelectListener() {
                    @Override
                    public void onTypeSelected(int type, String typeText) {
                        ((ActivityPublishBinding) mBinding).z.setText(typeText);
                        ((CirclePublishViewModel) getViewModel()).privacy = type;
                        typeDialog.dismiss();
                    }
                });
                typeDialog.show();
                break;
            // Publishing needs a network connection and either a real image (size < 2 means only
            // the placeholder) or a video. The progress dialog stays up until a success, error or
            // upload failure callback.
            case R.id.bvd:
                if (!NetworkUtil.isNetAvailable(this)) {
                    toast("网络错误，请稍后再试");
                    return;
                }
                if (imagePaths.size() < 2 && TextUtils.isEmpty(videoPath)) {
                    toast("内容至少应该有一个图片或者一个视频");
                    return;
                }
                getDialogManager().showProgressDialog(this, "请稍后...");
                List<String> paths = new ArrayList<>();
                // Video posts upload the cover followed by the video. Image posts upload the image
                // list without its trailing placeholder, so [a, b, ""] becomes [a, b].
                if (CirclePublishViewModel.getInstance().fileType != null && CirclePublishViewModel.getInstance().fileType.equals("file_type_video")) {
                    paths.add(videoCoverPath);
                    paths.add(videoPath);
                } else {
                    paths.addAll(imagePaths);
                    paths.remove(paths.size() - 1);
                }
                // With a voice clip on a non-video post, the audio is uploaded first and its
                // result is passed to publish; otherwise publish gets "" for the audio.
                if (!TextUtils.isEmpty(audioPath) && !CirclePublishViewModel.getInstance().fileType.equals("file_type_video")) {
                    uploadAndPublish(paths);
                } else {//直接发布
                    ((CirclePublishViewModel) getViewModel()).publish(paths, "")
                            .subscribe(this::onPublishDone, this::onPublishError);
                }
                // The statistic event differs depending on whether the view model's ratioWidth is
                // empty.
                if (TextUtils.isEmpty(((CirclePublishViewModel) getViewModel()).ratioWidth.get())) {
                    StatisticManager.Instance().onEvent("Btn_Dynamic_Send", "动态发布-发送");
                } else {
                    StatisticManager.Instance().onEvent("Btn_Dynamic_OrderSend", "动态发布（接单）-发送");
                }
                break;
            case R.id.by4:
                saveDraft();
                break;
        }
    }

    /**
     * Shows a failure toast and dismisses the progress dialog; the draft stays in the view model
     * so the user can retry.
     */
    private void onPublishError(Throwable throwable) {
        toast("发布失败");
        getDialogManager().dismissDialog();
    }

    /**
     * Clears the shared draft with release before closing, so the next publish screen starts
     * empty.
     */
    private void onPublishDone(String s) throws Exception {
        toast("发布成功");
        CirclePublishViewModel.getInstance().release();
        finish();
    }

    /**
     * Refuses to save when every part is empty: no audio, text, topic or video, and only the
     * placeholder in the list. Otherwise it saves and finishes.
     */
    private void saveDraft() {
        if (TextUtils.isEmpty(audioPath) && TextUtils.isEmpty(((ActivityPublishBinding) mBinding).c.getText().toString()) && TextUtils.isEmpty(topicText)
                && TextUtils.isEmpty(videoPath) && imagePaths.size() < 2) {
            toast("可保存信息过少，再添加一点吧");
        } else {
            if (circleInfo == null) {
                circleInfo = new CircleInfoBean();
                // A new draft gets the low 64 bits of a random UUID as its id and the current time
                // as its timestamp. The stored images include the "" placeholder because the whole
                // list is copied.
                long loadId = UUID.randomUUID().getLeastSignificantBits();
                circleInfo.setId(loadId);
                circleInfo.setContent(((ActivityPublishBinding) mBinding).c.getText().toString().trim());
                circleInfo.setAudioFileUrl(audioPath);
                circleInfo.setTopicText(topicText);
                circleInfo.setAudioLength(audioLength);
                circleInfo.setVideoCoverStr(videoCoverPath);
                circleInfo.setVideoFileStr(videoPath);
                circleInfo.setTime(System.currentTimeMillis());
                circleInfo.setStatus(CirclePublishViewModel.getInstance().privacy);
                RealmList<String> images = new RealmList<>();
                for (String path : imagePaths) {
                    images.add(path);
                }
                circleInfo.setImages(images);
                circleDb.saveCircleInfo(circleInfo);
            } else {
                circleInfo.setContent(((ActivityPublishBinding) mBinding).c.getText().toString().trim());
                circleInfo.setAudioFileUrl(audioPath);
                circleInfo.setTopicText(topicText);
                circleInfo.setAudioLength(audioLength);
                circleInfo.setVideoCoverStr(videoCoverPath);
                circleInfo.setVideoFileStr(videoPath);
                RealmList<String> images = new RealmList<>();
                for (String path : imagePaths) {
                    images.add(path);
                }
                circleInfo.setImages(images);
                circleDb.saveCircleInfo(circleInfo);
            }
            toast("保存成功");
            finish();
        }
    }

    /**
     * Exits without asking when there is no text, the grid holds only the placeholder, and there
     * is no audio and no topic. Otherwise the user chooses whether to keep the edit.
     */
    private void confirmExit() {
        if (TextUtils.isEmpty(((CirclePublishViewModel) getViewModel()).text.get())
                && adapter.getData().size() == 1
                && TextUtils.isEmpty(audioPath)
                && TextUtils.isEmpty(topicText)) {
            finish();
        } else {
            getDialogManager().showOkCancelWithText("保留此次编辑？", "保留", "不保留",
                    new DialogManager.DialogCallback() {
                        @Override
                        public void onOk() {
                            Map<String, String> extras = new HashMap<>(1);
                            extras.put("IsRetain", "Yes");
                            StatisticManager.Instance().onEvent(
                                    "QQ-IsSave", "发布新圈圈-保留此次编辑", extras
                            );
                            // release runs before saveDraft; saveDraft builds the draft from this
                            // activity's fields and views, and the activity finishes whether or
                            // not the save went through.
                            CirclePublishViewModel.getInstance().release();
                            saveDraft();
                            PublishActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {
                            Map<String, String> extras = new HashMap<>(1);
                            extras.put("IsRetain", "No");
                            StatisticManager.Instance().onEvent(
                                    "QQ-IsSave", "发布新圈圈-保留此次编辑", extras
                            );
                            CirclePublishViewModel.getInstance().release();
                            PublishActivity.this.finish();
                        }
                    });
        }
    }

    /**
     * Both paths need RECORD_AUDIO. With no clip the recorder starts fresh; with a clip it opens
     * in edit mode with the existing file and length. Both report back under request 102.
     */
    private void requestAudioRecord() {
        if (TextUtils.isEmpty(audioPath)) {
            checkPermission(this::startAudioRecord, R.string.aq, new String[]{Manifest.permission.RECORD_AUDIO});
        } else {
            checkPermission(this::startAudioEdit, R.string.aq, new String[]{Manifest.permission.RECORD_AUDIO});
        }
    }

    private void startAudioRecord() {
        Intent intent = new Intent(this, AudioRecordActivity.class);
        intent.putExtra("is_update_user_voice", false);
        startActivityForResult(intent, 102);
    }

    private void startAudioEdit() {
        Intent intent = new Intent(context, AudioRecordActivity.class);
        intent.putExtra("is_update_user_voice", false);
        intent.putExtra("is_file_exist", true);
        intent.putExtra("file_url", audioPath);
        intent.putExtra("audio_file_time", audioLength);
        startActivityForResult(intent, 102);
    }

    /**
     * The audio upload is tied to the activity lifecycle. On success its result s becomes the
     * audio argument of publish; on failure a toast shows and the progress dialog is dismissed.
     */
    public void uploadAndPublish(List<String> paths) {
        FileModel.get().uploadFile(audioPath)
                .compose(bindToLifecycle())
                .subscribe((s, e) -> {
                    if (e == null) {
                        ((CirclePublishViewModel) getViewModel()).publish(paths, s)
                                .subscribe(this::onPublishSuccess, this::onPublishError);
                    } else {
                        toast("上传失败");
                        getDialogManager().dismissDialog();
                    }
                });
    }

    private void onPublishSuccess(String s) throws Exception {
        toast("发布成功");
        CirclePublishViewModel.getInstance().release();
        finish();
    }

    /**
     * Grid manager whose vertical scrolling can be turned off, so the grid itself does not scroll.
     */
    public class MyGridLayoutManager extends GridLayoutManager {

        private boolean scrollEnabled = true;

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public void setScrollEnabled(boolean flag) {
            this.scrollEnabled = flag;
        }

        /**
         * Scrolls only when enabled and the base manager allows it.
         */
        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return scrollEnabled && super.canScrollVertically();
        }
    }

    /**
     * Classifies by the first path's extension, ignoring case. Image extensions return true and
     * the listed video extensions return false; any other extension, or an empty list, counts as
     * an image. For example, "clip.MP4" gives "mp4" and returns false.
     */
    private boolean isImageFile(List<String> path) {
        if (path.size() > 0) {
            String sub = path.get(0).substring(path.get(0).lastIndexOf("."));
            String suffix = sub.replace(".", "").toLowerCase();
            if (suffix.equals("jpg")
                    || suffix.equals("jpeg")
                    || suffix.equals("png")
                    || suffix.equals("bmp")
                    || suffix.equals("webp")) {
                return true;
            }
            // 只有视频后缀才不按图片处理
            return !(suffix.equals("mpg")
                    || suffix.equals("mp4")
                    || suffix.equals("m4v")
                    || suffix.equals("mov")
                    || suffix.equals("3gp")
                    || suffix.equals("3gpp")
                    || suffix.equals("3g2")
                    || suffix.equals("3gpp2")
                    || suffix.equals("mkv")
                    || suffix.equals("webm")
                    || suffix.equals("ts")
                    || suffix.equals("avi"));
        }
        return true;
    }
}
