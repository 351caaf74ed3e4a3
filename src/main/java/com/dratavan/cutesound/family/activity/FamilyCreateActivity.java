/*
 * Hosts the two-step family creation flow, switching between FamilyCreateFragment and
 * FamilyCreateDetailsFragment inside one container. init() clears the shared FamilyCreateViewModel
 * singleton and reuses any fragments already registered under their class-name tags. It then shows
 * the first step, unless the details step is already on screen. showFragment(0) and
 * showFragment(1) select the steps, and onDestroy() clears the singleton again.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FamilyCreateFragmentBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.family.fragment.FamilyCreateDetailsFragment;
import com.dratavan.cutesound.family.fragment.FamilyCreateFragment;
import com.dratavan.cutesound.family.model.FamilyCreateViewModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(value = R.layout.activity_family_creat)
public class FamilyCreateActivity extends BaseVmActivity<FamilyCreateFragmentBinding, BaseViewModel> {

    private FragmentManager fragmentManager;
    /**
     * Starts as a blank fragment that is never added, so the first switch has something to hide.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Fragment列表
     */
    private FamilyCreateFragment joinFragment;
    private FamilyCreateDetailsFragment createFragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, FamilyCreateActivity.class);

        context.startActivity(starter);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {

        // Clears values left in the singleton by an earlier creation attempt.
        FamilyCreateViewModel.getInstance().reset();
        initTitleBar("创建家族申请");
        fragmentManager = getSupportFragmentManager();

        // After recreation, the manager can still hold the fragments under their class-name tags,
        // so they are looked up before new ones are made.
        joinFragment = (FamilyCreateFragment) fragmentManager.findFragmentByTag(FamilyCreateFragment.class.getName());
        if (joinFragment == null) {
            joinFragment = new FamilyCreateFragment();
        }
        createFragment = (FamilyCreateDetailsFragment) fragmentManager.findFragmentByTag(FamilyCreateDetailsFragment.class.getName());
        if (createFragment == null) {
            createFragment = new FamilyCreateDetailsFragment();
        }

        // If the details step is already visible, it becomes current and no transaction runs;
        // otherwise the first step is shown.
        if (createFragment.isAdded() && !createFragment.isHidden()) {
            currentFragment = createFragment;
        } else {
            showFragment(0);
        }
        setSwipeBackEnable(false);

    }

    /**
     * Position 0 selects the first step and 1 the details step; any other value does nothing.
     */
    public void showFragment(int position) {
        Fragment fragment = new Fragment();

        switch (position) {
            case 0:
                fragment = joinFragment;
                break;
            case 1:
                fragment = createFragment;
                break;
            default:
                return;
        }

        // Switching to the fragment already shown does nothing. Otherwise the current fragment is
        // hidden, and the target is added under its class-name tag the first time, or simply shown
        // after that.
        if (currentFragment != fragment) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.hide(currentFragment);
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                ft.add(R.id.family_creat_fragment, fragment, fragment.getClass().getName()).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }


    /**
     * 释放
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FamilyCreateViewModel.getInstance().reset();

    }
}
