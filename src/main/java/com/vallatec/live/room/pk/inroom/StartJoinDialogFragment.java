/*
 * Runs a full-screen bottom dialog in which the current user picks PK players from the room's
 * online members and mic seats, invites them, and submits the PK to the server. onCreateView sets
 * up the seat grid and a room-event subscription. onResume loads online members and starts a
 * one-second refresh timer. Clicks and room events edit shared state: mOnlineList,
 * micQueueMembers, the red and blue uid maps, teamParamList and selectedUids. The submit click
 * turns this state into JSON for beginRoomPk. The PkInroomManager singleton holds the pk id, the
 * member records and message sending, and onDestroyView disposes every subscription and clears the
 * manager's members.
 */
package com.vallatec.live.room.pk.inroom;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.widget.DrawableTextView;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.pk.inroom.adapter.StartJoinOnMicAdapter;
import com.vallatec.live.room.pk.inroom.adapter.StartJoinOnlineAdapter;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.vallatec.live.room.pk.inroom.bean.StartPkParam;
import com.vallatec.live.room.pk.spanroom.SpanRoomInviteManager;
import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The superclass supplies getDialog, setStyle, showEmpty, hide, setRootView and getPlaceholder,
 * which this class calls throughout; pkTeam is 0 for no team, 1 for red and 2 for blue, as the
 * inline comments below state.
 */
public class StartJoinDialogFragment extends EmptyStateFragment {

    private static final String TAG = "StartJoinDialogFragment";

    /**
     * These two constraint groups are shown and hidden as units; onCreateView replaces the ids
     * they reference, so the layout's own member lists do not apply.
     */
    @BindView(R.id.pf) Group groupOnlineList;
    @BindView(R.id.a9f) ImageView ivBack;
    @BindView(R.id.a7i) RecyclerView rvInroomOnline;
    @BindView(R.id.k2) SVGAImageView svgaStarUp;
    @BindView(R.id.a70) RecyclerView rvInroomOnMic;

    @BindView(R.id.pn) DrawableTextView  dtvSelectTeam;
    @BindView(R.id.pp) DrawableTextView  dtvSelectTeamRed;
    @BindView(R.id.po) DrawableTextView  dtvSelectTeamBlue;
    @BindView(R.id.od) DrawableTextView  dtvInroomInvite;
    @BindView(R.id.pc) Group groupOnlyOnmicList;

    private StartJoinOnMicAdapter mOnMicAdapter;
    private StartJoinOnlineAdapter mOnlineAdapter;
    /**
     * Handle of the one-second refresh timer; startOnlineRefresh checks it so that only one timer
     * runs at a time, and onDestroyView disposes it.
     */
    private Disposable mOnlineTimerDisposable;
    /**
     * Pending room-member fetch, kept so onDestroyView can cancel a request that is still in
     * flight.
     */
    private Disposable mLoadDisposable;
    /**
     * Duration text from the arguments; the submit and back paths split it on 分钟 and keep the part
     * before it, so "10分钟" becomes "10".
     */
    private String pkDuration;
    private String pkTopic;

    /**
     * Rows of the online list; the click handlers and room events edit and re-sort it in place,
     * and each timer tick redraws the adapter while it is non-empty.
     */
    List<PkChatRoomMember> mOnlineList = new ArrayList<>();
    /**
     * Team entries serialized for beginRoomPk. With pkTeam 0 it holds one single-uid entry per
     * selected player; in team mode the submit click appends one red and one blue entry.
     * isTeamFull treats a size of exactly 8 as the cap.
     */
    List<StartPkParam.TeamParamListBean> teamParamList = new ArrayList<>();
    private Unbinder unbinder;
    private PkInroomManager mJoinManager;
    /**
     * Current team (0, 1 or 2); it starts from the pagetype argument and changes when the red or
     * blue button is clicked.
     */
    private int pkTeam;
    /**
     * Subscription to room events, disposed in onDestroyView.
     */
    private Disposable mDisposable;
    /**
     * Null-checked before use, and invoked after a successful submit or after a cancel.
     */
    private PkActionCallback callback;
    /**
     * Seat list taken from the manager; index 0 is a header row that spans the whole grid, so mic
     * position p is stored at index p+1.
     */
    private List<PkChatRoomMember> micQueueMembers;
    /**
     * Accounts currently selected in the online list; cancelSelectedInvites sends all of them in
     * one message.
     */
    List<String> selectedUids = new ArrayList<>();
    /**
     * Keyed and valued by uid so that each uid counts once; updateTeamMember removes a uid from
     * the blue map whenever it adds that uid to this one, and does the reverse for blue.
     */
    HashMap<String, String> teamRedList = new HashMap<>();
    HashMap<String, String> teamBlueList = new HashMap<>();

    /**
     * Stores pagetype, duration and topic as arguments under the keys that onCreate reads back;
     * duration and topic may be null here.
     */
    public static StartJoinDialogFragment newInstance(int pagetype,@Nullable String duration,@Nullable String topic) {
        StartJoinDialogFragment fragment = new StartJoinDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pagetype", pagetype);
        bundle.putString("pkduration",duration);
        bundle.putString("pkTopic",topic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ek);
        if (getArguments() != null) {
            pkTeam = getArguments().getInt("pagetype");
            pkDuration = getArguments().getString("pkduration");
            pkTopic = getArguments().getString("pkTopic");

        }
    }

    @SuppressLint("CheckResult")
    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog window is made transparent, full size and bottom-anchored before the views
        // are bound. The layout is inflated against the window's content view but is not attached
        // to it.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);//点击空白处隐藏dialog
        View view = inflater.inflate(R.layout.oq, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);//弹出位置
        window.setDimAmount(0.0f);//背景变暗程度0-1，0不变暗，1全黑
        unbinder = ButterKnife.bind(this, view);

        // generatePkId must run before members load or events arrive: addOnlineMember stamps
        // mJoinManager.pkId on new members, and accept and refuse events are filtered against it.
        mJoinManager = PkInroomManager.getInstance();
        mJoinManager.generatePkId();
        // initOnMicList must run before subscribeRoomEvents, because the mic up and down events
        // index micQueueMembers.
        initOnMicList();
        subscribeRoomEvents();
        showTeamSelector();
        setRootView(view);
        // Only the key-up of back is consumed, and it goes through the back button's path, so back
        // asks for confirmation instead of closing the dialog directly.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onViewClicked(ivBack);
                return true;
            }
            return false;
        });

        // A cancel signalled by the cross-room invite manager closes this dialog; onDestroyView
        // clears the listener again.
        SpanRoomInviteManager.getInstance().setCancelListener(() -> {
            dismiss();
        });

        // Sets which views each group controls, so the later visibility changes on groupOnlineList
        // and groupOnlyOnmicList show or hide these views together.
        groupOnlineList.setReferencedIds(new int []{R.id.bqc,R.id.pf,R.id.pg,R.id.b6l, R.id.a27,R.id.a2c,R.id.bsr,R.id.c7h});
        groupOnlyOnmicList.setReferencedIds(new int []{R.id.pe,R.id.bc4,R.id.pc,R.id.pd,R.id.c7m});

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the adapter is rebuilt and members are fetched again; the timer
        // is not duplicated because startOnlineRefresh returns early while one is alive.
        loadOnlineMembers();
    }

    /** 指定了队伍时显示队伍选择 */
    private void showTeamSelector() {
        // When pkTeam is 0 the selector keeps the visibility set in the layout.
        if (pkTeam != 0){
            dtvSelectTeam.setVisibility(View.VISIBLE);
        }
    }

    /** 获取房间成员列表，用于显示房间中成员 */
    private void loadOnlineMembers() {
        // A new adapter and layout manager are created on each call; item child clicks go to
        // onOnlineItemClick.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvInroomOnline.setLayoutManager(layoutManager);
        mOnlineAdapter = new StartJoinOnlineAdapter(86);
        mOnlineAdapter.setOnItemChildClickListener(this::onOnlineItemClick);
        rvInroomOnline.setAdapter(mOnlineAdapter);

        // The room id becomes a string by concatenation. Both success and error go through
        // handleOnlineMembers, so the list and the timer are set up even when the fetch fails.
        mJoinManager.fetchRoomMembers(""+ AvRoomDataManager.get().getRoomId())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<List<PkChatRoomMember>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mLoadDisposable = d;
                    }

                    @Override
                    public void onSuccess(List<PkChatRoomMember> members) {
                        handleOnlineMembers(members);
                    }

                    // A non-empty result is sorted and replaces mOnlineList. A null or empty
                    // result keeps the previous list and, while the online group is visible, shows
                    // the empty state. In every case the adapter receives mOnlineList and the
                    // refresh timer is started.
                    private void handleOnlineMembers(List<PkChatRoomMember> members) {
                        if (members != null && members.size() > 0){
                            Collections.sort(members);
                            mOnlineList = members;
                        }
                        else if (groupOnlineList.getVisibility() == View.VISIBLE){
                            showEmpty("暂无数据");
                            groupOnlineList.setVisibility(View.VISIBLE);
                            groupOnlyOnmicList.setVisibility(View.GONE);
                        }
                        mOnlineAdapter.setNewData(mOnlineList);
                        startOnlineRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleOnlineMembers(null);
                    }
                });
    }

    /** 在线成员列表项目的点击处理 */
    private void onOnlineItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mOnlineList directly, and the clicked member is tagged with the
        // current team before any other step.
        PkChatRoomMember member = mOnlineList.get(position);
        member.setPkType(pkTeam); //设置玩家PK队伍

        // The user's own row is toggled locally and no message is sent. Selecting first checks
        // team capacity and then marks the row accepted (state 0); deselecting resets it to state
        // 2.
        if (Objects.equals(member.getChatRoomMember().getAccount(), String.valueOf(AuthModel.get().getCurrentUid()))) {
            if (!member.isSelect()) {
              if (isTeamFull(true,pkTeam)) return;
              member.setInviteState(0); //已接受
            }
            else {
               member.setInviteState(2);
            }
            // The toggle happens after the state change, so updateTeamMember and updateSelectedUid
            // receive the new selection.
            member.setSelect(!member.isSelect());
            updateTeamMember(member.getChatRoomMember().getAccount(), member.isSelect(),pkTeam);
            updateSelectedUid(member.getChatRoomMember().getAccount(), member.isSelect());
            LogUtils.d(TAG, ": size=="+mOnlineList.size());
            Collections.sort(mOnlineList);

            return;
        }

        // For other members: state 2 sends an invite, states 1 (waiting) and 3 (set when a refusal
        // arrives) ignore the click, and state 0 asks for confirmation and then revokes.
        int inviteState = member.getInviteState();
        if (inviteState == 2) { //未接受
            if (isTeamFull(true,pkTeam)) return;
            member.setInviteState(1); //已发送，等待回应
            // Sending an invite sets the row's refuse countdown to 40.
            member.setRefuseCountdown(40);
        }
        else if (inviteState == 1 || inviteState == 3){
            return;
        }
        else if (inviteState == 0) { //已经接受邀约
            getPlaceholder().showStyledTitledDialog(2,
                    "确认解除当前玩家的已接受状态?", "",
                    "确定", "取消",
                    () -> revokeInvite(member));
            return;
        }

        // Only states other than 0, 1 and 3 reach this point, since those three paths return
        // earlier.
        Collections.sort(mOnlineList);
        // The invite carries the member's pkId, the room id, the target account, the sender's uid
        // as a string, the sender's cached nick, the duration text, the topic and the current
        // team.
        InvitePkAttachment.DataInfo dataInfo = new InvitePkAttachment.DataInfo(member.getPkId(),
                AvRoomDataManager.get().getRoomId(),
                member.getChatRoomMember().getAccount(),
                AuthModel.get().getCurrentUid()+"",
                UserModel.get().getCacheLoginUserInfo().getNick(),
                pkDuration,
                pkTopic,pkTeam);

        // Sent as message type 7001; the invitee's reply comes back as room event 7003 or 7002,
        // which handleRoomEvent processes.
        mJoinManager.sendInvite(7001, dataInfo);
    }

    /**
     * Resets the member locally first (state 2, unselected, removed from selectedUids and from the
     * current team) and then sends a 7005 message with the same fields as an invite.
     */
    private void revokeInvite(PkChatRoomMember member) {
        member.setInviteState(2);
        member.setSelect(false);
        updateSelectedUid(member.getChatRoomMember().getAccount(), member.isSelect());
        updateTeamMember(member.getChatRoomMember().getAccount(), member.isSelect(),pkTeam);
        Collections.sort(mOnlineList);

        InvitePkAttachment.DataInfo dataInfo = new InvitePkAttachment.DataInfo(member.getPkId(),
                AvRoomDataManager.get().getRoomId(),
                member.getChatRoomMember().getAccount(),
                AuthModel.get().getCurrentUid()+"",
                UserModel.get().getCacheLoginUserInfo().getNick(),
                pkDuration,
                pkTopic,pkTeam);

        mJoinManager.sendInvite(7005, dataInfo);
    }

    /**
     * 检查加入的PK队伍中是否已满4人
     * @param tipAlert 为true时才检查并提示
     * @param type 队伍：1红队，2蓝队
     * @return 已满，返回true
     */
    private boolean isTeamFull(boolean tipAlert,int type) {
        // Checks run in this order: red at 4 or more for type 1, blue at 4 or more for type 2,
        // then teamParamList at exactly 8. For example, with 4 red and 3 blue uids, type 1 returns
        // true with a toast and type 2 returns false. With tipAlert false no check runs and the
        // result is false.
        if (tipAlert && teamRedList.size() >=4 && type ==1){
            ToastUtils.show("红队已满4个玩家了");
            return true;
        }
        else if (tipAlert && teamBlueList.size() >=4 && type ==2){
            ToastUtils.show("蓝队已满4个玩家了");
            return true;
        }
        else if (tipAlert && teamParamList.size() == 8){
            ToastUtils.show("邀请失败，PK最多仅能8位玩家参与哦~");
            return true;
        }
        return false;
    }

    /** 房间内麦上成员列表显示 */
    private void initOnMicList() {
        // Four columns, with position 0 spanning all four as the header row; this is why mic
        // position p maps to index p+1.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvInroomOnMic.setLayoutManager(mGridLayoutManager);
        mOnMicAdapter = new StartJoinOnMicAdapter(86);
        mOnMicAdapter.setOnItemClickListener(this::onOnMicItemClick);
        // The current team is passed to the adapter here, and again by the red and blue buttons
        // when it changes.
        mOnMicAdapter.setSelectedPosition(pkTeam);
        rvInroomOnMic.setAdapter(mOnMicAdapter);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 4 : 1;
            }

        });

        // Seat changes later edit entries of micQueueMembers in place and then notify the changed
        // position.
        micQueueMembers = mJoinManager.getMicQueueMembers();
        mOnMicAdapter.setNewData(micQueueMembers);
    }

    /** 麦上成员列表项的点击处理 */
    private void onOnMicItemClick(BaseQuickAdapter adapter, View view, int position) {
        PkChatRoomMember member = micQueueMembers.get(position);
        // Seats whose member was cleared, for example after a mic-down, ignore clicks.
        if (member.getChatRoomMember() == null) return;

        // Capacity is checked only when selecting; deselecting never hits the limit.
        if (isTeamFull(!member.isSelect(),pkTeam)) return;

        // A member who is on the current team or unselected is toggled. A member selected for the
        // other team stays selected and is moved instead. For example, with pkTeam 2 and a
        // selected member whose pkType is 1, there is no toggle; blue is checked for room, then
        // pkType becomes 2 and updateTeamMember moves the uid from red to blue.
        if (member.getPkType() == pkTeam || !member.isSelect()) {
            member.setSelect(!member.isSelect());
        }
        else if (isTeamFull(true,pkTeam)){
            return;
        }
        member.setPkType(pkTeam);//1红队，2蓝队
        updateTeamMember(member.getChatRoomMember().getAccount(), member.isSelect(),pkTeam);
        mOnMicAdapter.notifyItemChanged(position);
    }

    /**
     * 订阅房间事件
     */
    private void subscribeRoomEvents() {
        // Each room event goes to handleRoomEvent; the lambda has no error callback, and
        // mDisposable is released in onDestroyView.
        mDisposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(event -> {
            handleRoomEvent(event);
        });
    }

    private void handleRoomEvent(RoomEvent event) throws Exception {
        // Dispatches on the event code. Online-list and seat changes are mirrored into the
        // manager's records through updateInRoomMember and updateOnMicMember.
        switch (event.getEvent()) {
            case 22: //有成员进入房间
                ChatRoomMessage chatRoomMessage = event.getChatRoomMessage();
                PkChatRoomMember pkChatRoomMember = new PkChatRoomMember();
                ChatRoomMember member = new ChatRoomMember();
                member.setAccount(event.getAccount());
                // The nick comes from the first target nick of the notification attachment.
                ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) chatRoomMessage.getAttachment();
                member.setNick(attachment.getTargetNicks().get(0));
                // Wealth and charm levels are read from the sender's extension map; each value is
                // turned into a string before parsing.
                Map<String, Object> stringObjectHashMap = NobleUtil.getExtension(chatRoomMessage, event.getAccount());
                int wealthLevelSeq = NumberUtils.parseInt(stringObjectHashMap.get("wealthLevelSeq") + "");
                int charmLevelSeq = NumberUtils.parseInt(stringObjectHashMap.get("charmLevelSeq") + "");
                pkChatRoomMember.setWealthNum(wealthLevelSeq);
                pkChatRoomMember.setCharmNum(charmLevelSeq);
                pkChatRoomMember.setWealthUrl(NobleUtil.getWealthLevelWithMember(wealthLevelSeq, null, chatRoomMessage));
                pkChatRoomMember.setCharmUrl(NobleUtil.getCharmLevelWithMember(charmLevelSeq, null, chatRoomMessage));
                pkChatRoomMember.setInRoomTime(System.currentTimeMillis());
                String defAvatar = stringObjectHashMap.get("defAvatar").toString();
                member.setAvatar(defAvatar);
                pkChatRoomMember.setChatRoomMember(member);
                // New arrivals start in state 2 (not invited).
                pkChatRoomMember.setInviteState(2);
                addOnlineMember(event, pkChatRoomMember);
                break;

            case 23: //成员离开房间
                // takeOnlineMember removes the leaver from the manager and from mOnlineList; a
                // null result means the member was not tracked.
                PkChatRoomMember member1 = takeOnlineMember(event);
                if (member1 == null || member1.getChatRoomMember() == null) {
                    return;
                }
                // A member who leaves the room is dropped from both teams' maps.
                updateTeamMember(member1.getChatRoomMember().getAccount(), false,pkTeam);
                // With pkTeam 0 the call above removes the uid's entry from teamParamList instead,
                // and no team map is touched.
                if (pkTeam != 0) updateTeamMember(member1.getChatRoomMember().getAccount(), false, pkTeam == 1 ? 2 : 1);
                break;

            case 9: //上麦
                // The seat index is micPosition plus 1 because index 0 is the header; mic position
                // 0 fills index 1.
                int micPostion = event.getMicPosition();
                LogUtils.d(TAG, ": UP_MIC===" + micPostion);
                PkChatRoomMember membero = takeOnlineMember(event);
                if (membero == null || membero.getChatRoomMember() == null) {
                    return;
                }
                // The member's data is copied into the existing seat object, and then the manager
                // and the grid are updated for the same index.
                moveMemberToSeat(micPostion, membero);
                mJoinManager.updateOnMicMember(micQueueMembers.get(micPostion + 1), event.getAccount(), true);
                mOnMicAdapter.notifyItemChanged(micPostion + 1);
                // A member moving to a mic is dropped from the current team's records.
                updateTeamMember(membero.getChatRoomMember().getAccount(), false,pkTeam);
                break;

            case 6: //下麦
                // The seat's data is read into a new online-list entry before the seat is cleared
                // below; reversing these steps would lose the member.
                PkChatRoomMember onMicMember = micQueueMembers.get(event.getMicPosition()+1);
                PkChatRoomMember member2 = new PkChatRoomMember();
                member2.setChatRoomMember(onMicMember.getChatRoomMember());
                member2.setCharmUrl(onMicMember.getCharmUrl());
                member2.setWealthUrl(onMicMember.getWealthUrl());
                member2.setInviteState(2);//未接受状态
                member2.setRefuseCountdown(-1);//没有发送给别人，无拒绝倒计时
                member2.setSelect(false);
                member2.setCharmNum(onMicMember.getCharmNum());
                member2.setWealthNum(onMicMember.getWealthNum());
                member2.setPkId(onMicMember.getPkId());
                member2.setInRoomTime(onMicMember.getInRoomTime());
                member2.setPkType(onMicMember.getPkType()); //设置玩家PK队伍
                // addOnlineMember then sets pkId to the manager's current id, replacing the value
                // copied above.
                addOnlineMember(event, member2);
                mJoinManager.updateOnMicMember(null, event.getAccount(), false);

                LogUtils.d(TAG, ":----- downMicPic===" + (event.getMicPosition()+1));
                int micPos = event.getMicPosition() + 1;
                // Clearing the seat's member makes onOnMicItemClick ignore this seat until someone
                // takes the mic again.
                micQueueMembers.get(micPos).setChatRoomMember(null);
                micQueueMembers.get(micPos).setSelect(false);
                mOnMicAdapter.notifyItemChanged(micPos);
                updateTeamMember(member2.getChatRoomMember().getAccount(), false,pkTeam); //下麦，移除记录
                break;
            //被邀请者已接受PK
            case 7003:
                // The acceptance counts only while the manager has in-room members, the sender is
                // a known member and the message's pkId equals the current one, so replies to an
                // earlier pk id are dropped.
                if (mJoinManager.hasInRoomMembers()) {
                    String account1 = event.getAccount();
                    PkChatRoomMember member3 = mJoinManager.getInRoomMember(account1);
                    if (member3 == null) return;

                    InvitePkAttachment attachment1 = (InvitePkAttachment) event.getChatRoomMessage().getAttachment();
                    LogUtils.d(TAG, ": member0--===" + member3.toString());

                    //判断pkId是否一致
                    if (!mJoinManager.pkId.equals(attachment1.getDataInfo().getPkId())) return;
                    // Capacity is checked against the team stored on the member, not pkTeam; when
                    // that team is full, a 7004 message carrying the team is sent back instead of
                    // accepting.
                    if (isTeamFull(true,member3.getPkType())){ //队伍已满，通知对方
                        InvitePkAttachment.DataInfo dataInfo = new InvitePkAttachment.DataInfo(member3.getPkId(),
                                AvRoomDataManager.get().getRoomId(),
                                account1,
                                AuthModel.get().getCurrentUid()+"");
                        dataInfo.setPkType(member3.getPkType());
                        PkInroomManager.getInstance().sendInvite(7004, dataInfo);
                        return;
                    }

                    // indexOf finds the manager's member in mOnlineList; if it is not found,
                    // nothing changes locally.
                    int indexOf = mOnlineList.indexOf(member3);
                    if (indexOf > -1) {
                        PkChatRoomMember member4 = mOnlineList.get(indexOf);
                        member4.setSelect(true);
                        member4.setInviteState(0);
                        Collections.sort(mOnlineList);
                        updateTeamMember(member4.getChatRoomMember().getAccount(), member4.isSelect(),member3.getPkType());
                        updateSelectedUid(member4.getChatRoomMember().getAccount(), member4.isSelect());
                        ToastUtils.show(member4.getChatRoomMember().getNick() + "已接受PK");
                    }
                }
                break;

            //被邀请者已拒绝PK
            case 7002:
                // Unlike 7003 there is no hasInRoomMembers guard, but the member and pkId checks
                // are the same.
                String account = event.getAccount();
                PkChatRoomMember member5 = mJoinManager.getInRoomMember(account);
                if (member5 == null) return;
                LogUtils.d(TAG, ": member01===" + member5.toString());
                InvitePkAttachment inviteAttachment = (InvitePkAttachment) event.getChatRoomMessage().getAttachment();
                //判断pkId是否一致
                if (!mJoinManager.pkId.equals(inviteAttachment.getDataInfo().getPkId())) return;
                int indexOf = mOnlineList.indexOf(member5);
                if (indexOf > -1) {
                    PkChatRoomMember member6 = mOnlineList.get(indexOf);
                    member6.setSelect(false);
                    // State 3 with a countdown of 30 makes onOnlineItemClick ignore further clicks
                    // on this row.
                    member6.setRefuseCountdown(30);
                    member6.setInviteState(3);
                    Collections.sort(mOnlineList);
                    ToastUtils.show(member6.getChatRoomMember().getNick() + "已拒绝PK");
                }
                break;
        }
    }

    private void moveMemberToSeat(int micPostion, PkChatRoomMember membero) {
        // Overwrites the fields of the existing seat object rather than replacing it, and resets
        // selection, invite state 2 and countdown -1.
        micQueueMembers.get(micPostion + 1).setChatRoomMember(membero.getChatRoomMember());
        micQueueMembers.get(micPostion + 1).setCharmUrl(membero.getCharmUrl());
        micQueueMembers.get(micPostion + 1).setWealthUrl(membero.getWealthUrl());
        micQueueMembers.get(micPostion + 1).setSelect(false);
        micQueueMembers.get(micPostion + 1).setInviteState(2);
        micQueueMembers.get(micPostion + 1).setCharmNum(membero.getCharmNum());
        micQueueMembers.get(micPostion + 1).setWealthNum(membero.getWealthNum());
        micQueueMembers.get(micPostion + 1).setPkId(membero.getPkId());
        micQueueMembers.get(micPostion + 1).setInRoomTime(membero.getInRoomTime());
        micQueueMembers.get(micPostion + 1).setPkType(membero.getPkType());
        micQueueMembers.get(micPostion + 1).setRefuseCountdown(-1); //从在线成员中拉取通知，都置为未发送状态
    }

    private void startOnlineRefresh() {
        // Returns while a live timer exists, so repeated resumes reuse the running timer.
        if (mOnlineTimerDisposable != null && !mOnlineTimerDisposable.isDisposed()) return;

        //每秒+1
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mOnlineTimerDisposable = d;
                    }

                    @Override
                    public void onNext(Long along) {
                        handleTick(along);
                    }

                    // While the list is non-empty, each tick hides the empty state and redraws
                    // every row, which is how sorted edits and changed states reach the screen.
                    // When the list is empty and the online group is visible, the empty state is
                    // shown. Errors and completion are ignored.
                    private void handleTick(Long along) {
                        LogUtils.d(TAG, ": mOnlineList==="+mOnlineList.size()+",along=="+along+",visible=="+groupOnlineList.getVisibility());
                        if (mOnlineList.size() > 0) {
                            StartJoinDialogFragment.this.hide();
                            mOnlineAdapter.notifyDataSetChanged();
                        }
                        else if (groupOnlineList.getVisibility()== View.VISIBLE){
                            showEmpty("暂无数据");
                            groupOnlineList.setVisibility(View.VISIBLE);
                            groupOnlyOnmicList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) { }
                    @Override
                    public void onComplete() { }
                });
    }

    private void addOnlineMember(RoomEvent event, PkChatRoomMember member) {
        // The member is inserted at the front and then sorted, so its final row comes from the
        // member ordering; it is also registered with the manager under the event's account.
        member.setPkId(mJoinManager.pkId);
        mOnlineList.add(0, member);
        Collections.sort(mOnlineList);
        mJoinManager.updateInRoomMember(member, event.getAccount(), true);
    }

    private PkChatRoomMember takeOnlineMember(RoomEvent event) {
        // Removing the account from the manager returns its record. The record is reset to state 2
        // with countdown -1 and then removed from mOnlineList by object.
        PkChatRoomMember chatRoomMember = mJoinManager.updateInRoomMember(null, event.getAccount(), false);
        if (chatRoomMember == null) return null;
        chatRoomMember.setRefuseCountdown(-1); //从在线成员中拉取通知，都置为未发送状态
        chatRoomMember.setInviteState(2);
        mOnlineList.remove(chatRoomMember);
        return chatRoomMember;
    }

    //更新队伍成员
    private void updateTeamMember(String uid, boolean isAdd,int type) {
        // Type 0 keeps one single-uid entry per uid in teamParamList; removal builds a new entry,
        // so it relies on the entry's equals to find the match. Type 1 is red, and any other type
        // goes to blue.
        if (type == 0){
            List<String> mlist = new ArrayList<>();
            mlist.add(uid);
            LogUtils.d(TAG, ": uid="+uid+",isAdd="+isAdd);
            if (isAdd) {
                teamParamList.add(new StartPkParam.TeamParamListBean(mlist));
            }
            else teamParamList.remove(new StartPkParam.TeamParamListBean(mlist));
        }
        else if (type == 1){ //加入当前队伍：红队
            if (isAdd) {
                teamRedList.put(uid,uid);
                teamBlueList.remove(uid);
            }
            else {
                teamRedList.remove(uid);
            }
        }
        else {
            if (isAdd) {
                teamBlueList.put(uid,uid);
                teamRedList.remove(uid);
            }
            else {
                teamBlueList.remove(uid);
            }
        }
    }
    private void updateSelectedUid(String account, boolean isSelect) {
        // This is a list, not a set; the cancel message sends whatever accounts it holds.
        if (isSelect){
            selectedUids.add(account);
        }
        else selectedUids.remove(account);
    }


    @Override
    public void onDestroyView() {
        // Unbinds the views, clears the invite cancel listener, disposes the event, timer and load
        // subscriptions, and clears the manager's members.
        super.onDestroyView();
        unbinder.unbind();
        SpanRoomInviteManager.getInstance().setCancelListener(null);
        mDisposable.dispose();
        mJoinManager.clearMembers();
        if (mOnlineTimerDisposable != null) {
            mOnlineTimerDisposable.dispose();
        }
        if (mLoadDisposable != null) {
            mLoadDisposable.dispose();
        }
    }

    @OnClick({R.id.a9f, R.id.l0, R.id.pc, R.id.pf,R.id.pe, R.id.pg, R.id.pd,R.id.pn,R.id.po,R.id.pp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pe:
            case R.id.pg:
                // pkType sent to the server is 2 in no-team mode and 1 in team mode. Team mode
                // appends a red entry (peopleType "0") and a blue entry (peopleType "1") built
                // from the maps at submit time.
                int pkType = 0;
                if (pkTeam == 0) pkType = 2;
                else if (pkTeam == 1 || pkTeam == 2) {
                    pkType = 1;
                    //添加过滤后的两条队伍数据到集合中，其中peopleType区别于队伍值0，1
                    List<String> red_uid_list = new ArrayList<>(teamRedList.values());
                    List<String> blue_uid_list = new ArrayList<>(teamBlueList.values());
                    String peopleType = "0"; //表示红队
                    teamParamList.add(new StartPkParam.TeamParamListBean(peopleType,red_uid_list));
                    peopleType = "1"; //表示蓝队
                    teamParamList.add(new StartPkParam.TeamParamListBean(peopleType,blue_uid_list));
                }
                //teamParamList转成json
                String parmr = JSON.toJSONString(teamParamList);
                LogUtils.d(TAG, ":teamParamList= "+parmr);
                String  pkDura = pkDuration.split("分钟")[0];
                // The topic is filtered for sensitive words with * as the replacement, and the
                // room uid, pkType, team JSON and current uid go with it.
                LiveApiProvider.getInstance().getApi().beginRoomPk(pkDura, null, AntiSpamUtil.replaceSensitiveWord(pkTopic,"*"),
                        AvRoomDataManager.get().getRoomUid(),pkType+"", parmr, AuthModel.get().getCurrentUid())
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(ServiceResult serviceResult) {
                                handleSubmitResult(serviceResult);
                            }

                            // On failure in team mode teamParamList is cleared, so the next submit
                            // does not append a second red and blue pair; in no-team mode the
                            // per-uid entries are kept. On success the dialog closes and the
                            // callback runs.
                            private void handleSubmitResult(ServiceResult serviceResult) {
                                if (!serviceResult.isSuccess()) {
                                    ToastUtils.show(serviceResult.getMessage());
                                    if (pkTeam != 0) teamParamList.clear();
                                } else {
                                    StartJoinDialogFragment.this.dismiss();
                                    if (callback != null){
                                        callback.onCompleted();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network errors clear the list in the same way as a failed
                                // result, so a retry rebuilds it.
                                if (pkTeam != 0) teamParamList.clear();
                                ToastUtils.show("网络异常，请重试："+e);
                            }
                        });

                break;
            case R.id.pf:
            case R.id.pd:
                // Confirms before cancelling; cancelSelectedInvites runs only on confirm.
                getPlaceholder().showStyledTitledDialog(2,
                        "确认取消发布PK?",
                        "（不保存已勾选/已接受的用户状态哦）",
                        "确定", "取消",
                        this::cancelSelectedInvites);
                break;
            case R.id.pc:
                // INVISIBLE keeps the on-mic views' space in the layout, whereas the empty-state
                // path uses GONE.
                groupOnlineList.setVisibility(View.VISIBLE);
                groupOnlyOnmicList.setVisibility(View.INVISIBLE);
                break;
            case R.id.a9f: case R.id.l0:
                // The cast picks the no-cancel callback overload, so only the confirm button
                // triggers startPkDialog.
                getPlaceholder().showStyledTitledDialog(2,
                        "确认返回上一页？",
                        "(不保存已勾选/已接受的用户状态哦）",
                        "确定", "取消",
                        (DialogManager.NoCancelCallback) this::startPkDialog);
                break;
            case R.id.pn: //选择队伍
                // Hides the selector and shows the red and blue buttons in its place.
                dtvSelectTeam.setVisibility(View.GONE);
                dtvSelectTeamRed.setVisibility(View.VISIBLE);
                dtvSelectTeamBlue.setVisibility(View.VISIBLE);
                break;
            case R.id.po: //蓝队
                dtvSelectTeam.setVisibility(View.VISIBLE);
                dtvSelectTeamRed.setVisibility(View.GONE);
                dtvSelectTeamBlue.setVisibility(View.GONE);
                // Changing team affects later clicks only; members already placed in the red or
                // blue map stay there.
                pkTeam = 2;
                dtvSelectTeam.setText("蓝队");
                mOnMicAdapter.setSelectedPosition(pkTeam);
                break;
            case R.id.pp: //红队
                dtvSelectTeam.setVisibility(View.VISIBLE);
                dtvSelectTeamRed.setVisibility(View.GONE);
                dtvSelectTeamBlue.setVisibility(View.GONE);
                pkTeam = 1;
                dtvSelectTeam.setText("红队");
                mOnMicAdapter.setSelectedPosition(pkTeam);
                break;
        }
    }

    /**
     * Closes this dialog, then reopens the setup step with the duration number, topic and team.
     */
    private void startPkDialog() {
        // split[0] drops the 分钟 suffix, so the setup dialog receives the bare number along with
        // the topic and the team.
        String[] split = pkDuration.split("分钟");
        StartInroomPkDialogFragment fragment = StartInroomPkDialogFragment.newInstance(split[0],pkTopic,pkTeam);
        dismiss();
        fragment.show(getFragmentManager(), "start");
    }

    private void cancelSelectedInvites() {
        // A single 7006 message lists every selected account, with "-1" as its fourth argument,
        // and it is sent only when at least one account is selected; the dialog is dismissed in
        // every case.
        if (selectedUids.size() > 0){
            InvitePkAttachment.DataInfo dataInfo = new InvitePkAttachment.DataInfo(mJoinManager.pkId,
                    AvRoomDataManager.get().getRoomId(),
                    selectedUids.toArray(new String[selectedUids.size()]),
                    "-1");
            PkInroomManager.getInstance().sendInvite(7006, dataInfo);
        }

        dismiss();
        if (callback != null) callback.onCompleted();
    }

    /**
     * Implemented by the owner of callback; onCompleted is called after a successful submit or
     * after a cancel.
     */
    interface PkActionCallback{
        void onCompleted();
    }

}
