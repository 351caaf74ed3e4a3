/*
 * Shows a bottom dialog for cross-room PK with two lists, each inside its own SwipeRefreshLayout.
 * The main list holds this room's own published entry plus other rooms' open entries; the second
 * list holds search results. loadList fetches getSpanRoomList and, depending on its type code,
 * fills one list and makes it visible or shows an empty state. sendPkRequest posts
 * handleRoomPkInvitation to join (type 1) or to cancel (types 3 and 4). The publish button's
 * label, 发布 or 取消, doubles as the state that decides whether a tap publishes or cancels. Pending
 * requests and the manager's cancel listener are cleared together with the view.
 */
package com.vallatec.live.room.pk.spanroom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.widget.DrawableTextView;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.pk.spanroom.adapter.PkStartListAdapter;
import com.vallatec.live.room.pk.spanroom.bean.SpanRoomItemBean;
import com.vallatec.live.room.pk.spanroom.bean.SpanRoomListBean;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.widget.LoadMoreView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SpanRoomMainFragment extends EmptyStateFragment {
    private Unbinder unbinder;
    @BindView(R.id.b73)
    RecyclerView rvPkList;
    @BindView(R.id.rv_search_pk_list)
    RecyclerView rvSearchPkList;
    @BindView(R.id.a7h)
    ImageView ivDelete;
    @BindView(R.id.acx)
    ImageView ivSpanStartBack;
    @BindView(R.id.pl)
    DrawableTextView dtvPublic;
    @BindView(R.id.by6)
    TextView tvSearch;
    private PkStartListAdapter pkListAdapter;
    /**
     * Row layout: an optional header of type 1 followed by this room's own entry at index 1, then
     * a header of type 2 followed by other rooms. onPkItemClick, cancelPublish and
     * confirmCancelPublish rely on the own entry being at index 1.
     */
    private List<SpanRoomItemBean> pkItems = new ArrayList<>();
    private PkStartListAdapter searchListAdapter;
    private List<SpanRoomItemBean> searchItems = new ArrayList<>();
    /**
     * Collects the subscriptions from loadList and sendPkRequest. clear() in onDestroyView
     * disposes them, so late responses never reach unbound views.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();
    @BindView(R.id.srf_pk_list)
    SwipeRefreshLayout srfPkList;
    @BindView(R.id.srf_search_pk_list)
    SwipeRefreshLayout srfSearchPkList;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;

    /**
     * Stores both strings in the argument bundle; onCreate reads them back.
     */
    public static SpanRoomMainFragment newInstance(String param1, String param2) {
        SpanRoomMainFragment fragment = new SpanRoomMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ek);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getDialog() is non-null only when the fragment is shown as a dialog, and every window
        // call here depends on that.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.on, (ViewGroup) window.findViewById(android.R.id.content), false);//获得dialog的view
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window fills the width and wraps its content's height, anchored at the bottom by the
        // next line.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);  //设置dialog显示的位置
        window.setDimAmount(0);     //设置去阴霾效果
        unbinder = ButterKnife.bind(this, view);
        // Adapters must exist before loadList, because the response handler calls setNewData on
        // them.
        setupAdapters();
        loadList(0, "");
        configureWindow(false);
        setRootView(view);
        // Each pull-to-refresh reloads only its own list: type 3 with no query, or type 4 with the
        // current search text.
        srfPkList.setOnRefreshListener(() -> refreshPkList());
        srfSearchPkList.setOnRefreshListener(() -> refreshSearchList());

        // 设置取消邀约监听
        SpanRoomInviteManager.getInstance().setCancelListener(() -> dismiss());
        return view;
    }

    private void refreshPkList() {
        loadList(3, "");
    }

    private void refreshSearchList() {
        loadList(4, searchEdit.getText().toString());
    }

    // type = 0：初始化列表,1：搜索,3：刷新列表,4：刷新搜索列表
    private void loadList(int type, String searchStr) {
        LiveApiProvider.getInstance()
                .getApi()
                .getSpanRoomList(searchStr, AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<SpanRoomListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult<SpanRoomListBean> result) {
                        handleResult(result);
                    }

                    private void handleResult(ServiceResult<SpanRoomListBean> result) {
                        // Both spinners are stopped whichever refresh started the request.
                        srfPkList.setRefreshing(false);
                        srfSearchPkList.setRefreshing(false);
                        if (result.isSuccess() && result.getData() != null) {

                            // getList() must be non-null whenever data is present, or size()
                            // throws.
                            boolean showList = result.getData().getList().size() > 0;
                            boolean showMyFirst = result.getData().getMe() != null;
                            // The main list is shown when either this room's entry or any other
                            // entry exists.
                            showMyFirst = showMyFirst || showList;
                            hide();
                            // Example: if the response has an own entry and two other rooms A and
                            // B, pkItems becomes [header 1, own, header 2, A, B] and the button
                            // reads 取消. With no own entry it becomes [header 2, A, B] and the
                            // button reads 发布.
                            if (type == 0 || type == 3) {
                                if (showMyFirst) {
                                    // 我的列表在前
                                    pkItems.clear();
                                    if (result.getData().getMe() != null) {
                                        pkItems.add(new SpanRoomItemBean(1));
                                        pkItems.add(result.getData().getMe());
                                        dtvPublic.setText("取消");
                                    } else {
                                        dtvPublic.setText("发布");
                                    }
                                    if (showList) {
                                        pkItems.add(new SpanRoomItemBean(2));
                                        pkItems.addAll(result.getData().getList());
                                    }
                                    pkListAdapter.setNewData(pkItems);
                                    // The whole list arrives in one response, so load-more is
                                    // marked finished right away.
                                    pkListAdapter.loadMoreEnd();
                                    switchListView(false);
                                } else {
                                    updateEmptyState(type);
                                }
                            } else if (type == 1 || type == 4) {
                                if (showList) {
                                    searchItems.clear();
                                    // The field now points at the response's list, and
                                    // onSearchItemClick indexes into it by position.
                                    searchItems = result.getData().getList();
                                    searchListAdapter.setNewData(searchItems);
                                    searchListAdapter.loadMoreEnd();
                                    switchListView(true);
                                } else {
                                    updateEmptyState(type);
                                }
                            } else {
                                updateEmptyState(type);
                            }
                        } else {
                            updateEmptyState(type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        srfPkList.setRefreshing(false);
                        srfSearchPkList.setRefreshing(false);
                        // On a failed request, the same empty state is shown as for an empty
                        // result of that type.
                        updateEmptyState(type);
                    }
                });
    }

    /**
     * Hides both RecyclerViews but leaves one refresh layout visible, so pull-to-refresh can
     * retry. Types 0 and 3 show the main empty state, whose action opens the publish dialog; other
     * types show the search-empty text.
     */
    private void updateEmptyState(int type) {
        rvPkList.setVisibility(View.GONE);
        rvSearchPkList.setVisibility(View.GONE);
        if (type == 0 || type == 3) {
            showState(R.drawable.aqc, null, "暂无推荐跨房PK \n赶紧发布一条跨房PK吧~", view -> {
                onPublishClick(view);
            });
            srfSearchPkList.setVisibility(View.GONE);
            srfPkList.setVisibility(View.VISIBLE);
        } else {
            showEmpty("暂无搜索结果");
            srfPkList.setVisibility(View.GONE);
            srfSearchPkList.setVisibility(View.VISIBLE);
        }

    }

    private void onPublishClick(View view) {
        showStartDialog(0, null);
    }

    private void setupAdapters() {
        // The main and search adapters differ only in their second argument, 0 or 1.
        pkListAdapter = new PkStartListAdapter(pkItems, 0);
        pkListAdapter.setOnItemClickListener((adapter, view, position) -> onPkItemClick(adapter, view, position));
        rvPkList.setAdapter(pkListAdapter);
        pkListAdapter.setLoadMoreView(new LoadMoreView(1));
        // The load-more callbacks do nothing; all rows come from one response.
        pkListAdapter.setOnLoadMoreListener(()->{
        }, rvPkList);

        searchListAdapter = new PkStartListAdapter(searchItems, 1);
        searchListAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSearchItemClick(adapter, view, position);
        });
        searchListAdapter.setLoadMoreView(new LoadMoreView(1));
        rvSearchPkList.setAdapter(searchListAdapter);
        searchListAdapter.setOnLoadMoreListener(()->{
        }, rvSearchPkList);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while the search box has text.
                if (TextUtils.isEmpty(s)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    private void onPkItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Example: for [header 1, own, header 2, A], position 1 offers to cancel the own entry,
        // and any other position goes to requestJoinPk.
        SpanRoomItemBean bean = pkItems.get(position);
        if (pkItems.get(0).getItemType() == 1 && position == 1) {
            // 自己列表开启条目
            // 取消本房间的跨房信息
            getPlaceholder().showStyledTitledDialog(2,
                    "取消本房间跨房PK信息？",
                    null,
                    "确定",
                    "取消",
                    new DialogManager.NoCancelCallback() {
                        @Override
                        public void onOk() {
                            cancelPublish();
                        }
                    });
        } else {
            requestJoinPk(bean);
        }
    }


    private void cancelPublish() {
        // Reads the invitation id of the own entry, which must be at index 1.
        sendPkRequest(3, pkItems.get(1).getInvitationId());
    }

    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        SpanRoomItemBean bean = searchItems.get(position);
        // Rows for the current room are refused by comparing against the room uid.
        if (bean.getUid() == AvRoomDataManager.get().getRoomUid()) {
            ToastUtils.show("不能邀请自己房间pk");
            return;
        }
        // Status 0 opens the invite dialog at page 1 for that room, unless the room is already in
        // a PK; any other status goes to the join flow.
        if (bean.getStatus() == 0) {
            // 未邀约
            if (!bean.isInPk()) {
                showStartDialog(1, bean.getUid() + "");
            } else {
                ToastUtils.show("该房间pk进行中，无法进行跨房PK");
            }
        } else {
            requestJoinPk(bean);
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Either the keyboard's search action or an Enter key event triggers the same search as
        // tapping tvSearch.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            onViewClicked(tvSearch);
        }
        // Returning false leaves the event unconsumed, so default editor handling still runs.
        return false;
    }

    /**
     * 请求参与跨房
     *
     * @param bean 跨房bean
     *             没有密码时加入前询问是否加入
     *             有密码时加入前需输入密码
     */
    private void requestJoinPk(SpanRoomItemBean bean) {
        // Entries belonging to the current user are ignored; this compares against the user uid,
        // not the room uid.
        if (bean.getUid() == AuthModel.get().getCurrentUid()) {

            return;
        }
        if (!TextUtils.isEmpty(bean.getPwd())) {
            // 输入密码
            getPlaceholder().showPicLoginDialog("跨房PK参与密码",
                    null,
                    null,
                    bean.getPwd(),
                    0,
                    new DialogManager.PasswordCallback() {
                        @Override
                        public void onSuccess() {
                            sendPkRequest(1, bean.getInvitationId());
                        }

                        @Override
                        public void onCancel() {
                            getPlaceholder().dismissDialog();
                        }
                    });
        } else {
            // 发起跨房PK
            getPlaceholder().showStyledTitledDialog(2,
                    "确认与该房间进行跨房PK？",
                    null,
                    "确定",
                    "取消",
                    new DialogManager.NoCancelCallback() {
                        @Override
                        public void onOk() {
                            joinPk(bean);
                        }
                    });
        }

    }

    private void joinPk(SpanRoomItemBean bean) {
        sendPkRequest(1, bean.getInvitationId());
    }

    @OnClick({R.id.pl, R.id.a7h, R.id.acx, R.id.by6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pl:   // 发布
                // The label is the only record here of whether this room has a published entry;
                // handleResult and a successful cancel set it.
                if (dtvPublic.getText().equals("发布")) {
                    showStartDialog(0, null);
                } else {
                    getPlaceholder().showStyledTitledDialog(2,
                            "取消本房间跨房PK信息？",
                            null,
                            "确定",
                            "取消",
                            new DialogManager.NoCancelCallback() {
                                @Override
                                public void onOk() {
                                    confirmCancelPublish();
                                }
                            });
                }
                break;
            case R.id.a7h:      // 搜索列表的删除
                searchEdit.setText("");
                // Clearing the search does not reload the main list: a non-empty pkItems is shown
                // again, otherwise the main empty state.
                if (pkItems.size() > 0) {
                    // 有我的列表
                    switchListView(false);
                    hide();
                } else {
                    updateEmptyState(0);//展示空白
                }
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.acx:  // 关闭弹框
                dismiss();
                break;
            case R.id.by6:  // 搜索
                // An empty query is rejected before any request is sent.
                if (TextUtils.isEmpty(searchEdit.getText())) {
                    ToastUtils.show("请输入房间ID");
                    return;
                }
                loadList(1, searchEdit.getText().toString());
                break;
        }
    }

    private void confirmCancelPublish() {
        // Reads the invitation id of the own entry, which must be at index 1.
        sendPkRequest(3, pkItems.get(1).getInvitationId());
    }

    // 跨房邀约请求，type 为 4 时按 3（取消跨房pk）提交
    private void sendPkRequest(int type, String invitationId) {
        // On success, types 3 and 4 both toast and reset the button to 发布. Only type 1 dismisses
        // the dialog, and only type 3 reloads the main list. Example: sendPkRequest(4, id) reaches
        // the server as 3 and leaves the list unchanged.
        LiveApiProvider.getInstance()
                .getApi()
                .handleRoomPkInvitation(invitationId,
                        AvRoomDataManager.get().getRoomUid(),
                        (type == 4 ? 3 : type),
                        AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(ServiceResult s) {
                        handleResult(s);
                    }

                    private void handleResult(ServiceResult result) {
                        if (result.isSuccess()) {
                            if (type == 3 || type == 4) {
                                // 取消
                                ToastUtils.show("取消成功");
                                dtvPublic.setText("发布");
                            }
                            if (type == 1) {
                                dismiss();
                            } else if (type == 3) {
                                loadList(0, "");
                            }
                        } else {
                            ToastUtils.show(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast appends the exception's toString() to the retry message.
                        ToastUtils.show("网络异常，请重试：" + e);
                    }
                });

    }

    /**
     * Page 0 opens the publish flow with a null uid; page 1 invites the room whose uid is given.
     */
    private void showStartDialog(int page, String uid) {
        StartSpanRoomPkDialogFragment fragment =
                StartSpanRoomPkDialogFragment.newInstance("1", uid, page);
        fragment.setCallback(new StartSpanRoomPkDialogFragment.Callback() {
            @Override
            public void onPageSelected(int current) {
                // Returning to page 0 reloads the main list as an initial load.
                if (current == 0) {
                    loadList(current, "");
                }
            }

            @Override
            public void onRoomCreated(String s) {
                // 界面按钮改为取消：取消调用取消接口
                sendPkRequest(4, s);
            }
        });
        // The child fragment manager ties the start dialog to this fragment's lifecycle.
        fragment.show(getChildFragmentManager(), "span-start");
    }

    /**
     * 切换为搜索的列表
     */
    private void switchListView(boolean isSearch) {
        if (isSearch) {
            rvPkList.setVisibility(View.GONE);
            rvSearchPkList.setVisibility(View.VISIBLE);
            srfSearchPkList.setVisibility(View.VISIBLE);
            srfPkList.setVisibility(View.GONE);
        } else {
            rvPkList.setVisibility(View.VISIBLE);
            rvSearchPkList.setVisibility(View.GONE);
            srfSearchPkList.setVisibility(View.GONE);
            srfPkList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 配置window窗口的相关属性
     */
    private void configureWindow(boolean isFullScreen) {
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard down when the window gains focus, even
        // though the search box is in the layout.
        Window window = getDialog().getWindow();

        // 软键盘始终隐藏
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing pending requests before unbinding stops their callbacks from touching fields
        // that unbind sets to null.
        requestDisposables.clear();
        unbinder.unbind();
        // 注销取消邀约监听
        SpanRoomInviteManager.getInstance().setCancelListener(null);
    }

}
