/*
 * Loads the signed-in user's plates, optionally filters them by audit status, and keeps the result
 * in the public plates list for the view to read. The request, filtering and list update run only
 * when the returned Single is subscribed.
 */
package com.dratavan.cutesound.decoration.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.decoration.plate.PlateModelImpl;
import com.dratavan.cutesound.utils.LogUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.utils.net.ServerException;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class PlateListViewModel extends BaseViewModel {
    public ArrayList<MyPlateInfo> plates = new ArrayList<>();
    public int filterStatus = 0;

    public Single<List<MyPlateInfo>> loadPlates(int filter) {
        return PlateModelImpl.getInstance().getNewPlates(String.valueOf(AuthModel.get().getCurrentUid()))
                .<List<MyPlateInfo>>map(result -> {
                    // A failed result becomes a ServerException carrying the server's message and
                    // code, so the subscriber receives it as an error.
                    if (result.isSuccess()) {
                        ArrayList<MyPlateInfo> tmp = (ArrayList<MyPlateInfo>) result.getData();
                        // Filter -1 keeps every plate; any other value keeps only exact
                        // audit-status matches. For example, filter 1 over statuses 0, 1 and 1
                        // keeps two plates.
                        if (filter == -1) {
                            return tmp;
                        } else {
                            ArrayList<MyPlateInfo> filterTmp = new ArrayList<>();
                            for (MyPlateInfo info : tmp) {
                                if (filter == info.getAuditStatus())
                                    filterTmp.add(info);
                            }
                            return filterTmp;
                        }
                    } else
                        throw new ServerException(result.getMessage(), result.getCode());
                })
                .doOnSuccess(list -> {
                    // The list is replaced rather than appended to, so plates always mirrors the
                    // last successful load.
                    plates.clear();
                    plates.addAll(list);
                })
                .doOnError(e -> {
                    // Errors are printed and logged but still passed on to the subscriber.
                    e.printStackTrace();
                    LogUtils.log("dev error msg = " + e.getMessage());
                });
    }
}
