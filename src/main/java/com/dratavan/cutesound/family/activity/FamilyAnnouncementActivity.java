/*
 * Shows a family announcement and lets the user edit and publish it when the screen was opened
 * from source 1 or 2. init() reads the text, the source and the family id from the Intent and adds
 * an edit button when editing is allowed; initActivity() then starts the screen in read-only mode.
 * The edit button swaps the read-only text for the editor and replaces itself with a "完成" button.
 * That button publishes through FamilyModel2; on success it copies the text back, broadcasts it on
 * EventBus and restores the edit button. The back button asks for confirmation only while the
 * editor is visible.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.EditTextBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.family.holder.TextHolder;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import org.greenrobot.eventbus.EventBus;

@LayoutId(value = R.layout.activity_family_announce)
public class FamilyAnnouncementActivity extends BaseVmActivity<EditTextBinding, BaseViewModel> {

    /**
     * 跳转来源，为 1 或 2 时可编辑
     */
    int position = 0;
    /**
     * Family whose notice is published; 0 when the extra is missing.
     */
    long familyId;
    String content;
    /**
     * Holds the publish subscriptions; it is created in init() and disposed in onDestroy().
     */
    io.reactivex.disposables.CompositeDisposable disposables;

    public static void start(Context context,String content,int position,long familyId) {

        Intent starter = new Intent(context, FamilyAnnouncementActivity.class);
        starter.putExtra("content", content);
        starter.putExtra("position", position);
        starter.putExtra("familyId", familyId);

        context.startActivity(starter);

    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void onDestroy() {
        // Guards against init() not having created the container yet.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void init() {
        initTitleBar("家族公告");
        disposables = new io.reactivex.disposables.CompositeDisposable();
        /**
         * 判断跳转来源
         */
        content = getIntent().getStringExtra("content");
        position = getIntent().getIntExtra("position",0);
        familyId = getIntent().getLongExtra("familyId",0L);

        /**
         * 根据跳转来源添加编辑按钮
         */
        if (position==1||position==2){
            addEditAction();
        }

        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The editor's visibility serves as the edit-mode flag. While the editor shows,
                // leaving needs confirmation; in read mode, back finishes at once.
                if (mBinding.editText.getVisibility() == View.VISIBLE) {

                    new DialogManager(FamilyAnnouncementActivity.this).showConfirmWithTitle("退出本次编辑", "继续编辑", "退出", new DialogManager.DialogCallback() {
                        @Override
                        public void onOk() {
                            // Only closes the dialog, so the activity stays open with the editor
                            // as it is.
                            getDialogManager().dismissDialog();
                        }

                        @Override
                        public void onCancel() {
                            getDialogManager().dismissDialog();
                            // Finishing here discards the unsaved edit.
                            finish();
                        }
                    });

                }else finish();
            }
        });

        /**
         * 设置内容
         */
        mBinding.content.setText(content);
        initActivity();

    }
    /**
     * 初始化显示状态
     */

    private void initActivity() {


        // The watcher is attached before setText(content) below, so the counter is also filled in
        // for the initial text; for example, a 12-character notice shows "12/300".
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.sumEditText.setText(s.length()+"/300");
            }
        });

        mBinding.editText.setText(content);

        // Starts in read mode: the editor, its container and the counter are hidden, and only the
        // announcement text shows.
        mBinding.llEditText.setVisibility(View.GONE);
        mBinding.editText.setVisibility(View.GONE);
        mBinding.sumEditText.setVisibility(View.GONE);
        mBinding.content.setVisibility(View.VISIBLE);

    }

    /**
     * 添加ActionBar编辑按钮
     */

    public void addEditAction() {
        // Pressing edit removes every title-bar action before adding "完成", so the edit and done
        // buttons never appear together.
        mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_family_announce_edit) {
            @Override
            public void performAction(View view) {
                /**
                 * 移除编辑按钮
                 */
                mTitleBar.removeAllActions();
                /**
                 * 显示编辑框，输入计数器，隐藏公告框
                 */
                mBinding.llEditText.setVisibility(View.VISIBLE);
                mBinding.editText.setVisibility(View.VISIBLE);
                mBinding.sumEditText.setVisibility(View.VISIBLE);
                mBinding.content.setVisibility(View.GONE);
                /**
                 * 添加保存按钮
                 */
                addDoneAction();
            }
        });

    }

    /**
     * 添加ActionBar保存按钮
     */
    public void addDoneAction() {
        mTitleBar.setActionTextColor(Color.parseColor("#FF3DFFF2"));
        mTitleBar.addAction(new TitleBar.TextAction("完成") {

            // Publishes the editor's current text for familyId. Nothing on screen changes until
            // the result arrives.
            @Override
            public void performAction(View view) {
                /**
                 * 提交更新公告接口
                 */
                disposables.add(FamilyModel2.getInstance().publishNotice(familyId,mBinding.editText.getText().toString()).subscribe(s->onPublishSuccess(s),e->onPublishError(e)));
            }

            private void onPublishSuccess(ServiceResult result) throws Exception {
                // A result that is not a success leaves the editor open with no message, so the
                // text can be sent again.
                if (result.isSuccess()){
                    /**
                     * 将编辑后字符串显示，刷新页面
                     */
                    mBinding.content.setText(mBinding.editText.getText());
                    // EventBus subscribers receive the new text wrapped in a TextHolder.
                    EventBus.getDefault().post(new TextHolder(mBinding.editText.getText().toString()));
                    Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                    /**
                     * 隐藏编辑框，计数器，显示介绍框
                     */
                    mBinding.llEditText.setVisibility(View.GONE);
                    mBinding.editText.setVisibility(View.GONE);
                    mBinding.sumEditText.setVisibility(View.GONE);
                    mBinding.content.setVisibility(View.VISIBLE);
                    /**
                     * 清空Action
                     */
                    mTitleBar.removeAllActions();
                    /**
                     * 添加编辑按钮
                     */
                    addEditAction();
                }
            }

            private void onPublishError(Throwable throwable) throws Exception {
                // The editor stays visible, so the typed text is kept.
                Toast.makeText(getApplicationContext(), "修改失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
