/*
 * Shows the contacts of one template as a flat list grouped under second-level tags and, below
 * them, third-level tags, and lets the user edit contact attributes in place. initTemplate
 * rebuilds the shared row list, the tag-to-user maps, the index-bar mapping and the list of
 * ungrouped users from the parent HomeTabFragment's users, and each edit or event that changes
 * grouping reruns it followed by initGroupInfo. Attribute edits go through popups that write the
 * user through QYAddressBookUserRepository and post a UserInfoUpdateEvent carrying templateIndex.
 * This fragment and its sibling fragments receive that event in userInfoUpdate and refresh the
 * affected row. onViewCreated must run before updateList does anything, which the hasCreated flag
 * enforces.
 */
package com.daldatec.notebook.mvp.fragment;

import android.Manifest;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.bean.TagFirstToSecond;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYCallPhoneRecordEntity;
import com.daldatec.database.entity.QYContactAttrEntity;
import com.daldatec.database.entity.QYGiftExchangeEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYCallPhoneRecordRepository;
import com.daldatec.database.repository.QYContactAttrRepository;
import com.daldatec.database.repository.QYGiftExchangeRepository;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.database.repository.QYTagFirstToSecondRepository;
import com.daldatec.database.repository.QYTagSecondToThirdRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.adapter.TemplateContactAdapter;
import com.daldatec.notebook.base.MVPBaseFragment;
import com.daldatec.notebook.databinding.FragmentTemplateContactBinding;
import com.daldatec.notebook.entity.ContactAttrBean;
import com.daldatec.notebook.entity.TemplateContactMultiBean;
import com.daldatec.notebook.event.CallPhoneRecordUpdateEvent;
import com.daldatec.notebook.event.UpdateTemplateEvent;
import com.daldatec.notebook.event.UserInfoUpdateEvent;
import com.daldatec.notebook.mvp.activity.ContactDetailActivity;
import com.daldatec.notebook.mvp.iview.ITemplateContactView;
import com.daldatec.notebook.mvp.presenter.TemplateContactPresenter;
import com.daldatec.notebook.ui.BirthdayPopupView;
import com.daldatec.notebook.ui.ContactAttrSortPopupView;
import com.daldatec.notebook.ui.ContactMarkPopupView;
import com.daldatec.notebook.ui.ContactSortEditPopupView;
import com.daldatec.notebook.ui.EditContactKnowPopupView;
import com.daldatec.notebook.ui.GiftExchangeInfoPopupView;
import com.daldatec.notebook.ui.GiftExchangePopupView;
import com.daldatec.notebook.ui.GroupSortPopupView;
import com.daldatec.notebook.ui.KnowTimePopupView;
import com.daldatec.notebook.ui.MIndexRecyclerView;
import com.daldatec.notebook.ui.PhoneListPopupView;
import com.daldatec.notebook.ui.SelectContactPopupView;
import com.daldatec.notebook.ui.SelectTemplateTagPopupView;
import com.daldatec.notebook.ui.SexSelectPopupView;
import com.daldatec.notebook.ui.SwipeMenuLayout;
import com.daldatec.notebook.ui.TagSortPopupView;
import com.daldatec.notebook.ui.YMDCalendarPopupView;
import com.daldatec.notebook.ui.dialog.CommonDialog;
import com.daldatec.notebook.ui.flowlayout.FlowLayout;
import com.daldatec.notebook.ui.flowlayout.TagAdapter;
import com.daldatec.notebook.utils.PermissionsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A child of HomeTabFragment, which it casts its parent to for the user list, the user map,
 * contact syncing and update callbacks. It also implements the presenter's view interface.
 */
public class TemplateContactFragment extends MVPBaseFragment<TemplateContactPresenter> implements ITemplateContactView {

    /**
     * Argument keys written by newInstance and read back in onCreate, so both must use the same
     * constants.
     */
    private static final String TEMPLATE_CODE = "template_code";
    private static final String TEMPLATE_INDEX = "template_index";

    /**
     * Set in onCreateView and used by every init and popup method, so none of them may run before
     * the view exists.
     */
    private FragmentTemplateContactBinding binding;

    private LinearLayoutManager layoutManager;
    private String templateCode;
    /**
     * Sent as the source index in every UserInfoUpdateEvent and to the parent's updateToCallback,
     * so receivers can tell which template fragment made a change.
     */
    private int templateIndex = 0;
    /**
     * Set once the view and adapter exist. updateList checks it so a call from the parent before
     * onViewCreated does nothing instead of touching a null binding.
     */
    private boolean hasCreated = false;

    /**
     * The second-level tags of this template, refilled and sorted by their natural order on each
     * initTemplate run.
     */
    private List<QYTagSecondEntity> secondTagList = new ArrayList<>();
    /**
     * For each second-level tag code of this template, its third-level tags. initTemplate always
     * stores a list, empty when there are none, so later lookups by a listed code return a list.
     */
    private Map<String, List<QYTagThirdEntity>> secondToThirdMap = new HashMap<>();

    /**
     * Keyed by second-level tag code, holding the users placed in that group. A key's presence is
     * also what marks a user's tag as belonging to this template, both in initTemplate and in
     * deleteFromTemplate.
     */
    private Map<String, List<QYAddressBookUserEntity>> secondTagToUserMap = new ArrayMap<>();
    /**
     * Same as the map above for third-level tag codes.
     */
    private Map<String, List<QYAddressBookUserEntity>> thirdTagToUserMap = new ArrayMap<>();
    /**
     * Users from the parent's list that match no group of this template, sorted by first letter.
     * They are the candidates offered by SelectContactPopupView.
     */
    private List<QYAddressBookUserEntity> leftUserList;
    /**
     * Rows shown by the adapter: type 0 is a second-level header, type 1 a third-level header,
     * type 2 a contact. initTemplate builds only these three types, though click and event
     * handlers also accept type 4 as a contact row.
     */
    private List<TemplateContactMultiBean> dataList = new ArrayList<>();
    private TemplateContactAdapter adapter;
    /**
     * Maps an index-bar entry number to the row position of its header, filled by initTemplate in
     * step with the index titles.
     */
    private Map<Integer, Integer> positionToPosition = new HashMap<>();

    /**
     * The per-template attribute settings row read in initContactAttr, also handed to
     * TagSortPopupView.
     */
    private QYContactAttrEntity attrEntity;
    /**
     * The six attribute columns in display order. The adapter, initTopAttrView and clickAttrIndex
     * all read it by position.
     */
    private List<ContactAttrBean> contactAttrList = new ArrayList<>();
    /**
     * Titles shown as chips when the template has no rows, filled by initGroupInfo.
     */
    private List<String> groupList = new ArrayList<>();

    private TagAdapter<String> groupAdapter;

    /**
     * Builds the fragment with its template code and position stored as arguments, so the values
     * survive recreation by the framework.
     */
    public static TemplateContactFragment newInstance(String templateCode, int templateIndex) {
        TemplateContactFragment fragment = new TemplateContactFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TEMPLATE_CODE, templateCode);
        bundle.putInt(TEMPLATE_INDEX, templateIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments saved by newInstance. Without arguments templateCode stays null and
     * templateIndex stays 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            templateCode = getArguments().getString(TEMPLATE_CODE);
            templateIndex = getArguments().getInt(TEMPLATE_INDEX);
        }

    }

    /**
     * Registers with EventBus only if not already registered. Unregistering happens in onDestroy,
     * not when the view is destroyed, so the view can be created again while the registration
     * still stands.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Opens updateList; the adapter it needs is made by initView below.
        hasCreated = true;

        // Order matters. The attribute list must exist before the header views and the adapter use
        // it. initTemplate needs the adapter from initView. initGroupInfo needs the rows
        // initTemplate builds.
        initContactAttr();
        // Sets the header cell titles and visibility from the sorted attribute list.
        initTopAttrView();
        initView();
        initTemplate();
        initGroupInfo();
    }

    /**
     * Shows the group chip area only when initTemplate produced no rows. The chips list every
     * second-level tag followed by its third-level tags. For example, second tags A (thirds A1,
     * A2) and B (none) give chips A, A1, A2, B.
     */
    private void initGroupInfo() {
        groupList.clear();
        // Empty rows mean no user in the parent's list belongs to any group of this template,
        // including when the template has no groups at all.
        if (dataList.isEmpty()) {
            binding.groupView.setVisibility(View.VISIBLE);
            for (QYTagSecondEntity secondTag : secondTagList) {
                groupList.add(secondTag.getTitle());
                // This lookup relies on initTemplate having stored a list for every code in
                // secondTagList.
                for (QYTagThirdEntity thirdTag : secondToThirdMap.get(secondTag.getCode())) {
                    groupList.add(thirdTag.getTitle());
                }
            }
            groupAdapter.notifyDataChanged();
        } else {
            // With rows present the chips are hidden, but groupList keeps whatever was cleared
            // above, so it is empty until the next empty state.
            binding.groupView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the six attribute columns from the template's settings row, each with its show flag
     * (stored 1 means shown) and sort value, then orders them by sort value ascending.
     */
    private void initContactAttr() {
        attrEntity = QYContactAttrRepository.getInstance().queryContactAttr(templateCode);
        contactAttrList.clear();
        // The loop index becomes the attribute type, so type 0 is birthday, 1 star, 2 animal, 3
        // know time, 4 gift exchange, 5 gender. After sorting, list position no longer equals
        // type, which is why clickAttrIndex switches on getType.
        for (int i = 0; i < 6; i++) {
            ContactAttrBean attrBean = new ContactAttrBean();
            attrBean.setType(i);
            switch (i) {
                case 0:
                    attrBean.setTitle("生日");
                    attrBean.setShow(attrEntity.getBirthdayShow() == 1);
                    attrBean.setSort(attrEntity.getBirthdaySort());
                    contactAttrList.add(attrBean);
                    break;
                case 1:
                    attrBean.setTitle("星座");
                    attrBean.setShow(attrEntity.getStarShow() == 1);
                    attrBean.setSort(attrEntity.getStarSort());
                    contactAttrList.add(attrBean);
                    break;
                case 2:
                    attrBean.setTitle("生肖");
                    attrBean.setShow(attrEntity.getAnimalShow() == 1);
                    attrBean.setSort(attrEntity.getAnimalSort());
                    contactAttrList.add(attrBean);
                    break;
                case 3:
                    attrBean.setTitle("相识");
                    attrBean.setShow(attrEntity.getKnowShow() == 1);
                    attrBean.setSort(attrEntity.getKnowSort());
                    contactAttrList.add(attrBean);
                    break;
                case 4:
                    attrBean.setTitle("人情");
                    attrBean.setShow(attrEntity.getGiftExchangeShow() == 1);
                    attrBean.setSort(attrEntity.getGiftExchangeSort());
                    contactAttrList.add(attrBean);
                    break;
                case 5:
                    attrBean.setTitle("男女");
                    attrBean.setShow(attrEntity.getGenderShow() == 1);
                    attrBean.setSort(attrEntity.getGenderSort());
                    contactAttrList.add(attrBean);
                    break;
            }
        }
        // Collections.sort is stable, so attributes with equal sort values keep their type order.
        // For example, a birthday sort value of 2 and a star sort value of 0 put star before
        // birthday.
        Collections.sort(contactAttrList, (o1, o2) -> {
            if (o1.getSort() > o2.getSort()) {
                return 1;
            } else if (o1.getSort() == o2.getSort()) {
                return 0;
            } else {
                return -1;
            }
        });
    }

    /**
     * Creates the adapter over the shared row and attribute lists and wires every click, scroll,
     * index-bar and button listener. The fragment later changes these lists in place and then
     * notifies the adapter.
     */
    private void initView() {
        adapter = new TemplateContactAdapter(dataList, contactAttrList);

        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Adds extra space below the last row only.
        binding.recyclerView.addItemDecoration(new PaddingDecoration());
        binding.recyclerView.setAdapter(adapter);

        // Shown when dataList is empty. Its sync button asks the parent HomeTabFragment to load
        // contacts, and does nothing when there is no parent.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_home_contact, null);
        emptyView.findViewById(R.id.sync_btn).setOnClickListener(v -> {
            HomeTabFragment fragment = (HomeTabFragment) getParentFragment();
            if (fragment != null) {
                fragment.getContacts();
            }
        });
        adapter.setEmptyView(emptyView);

        // Opens the contact detail screen for contact rows. Taps on header rows are ignored.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                TemplateContactMultiBean bean = dataList.get(position);
                if (bean.getType() == 2 || bean.getType() == 4) {
                    ContactDetailActivity.start(getContext(), bean.getUserEntity().getCode());
                }
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // For example, if row 5 is the first visible row and the next header is row 7, row
                // 7 gets the highlight.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();

                int findPosition = -1;

                // Finds the first header row (type 0 or 1) at or after the first visible row. Only
                // that header gets its sort button highlighted, and the one highlighted before is
                // switched off.
                for (int i = firstPosition; i < dataList.size(); i++) {
                    if (dataList.get(i).getType() == 0 || dataList.get(i).getType() == 1) {
                        findPosition = i;
                        break;
                    }
                }

                // The comparison keeps an unchanged header from being notified on every scroll
                // event. When no header lies at or below the first visible row, the previous
                // highlight stays.
                if (findPosition != -1 && currentShowEditPosition != findPosition) {
                    currentShowEditPosition = findPosition;
                    dataList.get(currentShowEditPosition).setShowTitle(true);
                    adapter.notifyItemChanged(currentShowEditPosition);
                    if (lastShowEditPosition != -1) {
                        dataList.get(lastShowEditPosition).setShowTitle(false);
                        adapter.notifyItemChanged(lastShowEditPosition);
                    }
                    lastShowEditPosition = currentShowEditPosition;
                }
            }
        });

        // Only these view ids reach the child click listener below.
        adapter.addChildClickViewIds(R.id.check_btn, R.id.phone_ll, R.id.mark_text, R.id.delete_text, R.id.one_rl, R.id.two_rl, R.id.three_rl,
                R.id.four_rl, R.id.five_rl, R.id.six_rl, R.id.sort_btn);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // initTemplate sets a user only on contact rows, so for a header row's sort button
                // the entity is not used.
                QYAddressBookUserEntity entity = dataList.get(position).getUserEntity();
                switch (view.getId()) {
                    // Toggling selection changes only the flag on the row, and showCommitBtn then
                    // shows the commit button if any row is selected.
                    case R.id.check_btn:
                        dataList.get(position).setSelected(!dataList.get(position).isSelected());
                        baseQuickAdapter.notifyItemChanged(position);
                        showCommitBtn();
                        break;
                    case R.id.phone_ll:
                        requestCallPhone(entity, view);
                        break;
                    case R.id.mark_text:
                        showMarkPopupView(view, entity);
                        break;
                    case R.id.delete_text:
                        // The swipe menu is closed before the row list is rebuilt by
                        // deleteFromTemplate.
                        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) view.getParent();
                        if (swipeMenuLayout != null) {
                            swipeMenuLayout.closeMenuAnim();
                        }
                        deleteFromTemplate(entity);
                        break;
                    // Cell k of a contact row stands for the k-th attribute in the sorted
                    // contactAttrList, and clickAttrIndex turns that into the attribute type.
                    case R.id.one_rl:
                        clickAttrIndex(0, view, entity);
                        break;
                    case R.id.two_rl:
                        clickAttrIndex(1, view, entity);
                        break;
                    case R.id.three_rl:
                        clickAttrIndex(2, view, entity);
                        break;
                    case R.id.four_rl:
                        clickAttrIndex(3, view, entity);
                        break;
                    case R.id.five_rl:
                        clickAttrIndex(4, view, entity);
                        break;
                    case R.id.six_rl:
                        clickAttrIndex(5, view, entity);
                        break;
                    case R.id.sort_btn:
                        // position is the header row's position. sortContact sorts the contacts
                        // that follow it.
                        showContactAttrPopupView(view, position);
                        break;
                }
            }
        });

        // Commits the selected rows to a tag chosen in SelectTemplateTagPopupView.
        binding.commitBtn.setOnClickListener(v -> showSelectTagPopupView());

        binding.indexView.setOnIndexTouchedListener(new MIndexRecyclerView.OnIndexTouchedListener() {
            @Override
            public void onTouched(int index, @NonNull String text, float x, float y) {
                // index is the touched index-bar entry. It is translated to its header row through
                // the map filled in initTemplate.
                layoutManager.scrollToPositionWithOffset(positionToPosition.get(index), 0);
            }
        });

        // Opens the menu that chooses between editing attribute order and group order.
        binding.moreBtn.setOnClickListener(v -> showEditSortPopupView(v));

        // Inflates one chip per title in groupList. The layout's parent is given only for layout
        // parameters and not attached.
        groupAdapter = new TagAdapter<String>(groupList) {
            @Override
            public View getView(FlowLayout parent, int position, String title) {
                View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_group_info, binding.groupView, false);
                TextView infoText = layout.findViewById(R.id.info_text);
                infoText.setText(title);
                return layout;
            }
        };
        binding.groupLayout.setAdapter(groupAdapter);

        // Both buttons open the same popup for adding ungrouped users to groups.
        binding.selectContact.setOnClickListener(v -> showSelectContactPopupView());
        binding.addGroupLl.setOnClickListener(v -> showSelectContactPopupView());

    }

    /**
     * Row positions of the header whose sort button is highlighted now and the one highlighted
     * before. -1 means none, and initTemplate resets both after a rebuild.
     */
    private int lastShowEditPosition = -1;
    private int currentShowEditPosition = -1;

    /**
     * Checks the phone permission group first. When it is missing, an explanation dialog comes
     * first, and only its confirm button starts the system request. Cancel leaves things as they
     * are with no call.
     */
    private void requestCallPhone(QYAddressBookUserEntity entity, View view) {
        if (!PermissionUtils.isGranted(PermissionConstants.PHONE)) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.CALL_PHONE);
            CommonDialog.showAndDismiss(getContext(), "授权提示", PermissionsUtils.getPermissionHint(getContext(), permissionList), "授予", "取消", new CommonDialog.TwoButtonDialogListener() {
                @Override
                public void commitClick(BasePopupView dialog) {
                    PermissionUtils.permission(PermissionConstants.PHONE).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            callPhone(entity, view);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showLong("需要使用您的拨打电话权限，请在“权限管理”中开启，否则将无法使用！");
                        }
                    }).request();
                }

                @Override
                public void cancelClick(BasePopupView dialog) {

                }
            });
        } else {
            callPhone(entity, view);
        }
    }

    /**
     * With exactly one stored number, requests CALL_PHONE through XXPermissions and dials it once
     * all requested permissions are granted. With zero or several numbers it shows the number list
     * popup instead, so an empty list opens an empty popup.
     */
    private void callPhone(QYAddressBookUserEntity entity, View view) {
        if (entity.getPhonelist().size() == 1) {

            XXPermissions.with(getContext()).permission(Manifest.permission.CALL_PHONE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        String phone = entity.getPhonelist().get(0).getPhone();
                        callPhone(phone, entity);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    ToastUtils.showLong("您已经拒绝了打电话权限");
                }
            });
        } else {
            List<String> phoneList = new ArrayList<>();
            for (QYPhoneModel phoneModel : entity.getPhonelist()) {
                phoneList.add(phoneModel.getPhone());
            }
            showPhoneListPopupView(view, phoneList, entity);
        }
    }


    /**
     * index is the cell position in the row, and the attribute at that position decides which
     * popup opens.
     */
    private void clickAttrIndex(int index, View view, QYAddressBookUserEntity entity) {
        switch (contactAttrList.get(index).getType()) {
            // Gender opens the selector and gift exchange opens the information popup.
            case 5:
                showGenderPopupView(entity);
                break;
            case 4:
                showGiftExchangeInfoPopupView(entity);
                break;
            // With no know time stored, the editor opens directly. Otherwise a summary popup
            // opens, whose detail button leads to the same editor.
            case 3:
                if (entity.getKnowTime() == null) {
                    showEditKnowTimePopupView(entity);
                } else {
                    showKnowTimePopupView(view, entity);
                }
                break;
            // Star and animal cells both open the birthday date picker.
            case 2:
            case 1:
                showYMDPopupView(entity);
                break;
            // Same pattern as know time: a missing birthday opens the picker, and an existing one
            // shows a summary that links to it.
            case 0:
                if (entity.getBirthday() == null) {
                    showYMDPopupView(entity);
                } else {
                    showBirthdayPopupView(view, entity);
                }
                break;
        }
    }

    /**
     * Preselects the gender option from the stored value, where 2 gives the first option and any
     * other value, including unset, gives the second. The row is refreshed through this fragment's
     * own handling of the posted action-3 event, not by a notify here.
     */
    private void showGenderPopupView(QYAddressBookUserEntity entity) {
        SexSelectPopupView popupView = new SexSelectPopupView(getContext(), entity.getGender() == 2 ? "男" : "女");
        popupView.setPopupViewListener(new SexSelectPopupView.SexPopupViewListener() {
            @Override
            public void sexCommit(String sexInfo) {
                popupView.dismiss();
                // Choosing "女" stores 1 and anything else stores 2, the same 1 = 女, 2 = 男
                // mapping as the preselection.
                if (sexInfo.equals("女")) {
                    entity.setGender(1);
                } else {
                    entity.setGender(2);
                }
                QYAddressBookUserRepository.getInstance().updateUser(entity);
                EventBus.getDefault().post(new UserInfoUpdateEvent(entity.getCode(), 3, templateIndex));
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).hasShadowBg(true).isViewMode(true).enableDrag(true).offsetY(5).asCustom(popupView).show();
    }

    /**
     * Edits the contact's birthday, starting from the stored date when there is one.
     */
    private void showYMDPopupView(QYAddressBookUserEntity entity) {
        YMDCalendarPopupView popupView;
        if (entity.getBirthday() != null) {
            DateEntity dateEntity = DateEntity.target(entity.getBirthday());
            popupView = new YMDCalendarPopupView(getContext(), dateEntity);
        } else {
            popupView = new YMDCalendarPopupView(getContext());
        }
        popupView.setOnCalendarPopupViewListener(new YMDCalendarPopupView.OnCalendarPopupViewListener() {
            @Override
            public void dateCommit(int year, int month, int day) {
                popupView.dismiss();
                // For example, year 1990, month 3, day 7 gives the text 1990-03-07, which is
                // parsed back with the matching pattern into a Date.
                String dateText = String.format("%d-%02d-%02d", year, month, day);
                Date birthday = TimeUtils.string2Date(dateText, "yyyy-MM-dd");
                entity.setBirthday(birthday);
                QYAddressBookUserRepository.getInstance().updateUser(entity);
                // The whole list is redrawn because several cells can depend on the birthday.
                // requestLayout makes sure the redraw is laid out.
                adapter.notifyDataSetChanged();
                binding.recyclerView.requestLayout();
                EventBus.getDefault().post(new UserInfoUpdateEvent(entity.getCode(), 3, templateIndex));
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).hasShadowBg(true).isViewMode(true).enableDrag(true).dismissOnTouchOutside(false).offsetY(5).asCustom(popupView).show();
    }

    /**
     * Removes the contact from this template by dropping the first of its tags that names a group
     * of this template. Type 1 tags are matched against second-level codes and all others against
     * third-level codes. A contact placed in two groups of this template loses only the first
     * match and still shows under the other.
     */
    private void deleteFromTemplate(QYAddressBookUserEntity entity) {
        List<QYTagBean> templateList = entity.getTemplateList();
        QYTagBean deleteTag = null;
        for (QYTagBean tagBean : templateList) {
            if (tagBean.getType() == 1) {
                if (secondTagToUserMap.containsKey(tagBean.getTemplateCode())) {
                    deleteTag = tagBean;
                    break;
                }
            } else {
                if (thirdTagToUserMap.containsKey(tagBean.getTemplateCode())) {
                    deleteTag = tagBean;
                    break;
                }
            }
        }
        // When no tag matches, the list is left unchanged, but the user is still saved and the
        // event still posted.
        if (deleteTag != null) {
            templateList.remove(deleteTag);
        }
        // Action type 2 makes other template fragments refresh just this row, while the source
        // fragment skips it and rebuilds its own rows fully below.
        QYAddressBookUserRepository.getInstance().updateUser(entity);
        EventBus.getDefault().post(new UserInfoUpdateEvent(entity.getCode(), 2, templateIndex));
        initTemplate();
        initGroupInfo();
    }

    /**
     * Sort index 0 opens the attribute column order editor, and any other value opens the group
     * order editor.
     */
    private void showEditSortPopupView(View view) {
        ContactSortEditPopupView popupView = new ContactSortEditPopupView(getContext());
        popupView.setOnContactSortEditListener(new ContactSortEditPopupView.OnContactSortEditListener() {
            @Override
            public void clickSortIndex(int sortIndex) {
                popupView.dismiss();
                if (sortIndex == 0) {
                    showEditTagSortPopupView();
                } else {
                    showEditGroupSortPopupView();
                }
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).atView(view).hasShadowBg(true).isViewMode(true).offsetY(5).asCustom(popupView).show();
    }

    /**
     * After the popup finishes, the attributes are read again from the repository rather than
     * taken from the popup. The header cells and all rows are then redrawn in the new column
     * order.
     */
    private void showEditTagSortPopupView() {
        TagSortPopupView popupView = new TagSortPopupView(getContext(), contactAttrList, attrEntity);
        popupView.setOnTagSortListener(new TagSortPopupView.OnTagSortListener() {
            @Override
            public void clickFinish() {
                popupView.dismiss();
                initContactAttr();
                initTopAttrView();

                adapter.notifyDataSetChanged();
                binding.recyclerView.requestLayout();
            }
        });
        new XPopup.Builder(getContext()).moveUpToKeyboard(false).isDestroyOnDismiss(true).hasShadowBg(true).isViewMode(true).asCustom(popupView).show();
    }

    /**
     * Group order comes from the repository and the natural order of the second-level tags, so
     * finishing the popup rebuilds all rows and the group chips.
     */
    private void showEditGroupSortPopupView() {
        GroupSortPopupView popupView = new GroupSortPopupView(getContext(), templateCode);
        popupView.setOnGroupSortListener(new GroupSortPopupView.OnGroupSortListener() {
            @Override
            public void clickFinish() {
                popupView.dismiss();
                initTemplate();
                initGroupInfo();
            }
        });
        new XPopup.Builder(getContext()).moveUpToKeyboard(false).isDestroyOnDismiss(true).hasShadowBg(true).isViewMode(true).asCustom(popupView).show();
    }


    /**
     * Fills the six header cells in the sorted attribute order, hiding cells whose attribute is
     * not shown. The gender column shows its image instead of its title text. The loop assumes
     * contactAttrList has no more than the six cells.
     */
    private void initTopAttrView() {
        RelativeLayout[] rlArray = {binding.oneRl, binding.twoRl, binding.threeRl, binding.fourRl, binding.fiveRl, binding.sixRl};
        TextView[] textArray = {binding.oneText, binding.twoText, binding.threeText, binding.fourText, binding.fiveText, binding.sixText};
        AppCompatImageView[] imageArray = {binding.oneImage, binding.twoImage, binding.threeImage, binding.fourImage, binding.fiveImage, binding.sixImage};

        for (int i = 0; i < contactAttrList.size(); i++) {
            ContactAttrBean attrBean = contactAttrList.get(i);
            rlArray[i].setVisibility(attrBean.isShow() ? View.VISIBLE : View.GONE);
            textArray[i].setText(attrBean.getTitle());
            if (attrBean.getType() == 5) {
                textArray[i].setVisibility(View.GONE);
                imageArray[i].setVisibility(View.VISIBLE);
            } else {
                textArray[i].setVisibility(View.VISIBLE);
                imageArray[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores a call record with contact code, number, name and current time before dialing. The
     * record event tells subscribers to reload their call history.
     */
    private void callPhone(String phone, QYAddressBookUserEntity entity) {
        QYCallPhoneRecordEntity recordEntity = new QYCallPhoneRecordEntity();
        recordEntity.setContactCode(entity.getCode());
        recordEntity.setPhone(phone);
        recordEntity.setName(entity.getBaseName());
        recordEntity.setCallDate(TimeUtils.getNowDate());
        QYCallPhoneRecordRepository.getInstance().insertCallPhoneRecord(recordEntity);
        EventBus.getDefault().post(new CallPhoneRecordUpdateEvent());
        PhoneUtils.call(phone);
    }

    /**
     * The popup starts from the stored mark. The chosen index is saved as the new mark and
     * announced with action type 1.
     */
    private void showMarkPopupView(View view, QYAddressBookUserEntity entity) {
        ContactMarkPopupView popupView = new ContactMarkPopupView(getContext(), entity.getMark());
        popupView.setOnContactMarkListener(new ContactMarkPopupView.OnContactMarkListener() {
            @Override
            public void clickShapeIndex(int index) {
                popupView.dismiss();
                entity.setMark(index);
                QYAddressBookUserRepository.getInstance().updateUser(entity);
                EventBus.getDefault().post(new UserInfoUpdateEvent(entity.getCode(), 1, templateIndex));
                adapter.notifyDataSetChanged();
                binding.recyclerView.requestLayout();
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).atView(view).hasShadowBg(true).isViewMode(true).offsetY(10).offsetX(-30).asCustom(popupView).show();
    }


    /**
     * The chosen number is dialed only after CALL_PHONE is granted through XXPermissions. The
     * popup is already dismissed by then.
     */
    private void showPhoneListPopupView(View view, List<String> phoneList, QYAddressBookUserEntity entity) {
        PhoneListPopupView popupView = new PhoneListPopupView(getContext(), phoneList);
        popupView.setOnPhoneListListener(new PhoneListPopupView.OnPhoneListListener() {
            @Override
            public void clickPhone(String phone) {
                popupView.dismiss();
                XXPermissions.with(getContext()).permission(Manifest.permission.CALL_PHONE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            callPhone(phone, entity);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showLong("您已经拒绝了打电话权限");
                    }
                });
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).atView(view).hasShadowBg(false).isViewMode(true).offsetY(5).offsetX(-SizeUtils.dp2px(30)).asCustom(popupView).show();
    }


    /**
     * Shows the stored know time. Its detail button opens the full editor.
     */
    private void showKnowTimePopupView(View view, QYAddressBookUserEntity entity) {
        // The date is shown as year, month and day with the Chinese 年, 月 and 日 markers.
        String knowTimeText = TimeUtils.date2String(entity.getKnowTime(), "yyyy年MM月dd日");
        KnowTimePopupView popupView = new KnowTimePopupView(getContext(), knowTimeText);
        popupView.setOnKnowTimeListener(new KnowTimePopupView.OnKnowTimeListener() {
            @Override
            public void clickDetail() {
                popupView.dismiss();
                showEditKnowTimePopupView(entity);
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).atView(view).hasShadowBg(true).isViewMode(true).offsetX(-SizeUtils.dp2px(50)).asCustom(popupView).show();
    }

    /**
     * position is kept in the listener so the chosen sort applies to the contacts under that
     * header.
     */
    private void showContactAttrPopupView(View view, int position) {
        ContactAttrSortPopupView popupView = new ContactAttrSortPopupView(getContext());
        popupView.setOnContactAttrSortListener(new ContactAttrSortPopupView.OnContactAttrSortListener() {
            @Override
            public void clickSortIndex(int sortIndex) {
                popupView.dismiss();
                sortContact(position, sortIndex);
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).atView(view).hasShadowBg(true).isViewMode(true).asCustom(popupView).show();
    }

    /**
     * Reorders the run of contact rows directly under the header at index, stopping at the next
     * row whose item type is not 2. The type picks the order: 0 is by first letter, 1 and 2 are
     * birthday ascending or descending, 3 and 4 are know time ascending or descending, 5 puts
     * gender 1 first, and any other value puts gender 1 last. Rows missing the date go after dated
     * ones, ordered by letter.
     */
    private void sortContact(int index, int type) {
        List<TemplateContactMultiBean> sortList = new ArrayList<>();
        // For a second-level header this run holds only the contacts placed directly in that
        // group, because the first third-level header ends it.
        for (int i = index + 1; i < dataList.size(); i++) {
            if (dataList.get(i).getItemType() != 2) {
                break;
            }
            sortList.add(dataList.get(i));
        }

        // Zero or one contact has no order to change.
        if (sortList.size() <= 1) {
            return;
        }

        if (type == 0) {
            Comparator<TemplateContactMultiBean> letterComparator = new Comparator<TemplateContactMultiBean>() {
                @Override
                public int compare(TemplateContactMultiBean entity1, TemplateContactMultiBean entity2) {
                    // Names whose first letter is # go after all others, and other pairs compare
                    // by string. For example, # against A gives 1 and B against A gives a positive
                    // value, so the order is A, B, #.
                    if (entity1.getUserEntity().getBaseNameFirstLetter().equals("#") && !entity2.getUserEntity().getBaseNameFirstLetter().equals("#")) {
                        return 1;
                    } else if (!entity1.getUserEntity().getBaseNameFirstLetter().equals("#") && entity2.getUserEntity().getBaseNameFirstLetter().equals("#")) {
                        return -1;
                    } else {
                        return entity1.getUserEntity().getBaseNameFirstLetter().compareTo(entity2.getUserEntity().getBaseNameFirstLetter());
                    }
                }
            };
            Collections.sort(sortList, letterComparator);
        } else if (type == 1) {
            // Contacts with no birthday are split off so the date comparator only sees non-null
            // birthdays.
            List<TemplateContactMultiBean> hasList = new ArrayList<>();
            List<TemplateContactMultiBean> noList = new ArrayList<>();
            for (TemplateContactMultiBean entity : sortList) {
                if (entity.getUserEntity().getBirthday() == null) {
                    noList.add(entity);
                } else {
                    hasList.add(entity);
                }
            }

            Comparator<TemplateContactMultiBean> dateComparator = new Comparator<TemplateContactMultiBean>() {
                @Override
                public int compare(TemplateContactMultiBean entity1, TemplateContactMultiBean entity2) {
                    // Earlier birthdays come first.
                    return entity1.getUserEntity().getBirthday().compareTo(entity2.getUserEntity().getBirthday());
                }
            };
            Collections.sort(hasList, dateComparator);

            Comparator<TemplateContactMultiBean> letterComparator = new Comparator<TemplateContactMultiBean>() {
                @Override
                public int compare(TemplateContactMultiBean entity1, TemplateContactMultiBean entity2) {
                    if (entity1.getUserEntity().getBaseNameFirstLetter().equals("#") && !entity2.getUserEntity().getBaseNameFirstLetter().equals("#")) {
                        return 1;
                    } else if (!entity1.getUserEntity().getBaseNameFirstLetter().equals("#") && entity2.getUserEntity().getBaseNameFirstLetter().equals("#")) {
                        return -1;
                    } else {
                        return entity1.getUserEntity().getBaseNameFirstLetter().compareTo(entity2.getUserEntity().getBaseNameFirstLetter());
                    }
                }
            };
            Collections.sort(noList, letterComparator);

            sortList.clear();
            // Dated contacts come first and undated ones follow.
            sortList.addAll(hasList);
            sortList.addAll(noList);
        } else if (type == 2) {
            List<TemplateContactMultiBean> hasList = new ArrayList<>();
            List<TemplateContactMultiBean> noList = new ArrayList<>();
            for (TemplateContactMultiBean entity : sortList) {
                if (entity.getUserEntity().getBirthday() == null) {
                    noList.add(entity);
                } else {
                    hasList.add(entity);
                }
            }

            Comparator<TemplateContactMultiBean> dateComparator = new Comparator<TemplateContactMultiBean>() {
                @Override
                public int compare(TemplateContactMultiBean entity1, TemplateContactMultiBean entity2) {
                    // Arguments are swapped, so later birthdays come first.
                    return entity2.getUserEntity().getBirthday().compareTo(entity1.getUserEntity().getBirthday());
                }
            };
            Collections.sort(hasList, dateComparator);

            Comparator<TemplateContactMultiBean> letterComparator = new Comparator<TemplateContactMultiBean>() {
                @Override
                public int compare(TemplateContactMultiBean entity1, TemplateContactMultiBean entity2) {
                    if (entity1.getUserEntity().getBaseNameFirstLetter().equals("#") && !entity2.getUserEntity().getBaseNameFirstLetter().equals("#")) {
                        return 1;
                    } else if (!entity1.getUserEntity().getBaseNameFirstLetter().equals("#") && entity2.getUserEntity().getBaseNameFirstLetter().equals("#")) {
                        return -1;
                    } else {
                        return entity1.getUserEntity().getBaseNameFirstLetter().compareTo(entity2.getUserEntity().getBaseNameFirstLetter());
                    }
                }
            };
            Collections.sort(noList, letterComparator);

            sortList.clear();
            sortList.addAll(hasList);
            sortList.addAll(noList);
        } else if (type == 3) {
            List<TemplateContactMultiBean> hasList = new ArrayList<>();
            List<TemplateContactMultiBean> noList = new ArrayList<>();
            for (TemplateContactMultiBean entity : sortList) {
                // Same split as above, keyed on know time.
                if (entity.getUserEntity().getKnowTime() == null) {
                    noList.add(entity);
                } else {
                    hasList.add(entity);
                }
            }

            Comparator<TemplateContactMultiBean> dateComparator = new Comparator<TemplateContactMultiBean>() {
                @Override
                public int compare(TemplateContactMultiBean entity1, TemplateContactMultiBean entity2) {
                    // Earlier know times come first.
                    return entity1.getUserEntity().getKnowTime().compareTo(entity2.getUserEntity().getKnowTime());
                }
            };
            Collections.sort(hasList, dateComparator);

            Comparator<TemplateContactMultiBean> letterComparator = new Comparator<TemplateContactMultiBean>() {
                @Override
                public int compare(TemplateContactMultiBean entity1, TemplateContactMultiBean entity2) {
                    if (entity1.getUserEntity().getBaseNameFirstLetter().equals("#") && !entity2.getUserEntity().getBaseNameFirstLetter().equals("#")) {
                        return 1;
                    } else if (!entity1.getUserEntity().getBaseNameFirstLetter().equals("#") && entity2.getUserEntity().getBaseNameFirstLetter().equals("#")) {
                        return -1;
                    } else {
                        return entity1.getUserEntity().getBaseNameFirstLetter().compareTo(entity2.getUserEntity().getBaseNameFirstLetter());
                    }
                }
            };
            Collections.sort(noList, letterComparator);

            sortList.clear();
            sortList.addAll(hasList);
            sortList.addAll(noList);
        } else if (type == 4) {
            List<TemplateContactMultiBean> hasList = new ArrayList<>();
            List<TemplateContactMultiBean> noList = new ArrayList<>();
            for (TemplateContactMultiBean entity : sortList) {
                if (entity.getUserEntity().getKnowTime() == null) {
                    noList.add(entity);
                } else {
                    hasList.add(entity);
                }
            }

            Comparator<TemplateContactMultiBean> dateComparator = new Comparator<TemplateContactMultiBean>() {
                @Override
                public int compare(TemplateContactMultiBean entity1, TemplateContactMultiBean entity2) {
                    // Swapped arguments put later know times first.
                    return entity2.getUserEntity().getKnowTime().compareTo(entity1.getUserEntity().getKnowTime());
                }
            };
            Collections.sort(hasList, dateComparator);

            Comparator<TemplateContactMultiBean> letterComparator = new Comparator<TemplateContactMultiBean>() {
                @Override
                public int compare(TemplateContactMultiBean entity1, TemplateContactMultiBean entity2) {
                    if (entity1.getUserEntity().getBaseNameFirstLetter().equals("#") && !entity2.getUserEntity().getBaseNameFirstLetter().equals("#")) {
                        return 1;
                    } else if (!entity1.getUserEntity().getBaseNameFirstLetter().equals("#") && entity2.getUserEntity().getBaseNameFirstLetter().equals("#")) {
                        return -1;
                    } else {
                        return entity1.getUserEntity().getBaseNameFirstLetter().compareTo(entity2.getUserEntity().getBaseNameFirstLetter());
                    }
                }
            };
            Collections.sort(noList, letterComparator);

            sortList.clear();
            sortList.addAll(hasList);
            sortList.addAll(noList);
        } else if (type == 5) {
            Comparator<TemplateContactMultiBean> genderComparator = new Comparator<TemplateContactMultiBean>() {
                @Override
                public int compare(TemplateContactMultiBean entity1, TemplateContactMultiBean entity2) {
                    // Gender 1 comes before every other value, including unset. Ties within each
                    // side are ordered by first letter.
                    if (entity1.getUserEntity().getGender() == 1 && entity2.getUserEntity().getGender() != 1) {
                        return -1;
                    } else if (entity1.getUserEntity().getGender() != 1 && entity2.getUserEntity().getGender() == 1) {
                        return 1;
                    } else {
                        return entity1.getUserEntity().getBaseNameFirstLetter().compareTo(entity2.getUserEntity().getBaseNameFirstLetter());
                    }
                }
            };
            Collections.sort(sortList, genderComparator);
        } else {
            Comparator<TemplateContactMultiBean> genderComparator = new Comparator<TemplateContactMultiBean>() {
                @Override
                public int compare(TemplateContactMultiBean entity1, TemplateContactMultiBean entity2) {
                    // The reverse of type 5: gender 1 goes last and ties are still ordered by
                    // first letter.
                    if (entity1.getUserEntity().getGender() == 1 && entity2.getUserEntity().getGender() != 1) {
                        return 1;
                    } else if (entity1.getUserEntity().getGender() != 1 && entity2.getUserEntity().getGender() == 1) {
                        return -1;
                    } else {
                        return entity1.getUserEntity().getBaseNameFirstLetter().compareTo(entity2.getUserEntity().getBaseNameFirstLetter());
                    }
                }
            };
            Collections.sort(sortList, genderComparator);
        }

        for (int i = 0; i < sortList.size(); i++) {
            // Writes the sorted rows back into the same positions. For example, a header at 4 with
            // contacts at 5, 6 and 7 gets its three sorted rows at 5 to 7, and the headers around
            // them are untouched.
            dataList.set(i + (index + 1), sortList.get(i));
        }
        adapter.notifyItemRangeChanged(index + 1, sortList.size());
        // The header highlight notified from onScrolled during a layout leaves an update that
        // schedules no layout, so the list is laid out here to show the new order.
        binding.recyclerView.requestLayout();
    }

    /**
     * Only shows the contact's gift exchange information. No listener is set, so nothing is saved
     * or refreshed from here.
     */
    private void showGiftExchangeInfoPopupView(QYAddressBookUserEntity entity) {
        GiftExchangeInfoPopupView popupView = new GiftExchangeInfoPopupView(getContext(), true, entity.getCode());
        new XPopup.Builder(getContext()).moveUpToKeyboard(false).isDestroyOnDismiss(true).hasShadowBg(true).enableDrag(false).isViewMode(true).offsetY(5).asCustom(popupView).show();

    }

    /**
     * Applies the popup's inserted, deleted and updated records to the gift exchange repository.
     * Each list is skipped when null or empty.
     */
    private void showGiftExchangePopupView(QYAddressBookUserEntity entity) {
        GiftExchangePopupView popupView = new GiftExchangePopupView(getContext(), entity.getCode());
        popupView.setOnGiftExchangeListener(new GiftExchangePopupView.OnGiftExchangeListener() {
            @Override
            public void clickFinish(List<QYGiftExchangeEntity> insertList, List<QYGiftExchangeEntity> deleteList, List<QYGiftExchangeEntity> updateList) {
                popupView.dismiss();
                if (!CollectionUtils.isEmpty(insertList)) {
                    QYGiftExchangeRepository.getInstance().insertList(insertList);
                }
                if (!CollectionUtils.isEmpty(deleteList)) {
                    QYGiftExchangeRepository.getInstance().deleteRecordList(deleteList);
                }
                if (!CollectionUtils.isEmpty(updateList)) {
                    QYGiftExchangeRepository.getInstance().updateGiftExchangeList(updateList);
                }
            }
        });
        new XPopup.Builder(getContext()).moveUpToKeyboard(false).isDestroyOnDismiss(true).hasShadowBg(true).enableDrag(false).isViewMode(true).offsetY(5).asCustom(popupView).show();
    }

    /**
     * Edits know time, introducer and note together, starting from the stored values.
     */
    private void showEditKnowTimePopupView(QYAddressBookUserEntity entity) {
        DateEntity dateEntity = null;
        if (entity.getKnowTime() != null) {
            dateEntity = DateEntity.target(entity.getKnowTime());
        }
        EditContactKnowPopupView popupView = new EditContactKnowPopupView(getContext(), dateEntity, entity.getIntroducerName(), entity.getNote());
        popupView.setOnEditContactKnowListener(new EditContactKnowPopupView.OnEditContactKnowListener() {
            @Override
            public void clickCommit(DateEntity dateEntity, String introducerName, String note) {
                popupView.dismiss();
                // A null date leaves the stored know time as it was, while introducer and note are
                // always overwritten with what the popup returns.
                if (dateEntity != null) {
                    String dateText = String.format("%d-%02d-%02d", dateEntity.getYear(), dateEntity.getMonth(), dateEntity.getDay());
                    Date knowDate = TimeUtils.string2Date(dateText, "yyyy-MM-dd");
                    entity.setKnowTime(knowDate);
                }
                entity.setIntroducerName(introducerName);
                entity.setNote(note);
                QYAddressBookUserRepository.getInstance().updateUser(entity);
                EventBus.getDefault().post(new UserInfoUpdateEvent(entity.getCode(), 3, templateIndex));
                adapter.notifyDataSetChanged();
                binding.recyclerView.requestLayout();
            }
        });
        new XPopup.Builder(getContext()).moveUpToKeyboard(false).isDestroyOnDismiss(true).hasShadowBg(true).isViewMode(true).offsetY(5).asCustom(popupView).show();
    }

    /**
     * Shows the stored birthday. Its detail button opens the date picker.
     */
    private void showBirthdayPopupView(View view, QYAddressBookUserEntity entity) {
        BirthdayPopupView popupView = new BirthdayPopupView(getContext(), entity.getBirthday());
        popupView.setOnBirthdayListener(new BirthdayPopupView.OnBirthdayListener() {
            @Override
            public void clickDetail() {
                popupView.dismiss();
                showYMDPopupView(entity);
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).atView(view).hasShadowBg(true).isViewMode(true).offsetX(-SizeUtils.dp2px(65)).asCustom(popupView).show();
    }


    /**
     * Rebuilds all derived state from the repositories and the parent's users. It fills the group
     * maps, sorts users by first letter, moves each user that belongs to a group of this template
     * into every matching group, and emits header and contact rows only for groups that hold
     * users. It also fills the index bar and its position map in the same pass.
     */
    private void initTemplate() {
        dataList.clear();
        // The rebuilt rows have no title shown yet, so the next scroll marks its header again.
        lastShowEditPosition = -1;
        currentShowEditPosition = -1;
        secondTagToUserMap.clear();
        thirdTagToUserMap.clear();
        secondTagList.clear();
        // Loads the second-level tags of this template by its code.
        TagFirstToSecond tagFirstToSecond = QYTagFirstToSecondRepository.getInstance().getSecondTagList(templateCode);
        secondTagList.addAll(tagFirstToSecond.secondTagList);
        // Orders groups by QYTagSecondEntity's own comparison, which the group order editor relies
        // on.
        Collections.sort(secondTagList);
        for (QYTagSecondEntity secondTag : secondTagList) {
            secondTagToUserMap.put(secondTag.getCode(), new ArrayList<>());
            List<QYTagThirdEntity> thirdList = QYTagSecondToThirdRepository.getInstance().getThirdTagList(secondTag.getCode()).thirdTagList;
            // An empty list is stored rather than null so later loops over a group's third-level
            // tags always have a list.
            if (CollectionUtils.isEmpty(thirdList)) {
                secondToThirdMap.put(secondTag.getCode(), new ArrayList<>());
            } else {
                secondToThirdMap.put(secondTag.getCode(), thirdList);
                for (QYTagThirdEntity thirdTag : thirdList) {
                    thirdTagToUserMap.put(thirdTag.getCode(), new ArrayList<>());
                }
            }
        }

        List<QYAddressBookUserEntity> allList = new ArrayList<>();
        // Users come from the parent HomeTabFragment. Without a parent the list stays empty, so
        // no rows are built.
        HomeTabFragment fragment = (HomeTabFragment) getParentFragment();
        if (fragment != null) {
            allList.addAll(fragment.userList);
        }

        if (!allList.isEmpty()) {
            // Same first-letter order used in sortContact, with # last.
            Comparator<QYAddressBookUserEntity> comparator = new Comparator<QYAddressBookUserEntity>() {
                @Override
                public int compare(QYAddressBookUserEntity entity1, QYAddressBookUserEntity entity2) {
                    if (entity1.getBaseNameFirstLetter().equals("#") && !entity2.getBaseNameFirstLetter().equals("#")) {
                        return 1;
                    } else if (!entity1.getBaseNameFirstLetter().equals("#") && entity2.getBaseNameFirstLetter().equals("#")) {
                        return -1;
                    } else {
                        return entity1.getBaseNameFirstLetter().compareTo(entity2.getBaseNameFirstLetter());
                    }
                }
            };
            Collections.sort(allList, comparator);

            // users placed in a group of this template are removed, the rest stay as ungrouped
            Iterator<QYAddressBookUserEntity> iterator = allList.iterator();
            while (iterator.hasNext()) {
                QYAddressBookUserEntity entity = iterator.next();
                // A user can hold tags of several templates, and tags not found in either map are
                // ignored.
                if (!CollectionUtils.isEmpty(entity.getTemplateList())) {
                    boolean removed = false;
                    for (QYTagBean tagBean : entity.getTemplateList()) {
                        // Type 1 tags name second-level groups. Any other type is looked up among
                        // third-level groups.
                        if (tagBean.getType() == 1) {
                            if (secondTagToUserMap.containsKey(tagBean.getTemplateCode())) {
                                secondTagToUserMap.get(tagBean.getTemplateCode()).add(entity);
                                // The removed flag keeps iterator.remove to one call per user,
                                // while the user is still added to every matching group. For
                                // example, tags for B and B1 put the user under both B and B1.
                                if (!removed) {
                                    iterator.remove();
                                    removed = true;
                                }
                            }
                        } else {
                            if (thirdTagToUserMap.containsKey(tagBean.getTemplateCode())) {
                                thirdTagToUserMap.get(tagBean.getTemplateCode()).add(entity);
                                if (!removed) {
                                    iterator.remove();
                                    removed = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        // dataItemPosition counts rows added so far, and indexPosition counts index-bar entries,
        // so each header records where it lands.
        List<String> indexList = new ArrayList<>();
        int dataItemPosition = 0;
        int indexPosition = 0;
        positionToPosition.clear();

        for (QYTagSecondEntity secondTag : secondTagList) {
            boolean hasData = false;

            // A second-level group is shown when it or any of its third-level groups holds a user.
            if (secondTagToUserMap.get(secondTag.getCode()).isEmpty()) {
                boolean thirdHasData = false;
                for (QYTagThirdEntity thirdTag : secondToThirdMap.get(secondTag.getCode())) {
                    if (thirdTagToUserMap.get(thirdTag.getCode()).size() > 0) {
                        thirdHasData = true;
                    }
                }
                if (thirdHasData) {
                    hasData = true;
                }
            } else {
                hasData = true;
            }

            // For example, A holding two users with third A1 holding one, and B empty with third
            // B1 holding one, gives rows A, user, user, A1, user, B, B1, user. The index list is
            // A, A1, B, B1 and the map is 0 to 0, 1 to 3, 2 to 5, 3 to 6.
            if (hasData) {
                indexList.add(secondTag.getTitle());
                positionToPosition.put(indexPosition, dataItemPosition);
                indexPosition++;

                TemplateContactMultiBean tagBean = new TemplateContactMultiBean(0);
                tagBean.setTitle(secondTag.getTitle());
                tagBean.setCode(secondTag.getCode());
                dataList.add(tagBean);
                dataItemPosition++;

                List<QYAddressBookUserEntity> entityList = secondTagToUserMap.get(secondTag.getCode());
                if (entityList.size() > 0) {
                    for (QYAddressBookUserEntity entity : entityList) {
                        TemplateContactMultiBean entityBean = new TemplateContactMultiBean(2);
                        entityBean.setUserEntity(entity);
                        dataList.add(entityBean);
                        dataItemPosition++;
                    }
                }

                // Third-level groups without users get neither a header row nor an index entry.
                for (QYTagThirdEntity thirdTag : secondToThirdMap.get(secondTag.getCode())) {
                    List<QYAddressBookUserEntity> userList = thirdTagToUserMap.get(thirdTag.getCode());
                    if (!CollectionUtils.isEmpty(userList)) {
                        TemplateContactMultiBean thirdBean = new TemplateContactMultiBean(1);
                        thirdBean.setTitle(thirdTag.getTitle());
                        thirdBean.setCode(thirdTag.getCode());
                        indexList.add(thirdTag.getTitle());
                        positionToPosition.put(indexPosition, dataItemPosition);
                        dataList.add(thirdBean);
                        indexPosition++;
                        dataItemPosition++;
                        for (QYAddressBookUserEntity entity : userList) {
                            TemplateContactMultiBean entityBean = new TemplateContactMultiBean(2);
                            entityBean.setUserEntity(entity);
                            dataList.add(entityBean);
                            dataItemPosition++;
                        }
                    }
                }
            }
        }

        // allList now holds only the users not placed in any group of this template.
        leftUserList = allList;
        binding.indexView.setData(indexList);
        adapter.notifyDataSetChanged();
        binding.recyclerView.requestLayout();
        // The rows are new objects, so the commit button visibility is recomputed from them.
        showCommitBtn();

        //标签名称
        binding.templateNameText.setText(QYTagFirstRepository.getInstance().queryTag(templateCode).getTitle());
    }

    /**
     * Adds a tag of the chosen type and code to the user of each selected row, taking the user
     * object from the parent's userMap by code. Changed users are saved in one batch, and the
     * parent is told to refresh from this template index. Without a parent the map is empty.
     */
    private void showSelectTagPopupView() {
        SelectTemplateTagPopupView popupView = new SelectTemplateTagPopupView(getContext(), secondTagList, secondToThirdMap);
        popupView.setOnSelectTemplateTagListener(new SelectTemplateTagPopupView.OnSelectTemplateTagListener() {
            @Override
            public void clickCommit(int type, String selectCode) {
                popupView.dismiss();
                List<QYAddressBookUserEntity> userList = new ArrayList<>();
                Map<Long, QYAddressBookUserEntity> userMap = new HashMap<>();
                HomeTabFragment fragment = (HomeTabFragment) getParentFragment();
                if (fragment != null) {
                    userMap = fragment.userMap;
                }
                // Header rows never take part, since only contact rows carry the check button
                // handled above.
                for (TemplateContactMultiBean bean : dataList) {
                    if (bean.isSelected()) {
                        QYAddressBookUserEntity userEntity = userMap.get(bean.getUserEntity().getCode());
                        userEntity.getTemplateList().add(new QYTagBean(type, selectCode));
                        userList.add(userEntity);
                    }
                }
                // When nothing is selected, no save happens, but the parent is still notified.
                if (!CollectionUtils.isEmpty(userList)) {
                    QYAddressBookUserRepository.getInstance().updateUserList(userList);
                }

                if (fragment != null) {
                    fragment.updateToCallback(templateIndex);
                }
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).hasShadowBg(true).isViewMode(true).enableDrag(false).offsetY(5).asCustom(popupView).show();
    }

    /**
     * Offers the ungrouped users of this template. The popup reaches the parent's user map and
     * update callback through the listener, which falls back to an empty map when there is no
     * parent.
     */
    private void showSelectContactPopupView() {
        SelectContactPopupView popupView = new SelectContactPopupView(getContext(), leftUserList, secondTagList, secondToThirdMap);
        popupView.setOnSelectContactListener(new SelectContactPopupView.OnSelectContactListener() {
            @Override
            public Map<Long, QYAddressBookUserEntity> getUserMap() {
                HomeTabFragment fragment = (HomeTabFragment) getParentFragment();
                if (fragment != null) {
                    return fragment.userMap;
                } else {
                    return new HashMap<>();
                }
            }

            @Override
            public void updateToCallback() {
                HomeTabFragment fragment = (HomeTabFragment) getParentFragment();
                if (fragment != null) {
                    fragment.updateToCallback(templateIndex);
                }
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).moveUpToKeyboard(false).hasShadowBg(true).isViewMode(true).enableDrag(false).offsetY(5).asCustom(popupView).show();
    }


    /**
     * Entry point for the parent to refresh this template. It rebuilds rows and group chips once
     * the view exists and does nothing before that.
     */
    public void updateList() {
        if (!hasCreated) {
            return;
        }
        initTemplate();
        initGroupInfo();
    }


    /**
     * Called by the base class to get this fragment's presenter.
     */
    @Override
    protected TemplateContactPresenter createPresenter() {
        return new TemplateContactPresenter(this);
    }

    /**
     * The layout is inflated unattached. The binding is kept for all later view access.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTemplateContactBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The commit button is visible while at least one row is selected, and gone otherwise,
     * including when there are no rows.
     */
    private void showCommitBtn() {
        boolean isShow = false;
        for (TemplateContactMultiBean bean : dataList) {
            if (bean.isSelected()) {
                isShow = true;
                break;
            }
        }
        binding.commitBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Every UpdateTemplateEvent triggers a full rebuild, whatever template it concerns.
     */
    @Subscribe
    public void updateTemplateInfoEvent(UpdateTemplateEvent event) {
        initTemplate();
        initGroupInfo();
    }

    /**
     * Re-reads the user and refreshes rows according to the action type. Types 1 and 3 replace the
     * user of the first matching contact row in every fragment, including the one that posted it.
     * Type 2 does the same only in fragments other than the source, which has already rebuilt.
     * Type 4 rebuilds rows without refreshing the group chips.
     */
    @Subscribe
    public void userInfoUpdate(UserInfoUpdateEvent event) {
        QYAddressBookUserEntity userEntity = QYAddressBookUserRepository.getInstance().queryUser(event.getUserCode());
        // A user that no longer exists in the repository leaves the list untouched.
        if (userEntity == null) {
            return;
        }
        if (event.getActionType() == 1 || event.getActionType() == 3) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getType() == 2 || dataList.get(i).getType() == 4) {
                    // The loop stops at the first matching row, so a user listed under several
                    // groups has only that row replaced here.
                    if (dataList.get(i).getUserEntity().getCode() == event.getUserCode()) {
                        dataList.get(i).setUserEntity(userEntity);
                        adapter.notifyItemChanged(i);
                        binding.recyclerView.requestLayout();
                        break;
                    }
                }
            }
        } else if (event.getActionType() == 2) {
            if (templateIndex != event.getFromIndex()) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getType() == 2 || dataList.get(i).getType() == 4) {
                        if (dataList.get(i).getUserEntity().getCode() == event.getUserCode()) {
                            dataList.get(i).setUserEntity(userEntity);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        } else if (event.getActionType() == 4) {
            initTemplate();
        }
    }


    /**
     * Unregisters here rather than in onDestroyView, matching the guarded registration in
     * onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Gives the last row a 50dp bottom offset. Other rows keep the default offsets from the
     * superclass.
     */
    public class PaddingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // The adapter position is compared against the current size of the shared row list.
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition == dataList.size() - 1) {
                outRect.bottom = SizeUtils.dp2px(50);
            }
        }
    }


}
