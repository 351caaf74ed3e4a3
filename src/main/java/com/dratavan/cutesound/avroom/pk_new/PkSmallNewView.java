/*
 * Draws a compact PK status widget that switches between four child layouts: waiting, ended,
 * two-person PK and team PK. The status and type in the PkInfoBean passed to updatePkInfo choose
 * the layout. During a PK the left team's score becomes the left share of a progress bar, and an
 * indicator moves across a 57dp range by the same share. The team view loads up to four avatars
 * per side, while the two-person view loads the first member of each side. initViews sets up
 * maxWidth and the avatar arrays, which every show method relies on.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.PkSmallNewBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;

import io.reactivex.disposables.Disposable;

public class PkSmallNewView extends RelativeLayout {

    private PkSmallNewBinding binding;
    private Disposable disposable;
    private PkInfoBean pkInfo;
    private boolean visible = true;
    /**
     * The indicators' travel range in pixels, converted from 57dp; each indicator's X is this
     * value times the left team's share.
     */
    private int maxWidth;
    private ImageView[] leftAvatars;
    private ImageView[] rightAvatars;

    public PkSmallNewView(Context context) {
        this(context, null);
    }

    public PkSmallNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkSmallNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) disposable.dispose();
    }

    private void initViews() {
        inflate(getContext(), R.layout.layout_pk_small_new, this);
        binding = DataBindingUtil.bind(findViewById(R.id.root));
        leftAvatars = new ImageView[]{binding.ivLeftMember1, binding.ivLeftMember2, binding.ivLeftMember3, binding.ivLeftMember4};
        rightAvatars = new ImageView[]{binding.ivRightMember1, binding.ivRightMember2, binding.ivRightMember3, binding.ivRightMember4};
        maxWidth = ScreenUtil.dip2px(57);
        // Indicators start at the midpoint, which is where an even score places them.
        binding.teamPkIndicator.setX(maxWidth/2);
        binding.twoPkIndicator.setX(maxWidth/2);
        // The empty listeners make the side areas clickable, so taps there are consumed instead of
        // reaching views underneath.
        binding.leftTouchArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 仅拦截点击，不做处理
            }
        });

        binding.rightTouchArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 仅拦截点击，不做处理
            }
        });
    }

    public void updatePkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
        // With no PK data the indicators return to about the centre (28dp), and nothing else
        // changes, including visibility.
        if (pkInfo == null) {
            binding.teamPkIndicator.setX(ScreenUtil.dip2px(28));
            binding.twoPkIndicator.setX(ScreenUtil.dip2px(28));
            return;
        }
        // Status 0 shows waiting, 1 a running PK, 2 ended, and 3 hides the widget. Any other
        // status leaves the current display as it is.
        switch (pkInfo.getStatus()) {
            case 0:
                showPkWaiting();
                break;
            case 1:
                showPkingByType();
                break;
            case 2:
                showPkEnded();
                break;
            case 3:
                setVisibility(View.GONE);
                break;
        }
    }

    public PkInfoBean getRoomPkInfo() {
        return pkInfo;
    }

    private void showPkingByType() {
        // pkType 0 selects the two-person layout; any other type uses the team layout.
        if (pkInfo.getPkType() == 0) {
            showTwoPking();
        } else {
            showTeamPking();
        }
    }

    public void showTeamPking() {
        setVisibility(VISIBLE);
        binding.layoutPkWaiting.setVisibility(GONE);
        binding.layoutPkEnded.setVisibility(GONE);
        binding.layoutTwoPking.setVisibility(GONE);
        binding.layoutTeamPking.setVisibility(VISIBLE);
        if (pkInfo == null) return;
        // All eight avatar views are cleared first, so a team that shrank leaves no old pictures
        // behind.
        for (int i = 0; i < leftAvatars.length; i++) {
            leftAvatars[i].setImageDrawable(null);
            rightAvatars[i].setImageDrawable(null);
        }
        int leftScore = 0;
        if (pkInfo.getTeams().size() > 0) {
            PkInfoBean.TeamsBean leftTeam = pkInfo.getTeams().get(0);
            leftScore = leftTeam.getScore();
            if (leftTeam.getMembers().size() > 0) {
                int index = 0;
                for (PkUserInfo user : leftTeam.getMembers()) {
                    // Shows at most four avatars per side, matching the four ImageViews; extra
                    // members are skipped.
                    if (index > 3) break;
                    ImageLoadUtils.loadAvatar(getContext(), user.getAvatar(), leftAvatars[index]);
                    index++;
                }
            }
        }

        int rightScore = 0;
        if (pkInfo.getTeams().size() > 1) {
            PkInfoBean.TeamsBean rightTeam = pkInfo.getTeams().get(1);
            rightScore = rightTeam.getScore();
            if (rightTeam.getMembers().size() > 0) {
                int index = 0;
                for (PkUserInfo user : rightTeam.getMembers()) {
                    if (index > 3) break;
                    ImageLoadUtils.loadAvatar(getContext(), user.getAvatar(), rightAvatars[index]);
                    index++;
                }
            }
        }
        // A total of zero is drawn as an even 50 of 100. Example: scores of 5 and 95 give a total
        // of 100, a minimum of 10 and a maximum of 90. Progress is raised to 10 and the indicator
        // sits at 10% of maxWidth.
        int total = leftScore + rightScore;
        if (total == 0) {
            leftScore = 50;
            total = 100;
        }
        // The clamp keeps the left share between 10% and 90% so each side always shows some bar.
        // The int casts round down; for example, a total of 15 gives limits of 1 and 13.
        int minScore = (int) ((double) total * 0.1);
        int maxScore = (int) ((double) total * 0.9);
        if (leftScore < minScore) leftScore = minScore;
        else if (leftScore > maxScore) leftScore = maxScore;
        // The maximum is the total and the progress is the clamped left score, so the filled part
        // is the left team's share.
        binding.pbTeamScore.setMax(total);
        binding.pbTeamScore.setProgress(leftScore);
        LogUtil.d("pk_score_update_sb", binding.pbTeamScore.getProgress() + "------" + binding.pbTeamScore.getMax());
        // The indicator uses the same clamped share, so moveX runs from 10% to 90% of maxWidth.
        float percent = (float) leftScore / (float) total;
        int moveX = (int) (maxWidth * percent);
        LogUtil.d("pk_score_update", leftScore + "------" + rightScore + "-----"+ total + "-----------" + moveX);
        binding.teamPkIndicator.setX(moveX);
    }

    public void showTwoPking() {
        // 房间内双人PK
        setVisibility(VISIBLE);
        binding.layoutPkWaiting.setVisibility(GONE);
        binding.layoutPkEnded.setVisibility(GONE);
        binding.layoutTwoPking.setVisibility(VISIBLE);
        binding.layoutTeamPking.setVisibility(GONE);
        int leftScore = 0;
        LogUtil.d("pk_score", "showTwoPking");
        // The layouts switch before this null check, so with no data the two-person layout shows
        // whatever it last drew.
        if (pkInfo == null) return;
        if (pkInfo.getTeams().size() > 0) {
            PkInfoBean.TeamsBean leftTeam = pkInfo.getTeams().get(0);
            leftScore = leftTeam.getScore();
            if (leftTeam.getMembers().size() > 0) {
                // Only the first member of each side is drawn in this layout.
                PkUserInfo user = leftTeam.getMembers().get(0);
                ImageLoadUtils.loadAvatar(getContext(), user.getAvatar(), binding.ivTwoLeftAvatar);
            }
        }
        int rightScore = 0;
        if (pkInfo.getTeams().size() > 1) {
            PkInfoBean.TeamsBean rightTeam = pkInfo.getTeams().get(1);
            rightScore = rightTeam.getScore();
            if (rightTeam.getMembers().size() > 0) {
                PkUserInfo user = rightTeam.getMembers().get(0);
                ImageLoadUtils.loadAvatar(getContext(), user.getAvatar(), binding.ivTwoRightAvatar);
            }
        }
        LogUtil.d("pk_score", leftScore + "------" + rightScore);
        // Uses the same zero-total default and 10–90% clamp as the team view. For example, scores
        // of 300 and 0 give a total of 300 and a maximum of 270, so the bar stops at 90%.
        int total = leftScore + rightScore;
        if (total == 0) {
            leftScore = 50;
            total = 100;
        }
        int minScore = (int) ((double) total * 0.1);
        int maxScore = (int) ((double) total * 0.9);
        if (leftScore < minScore) leftScore = minScore;
        else if (leftScore > maxScore) leftScore = maxScore;
        binding.pbTwoScore.setMax(total);
        binding.pbTwoScore.setProgress(leftScore);
        LogUtil.d("pk_score_update_sb", binding.pbTwoScore.getProgress() + "------" + binding.pbTwoScore.getMax());
        float percent = (float) leftScore / (float) total;
        int moveX = (int) (maxWidth * percent);
        LogUtil.d("pk_score_update", leftScore + "------" + rightScore + "-----"+ total + "-----------" + moveX);
        binding.twoPkIndicator.setX(moveX);
    }

    public void showPkEnded() {
        setVisibility(VISIBLE);
        binding.layoutPkWaiting.setVisibility(GONE);
        binding.layoutPkEnded.setVisibility(VISIBLE);
        binding.layoutTwoPking.setVisibility(GONE);
        binding.layoutTeamPking.setVisibility(GONE);
    }

    /**
     * Each show method makes the widget visible and leaves exactly one of the four layouts
     * visible.
     */
    public void showPkWaiting() {
        setVisibility(VISIBLE);
        binding.layoutPkWaiting.setVisibility(VISIBLE);
        binding.layoutPkEnded.setVisibility(GONE);
        binding.layoutTwoPking.setVisibility(GONE);
        binding.layoutTeamPking.setVisibility(GONE);
    }
}
