/*
 * Edits one stored address-book contact. It loads the contact by the code in the launch intent,
 * copies its phone numbers and group tags into two RecyclerView row lists, and lets popups change
 * the avatar, birthday, gender, meeting details and gift-exchange records. Apart from deletion,
 * every edit goes into the in-memory userEntity, the two row lists or three pending gift lists.
 * The finish button runs clickFinish, which validates, rebuilds the phone and tag lists, writes
 * the gift changes and then updates the contact. Each row list keeps one type 0 "add" row as its
 * last element, and new rows are inserted just before it.
 */
package com.daldatec.notebook.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYGiftExchangeEntity;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYGiftExchangeRepository;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.database.repository.QYTagSecondRepository;
import com.daldatec.database.repository.QYTagThirdRepository;
import com.daldatec.image_loader.app.ImageLoaderManager;
import com.daldatec.notebook.R;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.databinding.ActivityEditContactInfoBinding;
import com.daldatec.notebook.entity.EditContactPhoneMultiBean;
import com.daldatec.notebook.entity.TemplateInfoBean;
import com.daldatec.notebook.entity.TemplateInfoMultiBean;
import com.daldatec.notebook.event.ContactListUpdateEvent;
import com.daldatec.notebook.event.UserInfoUpdateEvent;
import com.daldatec.notebook.mvp.iview.IEditContactView;
import com.daldatec.notebook.mvp.presenter.EditContactPresenter;
import com.daldatec.notebook.ui.ContactAddGroupPopupView;
import com.daldatec.notebook.ui.DeleteContactPopupView;
import com.daldatec.notebook.ui.EditContactKnowPopupView;
import com.daldatec.notebook.ui.GiftExchangePopupView;
import com.daldatec.notebook.ui.GlideEngine;
import com.daldatec.notebook.ui.SelectPhotoPopupView;
import com.daldatec.notebook.ui.SexSelectPopupView;
import com.daldatec.notebook.ui.YMDCalendarPopupView;
import com.daldatec.notebook.ui.dialog.CommonDialog;
import com.daldatec.notebook.utils.BirthUtils;
import com.daldatec.notebook.utils.PermissionsUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditContactInfoActivity extends MVPBaseActivity<EditContactPresenter> implements IEditContactView {

    /**
     * View binding inflated in onCreate. Every view access in this class goes through it, so it
     * must be set before initViews runs.
     */
    private ActivityEditContactInfoBinding binding;

    /**
     * Intent extra key shared by start, which writes the contact code, and onCreate, which reads
     * it back.
     */
    private static final String CONTACT_CODE = "contact_code";

    /**
     * Code of the contact being edited, or 0 when the intent has no extra. It is also used to load
     * the gift exchange count and to tag the update event.
     */
    private Long contactCode;

    /**
     * Working copy of the contact. Popups change it at once, but it reaches storage only through
     * updateUser in clickFinish, so leaving through the cancel button skips that write.
     */
    private QYAddressBookUserEntity userEntity;

    /**
     * Phone rows: type 1 holds one editable number, and a single type 0 row appended in initViews
     * shows the add button. Inserts use size() - 1 so that row stays last.
     */
    private List<EditContactPhoneMultiBean> phoneList = new ArrayList<>();
    private PhoneAdapter phoneAdapter;
    private TemplateAdapter templateAdapter;

    /**
     * Filled only by updateGiftExchangeInfo and read only for its size, which sets the count label
     * at start-up.
     */
    private List<QYGiftExchangeEntity> giftExchangeList = new ArrayList<>();
    /**
     * Group rows, built like phoneList. Type 1 rows carry a TemplateInfoBean with first, second
     * and optional third level codes and titles, and one type 0 add row stays last.
     */
    private List<TemplateInfoMultiBean> templateInfoList = new ArrayList<>();

    // 礼尚往来列表
    private List<QYGiftExchangeEntity> addList, deleteList, updateList;
    /**
     * Built on first use and shown with isDestroyOnDismiss(false), so the same popup instance is
     * reused on later openings and its listener is attached only once.
     */
    private GiftExchangePopupView popupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditContactInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getLongExtra returns 0 when the extra is absent.
        contactCode = getIntent().getLongExtra(CONTACT_CODE, 0);
        // Loaded before initViews because initViews and every update method read fields of
        // userEntity.
        userEntity = QYAddressBookUserRepository.getInstance().queryUser(contactCode);

        initViews();
    }

    /**
     * Fills both row lists from userEntity, shows the stored avatar and name, draws the four info
     * sections once and wires every click listener. Both adapters wrap the same list objects that
     * later clicks change, so the rows must be collected before the adapters are built.
     */
    private void initViews() {
        // 手机号加载
        if (!CollectionUtils.isEmpty(userEntity.getPhonelist())) {
            for (QYPhoneModel model : userEntity.getPhonelist()) {
                // Stored numbers become type 1 rows in stored order, ahead of the add row appended
                // below.
                phoneList.add(new EditContactPhoneMultiBean(1, model.getPhone()));
            }
        }

        binding.cancelBtn.setOnClickListener(v -> finish());
        binding.finishBtn.setOnClickListener(v -> clickFinish());

        binding.headIcon.setOnClickListener(v -> addPhoto());
        binding.editHeadIcon.setOnClickListener(v -> addPhoto());
        ImageLoaderManager.getInstance().displayCircleImageForView(binding.headIcon, userEntity.getAvatar());

        binding.nameEt.setText(userEntity.getBaseName());

        // The add row goes in after the stored numbers, so two stored numbers give [n1, n2, add].
        phoneList.add(new EditContactPhoneMultiBean(0, null));
        phoneAdapter = new PhoneAdapter(phoneList);
        phoneAdapter.addChildClickViewIds(R.id.add_phone, R.id.remove_phone);
        phoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.add_phone) {
                    // Inserting at size() - 1 puts a blank number just above the add row: [n1, n2,
                    // add] becomes [n1, n2, "", add]. A row left blank is dropped when saving.
                    phoneList.add(phoneList.size() - 1, new EditContactPhoneMultiBean(1, ""));
                    phoneAdapter.notifyDataSetChanged();
                } else if (id == R.id.remove_phone) {
                    // position indexes phoneList directly because the adapter wraps that list.
                    // Every number may be removed here; clickFinish then refuses to save until one
                    // is entered.
                    phoneList.remove(position);
                    phoneAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.phoneRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.phoneRecyclerView.setAdapter(phoneAdapter);

        // 模板list
        if (!CollectionUtils.isEmpty(userEntity.getTemplateList())) {
            for (QYTagBean tagBean : userEntity.getTemplateList()) {
                // A type 1 tag points at a second-level entry; any other type points at a
                // third-level entry, whose parent chain is walked up to the first level. Both
                // branches take the sort value from the first level's location.
                if (tagBean.getType() == 1) {
                    QYTagSecondEntity secondEntity = QYTagSecondRepository.getInstance().queryTag(tagBean.getTemplateCode());
                    QYTagFirstEntity firstEntity = QYTagFirstRepository.getInstance().queryTag(secondEntity.getParent_code());
                    TemplateInfoBean templateInfoBean = new TemplateInfoBean();
                    templateInfoBean.setFirstTitle(firstEntity.getTitle());
                    templateInfoBean.setSort(firstEntity.getLocation());
                    templateInfoBean.setSecondTitle(secondEntity.getTitle());
                    templateInfoBean.setFirstCode(firstEntity.getCode());
                    templateInfoBean.setSecondCode(secondEntity.getCode());
                    templateInfoList.add(new TemplateInfoMultiBean(1, templateInfoBean));
                } else {
                    QYTagThirdEntity thirdEntity = QYTagThirdRepository.getInstance().queryTag(tagBean.getTemplateCode());
                    QYTagSecondEntity secondEntity = QYTagSecondRepository.getInstance().queryTag(thirdEntity.getParent_code());
                    QYTagFirstEntity firstEntity = QYTagFirstRepository.getInstance().queryTag(secondEntity.getParent_code());
                    TemplateInfoBean templateInfoBean = new TemplateInfoBean();
                    templateInfoBean.setFirstTitle(firstEntity.getTitle());
                    templateInfoBean.setSort(firstEntity.getLocation());
                    templateInfoBean.setSecondTitle(secondEntity.getTitle());
                    templateInfoBean.setThirdTitle(thirdEntity.getTitle());
                    templateInfoBean.setFirstCode(firstEntity.getCode());
                    templateInfoBean.setSecondCode(secondEntity.getCode());
                    templateInfoBean.setThirdCode(thirdEntity.getCode());
                    templateInfoList.add(new TemplateInfoMultiBean(1, templateInfoBean));
                }
            }
        }
        // Same trailing add row as the phone list, so inserts also use size() - 1.
        templateInfoList.add(new TemplateInfoMultiBean(0, null));
        templateAdapter = new TemplateAdapter(templateInfoList);
        templateAdapter.addChildClickViewIds(R.id.add_group, R.id.remove_group);
        templateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.add_group) {
                    showAddGroupPopupView();
                } else if (id == R.id.remove_group) {
                    // Removes by position, as in the phone list.
                    templateInfoList.remove(position);
                    templateAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.groupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.groupRecyclerView.setAdapter(templateAdapter);

        // Each update method redraws one section from userEntity. They run here for the initial
        // state and again after every edit to their section.
        updateBirthdayInfo();
        updateGenderInfo();
        updateKnowTime();
        updateGiftExchangeInfo();

        // The add toggle is a switch: with no birthday it opens the picker, otherwise it clears
        // the date and redraws. Tapping the row below always opens the picker.
        binding.addBirthday.setOnClickListener(v -> {
            if (userEntity.getBirthday() == null) {
                showYMDPopupView();
            } else {
                userEntity.setBirthday(null);
                updateBirthdayInfo();
            }
        });

        binding.birthdayLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYMDPopupView();
            }
        });

        binding.addGender.setOnClickListener(v -> {
            // Gender 0 means unset. updateGenderInfo shows 1 as female and any other non-zero
            // value as male.
            if (userEntity.getGender() == 0) {
                showGenderPopupView();
            } else {
                userEntity.setGender(0);
                updateGenderInfo();
            }
        });

        binding.genderLl.setOnClickListener(v -> showGenderPopupView());

        binding.addKnowTime.setOnClickListener(v -> {
            if (userEntity.getKnowTime() == null) {
                showEditKnowTimePopupView();
            } else {
                // Clearing the meeting date also empties the introducer name and note, because the
                // popup edits all three together.
                userEntity.setKnowTime(null);
                userEntity.setIntroducerName("");
                userEntity.setNote("");
                updateKnowTime();
            }
        });

        binding.knowLl.setOnClickListener(v -> showEditKnowTimePopupView());
        binding.knowTimeText.setOnClickListener(v -> showEditKnowTimePopupView());

        binding.giftExchangeLl.setOnClickListener(v -> showGiftExchangePopupView());

        binding.deleteContact.setOnClickListener(v -> showDeleteContactPopupView());
    }

    /**
     * Deletion is written at once, outside clickFinish, so pending edits on this screen are never
     * saved. The popup is kept rather than destroyed on dismiss.
     */
    private void showDeleteContactPopupView() {
        DeleteContactPopupView deleteContactPopupView = new DeleteContactPopupView(this);
        deleteContactPopupView.setOnDeleteContactListener(new DeleteContactPopupView.OnDeleteContactListener() {
            @Override
            public void deleteContact() {
                deleteContactPopupView.dismiss();
                // 删除联系人
                QYAddressBookUserRepository.getInstance().deleteUser(userEntity);
                ToastUtils.showLong("删除成功");
                // 刷新联系人列表
                EventBus.getDefault().post(new ContactListUpdateEvent());
                // 关掉 EditContactInfoActivity 和 ContactDetailActivity
                ActivityUtils.finishToActivity(ContactDetailActivity.class, true);
            }
        });

        new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(false)
                .hasShadowBg(true).enableDrag(false).isViewMode(true).asCustom(deleteContactPopupView).show();
    }

    /**
     * Validates and saves every edit in one pass. The two aborts (empty name, no phone number)
     * come before any repository call, so an abort writes nothing to storage. The name fields of
     * userEntity may already be changed in memory at that point. Gift changes are written before
     * the contact itself, and the event is posted last.
     */
    private void clickFinish() {
        // Because of trim, a name of only spaces counts as empty.
        String name = binding.nameEt.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        // Leading Latin letters are dropped before the name is stored and turned into pinyin. For
        // example, "abc张三" becomes "张三", but "Tom" is kept whole because no Chinese character
        // follows its letters.
        userEntity.setBaseName(removeFirstLetter(name));
        try {
            // The index letter is the first character of the short pinyin, upper-cased; "张三" gives
            // short pinyin "zs" and so "Z". The full pinyin is stored without tones or separators,
            // for example "zhangsan".
            userEntity.setBaseNameFirstLetter(PinyinHelper.getShortPinyin(userEntity.getBaseName()).substring(0, 1).toUpperCase());
            userEntity.setBasePinyinName(PinyinHelper.convertToPinyinString(userEntity.getBaseName(), "", PinyinFormat.WITHOUT_TONE).trim());
        } catch (PinyinException e) {
            // A conversion failure is rethrown unchecked. The save stops here, before any write.
            throw new RuntimeException(e);
        }
        // A first character that is not a Latin letter, such as "1" from a name like "123", is
        // indexed under "#".
        if (!userEntity.getBaseNameFirstLetter().matches("[a-zA-Z]+")) {
            userEntity.setBaseNameFirstLetter("#");
        }

        // Keeps only type 1 rows with a non-empty number, so blank rows from the add button are
        // dropped. Every kept number is stored with type 1.
        List<QYPhoneModel> phoneModels = new ArrayList<>();
        for (EditContactPhoneMultiBean editContactPhoneMultiBean : phoneList) {
            if (editContactPhoneMultiBean.getItemType() == 1) {
                if (!StringUtils.isEmpty(editContactPhoneMultiBean.getPhone())) {
                    phoneModels.add(new QYPhoneModel(1, editContactPhoneMultiBean.getPhone()));
                }
            }
        }
        // Reached after the name fields were set on userEntity but before any repository call.
        if (phoneModels.isEmpty()) {
            ToastUtils.showLong("请添加电话号码");
            return;
        }
        userEntity.setPhonelist(phoneModels);

        // Reverses the mapping in initViews. A row with an empty third code becomes a type 1 tag
        // on its second code, and any other row a type 2 tag on its third code, so loading
        // rebuilds the same rows.
        List<QYTagBean> templateList = new ArrayList<>();
        for (TemplateInfoMultiBean templateInfoMultiBean : templateInfoList) {
            if (templateInfoMultiBean.getType() == 1) {
                if (StringUtils.isEmpty(templateInfoMultiBean.getTemplateInfoBean().getThirdCode())) {
                    // 二级分组
                    templateList.add(new QYTagBean(1, templateInfoMultiBean.getTemplateInfoBean().getSecondCode()));
                } else {
                    // 三级分组
                    templateList.add(new QYTagBean(2, templateInfoMultiBean.getTemplateInfoBean().getThirdCode()));
                }
            }
        }
        userEntity.setTemplateList(templateList);

        // 增加的
        if (!CollectionUtils.isEmpty(addList)) {
            QYGiftExchangeRepository.getInstance().insertList(addList);
        }
        // 删除的
        if (!CollectionUtils.isEmpty(deleteList)) {
            QYGiftExchangeRepository.getInstance().deleteRecordList(deleteList);
        }
        // 更新的
        if (!CollectionUtils.isEmpty(updateList)) {
            QYGiftExchangeRepository.getInstance().updateGiftExchangeList(updateList);
        }

        // Single write of the contact, carrying every field changed on this screen, including
        // avatar path, birthday, gender and meeting details.
        QYAddressBookUserRepository.getInstance().updateUser(userEntity);
        // 修改联系人信息
        EventBus.getDefault().post(new UserInfoUpdateEvent(contactCode, 4, -1));
        ToastUtils.showLong("编辑成功");
        finish();
    }

    /**
     * Opens the photo source popup at once when camera and storage are granted. Otherwise it shows
     * an explanation dialog first, and only its confirm button starts the system request; its
     * cancel button does nothing.
     */
    private void addPhoto() {
        if (!PermissionUtils.isGranted(PermissionConstants.CAMERA, PermissionConstants.STORAGE)) {
            // 权限没通过
            List<String> permissionGroupList = new ArrayList<>();
            permissionGroupList.add(Manifest.permission.CAMERA);
            permissionGroupList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionGroupList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            CommonDialog.showAndDismiss(this, "授权提示", PermissionsUtils.getPermissionHint(this, permissionGroupList), "授予", "取消", new CommonDialog.TwoButtonDialogListener() {
                @Override
                public void cancelClick(BasePopupView dialogView) {

                }

                @Override
                public void commitClick(BasePopupView dialogView) {
                    // 申请相机、文件权限
                    PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            editHeadIcon();
                            // 100ms 后隐藏键盘
                            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    KeyboardUtils.hideSoftInput(EditContactInfoActivity.this);
                                }
                            }, 100);
                        }

                        @Override
                        public void onDenied() {
                            // On denial only this toast appears and the photo popup is not opened.
                            ToastUtils.showLong("需要使用您的相机、文件、麦克风权限，请在“权限管理”中开启，否则将无法使用！");
                        }
                    }).request();
                }
            });
        } else {
            editHeadIcon();
        }
    }

    private void editHeadIcon() {
        // Destroyed on dismiss, so a new popup is built for each tap. The listener dismisses it
        // before starting the camera or gallery.
        SelectPhotoPopupView popupView = new SelectPhotoPopupView(this);
        popupView.setOnSelectPhotoListener(new SelectPhotoPopupView.OnSelectPhotoListener() {
            @Override
            public void takePhoto(int type) {
                popupView.dismiss();
                if (type == 0) { // 拍照
                    takeOnePhoto();
                } else { // 相册
                    takePhotoAlbum();
                }
            }
        });
        new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(true).hasShadowBg(true).isViewMode(true).asCustom(popupView).show();
    }

    private void takeOnePhoto() {
        // The result is handled the same way as in takePhotoAlbum. The first item is copied by
        // saveUserIcon, its path is set on userEntity and shown in the round head view, and it is
        // stored only by clickFinish. Cancel leaves the avatar unchanged.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        userEntity.setAvatar(saveUserIcon(result.get(0)));
                        ImageLoaderManager.getInstance().displayCircleImageForView(binding.headIcon, userEntity.getAvatar());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void takePhotoAlbum() {
        // The gallery allows one image, so result.get(0) is the only pick.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        userEntity.setAvatar(saveUserIcon(result.get(0)));
                        ImageLoaderManager.getInstance().displayCircleImageForView(binding.headIcon, userEntity.getAvatar());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Copies the picked file into an "avatar" folder in the external cache, named by the current
     * millisecond count plus ".jpg", and returns the absolute path that becomes the avatar. Each
     * pick makes a new file, and older ones are not removed here.
     */
    private String saveUserIcon(LocalMedia localMedia) {
        File file = new File(getExternalCacheDir(), "avatar");
        if (!file.exists()) {
            // mkdir creates only this last folder level, under the external cache directory.
            file.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File resFile = new File(file, fileName);
        FileUtils.copy(localMedia.getRealPath(), resFile.getAbsolutePath());
        return resFile.getAbsolutePath();
    }

    /**
     * Offers only first-level groups that no row uses yet, so rows added here never repeat a
     * first-level group. Example: five sorted groups with codes other than "6", where a row
     * already uses the third one, offer only the fourth and fifth.
     */
    private void showAddGroupPopupView() {
        KeyboardUtils.hideSoftInput(this);
        List<QYTagFirstEntity> firstEntityList = QYTagFirstRepository.getInstance().queryAllTag();
        // Sorting uses the entities' natural order. The position-based skip below depends on that
        // order.
        Collections.sort(firstEntityList);

        List<QYTagFirstEntity> selectFirstList = new ArrayList<>();
        for (int i = 0; i < firstEntityList.size(); i++) {
            QYTagFirstEntity firstEntity = firstEntityList.get(i);
            // 除去前两组和编码为 6 的分组
            if (i == 0 || i == 1 || firstEntity.getCode().equals("6")) continue;
            boolean hasTag = false;
            // Only type 1 rows are compared. Type 0 rows have no bean, and the loop keeps going
            // after a match.
            for (TemplateInfoMultiBean templateInfoMultiBean : templateInfoList) {
                if (templateInfoMultiBean.getType() == 1) {
                    if (templateInfoMultiBean.getTemplateInfoBean().getFirstCode().equals(firstEntity.getCode())) {
                        hasTag = true;
                    }
                }
            }
            if (!hasTag) {
                selectFirstList.add(firstEntity);
            }
        }

        // When no group remains, a toast is shown instead of the popup.
        if (CollectionUtils.isEmpty(selectFirstList)) {
            ToastUtils.showLong("暂无更多分组");
            return;
        }

        ContactAddGroupPopupView addGroupPopupView = new ContactAddGroupPopupView(this, selectFirstList);
        addGroupPopupView.setOnContactAddGroupListener(new ContactAddGroupPopupView.OnContactAddGroupListener() {
            @Override
            public void clickCommit(String firstCode, String secondCode, String thirdCode, String firstTitle, String secondTitle, String thirdTitle, int sort) {
                addGroupPopupView.dismiss();
                TemplateInfoBean templateInfoBean = new TemplateInfoBean();
                templateInfoBean.setFirstTitle(firstTitle);
                templateInfoBean.setSort(sort);
                templateInfoBean.setSecondTitle(secondTitle);
                templateInfoBean.setThirdTitle(thirdTitle);
                templateInfoBean.setFirstCode(firstCode);
                templateInfoBean.setSecondCode(secondCode);
                templateInfoBean.setThirdCode(thirdCode);
                // Same insert point as the phone list, keeping the add row last. An empty or null
                // third code marks a two-level choice, as clickFinish expects.
                templateInfoList.add(templateInfoList.size() - 1, new TemplateInfoMultiBean(1, templateInfoBean));
                templateAdapter.notifyDataSetChanged();
            }
        });
        new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(true).hasShadowBg(true).isViewMode(true).asCustom(addGroupPopupView).show();
    }

    /**
     * Only collects the popup's add, delete and update lists. clickFinish writes them, and each
     * confirm replaces the lists from the previous one.
     */
    private void showGiftExchangePopupView() {
        KeyboardUtils.hideSoftInput(this);
        if (popupView == null) {
            popupView = new GiftExchangePopupView(this, userEntity.getCode());
            popupView.setOnGiftExchangeListener(new GiftExchangePopupView.OnGiftExchangeListener() {
                @Override
                public void clickFinish(List<QYGiftExchangeEntity> addList, List<QYGiftExchangeEntity> deleteList, List<QYGiftExchangeEntity> updateList) {
                    popupView.dismiss();
                    EditContactInfoActivity.this.addList = addList;
                    EditContactInfoActivity.this.deleteList = deleteList;
                    EditContactInfoActivity.this.updateList = updateList;
                    // The label counts added plus updated entries, so 2 added and 3 updated show
                    // "5次". Both lists are read here, so the popup must pass non-null lists.
                    binding.giftExchangeCountText.setText(EditContactInfoActivity.this.addList.size() + EditContactInfoActivity.this.updateList.size() + "次");
                }
            });
        }
        new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(false)
                .hasShadowBg(true).enableDrag(false).isViewMode(true).offsetY(5).asCustom(popupView).show();
    }

    /**
     * Prefills the popup with the stored meeting date (or null when none), introducer and note.
     */
    private void showEditKnowTimePopupView() {
        KeyboardUtils.hideSoftInput(this);
        DateEntity dateEntity = null;
        if (userEntity.getKnowTime() != null) {
            dateEntity = DateEntity.target(userEntity.getKnowTime());
        }
        EditContactKnowPopupView popupView = new EditContactKnowPopupView(this, dateEntity, userEntity.getIntroducerName(), userEntity.getNote());
        popupView.setOnEditContactKnowListener(new EditContactKnowPopupView.OnEditContactKnowListener() {
            @Override
            public void clickCommit(DateEntity entity, String introduceName, String knowNote) {
                popupView.dismiss();
                // With no date chosen, the stored know time is kept. Month and day are zero-padded
                // to match the "yyyy-MM-dd" pattern. For example, month 5 and day 7 become "05"
                // and "07".
                if (entity != null) {
                    String time = String.format("%d-%02d-%02d", entity.getYear(), entity.getMonth(), entity.getDay());
                    Date date = TimeUtils.string2Date(time, "yyyy-MM-dd");
                    userEntity.setKnowTime(date);
                }
                // Introducer and note are replaced even when no date was picked. With no stored
                // date, updateKnowTime then still shows the empty state while these fields hold
                // text.
                userEntity.setIntroducerName(introduceName);
                userEntity.setNote(knowNote);
                updateKnowTime();
            }
        });
        new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(true).hasShadowBg(true).isViewMode(true).offsetY(5).asCustom(popupView).show();

    }

    private void showGenderPopupView() {
        KeyboardUtils.hideSoftInput(this);
        // Preselects "男" only when gender is 2, so both unset (0) and 1 preselect "女".
        SexSelectPopupView sexSelectPopupView = new SexSelectPopupView(this, userEntity.getGender() == 2 ? "男" : "女");
        sexSelectPopupView.setPopupViewListener(new SexSelectPopupView.SexPopupViewListener() {
            @Override
            public void sexCommit(String sex) {
                sexSelectPopupView.dismiss();
                // Any answer other than "女" is stored as 2.
                if (sex.equals("女")) {
                    userEntity.setGender(1);
                } else {
                    userEntity.setGender(2);
                }
                updateGenderInfo();
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).hasShadowBg(true).isViewMode(true).enableDrag(true).offsetY(5).asCustom(sexSelectPopupView).show();
    }

    private void showYMDPopupView() {
        KeyboardUtils.hideSoftInput(this);
        YMDCalendarPopupView popupView;
        // Prefills the picker with the stored birthday. With none, the popup's own default is
        // used.
        if (userEntity.getBirthday() != null) {
            DateEntity dateEntity = DateEntity.target(userEntity.getBirthday());
            popupView = new YMDCalendarPopupView(this, dateEntity);
        } else {
            popupView = new YMDCalendarPopupView(this);
        }
        popupView.setOnCalendarPopupViewListener(new YMDCalendarPopupView.OnCalendarPopupViewListener() {
            @Override
            public void dateCommit(int year, int month, int day) {
                popupView.dismiss();
                // Month and day are zero-padded to fit "yyyy-MM-dd"; year 1990, month 3, day 9
                // give "1990-03-09".
                String time = String.format("%d-%02d-%02d", year, month, day);
                Date date = TimeUtils.string2Date(time, "yyyy-MM-dd");
                userEntity.setBirthday(date);
                updateBirthdayInfo();
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).hasShadowBg(true).isViewMode(true).enableDrag(true).offsetY(5).asCustom(popupView).show();
    }

    /**
     * Redraws the birthday section. With no date it hides the star sign, animal and their divider
     * lines and shows the prompt; otherwise it shows the date and both derived values.
     */
    private void updateBirthdayInfo() {
        if (userEntity.getBirthday() == null) {
            binding.starText.setVisibility(View.GONE);
            binding.lineTwo.setVisibility(View.GONE);
            binding.animalText.setVisibility(View.GONE);
            binding.lineThree.setVisibility(View.GONE);
            binding.addBirthday.setSelected(false);
            binding.birthdayTimeText.setText("选择时间");
        } else {
            binding.addBirthday.setSelected(true);

            binding.starText.setVisibility(View.VISIBLE);
            binding.lineTwo.setVisibility(View.VISIBLE);
            binding.animalText.setVisibility(View.VISIBLE);
            binding.lineThree.setVisibility(View.VISIBLE);

            DateEntity bd = DateEntity.target(userEntity.getBirthday());
            // Display uses unpadded numbers, so the same date shows as "1990年3月9日". The sign name
            // from BirthUtils gets "座" appended below.
            binding.birthdayTimeText.setText(String.format("%d年%d月%d日", bd.getYear(), bd.getMonth(), bd.getDay()));
            binding.starText.setText(String.format("星座：%s", BirthUtils.getConstellation(userEntity.getBirthday())) + "座");
            binding.animalText.setText(String.format("生肖：%s", BirthUtils.getAnimalByYear(bd.getYear())));
        }
    }

    /**
     * Redraws the gender label from the 0, 1 and other values described above.
     */
    private void updateGenderInfo() {
        if (userEntity.getGender() == 0) {
            binding.addGender.setSelected(false);
            binding.genderText.setText("选择性别");
        } else {
            binding.addGender.setSelected(true);
            if (userEntity.getGender() == 1) {
                binding.genderText.setText("女");
            } else {
                binding.genderText.setText("男");
            }
        }
    }

    /**
     * Only the meeting date is displayed here. The introducer name and note are shown only inside
     * the popup.
     */
    private void updateKnowTime() {
        if (userEntity.getKnowTime() == null) {
            binding.addKnowTime.setSelected(false);
            binding.selectKnowTime.setVisibility(View.VISIBLE);
            binding.knowTimeText.setVisibility(View.GONE);
        } else {
            binding.addKnowTime.setSelected(true);
            binding.selectKnowTime.setVisibility(View.GONE);
            binding.knowTimeText.setVisibility(View.VISIBLE);

            DateEntity time = DateEntity.target(userEntity.getKnowTime());
            binding.knowTimeText.setText(String.format("%d年%d月%d日", time.getYear(), time.getMonth(), time.getDay()));
        }
    }

    /**
     * Reads the count from storage for contactCode. After the gift popup is confirmed, the label
     * is overwritten with the pending add plus update count instead.
     */
    private void updateGiftExchangeInfo() {
        giftExchangeList.clear();
        giftExchangeList.addAll(QYGiftExchangeRepository.getInstance().getAllList(contactCode));
        binding.giftExchangeCountText.setText(giftExchangeList.size() + "次");
    }

    @Override
    protected EditContactPresenter createPresenter() {
        // Gives MVPBaseActivity its presenter, with this activity as the view.
        return new EditContactPresenter(this);
    }

    /**
     * Launches this screen, putting the contact code under CONTACT_CODE for onCreate to read.
     */
    public static void start(Context context, Long contactCode) {
        Intent intent = new Intent(context, EditContactInfoActivity.class);
        intent.putExtra(CONTACT_CODE, contactCode);
        context.startActivity(intent);
    }

    /**
     * Maps type 0 to the grey add-button layout and type 1 to an editable number cell.
     */
    public class PhoneAdapter extends BaseMultiItemQuickAdapter<EditContactPhoneMultiBean, BaseViewHolder> {

        public PhoneAdapter(List<EditContactPhoneMultiBean> data) {
            super(data);
            addItemType(0, R.layout.item_add_phone_list_grey);
            addItemType(1, R.layout.item_add_phone_list_cell);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, EditContactPhoneMultiBean editContactPhoneMultiBean) {
            // Only number rows need binding. The add row's layout is static.
            if (editContactPhoneMultiBean.getItemType() == 1) {
                EditText phoneET = holder.getView(R.id.phone_et);
                // The tag is set before setText because setText fires every watcher already on
                // this reused field. Older watchers compare the tag with their own bean and
                // return, so the new row's text is not written into the bean shown there before.
                phoneET.setTag(editContactPhoneMultiBean);
                phoneET.setText(editContactPhoneMultiBean.getPhone());
                // A new watcher is added on every bind and none is removed, so a recycled field
                // builds up watchers. The tag check keeps all but the current bean's watcher from
                // writing.
                phoneET.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!phoneET.getTag().equals(editContactPhoneMultiBean)) return;
                        // Stored trimmed, so a spaces-only number counts as blank in clickFinish.
                        editContactPhoneMultiBean.setPhone(s.toString().trim());
                    }
                });
            }
        }
    }

    /**
     * Shows the first-level title and, below it, the second-level title, or "second third" joined
     * by a space when a third title exists.
     */
    public class TemplateAdapter extends BaseMultiItemQuickAdapter<TemplateInfoMultiBean, BaseViewHolder> {
        public TemplateAdapter(List<TemplateInfoMultiBean> data) {
            super(data);
            addItemType(0, R.layout.item_add_group_list_grey);
            addItemType(1, R.layout.item_add_group_list_cell);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TemplateInfoMultiBean templateInfoMultiBean) {
            // The type 0 add row's layout is static and needs no binding.
            if (templateInfoMultiBean.getItemType() == 1) {
                holder.setText(R.id.title_text, templateInfoMultiBean.getTemplateInfoBean().getFirstTitle());
                if (StringUtils.isEmpty(templateInfoMultiBean.getTemplateInfoBean().getThirdTitle())) {
                    // 二级菜单
                    holder.setText(R.id.sub_title_text, templateInfoMultiBean.getTemplateInfoBean().getSecondTitle());
                } else {
                    holder.setText(R.id.sub_title_text, String.format("%s %s", templateInfoMultiBean.getTemplateInfoBean().getSecondTitle(), templateInfoMultiBean.getTemplateInfoBean().getThirdTitle()));
                }
            }
        }
    }

    /**
     * Strips a run of leading ASCII letters that a Chinese character follows, so "abc张三" gives
     * "张三" while "Tom Lee" and "abc123" stay whole. An all-letter input does not match, so it is
     * returned unchanged.
     */
    private String removeFirstLetter(String str) {
        // StringUtils.isEmpty also covers null, so a null input returns "".
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        String output = str.replaceAll("^[a-zA-Z]+(?=[\\u4e00-\\u9fa5])", "");
        if (output.length() == 0) {
            return str;
        }
        return output;
    }
}
