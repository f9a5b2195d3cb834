/*
 * Home screen fragment that builds one pager page per visible template and keeps the address-book
 * users in memory for those pages. initTemplateList turns the sorted template rows into fragments
 * and numbered tab titles, and updateFromDB reloads users from the repository into userList and
 * userMap before pushing them to the pages. A contact import runs from getContacts: permission
 * check, then a prompt about stripping name prefixes, then syncContact and dealContacts, which
 * parse the phone contacts on a background thread, store them and refresh the pages. EventBus
 * events from other screens re-run these steps when templates or contacts change.
 */
package com.daldatec.notebook.mvp.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.daldatec.notebook.base.MVPBaseFragment;
import com.daldatec.notebook.databinding.FragmentHomeTabBinding;
import com.daldatec.notebook.event.ContactListUpdateEvent;
import com.daldatec.notebook.event.CreateTemplateEvent;
import com.daldatec.notebook.event.DeleteTemplateEvent;
import com.daldatec.notebook.event.SortTemplateEvent;
import com.daldatec.notebook.event.SwitchTemplateIndexEvent;
import com.daldatec.notebook.event.UserInfoUpdateEvent;
import com.daldatec.notebook.mvp.activity.CreateTemplateActivity;
import com.daldatec.notebook.mvp.activity.EditTemplateActivity;
import com.daldatec.notebook.mvp.activity.ManagerTemplateActivity;
import com.daldatec.notebook.mvp.activity.SearchContactActivity;
import com.daldatec.notebook.mvp.iview.IHomeView;
import com.daldatec.notebook.mvp.presenter.HomePresenter;
import com.daldatec.notebook.ui.AddContactPopupView;
import com.daldatec.notebook.ui.DealSyncResultPopupView;
import com.daldatec.notebook.ui.ManagerTemplatePopupView;
import com.daldatec.notebook.ui.dialog.CommonDialog;
import com.daldatec.notebook.utils.ContactUtils;
import com.daldatec.notebook.utils.MyContact;
import com.daldatec.notebook.utils.PermissionsUtils;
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

public class HomeTabFragment extends MVPBaseFragment<HomePresenter> implements IHomeView {
    private FragmentHomeTabBinding binding;
    private BaseFragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * In-memory copy of every stored user, rebuilt by updateFromDB and updateToCallback and
     * patched in place by userInfoUpdate.
     */
    public List<QYAddressBookUserEntity> userList = new ArrayList<>();
    /**
     * Same users keyed by code; if two users share a code, the one later in userList wins.
     */
    public Map<Long, QYAddressBookUserEntity> userMap = new HashMap<>();
    /**
     * Templates shown as pages, kept index-aligned with fragmentList after initTemplateList runs.
     */
    public List<QYTagFirstEntity> templateList = new ArrayList<>();
    private BasePopupView loadingPopupView;
    /**
     * Guards against a second import starting while one is running; set in syncContact and cleared
     * in every task callback.
     */
    private boolean isUpdate = false;
    /**
     * Set by the sync prompt before syncContact; the background task reads it to choose whether
     * base names keep only CJK characters.
     */
    private boolean needDelete = false;
    /**
     * Count of imported contacts, written on the background thread and later passed to the
     * sync-result popup.
     */
    private int contactCount = 0;

    public static HomeTabFragment newInstance() {
        return new HomeTabFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeTabBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the top view by the status bar height, as the helper name suggests.
        setStatusBarHeight(R.id.top_view);
        // The isRegistered check keeps a recreated view from registering this fragment twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.searchView.setOnClickListener(v -> {
            SearchContactActivity.start(getContext());
        });

        binding.addTemplateLl.setOnClickListener(v -> {
            // Creation is refused once ten or more custom templates exist; otherwise the create
            // screen opens.
            if (QYTagFirstRepository.getInstance().queryDiyTag().size() >= 10) {
                ToastUtils.showLong("模板已达上限");
            } else {
                CreateTemplateActivity.start(getContext());
            }
        });

        binding.addContact.setOnClickListener(v -> {
            showAddContactPopupView();
        });

        binding.moreBtn.setOnClickListener(v -> {
            showTemplatePopupView();
        });

        // Must be data-only here: fragmentList is still empty until initTemplateList runs, so
        // pushing to pages would fail on get(0).
        updateFromDB(true);
        initTemplateList();
    }

    /**
     * Rebuilds templateList, fragmentList, the pager adapter and the tab navigator from the
     * repository on every call, so pages are recreated rather than patched.
     */
    private void initTemplateList() {
        List<QYTagFirstEntity> list = QYTagFirstRepository.getInstance().queryAllShowTag();
        templateList.clear();
        templateList.addAll(list);
        // Sorting uses the entity's own natural ordering, which sets the page order.
        Collections.sort(templateList);

        //检查templateList中有没有自定义，有自定义就把code=6的那条去掉
        boolean diy = false;
        QYTagFirstEntity diyEntity = null;
        for (QYTagFirstEntity entity : templateList) {
            if (entity.getCode().equals("6")) {
                diyEntity = entity;
            }
            if (entity.getType() == 1) {
                diy = true;
            }
        }
        // The code "6" entry is dropped only when some template has type 1; with no type-1
        // template it stays and becomes a TemplateDiyFragment page below.
        if (diy) {
            if (diyEntity != null) {
                templateList.remove(diyEntity);
            }
        }

        fragmentList.clear();
        // Loads the number font from assets; every tab title of this navigator shares it.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/home_number_font.otf");

        for (int i = 0; i < templateList.size(); i++) {
            QYTagFirstEntity entity = templateList.get(i);
            // The first two pages are always the root and phone contact pages, whatever entities
            // sit at those positions; template data is used only from index 2 on.
            if (i == 0) {
                fragmentList.add(RootContactFragment.newInstance());
            } else if (i == 1) {
                fragmentList.add(PhoneContactFragment.newInstance());
            } else if (entity.getCode().equals("6")) {
                fragmentList.add(TemplateDiyFragment.newInstance());
            } else {
                // Template pages get their code and their page index, so the index must match the
                // pager position.
                fragmentList.add(TemplateContactFragment.newInstance(entity.getCode(), i));
            }
        }

        pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows fragmentList, which can differ from templateList only if they
                // drift apart between rebuilds.
                return fragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleMainView = new ColorTransitionPagerTitleView(context);
                titleMainView.setNormalColor(ContextCompat.getColor(context, R.color.tab_text_grey));
                titleMainView.setSelectedColor(ContextCompat.getColor(context, R.color.tab_text_blue));
                titleMainView.setPadding(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), 0);
                // Titles are 1-based page numbers, not template names: index 0 shows "1", index 2
                // shows "3".
                titleMainView.setText((index + 1) + "");
                titleMainView.setTextSize(16);
                titleMainView.setTypeface(tf);
                titleMainView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleMainView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // A zero line height keeps the indicator invisible; the selected tab is shown only
                // by the colour change.
                indicator.setLineHeight(0);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binds indicator and pager so swipes move the tab highlight and tab clicks move the
        // pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private void showTemplatePopupView() {
        ManagerTemplatePopupView popupView = new ManagerTemplatePopupView(getContext());
        popupView.setOnManagerTemplateListener(new ManagerTemplatePopupView.OnManagerTemplateListener() {
            @Override
            public void clickIndex(int selectIndex) {
                popupView.dismiss();
                if (selectIndex == 0) {
                    CreateTemplateActivity.start(getContext());
                } else if (selectIndex == 1) {
                    EditTemplateActivity.start(getContext());
                } else {
                    ManagerTemplateActivity.start(getContext());
                }
            }
        });

        // The popup is anchored just below the add-template view and destroyed on dismiss, so each
        // click builds a fresh one.
        XPopup.Builder builder = new XPopup.Builder(getContext()).isDestroyOnDismiss(true).atView(binding.addTemplateLl)
                .hasShadowBg(true)
                .isViewMode(true)
                .offsetY(5);
        builder.asCustom(popupView).show();
    }

    private void showAddContactPopupView() {
        AddContactPopupView addPopupView = new AddContactPopupView(getContext());
        XPopup.Builder builder = new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .offsetY(5);
        builder.asCustom(addPopupView).show();
    }

    private void showSyncRemindPopupView() {
        // Both buttons start the import; they differ only in needDelete, which decides whether
        // names are reduced to their CJK characters.
        CommonDialog.show(getContext(), "提示", "是否剔除通讯录好友名称前的标注", "确定", "取消", new CommonDialog.TwoButtonDialogListener() {
            @Override
            public void commitClick(BasePopupView popupView) {
                popupView.dismiss();
                needDelete = true;
                syncContact();
            }

            @Override
            public void cancelClick(BasePopupView popupView) {
                popupView.dismiss();
                needDelete = false;
                syncContact();
            }
        });
    }

    /**
     * Entry point for importing phone contacts; when contacts permission is missing it first shows
     * an explanation dialog and requests it, and cancelling that dialog does nothing.
     */
    public void getContacts() {
        boolean isGranted = PermissionUtils.isGranted(PermissionConstants.CONTACTS);
        if (!isGranted) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.READ_CONTACTS);
            permissionList.add(Manifest.permission.WRITE_CONTACTS);
            permissionList.add(Manifest.permission.GET_ACCOUNTS);
            CommonDialog.showAndDismiss(getContext(), "授权提示", PermissionsUtils.getPermissionHint(getContext(), permissionList), "授予", "取消", new CommonDialog.TwoButtonDialogListener() {
                @Override
                public void commitClick(BasePopupView popupView) {
                    // On grant the flow continues to the same sync prompt as the already-granted
                    // branch; on denial only a toast is shown.
                    PermissionUtils.permission(PermissionConstants.CONTACTS).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showSyncRemindPopupView();
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong("需要使用您的通讯录权限，请在“权限管理”中开启，否则将无法使用！");
                        }
                    }).request();
                }

                @Override
                public void cancelClick(BasePopupView popupView) {

                }
            });
        } else {
            showSyncRemindPopupView();
        }
    }

    private void syncContact() {
        // Requests permission again before importing; when it is already granted the request
        // reports granted, so the import starts.
        PermissionUtils.permission(PermissionConstants.CONTACTS).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // A sync already in progress makes this call a no-op, so no second loading popup
                // or background task is created.
                if (isUpdate) return;
                isUpdate = true;
                // The loading popup cannot be closed by touch, drag or back, so it stays until the
                // task callbacks dismiss it.
                loadingPopupView = new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .dismissOnBackPressed(false)
                        .asLoading("正在导入...", LoadingPopupView.Style.ProgressBar)
                        .show();
                dealContacts();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                ToastUtils.showLong("获取通讯录权限失败");
            }
        }).request();
    }

    private void dealContacts() {
        // Runs on a single background thread; the result comes back to onSuccess, and failures to
        // onFail.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<List<QYAddressBookUserEntity>>() {
            @Override
            public List<QYAddressBookUserEntity> doInBackground() throws Throwable {
                List<MyContact> contactList = new ArrayList<>();
                try{
                    // A failed contact read is swallowed and leaves an empty list, so the import
                    // ends with an empty result instead of failing.
                    contactList = ContactUtils.getContactList(getContext());
                }catch (Exception ignored){}

                List<QYAddressBookUserEntity> dataList = new ArrayList<>();
                for (int i = 0; i < contactList.size(); i++) {
                    MyContact contact = contactList.get(i);
                    // Contacts without a name or without any phone number are skipped.
                    if (!StringUtils.isEmpty(contact.getName()) && !CollectionUtils.isEmpty(contact.getPhones())) {
                        QYAddressBookUserEntity userEntity = new QYAddressBookUserEntity();
                        userEntity.setName(contact.getName());

                        try {
                            // Builds the index letter from the first character of the short
                            // pinyin; a name whose first letter is not A–Z is filed under "#", for
                            // example a name starting with "1" gives "1", which becomes "#".
                            userEntity.setNameFirstLetter(PinyinHelper.getShortPinyin(contact.getName()).substring(0, 1).toUpperCase());
                            if (!userEntity.getNameFirstLetter().matches("[a-zA-Z]+")) {
                                userEntity.setNameFirstLetter("#");
                            }
                            userEntity.setPinyinName(PinyinHelper.convertToPinyinString(contact.getName(), "", PinyinFormat.WITHOUT_TONE).trim());

                            if (needDelete) {
                                // keepChineseOnly never returns empty here because the name is
                                // non-empty, so the substring below cannot fail on an empty base
                                // name; for example "Tom张三" becomes "张三" and its index letter "Z".
                                String baseName = keepChineseOnly(contact.getName());
                                userEntity.setBaseName(baseName);
                            } else {
                                userEntity.setBaseName(contact.getName());
                            }

                            userEntity.setBaseNameFirstLetter(PinyinHelper.getShortPinyin(userEntity.getBaseName()).substring(0, 1).toUpperCase());
                            if (!userEntity.getBaseNameFirstLetter().matches("[a-zA-Z]+")) {
                                userEntity.setBaseNameFirstLetter("#");
                            }
                            userEntity.setBasePinyinName(PinyinHelper.convertToPinyinString(userEntity.getBaseName(), "", PinyinFormat.WITHOUT_TONE).trim());
                        } catch (Exception e) {
                            // Any pinyin failure ends the whole task, which reaches onFail and
                            // closes the loading popup without storing anything.
                            throw new RuntimeException(e);
                        }
                        List<QYPhoneModel> phonelist = new ArrayList<>();
                        List<String> phones = contact.getPhones();
                        for (String phone : phones) {
                            // Every number is stored with type 1.
                            phonelist.add(new QYPhoneModel(1, phone));
                        }
                        userEntity.setPhonelist(phonelist);

                        dataList.add(userEntity);
                    }
                }

                // Counts only the contacts that passed the filter above.
                contactCount = dataList.size();
                // Stores all parsed users in one insert before the result is handed back to the
                // main thread.
                QYAddressBookUserRepository.getInstance().insertList(dataList);
                return dataList;
            }

            @Override
            public void onSuccess(List<QYAddressBookUserEntity> result) {
                // An empty result only adds a toast; the refresh steps below still run.
                if (CollectionUtils.isEmpty(result)) {
                    ToastUtils.showLong("通讯录暂无联系人");
                }

                EventBus.getDefault().post(new ContactListUpdateEvent());
                // Refreshes the cached lists and the pages, which requires initTemplateList to
                // have built at least the first two pages.
                updateFromDB(false);
                // Clearing the flag here, in onCancel and in onFail, frees syncContact to start
                // again after any outcome.
                isUpdate = false;
                loadingPopupView.dismiss();

                // Only after a prefix-stripping import are users flagged by the repository as
                // problem names listed in a result popup.
                if (needDelete) {
                    List<QYAddressBookUserEntity> errorNameList = QYAddressBookUserRepository.getInstance().queryProblemUser();
                    if (!errorNameList.isEmpty()) {
                        showDetailPopupView(errorNameList);
                    }
                }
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
    }

    private void showDetailPopupView(List<QYAddressBookUserEntity> errorNameList) {
        // contactCount comes from the most recent import, so the popup reports that run's total
        // next to the problem names.
        DealSyncResultPopupView popupView = new DealSyncResultPopupView(getContext(), contactCount, errorNameList);
        popupView.setOnDealSyncResultListener(new DealSyncResultPopupView.OnDealSyncResultListener() {
            @Override
            public void clickCommit() {
                popupView.dismiss();

                // Confirming posts the update event, which also reaches updateContactList here, so
                // the pages are refreshed by both that handler and the direct call below.
                EventBus.getDefault().post(new ContactListUpdateEvent());
                updateFromDB(false);
            }
        });
        XPopup.Builder builder = new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .offsetY(5);
        builder.asCustom(popupView).show();
    }


    /**
     * Reloads every user from the repository; with isOnlyUpdateData true it stops after refreshing
     * the in-memory lists, otherwise it also pushes the new list to the pages.
     */
    private void updateFromDB(boolean isOnlyUpdateData) {
        List<QYAddressBookUserEntity> dataList = QYAddressBookUserRepository.getInstance().queryAllUser();
        // An empty query empties the lists too, so the last deleted contact goes from the screen.
        userList.clear();
        userMap.clear();
        userList.addAll(dataList);
        for (QYAddressBookUserEntity user : userList) {
            userMap.put(user.getCode(), user);
        }

        if (isOnlyUpdateData) return;

        ((RootContactFragment) fragmentList.get(0)).updateList(userList);
        ((PhoneContactFragment) fragmentList.get(1)).updateList(userList);

        // Custom-template pages are skipped, since only TemplateContactFragment pages get a
        // refresh call; they reload on their own with no list passed.
        for (int i = 2; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (fragment instanceof TemplateContactFragment) {
                ((TemplateContactFragment) fragment).updateList();
            }
        }
    }

    /**
     * Strips every character outside the CJK ideograph range; a name with no such character is
     * returned unchanged, for example "Tom" stays "Tom" while "A张三1" becomes "张三".
     */
    private String keepChineseOnly(String name) {
        if (StringUtils.isEmpty(name)) {
            return "";
        }

        // 使用正则表达式来匹配中文字符
        String chineseOnly = name.replaceAll("[^\\u4e00-\\u9fa5]+", "");
        if (chineseOnly.length() == 0) {
            return name;
        }

        return chineseOnly;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onViewCreated, so events no longer reach a destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void updateContactList(ContactListUpdateEvent event) {
        updateFromDB(false);
    }

    @Subscribe
    public void updateCreateTemplateEvent(CreateTemplateEvent event) {
        // Data-only reload first, because initTemplateList then rebuilds every page and the new
        // pages start from the fresh lists.
        updateFromDB(true);
        initTemplateList();
        // Selects the last page without animation after the rebuild.
        binding.viewPager.setCurrentItem(templateList.size() - 1, false);
    }

    @Subscribe
    public void updateSortTemplateEvent(SortTemplateEvent event) {
        updateFromDB(true);
        initTemplateList();
    }

    @Subscribe
    public void updateSwitchTemplateIndexEvent(SwitchTemplateIndexEvent event) {
        // Selects the given page with the pager's default animation.
        binding.viewPager.setCurrentItem(event.getIndex());
    }

    @Subscribe
    public void updateDeleteTemplateEvent(DeleteTemplateEvent event) {
        // Read before initTemplateList, because the rebuild gives the pager a new adapter.
        int currentIndex = binding.viewPager.getCurrentItem();
        updateFromDB(true);
        initTemplateList();

        int nowIndex = currentIndex;
        // If the old position is past the new end it moves back one; for example page 4 with four
        // templates left (last index 3) becomes page 3.
        if (currentIndex > templateList.size() - 1) {
            nowIndex = currentIndex - 1;
        }
        binding.viewPager.setCurrentItem(nowIndex, false);
    }

    @Subscribe
    public void userInfoUpdate(UserInfoUpdateEvent event) {
        // Replaces the first cached entry with the same code by the freshly loaded user; userMap
        // is not touched here.
        QYAddressBookUserEntity userEntity = QYAddressBookUserRepository.getInstance().queryUser(event.getUserCode());
        if (userEntity != null) {
            int needUpdateIndex = -1;
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).getCode() == userEntity.getCode()) {
                    needUpdateIndex = i;
                    break;
                }
            }
            if (needUpdateIndex != -1) {
                userList.set(needUpdateIndex, userEntity);
            }
        }

        // Only action type 4 pushes the list to the phone contacts page at position 1; other types
        // change userList only.
        if (event.getActionType() == 4) {
            ((PhoneContactFragment) fragmentList.get(1)).updateList(userList);
        }
    }

    /**
     * Unlike updateFromDB, an empty query leaves the cached lists as they were instead of clearing
     * them.
     */
    public void updateToCallback(int fragmentPosition) {
        List<QYAddressBookUserEntity> dataList = QYAddressBookUserRepository.getInstance().queryAllUser();
        if (!CollectionUtils.isEmpty(dataList)) {
            userList.clear();
            userMap.clear();
            userList.addAll(dataList);
            for (QYAddressBookUserEntity user : userList) {
                userMap.put(user.getCode(), user);
            }
        }

        // fragmentPosition must be a valid position in fragmentList; only a template page is
        // refreshed, other page types just get the reloaded data.
        Fragment fragment = fragmentList.get(fragmentPosition);
        if (fragment instanceof TemplateContactFragment) {
            ((TemplateContactFragment) fragment).updateList();
        }
    }
}
