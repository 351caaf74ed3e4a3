/*
 * Shows a paged list of the current room's admins and lets the user revoke an admin's rights.
 * onCreate and pull-to-refresh request page 1, and load-more requests the next page. Results go to
 * showAdmins, which replaces or appends list data; failures go to onLoadError, which rolls the
 * page back. The single field requestDisposable blocks overlapping page requests. Removal is
 * confirmed by a dialog, sent to the server, and on success the entry is dropped from the adapter
 * without reloading. Empty and error states use a status view that is inflated once from a
 * ViewStub.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.bean.RoomAdminBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomNormalListAdapter;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

//房间管理员列表
public class RoomManagerListActivity extends BaseActivity
    implements RoomNormalListAdapter.OnRemoveListener {
	
	/**
	 * The 1-based page last requested. showAdmins and onLoadError read it to decide between
	 * replacing and appending, and whether to show a full-screen empty or error state.
	 */
	private int pageIndex = 1;
	/**
	 * Handle of the page request in flight. It stays undisposed while a request runs, which makes
	 * loadPage and loadAdmins ignore new calls.
	 */
	private Disposable requestDisposable;
	/**
	 * Collects every removal request so onDestroy can cancel them all together.
	 */
	private final CompositeDisposable removeDisposables = new CompositeDisposable();
	private RecyclerView recyclerView;
	private SmartRefreshLayout refreshLayout;
	private RoomNormalListAdapter adapter;
	/**
	 * Inflated lazily by showStatus and null until the first empty or error state.
	 */
	View statusView;
	
	/**
	 * Starts the screen with no extras; the room comes from AvRoomDataManager when requests are
	 * made.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, RoomManagerListActivity.class);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room_manager_list);
		initTitleBar("管理员列表");
		initViews();
		loadPage(1);
	}
	
	/**
	 * pageIndex is updated only when no request is running, so a refresh or load-more fired
	 * mid-request is dropped and the counter does not drift.
	 */
	private void loadPage(int pageIndex) {
		if (requestDisposable != null && !requestDisposable.isDisposed()) {
			return;
		}
		this.pageIndex = pageIndex;
		int pageSize = 20;
		loadAdmins(pageIndex, pageSize);
	}
	
	private void initViews() {
		recyclerView = findViewById(R.id.recycler_view);
		refreshLayout = findViewById(R.id.srf_container);
		adapter = new RoomNormalListAdapter(this);
		adapter.setOnRemoveListener(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(adapter);
		refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
		refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
	}
	
	private void onRefresh(RefreshLayout refreshLayout) {
		loadPage(1);
	}
	
	private void onLoadMore(RefreshLayout refreshLayout) {
		// Example: with page 2 shown, this asks for page 3, and pageIndex becomes 3 only if the
		// request actually starts.
		int pageIndex = this.pageIndex + 1;
		loadPage(pageIndex);
	}
	
	@Override
	public void onRemove(RoomAdminBean admin) {
		// Role 1 selects the super-admin wording; every other role gets the plain admin prompt.
		String tips = admin.getRole() == 1 ? "是否移除该用户房间超级管理权限" : "是否移除该用户房间管理权限";
		getDialogManager().showSimpleDialog(tips, "确认", new DialogManager.DialogCallback() {
			
			@Override
			public void onOk() {
				requestRemoveAdmin();
			}
			
			@Override
			public void onCancel() {
			}
			
			private void requestRemoveAdmin() {
				// Sends the room uid, the admin's uid as a string and the current user's uid.
				LiveApiProvider.getInstance().getApi()
						.releaseRoomAdmin(AvRoomDataManager.get().getRoomUid(), admin.getUid() + "", AuthModel.get().getCurrentUid())
						.compose(RxHelper.handleSchedulers())
						.subscribe(new SingleObserver<Object>() {
							
							@Override
							public void onSubscribe(Disposable d) {
								removeDisposables.add(d);
							}
							
							@Override
							public void onSuccess(Object o) {
								handleResult((ServiceResult) o);
							}
							
							public void handleResult(ServiceResult result) {
								if (result.isSuccess()) {
									// Updates the local list directly instead of reloading, so the
									// current paging is kept.
									removeAdminByUid(admin.getUid() + "");
									ToastUtils.show("移除成功");
								} else {
									// A failed removal with an empty message shows nothing.
									if (!TextUtils.isEmpty(result.getMessage())) {
										ToastUtils.show(result.getMessage());
									}
								}
							}
							
							@Override
							public void onError(Throwable e) {
								ToastUtils.show("移除失败");
							}
							
						});
			}
		});
	}
	
	public void showAdmins(List<RoomAdminBean> admins) {
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
		adapter.loadMoreComplete();
		// An empty page after page 1 (for example page 3 returning nothing) leaves the list
		// unchanged; only page 1 switches to the no-data state.
		if (admins != null && admins.size() > 0) {
			hideStatusView();
			// Undoes the GONE that showStatus applies when it first inflates the status view.
			refreshLayout.setVisibility(View.VISIBLE);
			if (pageIndex > 1) {
				adapter.addData(admins);
			} else {
				adapter.setNewData(admins);
			}
		} else {
			if (pageIndex == 1) {
				showNoData();
			}
		}
	}
	/**
	 * 请求数据失败~~
	 */
	public void onLoadError() {
		// Only a first-page failure replaces the screen with the retry view; a failed load-more
		// just stops the spinner.
		if (pageIndex == 1) {
			showNetworkError((view) -> onRetryClicked(view));
		}
		if (pageIndex > 1) {
			// Rolls back the increment from onLoadMore. For example, if page 2 fails, pageIndex
			// returns to 1 and the next load-more asks for page 2 again.
			pageIndex--;
		}
		adapter.loadMoreComplete();
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
	}
	
	private void onRetryClicked(View view) {
		loadPage(1);
	}
	
	/**
	 * 移除一个管理员
	 *
	 * @param uid 管理员id
	 */
	public void removeAdminByUid(String uid) {
		hideStatusView();
		List<RoomAdminBean> admins = adapter.getData();
		if (!ListUtils.isListEmpty(admins)) {
			hideStatus();
			for (ListIterator<RoomAdminBean> iterator = admins.listIterator(); iterator.hasNext(); ) {
				RoomAdminBean admin = iterator.next();
				// The uid is compared as a string because the server and callers pass it that way.
				// Every matching entry is removed, not just the first.
				if (Objects.equals(String.valueOf(admin.getUid()), uid)) {
					//删除这个管理员
					iterator.remove();
				}
			}
			// The adapter's own list is edited in place, so a full refresh is needed to redraw it.
			adapter.notifyDataSetChanged();
			if (admins.size() == 0) {
				showNoData();
			}
		} else {
			showNoData();
		}
	}
	
	public void loadAdmins(int pageIndex, int pageSize) {
		if (requestDisposable != null && !requestDisposable.isDisposed()) {
			return;
		}
		LiveApiProvider.getInstance().getApi()
				.getRoomAdmins(AvRoomDataManager.get().getRoomUid(), pageIndex, pageSize)
				.compose(RxHelper.handleSchedulers())
				.subscribe(new SingleObserver<Object>() {
					@Override
					public void onSubscribe(Disposable d) {
						// Stored so the guard sees the request as running until one of the
						// callbacks disposes it.
						requestDisposable = d;
					}
					
					@Override
					public void onSuccess(Object t) {
						handleResult((ServiceResult<List<RoomAdminBean>>) t);
					}
					
					@Override
					public void onError(Throwable e) {
						onLoadError();
						// Disposing after completion makes isDisposed true; without it, the guard
						// would block every later load.
						requestDisposable.dispose();
					}
					
					public void handleResult(ServiceResult<List<RoomAdminBean>> result) {
						if (result.isSuccess()) {
							showAdmins(result.getData());
						} else {
							onLoadError();
						}
						requestDisposable.dispose();
					}
				});
	}
	
	
	@Override
	protected void onDestroy() {
		// Cancels the page request and any pending removals before the base teardown, so no
		// callback touches destroyed views.
		if (requestDisposable != null) {
			requestDisposable.dispose();
		}
		removeDisposables.dispose();
		super.onDestroy();
	}
	
	@Override
	public void showNoData() {
		// Passes no retry listener, so bindStatusView hides the refresh button in the empty state.
		showStatus(R.drawable.content_empty, null, "暂无列表数据", null);
	}
	
	public void showNetworkError(View.OnClickListener onRetryClicked) {
		showStatus(R.drawable.content_empty, "网络异常,请检查", null, onRetryClicked);
	}
	
	
	public void hideStatusView() {
		if (statusView != null) {
			statusView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Only the first call inflates the stub and hides refreshLayout. Later calls only make the
	 * existing status view visible and leave the list's visibility unchanged. If the stub is not
	 * found as a ViewStub, nothing is shown.
	 */
	public void showStatus(int iconResId, String errorTips, String noDataTips, View.OnClickListener onRetryClicked) {
		if (statusView != null) {
			statusView.setVisibility(View.VISIBLE);
			bindStatusView(iconResId, errorTips, noDataTips, onRetryClicked);
		} else {
			View stub = findViewById(R.id.vs_error_or_no_data_container);
			if (stub instanceof ViewStub) {
				statusView = ((ViewStub) stub).inflate();
				refreshLayout.setVisibility(View.GONE);
				bindStatusView(iconResId, errorTips, noDataTips, onRetryClicked);
			}
		}
	}
	private void bindStatusView(int iconResId, String errorTips, String noDataTips, View.OnClickListener onRetryClicked) {
		ImageView statusImage = statusView.findViewById(R.id.noContentImage);
		TextView tvErrorTips = statusView.findViewById(R.id.tv_error_tips);
		TextView tvNoDataTips = statusView.findViewById(R.id.tv_no_data_tips);
		TextView btnRefresh = statusView.findViewById(R.id.btn_refresh);
		// A non-positive id hides the image but keeps its space, because INVISIBLE is used rather
		// than GONE.
		if (iconResId > 0) {
			statusImage.setImageResource(iconResId);
			statusImage.setVisibility(View.VISIBLE);
		} else {
			statusImage.setVisibility(View.INVISIBLE);
		}
		//显示或隐藏
		if (!TextUtils.isEmpty(errorTips)) {
			tvErrorTips.setVisibility(View.VISIBLE);
			tvErrorTips.setText(errorTips);
		} else {
			tvErrorTips.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(noDataTips)) {
			tvNoDataTips.setVisibility(View.VISIBLE);
			tvNoDataTips.setText(noDataTips);
		} else {
			tvNoDataTips.setVisibility(View.GONE);
		}
		//绑定监听
		if (onRetryClicked != null) {
			btnRefresh.setVisibility(View.VISIBLE);
			btnRefresh.setOnClickListener(onRetryClicked);
		} else {
			btnRefresh.setVisibility(View.GONE);
		}
	}
}
