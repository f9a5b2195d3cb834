/*
 * Home screen that keeps every address-book user from the database in userList and in userMap,
 * keyed by user code. It shows one numbered pager tab per template tag: the first two tabs are the
 * root and phone-contact lists, and the others are template views. onCreate loads users before
 * building tabs because no fragment exists yet. Later EventBus events reload users and push them
 * into the fragments. Contact import reads phone contacts, builds pinyin fields on a single
 * background thread, batch-inserts them, then posts ContactListUpdateEvent and refreshes the tabs.
 */
package com.daldatec.notebook.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.adapter.BaseFragmentPagerAdapter;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.databinding.ActivityHomeBinding;
import com.daldatec.notebook.event.ContactListUpdateEvent;
import com.daldatec.notebook.event.CreateTemplateEvent;
import com.daldatec.notebook.event.UserInfoUpdateEvent;
import com.daldatec.notebook.mvp.fragment.PhoneContactFragment;
import com.daldatec.notebook.mvp.fragment.RootContactFragment;
import com.daldatec.notebook.mvp.fragment.TemplateContactFragment;
import com.daldatec.notebook.mvp.fragment.TemplateDiyFragment;
import com.daldatec.notebook.mvp.iview.IHomeView;
import com.daldatec.notebook.mvp.presenter.HomePresenter;
import com.daldatec.notebook.ui.AddContactPopupView;
import com.daldatec.notebook.ui.ManagerTemplatePopupView;
import com.daldatec.notebook.utils.ContactUtils;
import com.daldatec.notebook.utils.MyContact;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends MVPBaseActivity<HomePresenter> implements IHomeView {

    private ActivityHomeBinding binding;

    /**
     * Each index matches templateList after filtering, and positions 0 and 1 are always the root
     * and phone-contact fragments once two or more tags exist; rebuilt on every initTemplateList
     * call.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private BaseFragmentPagerAdapter pagerAdapter;

    // 用户列表
    public List<QYAddressBookUserEntity> userList = new ArrayList<>();
    /**
     * Rebuilt together with userList; if two users share a code, the later one in the list
     * overwrites the earlier in the map while the list keeps both.
     */
    public Map<Long, QYAddressBookUserEntity> userMap = new HashMap<>();

    // 模版标签列表 范例：网签提前十天
    public List<QYTagFirstEntity> templateList = new ArrayList<>();

    /**
     * Assigned only when an import starts and dismissed by whichever task callback ends that
     * import.
     */
    private BasePopupView loadingPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarHeight(R.id.top_view);

        // EventBus rejects a second registration of the same subscriber, so registering only when
        // not yet registered keeps repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.searchView.setOnClickListener(v -> SearchContactActivity.start(HomeActivity.this));
        binding.addTemplateLl.setOnClickListener(v -> showTemplatePopupView());
        binding.addContact.setOnClickListener(v -> showAddContactPopupView());

        // Must pass true here: fragmentList is still empty, and the false path would cast
        // fragmentList.get(0) and fail with an index error.
        updateFromDB(true);
        initTemplateList();

    }

    // 动态标签处理
    private void initTemplateList() {
        List<QYTagFirstEntity> allTagList = QYTagFirstRepository.getInstance().queryAllTag();
        // Cleared before refilling, so a rebuild after CreateTemplateEvent does not duplicate
        // tags.
        templateList.clear();
        templateList.addAll(allTagList);
        // 按照location顺序排序
        Collections.sort(templateList);

        // step 兼容处理：存在type为1的模版时，移除code为6的模版
        QYTagFirstEntity diyEntity = null;
        // If several tags have code "6", only the last one seen is kept in diyEntity and removed.
        boolean hasDiyTemplate = false;
        for (QYTagFirstEntity tag : templateList) {
            if (tag.getCode().equals("6")) {
                diyEntity = tag;
            }
            if (tag.getType() == 1) {
                hasDiyTemplate = true;
            }
        }
        if (hasDiyTemplate && diyEntity != null) {
            templateList.remove(diyEntity);
        }
        // step 兼容处理

        fragmentList.clear();

        // Loaded once per rebuild and shared by every tab title below.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/home_number_font.otf");
        // 添加每个模版对应的Fragment
        for (int i = 0; i < templateList.size(); i++) {
            QYTagFirstEntity templateEntity = templateList.get(i);
            // Tab type is chosen by position and then code, not by tag type. For sorted tags [A,
            // B, "6", C], this gives root, phone, TemplateDiyFragment and
            // TemplateContactFragment("C", 3). When the code-"6" tag was removed above, no diy
            // fragment is created.
            if (i == 0) {
                // 通讯录列表
                fragmentList.add(RootContactFragment.newInstance());
            } else if (i == 1) {
                // 手机通讯录
                fragmentList.add(PhoneContactFragment.newInstance());
            } else if(templateEntity.getCode().equals("6")){
                // 扩展数据
                fragmentList.add(TemplateDiyFragment.newInstance());
            }else {
                // Receives the tag code and this tab's position in fragmentList.
                fragmentList.add(TemplateContactFragment.newInstance(templateEntity.getCode(),i));
            }
        }


        // A fresh adapter over the new fragmentList replaces the previous one on each rebuild.
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);

        // 数字导航栏
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tied to fragmentList so there is exactly one title per page.
                return fragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.tab_text_grey));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.tab_text_blue));

                simplePagerTitleView.setPadding(SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(6f), 0);

                // Titles are 1-based numbers: index 0 shows "1", index 4 shows "5".
                simplePagerTitleView.setText(index + 1 + "");
                simplePagerTitleView.setTextSize(16f);

                simplePagerTitleView.setTypeface(typeFace);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // Zero line height hides the indicator bar, so the selected tab is marked only by
                // the grey-to-blue color transition.
                indicator.setLineHeight(0f);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // Binding makes swipes on the pager move the title selection; the click listeners above
        // handle the reverse direction.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }

    private void showTemplatePopupView() {
        ManagerTemplatePopupView popupView = new ManagerTemplatePopupView(this);
        popupView.setOnManagerTemplateListener(new ManagerTemplatePopupView.OnManagerTemplateListener() {
            @Override
            public void clickIndex(int index) {
                popupView.dismiss();
                // Menu index 0 opens template creation, 1 opens editing, and any other index opens
                // template management.
                if (index == 0) {
                    CreateTemplateActivity.start(HomeActivity.this);
                } else if (index == 1) {
                    EditTemplateActivity.start(HomeActivity.this);
                } else {
                    ManagerTemplateActivity.start(HomeActivity.this);
                }
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(binding.addTemplateLl)
                .hasShadowBg(true)
                .isViewMode(true)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }

    private void showAddContactPopupView() {
        AddContactPopupView popupView = new AddContactPopupView(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }

    // 导入通讯录
    public void syncContact() {
        PermissionUtils.permission(PermissionConstants.CONTACTS)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        // isUpdate blocks a second import while one is running; the task's
                        // success, cancel and fail callbacks reset it.
                        if (isUpdate) {
                            return;
                        }
                        isUpdate = true;
                        loadingPopupView = new XPopup.Builder(HomeActivity.this).isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .enableDrag(false)
                                .dismissOnBackPressed(false)
                                .asLoading("正在导入...", LoadingPopupView.Style.ProgressBar)
                                .show();
                        try {
                            // Contacts are read on the calling thread here; only the pinyin work
                            // and database insert run in the background task.
                            List<MyContact> contactList = ContactUtils.getContactList(HomeActivity.this);
                            dealContacts(contactList);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        ToastUtils.showLong("获取通讯录权限失败");
                    }
                }).request();
    }

    /**
     * Shared by syncContact and the callbacks of the task started in dealContacts.
     */
    private boolean isUpdate = false;

    private void dealContacts(List<MyContact> contactList) {
        // executeBySingle runs tasks one at a time on a single worker, so two imports never insert
        // concurrently.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                List<QYAddressBookUserEntity> dataAllList = new ArrayList<>();
                for (int i = 0; i < contactList.size(); i++) {
                    MyContact myContact = contactList.get(i);
                    // Contacts with an empty name or no phone numbers are skipped and never
                    // stored.
                    if (!StringUtils.isEmpty(myContact.getName())) {
                        if (!CollectionUtils.isEmpty(myContact.getPhones())) {
                            QYAddressBookUserEntity userEntity = new QYAddressBookUserEntity();
                            userEntity.setName(myContact.getName());

                            try {

                                // First letter comes from the short pinyin: "张三" gives "zs", so
                                // "Z"; a name such as "123" gives "1", which fails the letter
                                // check and becomes "#".
                                userEntity.setNameFirstLetter(PinyinHelper.getShortPinyin(myContact.getName())
                                        .substring(0, 1)
                                        .toUpperCase());
                                if (!userEntity.getNameFirstLetter().matches("[a-zA-Z]+")) {
                                    userEntity.setNameFirstLetter("#");
                                }

                                // Full pinyin without tones or separators, so "张三" is stored as
                                // "zhangsan".
                                userEntity.setPinyinName(PinyinHelper.convertToPinyinString(myContact.getName(), "", PinyinFormat.WITHOUT_TONE)
                                        .trim());

                                // Base fields ignore a leading Latin prefix: for "Amy张三",
                                // nameFirstLetter is "A" but baseName is "张三", baseNameFirstLetter
                                // "Z" and basePinyinName "zhangsan".
                                userEntity.setBaseName(removeFirstLetter(myContact.getName()));

                                userEntity.setBaseNameFirstLetter(PinyinHelper.getShortPinyin(userEntity.getBaseName()).substring(0, 1).toUpperCase());
                                if (!userEntity.getBaseNameFirstLetter().matches("[a-zA-Z]+")) {
                                    userEntity.setBaseNameFirstLetter("#");
                                }

                                userEntity.setBasePinyinName(PinyinHelper.convertToPinyinString(userEntity.getBaseName(), "", PinyinFormat.WITHOUT_TONE)
                                        .trim());
                            } catch (Exception e) {
                                // A failure for one contact ends the whole task in onFail; nothing
                                // is inserted, because the insert runs only after the loop.
                                throw new RuntimeException(e);
                            }

                            List<QYPhoneModel> phoneModels = new ArrayList<>();
                            for (String phone : myContact.getPhones()) {
                                // Every imported number is stored with type 1.
                                phoneModels.add(new QYPhoneModel(1, phone));
                            }
                            userEntity.setPhonelist(phoneModels);
                            dataAllList.add(userEntity);
                        }
                    }
                }

                // All converted contacts are written in one batch after conversion finishes.
                QYAddressBookUserRepository.getInstance().insertList(dataAllList);

                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // 发送事件更新通知
                EventBus.getDefault().post(new ContactListUpdateEvent());
                // This activity also subscribes to ContactListUpdateEvent, so the post above
                // already runs updateFromDB(false) once, and this call refreshes the tabs again.
                updateFromDB(false);
                isUpdate = false;
                loadingPopupView.dismiss();
            }

            @Override
            public void onCancel() {
                isUpdate = false;
                loadingPopupView.dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                isUpdate = false;
                loadingPopupView.dismiss();
            }

        });

        // This check runs right after the task is scheduled, not after it finishes; an empty list
        // still goes through the task and inserts nothing.
        if (CollectionUtils.isEmpty(contactList)) {
            ToastUtils.showLong("通讯录暂无联系人");
        }
    }


    /**
     * Reloads contacts from the database; an empty result empties userList and userMap. With true,
     * the method returns before any fragment is touched. Otherwise positions 0 and 1 must hold the
     * root and phone-contact fragments, which needs at least two tags. Beyond them, only
     * TemplateContactFragment tabs are refreshed.
     */
    private void updateFromDB(boolean isTemplateList) {

        // An empty query result leaves userList and userMap empty, unlike updateToCallback, which
        // keeps the old data in that case.
        List<QYAddressBookUserEntity> userListDbAdd = QYAddressBookUserRepository.getInstance().queryAllUser();
        userList.clear();
        userMap.clear();
        userList.addAll(userListDbAdd);
        for (QYAddressBookUserEntity userEntity : userList) {
            userMap.put(userEntity.getCode(), userEntity);
        }

        if (isTemplateList) {
            return;
        }

        ((RootContactFragment) fragmentList.get(0)).updateList(userList);
        ((PhoneContactFragment) fragmentList.get(1)).updateList(userList);



        for (int i = 2; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (fragment instanceof TemplateContactFragment) {
                ((TemplateContactFragment) fragment).updateList();
            }
        }

    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    private static void start(Context from) {
        Intent intent = new Intent(from, HomeActivity.class);
        from.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Strips leading Latin letters before a Chinese character, but keeps the original if nothing
     * would remain. "Amy张三" gives "张三", "Tom" and "Tom Lee" stay whole, and null or empty gives
     * "".
     */
    private String removeFirstLetter(String str) {
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        // The lookahead keeps the Chinese character and matches only at the start of the string,
        // so "张Amy三" is returned unchanged.
        String regex = "^[a-zA-Z]+(?=[\\u4e00-\\u9fa5])";
        String result = str.replaceAll(regex, "");
        if (result.length() == 0) {
            return str;
        }
        return result;
    }

    @Subscribe
    public void updateContactList(ContactListUpdateEvent contactListUpdateEvent) {
        // Reloads users and refreshes the root, phone-contact and template tabs.
        updateFromDB(false);
    }

    @Subscribe
    public void updateTemplateEvent(CreateTemplateEvent createTemplateEvent) {
        // Users are reloaded without touching fragments, because initTemplateList then replaces
        // the whole fragmentList and pager adapter.
        updateFromDB(true);
        initTemplateList();
    }

    @Subscribe
    public void userInfoUpdate(UserInfoUpdateEvent userInfoUpdateEvent) {
        // 用户信息更新
        QYAddressBookUserEntity userDB = QYAddressBookUserRepository.getInstance().queryUser(userInfoUpdateEvent.getUserCode());
        // userList is patched in place, at the first entry whose code matches, and userMap with it.
        if (userDB != null) {
            int needUpdateIndex = -1;
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).getCode() == userDB.getCode()) {
                    needUpdateIndex = i;
                    break;
                }
            }
            if (needUpdateIndex != -1) {
                userList.set(needUpdateIndex, userDB);
                userMap.put(userDB.getCode(), userDB);
            }
        }
        // Only action type 4 refreshes a view, and then only the phone-contact tab at position 1;
        // other types just patch the cached data.
        if (userInfoUpdateEvent.getActionType() == 4) {
            ((PhoneContactFragment) fragmentList.get(1)).updateList(userList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in onCreate so the destroyed activity no longer
        // receives events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 事件回调刷新列表
     *
     * @param fragmentPosition
     */
    public void updateToCallback(int fragmentPosition) {
        // An empty or null result keeps the current users instead of clearing them.
        List<QYAddressBookUserEntity> userListDbAdd = QYAddressBookUserRepository.getInstance().queryAllUser();
        if (!CollectionUtils.isEmpty(userListDbAdd)) {
            userList.clear();
            userMap.clear();
            userList.addAll(userListDbAdd);
            for (QYAddressBookUserEntity userEntity : userList) {
                userMap.put(userEntity.getCode(), userEntity);
            }
        }

        // fragmentPosition must be a valid index into fragmentList; only a TemplateContactFragment
        // at that position is refreshed, and other tab types are ignored.
        Fragment fragment = fragmentList.get(fragmentPosition);
        if (fragment instanceof TemplateContactFragment) {
            ((TemplateContactFragment) fragment).updateList();
        }

    }
}
