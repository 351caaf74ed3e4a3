/*
 * Supplies pages of like or comment records to a list screen. The base list view model asks
 * getSingle() for each page, and the repository call uses the current recordType, page and
 * pageSize.
 */
package com.mellador.siyu.circle.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.mellador.siyu.circle.CircleRepository;

import java.util.List;

import io.reactivex.Single;

/** Paged likes (recordType 0) or comments and @ (1; -1 both) on my moments. */
public class RecordViewModel extends BaseListViewModel<RecordBean> {

    /**
     * Must be set before the first load, since it is read again for every page.
     */
    public int recordType;

    @Override
    public Single<ServiceResult<List<RecordBean>>> getSingle() {
        return CircleRepository.getInstance().getRecords(recordType, page, pageSize);
    }
}
