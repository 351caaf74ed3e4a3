package com.dratavan.cutesound.base;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * View model of a paged list. The list layout binds data (the whole list), loadData (the last
 * page), loading, isLode (the last load was a load-more), throwable and the refresh / load-more
 * listeners. Subclasses give the request for the current page and pageSize in getSingle().
 */
public abstract class BaseListViewModel<T> extends BaseViewModel {

    public final ObservableArrayList<T> data = new ObservableArrayList<>();
    public final ObservableArrayList<T> loadData = new ObservableArrayList<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean isLode = new ObservableBoolean();
    public final ObservableField<Throwable> throwable = new ObservableField<>();
    public int page = 1;
    public int pageSize = 20;
    public Disposable disposable;

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> load(false);
    public BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> load(true);

    public abstract Single<ServiceResult<List<T>>> getSingle();

    private void load(boolean isLoadMore) {
        disposable = loadData(isLoadMore).subscribe((list, e) -> {
        });
    }

    /**
     * Loads the first page (isLoadMore false: the list is replaced) or the next page (appended).
     */
    public Single<List<T>> loadData(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
            loading.set(true);
        }
        return getSingle()
                .compose(RxHelper.<List<T>>handleBeanData())
                .compose(RxHelper.<List<T>>handleSchedulers())
                .doOnSuccess(list -> {
                    if (!isLoadMore) {
                        data.clear();
                    }
                    loadData.clear();
                    if (list != null) {
                        loadData.addAll(list);
                        data.addAll(list);
                    }
                    throwable.set(null);
                    isLode.set(isLoadMore);
                    loading.set(false);
                })
                .doOnError(e -> {
                    if (isLoadMore) {
                        page--;
                    }
                    throwable.set(e);
                    loading.set(false);
                });
    }
}
