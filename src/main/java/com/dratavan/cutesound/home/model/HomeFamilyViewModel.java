/*
 * Backs a family section of the home screen with observable fields for binding. It opens the
 * create-family web page, or warns when the user has no family. The Context passed to the
 * constructor is used both to start the web view and to show the toast.
 */
package com.dratavan.cutesound.home.model;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.widget.Toast;

import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.family.model.FamilyModel;

public class HomeFamilyViewModel {

    private Context context;

    public ObservableField<Boolean> empty;
    public ObservableField<Boolean> loading;
    public ObservableArrayList<HomeFamilyItem> items;
    public ObservableField<String> buttonText;
    public ObservableField<String> hint;
    public ObservableArrayList<FamilyTip> tips;

    public ObservableField<FamilyCard> topCard;
    public ObservableField<FamilyCard> middleCard;
    public ObservableField<FamilyCard> bottomCard;
    public ObservableField<FamilyCard> sideCard;
    public ObservableField<String> title;
    public ObservableField<String> subtitle;


    public HomeFamilyViewModel(Context context) {
        this.context = context;
    }


    public final void openCreateFamilyPage() {
        CommonWebViewActivity.start(context, UriProvider.getCreateFamilyUrl());
    }

    public final void checkMyFamily() {
        // Only the null case acts, showing a short toast that reads "no family"; when a family
        // exists nothing happens.
        if (FamilyModel.Instance().getMyFamily() == null) {
            Toast.makeText(context, "没有家族", Toast.LENGTH_SHORT).show();
        }
    }

    public final void refresh() {

    }

}
