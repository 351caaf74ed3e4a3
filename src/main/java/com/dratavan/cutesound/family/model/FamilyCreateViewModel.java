package com.dratavan.cutesound.family.model;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.file.FileModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * What the two steps of creating a family collect (icon, name, intro, type, screenshots), kept
 * once for both fragments until reset() when the create screen opens or closes.
 */
public class FamilyCreateViewModel extends BaseViewModel {
    private static FamilyCreateViewModel instance;

    public String avatarUrl = "";
    public String bannerUrl = "";
    public String familyName = "";
    public String familyDesc = "";
    public int familyType;
    public ArrayList<String> screenshotPaths = new ArrayList<>();
    public List<String> uploadedUrls = new ArrayList<>();

    public static FamilyCreateViewModel getInstance() {
        if (instance == null) {
            instance = new FamilyCreateViewModel();
        }
        return instance;
    }

    public void reset() {
        avatarUrl = "";
        bannerUrl = "";
        familyName = "";
        familyDesc = "";
        familyType = 0;
        screenshotPaths = new ArrayList<>();
        uploadedUrls = new ArrayList<>();
    }

    /**
     * Uploads the icon and the screenshot files (urls are their encoded copies, one per file),
     * then applies for the family with the icon's url, the name, the planned member count
     * (familyType), the intro and the screenshots' urls joined by commas.
     */
    public Single<ServiceResult<String>> createFamily(ArrayList<String> files, ArrayList<String> urls) {
        Single<String> screenshots = Observable.fromIterable(files)
                .concatMapSingle(path -> FileModel.get().uploadFile(path))
                .toList()
                .map(list -> android.text.TextUtils.join(",", list));
        return FileModel.get().uploadFile(avatarUrl)
                .zipWith(screenshots, (icon, shots) -> new String[]{icon, shots})
                .flatMap(pair -> FamilyModel2.getInstance().applyFamilyRecord(pair[0], familyName, familyType, familyDesc, pair[1]));
    }
}
