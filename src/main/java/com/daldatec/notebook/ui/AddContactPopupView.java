/*
 * Collects a new contact in a bottom sheet and saves it to the local address book. A tap on the
 * avatar first goes through a camera and storage permission check, then opens a chooser for the
 * camera or the gallery, and the picked image is kept in localMedia. The add-phone row appends
 * CustomEditPhoneView rows to phoneLL and to editPhoneViews together, and the birthday row opens a
 * calendar popup that fills birthday. On finish, clickCommit checks the name and numbers, builds a
 * QYAddressBookUserEntity with pinyin sort fields, inserts it through the repository, posts
 * ContactListUpdateEvent and dismisses.
 */
package com.daldatec.notebook.ui;

import android.Manifest;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.hjq.shape.view.ShapeTextView;
import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.image_loader.app.ImageLoaderManager;
import com.daldatec.notebook.R;
import com.daldatec.notebook.event.ContactListUpdateEvent;
import com.daldatec.notebook.ui.circle_image_view.CircleImageView;
import com.daldatec.notebook.ui.dialog.CommonDialog;
import com.daldatec.notebook.utils.PermissionsUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加通讯录用户弹窗
 */
public class AddContactPopupView extends BottomPopupView {

    public interface OnAddContactListener {
        void clickCancel();
        void clickFinish();
    }

    /**
     * This holds the last image picked from the camera or gallery, and it stays null until one is
     * chosen. clickCommit copies the image only when it is non-null.
     */
    private LocalMedia localMedia;
    private OnAddContactListener onAddContactListener;
    private TextView cancelText, commitText;
    private EditText nameET;
    private CircleImageView headIcon;
    private ShapeTextView editHeadIcon;
    private LinearLayout addPhoneLL, phoneLL;
    /**
     * This list mirrors the phone rows inside phoneLL. Adding and removing a row always touches
     * both, and clickCommit reads numbers from this list in insertion order.
     */
    private List<CustomEditPhoneView> editPhoneViews = new ArrayList<>();
    private TextView birthdayTimeText;
    /**
     * The birthday is stored as "yyyy-MM-dd" by the calendar popup and stays null until a date is
     * committed.
     */
    private String birthday;

    public void setOnAddContactListener(OnAddContactListener onAddContactListener) {
        this.onAddContactListener = onAddContactListener;
    }

    public AddContactPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews() {
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.finish_text);
        headIcon = findViewById(R.id.head_icon);
        editHeadIcon = findViewById(R.id.edit_head_icon);
        nameET = findViewById(R.id.name_et);
        addPhoneLL = findViewById(R.id.add_phone_ll);
        phoneLL = findViewById(R.id.phone_ll);
        birthdayTimeText = findViewById(R.id.birthday_time);

        // Both the avatar and its edit label go through addPhoto, so the permission check runs
        // before any chooser opens.
        headIcon.setOnClickListener(view -> addPhoto());
        editHeadIcon.setOnClickListener(view -> addPhoto());

        // Each tap adds one more phone row, full width and 42dp high.
        addPhoneLL.setOnClickListener(view -> {
            CustomEditPhoneView editPhoneView = new CustomEditPhoneView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(42));
            editPhoneView.setLayoutParams(layoutParams);
            // A removed row is taken out of both the layout and editPhoneViews, so its number is
            // not saved on commit.
            editPhoneView.removeBtn.setOnClickListener(view1 -> {
                phoneLL.removeView(editPhoneView);
                editPhoneViews.remove(editPhoneView);
            });
            phoneLL.addView(editPhoneView);
            editPhoneViews.add(editPhoneView);
        });

        birthdayTimeText.setOnClickListener(view -> showYMDPopupView());

        // Cancel only dismisses the popup. Nothing is written to the repository.
        cancelText.setOnClickListener(view -> dismiss());
        commitText.setOnClickListener(view -> clickCommit());
    }

    /**
     * This hides the keyboard, then shows SelectPhotoPopupView. Type 0 opens the camera and any
     * other type opens the gallery, and the chooser is dismissed before either starts.
     */
    private void editHeadIcon () {
        KeyboardUtils.hideSoftInput(nameET);
        SelectPhotoPopupView popupView = new SelectPhotoPopupView(getContext());
        popupView.setOnSelectPhotoListener(new SelectPhotoPopupView.OnSelectPhotoListener() {
            @Override
            public void takePhoto(int type) {
                popupView.dismiss();
                if (type == 0) {
                    takeOnePhoto();
                }else {
                    takePhotoAlbum();
                }
            }
        });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .hasShadowBg(true)
                .isViewMode(true)
                .asCustom(popupView)
                .show();
    }

    private void addPhoto() {
        // The permission request is skipped when camera and storage access are already granted.
        // Otherwise an explanation dialog listing camera, write-storage and read-storage asks
        // first, and the system request is made only after the user taps grant.
        if (!PermissionUtils.isGranted(PermissionConstants.CAMERA, PermissionConstants.STORAGE)) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.CAMERA);
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            CommonDialog.showAndDismiss(getActivity(), "授权提示", PermissionsUtils.getPermissionHint(getContext(), permissionList), "授予", "取消", new CommonDialog.TwoButtonDialogListener() {
                @Override
                public void commitClick(BasePopupView basePopupView) {
                    PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // Once access is granted, the chooser is shown. The keyboard is then
                            // hidden a second time 100 ms later, after the chooser has appeared.
                            editHeadIcon();
                            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    KeyboardUtils.hideSoftInput(nameET);
                                }
                            }, 100);

                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong("需要使用您的相机、文件、麦克风权限，请在“权限管理”中开启，否则将无法使用！");
                        }
                    }).request();
                }

                @Override
                public void cancelClick(BasePopupView basePopupView) {

                }
            });
        }else {
            editHeadIcon();
        }
    }

    private void takeOnePhoto() {
        PictureSelector.create(getContext())
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used. Cancelling keeps the previous localMedia
                        // and avatar.
                        localMedia = result.get(0);
                        ImageLoaderManager.getInstance().displayCircleImageForView(headIcon,localMedia.getRealPath());
                    }

                    @Override
                    public void onCancel() {
                        // cancel
                    }
                });
    }

    /**
     * The gallery is limited to one pick, so result.get(0) is the whole selection.
     */
    private void takePhotoAlbum() {
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        localMedia = result.get(0);
                        ImageLoaderManager.getInstance().displayCircleImageForView(headIcon,localMedia.getRealPath());
                    }

                    @Override
                    public void onCancel() {
                        // cancel
                    }
                });
    }

    /**
     * 提交保存
     */
    private void clickCommit() {
        // The name is trimmed, so a name made only of spaces counts as empty and stops the save.
        String name = nameET.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showLong("请输入姓名");
            return;
        }
        List<String> phoneList = new ArrayList<>();
        // Rows whose trimmed text is empty are skipped, not rejected.
        for (CustomEditPhoneView customEditPhoneView : editPhoneViews) {
            String phone = customEditPhoneView.phoneET.getText().toString().trim();
            if (!StringUtils.isEmpty(phone)) {
                phoneList.add(phone);
            }
        }
        // Blank rows are left out, so at least one filled number is needed.
        if (CollectionUtils.isEmpty(phoneList)) {
            ToastUtils.showLong("请添加电话号码");
            return;
        }
        QYAddressBookUserEntity userEntity = new QYAddressBookUserEntity();
        userEntity.setName(name);
        // When no image was picked, the avatar field is left unset.
        if (localMedia != null) {
            String iconPath = saveUserIcon(localMedia);
            userEntity.setAvatar(iconPath);
        }
        try {
            // The first letter of the short pinyin is uppercased, so "张三" gives "zs" and then "Z".
            // Any non-letter result, such as a leading digit, becomes "#".
            userEntity.setNameFirstLetter(PinyinHelper.getShortPinyin(name).substring(0,1).toUpperCase());
            if (!userEntity.getNameFirstLetter().matches("[a-zA-Z]+")) {
                userEntity.setNameFirstLetter("#");
            }
            // The full toneless pinyin is joined with no separator, so "张三" gives "zhangsan".
            userEntity.setPinyinName(PinyinHelper.convertToPinyinString(name, "", PinyinFormat.WITHOUT_TONE).trim());
            // The base fields repeat the same steps on the name with its leading Latin prefix
            // stripped. For "A张三" the first letter is "A" while the base first letter is "Z".
            userEntity.setBaseName(removeFirstLetter(name));
            userEntity.setBaseNameFirstLetter(PinyinHelper.getShortPinyin(userEntity.getBaseName()).substring(0,1).toUpperCase());
            if (!userEntity.getBaseNameFirstLetter().matches("[a-zA-Z]+")) {
                userEntity.setBaseNameFirstLetter("#");
            }
            userEntity.setBasePinyinName(PinyinHelper.convertToPinyinString(userEntity.getBaseName(),"", PinyinFormat.WITHOUT_TONE).trim());
        } catch (PinyinException e) {
            throw new RuntimeException(e);
        }
        List<QYPhoneModel> phoneModels = new ArrayList<>();
        for (String phone : phoneList) {
            // Every number gets the same first constructor argument, 1.
            phoneModels.add(new QYPhoneModel(1,phone));
        }
        if (!StringUtils.isEmpty(birthday)) {
            // The birthday is parsed with the same pattern showYMDPopupView writes, so the stored
            // string always matches it.
            userEntity.setBirthday(TimeUtils.string2Date(birthday, "yyyy-MM-dd"));
        }
        userEntity.setPhonelist(phoneModels);
        // The user is inserted first; the update event is posted only after insert returns, and
        // then the popup closes.
        QYAddressBookUserRepository.getInstance().insertUser(userEntity);

        EventBus.getDefault().post(new ContactListUpdateEvent());

        dismiss();
    }

    private String saveUserIcon(LocalMedia localMedia) {
        // The copy goes into an "avatar" folder under the external cache dir, and mkdir creates
        // that one level when it is missing. The file is named with the current epoch milliseconds
        // plus ".jpg", and its absolute path is what gets saved on the entity.
        File dir = new File(getContext().getExternalCacheDir(), "avatar");
        if (!dir.exists()) dir.mkdir();
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        FileUtils.copy(localMedia.getRealPath(),file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    private void showYMDPopupView() {
        // The keyboard is hidden first, then the calendar is shown as a draggable popup offset 5
        // px down.
        KeyboardUtils.hideSoftInput(this);
        YMDCalendarPopupView popupView = new YMDCalendarPopupView(getContext());
        popupView.setOnCalendarPopupViewListener(new YMDCalendarPopupView.OnCalendarPopupViewListener() {
            @Override
            public void dateCommit(int year, int month, int day) {
                popupView.dismiss();
                // The label uses unpadded numbers with Chinese date units, while the stored value
                // is zero-padded. Month 3 and day 7 show as "3月7日" and are stored as "-03-07".
                birthdayTimeText.setText(String.format("%d年%d月%d日", year, month, day));
                birthday = String.format("%d-%02d-%02d", year, month, day);
            }
        });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(true)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }

    /**
     * Only leading Latin letters before a Chinese character are removed, so "Tom Lee" stays whole.
     * Null or empty input gives "".
     */
    private String removeFirstLetter(String str) {
        if (StringUtils.isEmpty(str)) return "";
        // The lookahead keeps the Chinese character itself, so "ABC张三" becomes "张三" while "Tom"
        // has nothing after it to match.
        String left = str.replaceAll("^[a-zA-Z]+(?=[\\u4e00-\\u9fa5])", "");
        if (left.length() == 0) {
            return str;
        } else {
            return left;
        }
    }

    @Override
    protected int getPopupHeight(){
        // The sheet stops 80 dp short of the full screen height. A 2340 px screen at density 3
        // gives 2340 − 240 = 2100 px.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(80);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_add_contact;
    }
}
