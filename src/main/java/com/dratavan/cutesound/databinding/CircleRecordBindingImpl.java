/*
 * Data binding for one row of a circle activity record: it copies a RecordBean and an integer view
 * mode onto the row's views. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and recomputes only
 * the views tied to the changed input. Bit 0x1 marks the record, 0x2 the view mode and 0x4 a full
 * refresh. The masks 0x5 and 0x6 therefore each catch their own input or a full refresh.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.mellador.siyu.circle.binding.CircleBindings;

public class CircleRecordBindingImpl extends CircleRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get fixed slots 16 to 19 in the bindings
        // array; slots 0 to 15 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb_recycler_view, 16);
        sViewsWithIds.put(R.id.cv_circle_photo, 17);
        sViewsWithIds.put(R.id.iv_circle_photo, 18);
        sViewsWithIds.put(R.id.rl_circle_content, 19);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public CircleRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 to 19: the root, fifteen bound views and the four id-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CircleRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[17]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[3]
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[19]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
        );
        // Each bound view's binding tag is cleared once it has been mapped; the four id-only views
        // keep theirs.
        this.headerLayout.setTag(null);
        this.thumbLayout.setTag(null);
        this.deleteLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.momentTextView.setTag(null);
        this.contentLayout.setTag(null);
        this.contentTextView.setTag(null);
        this.commentLayout.setTag(null);
        this.deleteTextView.setTag(null);
        this.thumbTextView.setTag(null);
        this.deleteActionView.setTag(null);
        this.timeTextView.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough: it falls inside both 0x5 and 0x6, so both parts of
            // executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a setter or invalidateAll, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 36 and 71 are the variable ids of record and viewMode; an unknown id returns false and
        // changes nothing.
        if (36 == variableId) {
            setRecord((com.dratavan.xchat_android_core.circle.bean.RecordBean) variable);
        } else if (71 == variableId) {
            setViewMode((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(@Nullable com.dratavan.xchat_android_core.circle.bean.RecordBean Record) {
        this.record = Record;
        synchronized (this) {
            // Bit 0x1 limits the next pass to views derived from the record; the viewMode views
            // are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setViewMode(int ViewMode) {
        this.viewMode = ViewMode;
        synchronized (this) {
            // Bit 0x2 limits the next pass to thumbLayout and deleteLayout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter called during this pass sets a fresh
        // bit and schedules another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.circle.bean.RecordBean record = this.record;
        int viewMode = this.viewMode;
        String momentText = null;
        String sendUserNick = null;
        String sendUserAvatar = null;
        String recordContent = null;
        String thumbText = null;
        String deleteText = null;
        String deleteActionText = null;
        long recordCreateTime = 0;
        int headerVisibility = 0;
        int deleteVisibility = 0;
        int commentVisibility = 0;
        int contentVisibility = 0;
        int thumbLayoutVisibility = 0;
        int deleteLayoutVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            MeCircleBean momentEntity = null;
            RecordBean.SendUserBean sendUser = null;
            int recordType = 0;
            int recordStatus = 0;

            // With a null record, every text stays null, the time stays 0, and type and status
            // stay 0. The row then shows the comment strings and the header, and hides the content
            // views, the comment layout and the delete views.
            if (record != null) {
                // read record.momentEntity
                momentEntity = record.getMomentEntity();
                // read record.content
                recordContent = record.getContent();
                // read record.sendUser
                sendUser = record.getSendUser();
                // read record.createTime
                recordCreateTime = record.getCreateTime();
                // read record.type
                recordType = record.getType();
                // read record.status
                recordStatus = record.getStatus();
            }

            // read record.momentEntity.text
            momentText = momentEntity != null ? momentEntity.getText() : null;
            if (sendUser != null) {
                // read record.sendUser.nick
                sendUserNick = sendUser.getNick();
                // read record.sendUser.avatar
                sendUserAvatar = sendUser.getAvatar();
            }
            // read record.type == 2
            boolean recordTypeEquals2 = recordType == 2;
            // read record.type == 1
            boolean recordTypeEquals1 = recordType == 1;
            // read record.status == 0
            boolean recordStatusEquals0 = recordStatus == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (recordTypeEquals2) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (recordTypeEquals1) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (recordStatusEquals0) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
            }
            // read record.type == 2 ? View.VISIBLE : View.GONE
            contentVisibility = recordTypeEquals2 ? View.VISIBLE : View.GONE;
            // read record.type == 1 ? R.string.thumb_circle : R.string.thumb_comment
            thumbText = recordTypeEquals1 ? thumbTextView.getResources().getString(R.string.thumb_circle)
                    : thumbTextView.getResources().getString(R.string.thumb_comment);
            // read record.type == 1 ? R.string.delete_circle : R.string.delete_comment
            deleteActionText = recordTypeEquals1 ? deleteActionView.getResources().getString(R.string.delete_circle)
                    : deleteActionView.getResources().getString(R.string.delete_comment);
            // read record.type == 1 ? R.string.delete_circle : R.string.delete_comment
            deleteText = recordTypeEquals1 ? deleteTextView.getResources().getString(R.string.delete_circle)
                    : deleteTextView.getResources().getString(R.string.delete_comment);
            // read record.type == 1 ? View.VISIBLE : View.GONE
            commentVisibility = recordTypeEquals1 ? View.VISIBLE : View.GONE;
            // read record.status == 0 ? View.VISIBLE : View.GONE
            headerVisibility = recordStatusEquals0 ? View.VISIBLE : View.GONE;
            // read record.status == 0 ? View.GONE : View.VISIBLE
            deleteVisibility = recordStatusEquals0 ? View.GONE : View.VISIBLE;
        }
        // View mode 1 shows thumbLayout and hides deleteLayout, 0 does the reverse, and any other
        // value, such as 2, hides both.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewMode == 1
            boolean viewModeEquals1 = viewMode == 1;
            // read viewMode == 0
            boolean viewModeEquals0 = viewMode == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModeEquals1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModeEquals0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read viewMode == 1 ? View.VISIBLE : View.GONE
            thumbLayoutVisibility = viewModeEquals1 ? View.VISIBLE : View.GONE;
            // read viewMode == 0 ? View.VISIBLE : View.GONE
            deleteLayoutVisibility = viewModeEquals0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // headerVisibility also drives nameLayout and timeLayout, and deleteVisibility drives
            // both deleteTextView and deleteActionView. Each of these groups shows or hides
            // together.
            this.headerLayout.setVisibility(headerVisibility);
            ViewAdapter.setAvatarUrl(this.avatarImage, sendUserAvatar);
            this.nameLayout.setVisibility(headerVisibility);
            this.timeLayout.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.momentTextView, momentText);
            this.contentLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.contentTextView, recordContent);
            this.contentTextView.setVisibility(contentVisibility);
            this.commentLayout.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.deleteTextView, deleteText);
            this.deleteTextView.setVisibility(deleteVisibility);
            TextViewBindingAdapter.setText(this.thumbTextView, thumbText);
            TextViewBindingAdapter.setText(this.deleteActionView, deleteActionText);
            this.deleteActionView.setVisibility(deleteVisibility);
            // Receives 0 when the record is null; how 0 is shown is up to CircleBindings.bindTime.
            CircleBindings.bindTime(this.timeTextView, recordCreateTime);
            TextViewBindingAdapter.setText(this.nameTextView, sendUserNick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.thumbLayout.setVisibility(thumbLayoutVisibility);
            this.deleteLayout.setVisibility(deleteLayoutVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
