/*
 * Shows the stored details of one address-book contact, found by the numeric code that start()
 * puts into the launching Intent. onCreate reads that code, registers the screen on the default
 * EventBus and calls initViews. initViews reads the contact from the repositories and fills the
 * header, the phone and info tag rows, the tag-group list, the acquaintance section and the
 * gift-exchange count. When a UserInfoUpdateEvent arrives for this contact, userInfoUpdate reloads
 * the entity, clears and refills the same list objects handed to the adapters, then notifies each
 * adapter. onDestroy unregisters from EventBus.
 */
package com.daldatec.notebook.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.entity.QYAddressBookUserEntity;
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
import com.daldatec.notebook.adapter.ContactDetailAdapter;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.databinding.ActivityContactDetailBinding;
import com.daldatec.notebook.entity.ContactDetailMultiBean;
import com.daldatec.notebook.entity.TemplateInfoBean;
import com.daldatec.notebook.event.UserInfoUpdateEvent;
import com.daldatec.notebook.mvp.iview.IContactDetailView;
import com.daldatec.notebook.mvp.presenter.ContactDetailPresenter;
import com.daldatec.notebook.ui.GiftExchangeInfoPopupView;
import com.daldatec.notebook.ui.flowlayout.FlowLayout;
import com.daldatec.notebook.ui.flowlayout.TagAdapter;
import com.daldatec.notebook.utils.BirthUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContactDetailActivity extends MVPBaseActivity<ContactDetailPresenter> implements IContactDetailView {

    /**
     * Intent extra key shared by start(), which writes the code, and onCreate, which reads it
     * back.
     */
    private static final String CONTACT_CODE = "contact_code";

    /**
     * Code of the displayed contact, read in onCreate; it selects the contact and its
     * gift-exchange records, and filters incoming update events.
     */
    private Long contactCode;
    private ActivityContactDetailBinding binding;
    /**
     * Loaded in initViews and replaced on every matching update event; the gift popup takes its
     * code from here.
     */
    private QYAddressBookUserEntity userEntity;
    private ContactDetailAdapter adapter;

    private List<ContactDetailMultiBean> dataList = new ArrayList<>();

    private TagAdapter<String> phoneAdapter;   //电话
    private TagAdapter<String> infoAdapter; // 基本信息
    private TemplateAdapter templateAdapter;


    /**
     * These three lists are passed to the adapters once, in initViews; userInfoUpdate refills them
     * in place rather than assigning new lists.
     */
    private List<String> phoneList = new ArrayList<>();
    private List<String> infoList = new ArrayList<>();
    private List<TemplateInfoBean> templateList = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarHeight(R.id.top_view);
        binding = ActivityContactDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The isRegistered guard keeps a second register call off the bus, since EventBus rejects
        // a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // If the extra is missing, the code defaults to 0 and the screen looks up contact 0.
        contactCode = getIntent().getLongExtra(CONTACT_CODE, 0L);
        initViews();
    }

    private void initViews() {
        // The back button is wired before the emptiness check, so the screen can still be closed
        // when no contact is found.
        userEntity = QYAddressBookUserRepository.getInstance().queryUser(contactCode);
        binding.backBtn.setOnClickListener(view -> {
            finish();
        });

        // With no contact, the method returns here and every later view stays as it is in the
        // layout.
        if (ObjectUtils.isEmpty(userEntity)) return;
        // 头像 姓名
        if (StringUtils.isEmpty(userEntity.getAvatar())) {
            binding.headIcon.setVisibility(View.GONE);
            binding.lastNameText.setVisibility(View.VISIBLE);
            binding.lastNameText.setText(userEntity.getBaseNameFirstLetter());
        } else {
            binding.headIcon.setVisibility(View.VISIBLE);
            binding.lastNameText.setVisibility(View.GONE);
            ImageLoaderManager.getInstance().displayCircleImageForView(binding.headIcon, userEntity.getAvatar());
        }
        binding.nameText.setText(userEntity.getBaseName());

        // 电话
        for (QYPhoneModel phone : userEntity.getPhonelist()) {
            phoneList.add(phone.getPhone());
        }

        phoneAdapter = new TagAdapter<String>(phoneList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout phoneLayout = (LinearLayout) LayoutInflater.from(ContactDetailActivity.this).inflate(R.layout.item_contact_info_phone, binding.phoneLayout, false);
                TextView phoneText = phoneLayout.findViewById(R.id.phone_text);
                phoneText.setText(s);
                return phoneLayout;
            }
        };
        binding.phoneLayout.setAdapter(phoneAdapter);

        // The birthday gives three entries: month/day, star sign and zodiac animal. For example, a
        // birthday on March 5 gives "生日：3/5".
        if (userEntity.getBirthday() != null) {
            DateEntity dateEntity = DateEntity.target(userEntity.getBirthday());
            infoList.add(String.format("生日：%d/%d", dateEntity.getMonth(), dateEntity.getDay()));
            infoList.add(String.format("星座：%s", BirthUtils.getConstellation(userEntity.getBirthday())));
            infoList.add(String.format("生肖：%s", BirthUtils.getAnimalByYear(dateEntity.getYear())));
        }

        // Gender 0 adds no entry, 1 adds the female label and any other value adds the male label.
        if (userEntity.getGender() != 0) {
            if (userEntity.getGender() == 1) {
                infoList.add("性别：女");
            } else {
                infoList.add("性别：男");
            }
        }

        infoAdapter = new TagAdapter<String>(infoList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout infoLayout = (LinearLayout) LayoutInflater.from(ContactDetailActivity.this).inflate(R.layout.item_contact_info_info, binding.infoLayout, false);
                TextView infoText = infoLayout.findViewById(R.id.info_text);
                infoText.setText(s);
                return infoLayout;
            }
        };
        binding.infoLayout.setAdapter(infoAdapter);

        // Each stored tag is resolved up its parent codes to the first-level tag, whose title and
        // location fill the row. Type 1 codes start at the second level; any other type starts at
        // the third level, so the chain has one more lookup.
        if (!CollectionUtils.isEmpty(userEntity.getTemplateList())) {
            for (QYTagBean bean : userEntity.getTemplateList()) {
                if (bean.getType() == 1) {
                    // 二级标签
                    QYTagSecondEntity secondBean = QYTagSecondRepository.getInstance().queryTag(bean.getTemplateCode());
                    QYTagFirstEntity firstBean = QYTagFirstRepository.getInstance().queryTag(secondBean.getParent_code());
                    TemplateInfoBean infoBean = new TemplateInfoBean();
                    infoBean.setFirstTitle(firstBean.getTitle());
                    infoBean.setSort(firstBean.getLocation());
                    infoBean.setSecondTitle(secondBean.getTitle());
                    templateList.add(infoBean);
                } else {
                    // 三级标签
                    QYTagThirdEntity thirdEntity = QYTagThirdRepository.getInstance().queryTag(bean.getTemplateCode());
                    QYTagSecondEntity secondEntity = QYTagSecondRepository.getInstance().queryTag(thirdEntity.getParent_code());
                    QYTagFirstEntity firstEntity = QYTagFirstRepository.getInstance().queryTag(secondEntity.getParent_code());
                    TemplateInfoBean infoBean = new TemplateInfoBean();
                    infoBean.setFirstTitle(firstEntity.getTitle());
                    infoBean.setSort(firstEntity.getLocation());
                    infoBean.setSecondTitle(secondEntity.getTitle());
                    infoBean.setThirdTitle(thirdEntity.getTitle());
                    templateList.add(infoBean);
                }
            }
            // Rows are ordered by ascending first-level location. Collections.sort is stable, so
            // rows with equal locations keep the contact's list order; locations 3, 1, 3 become 1,
            // 3, 3 with the two 3s unchanged relative to each other.
            Collections.sort(templateList, (infoBean, t1) -> {
                if (infoBean.getSort() > t1.getSort()) {
                    return 1;
                } else if (infoBean.getSort() == t1.getSort()) {
                    return 0;
                } else {
                    return -1;
                }
            });
        }

        // The adapter is created even when templateList is empty, so a later update event has an
        // adapter to notify.
        templateAdapter = new TemplateAdapter(templateList);
        binding.groupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.groupRecyclerView.setAdapter(templateAdapter);


        // Introducer and note are only read when a know time exists; without one, all three fields
        // show the placeholder.
        if (userEntity.getKnowTime() == null) {
            binding.knowTimeText.setText("暂无");
            binding.introducerText.setText("暂无");
            binding.noteText.setText("暂无");
        } else {
            DateEntity dateEntity = DateEntity.target(userEntity.getKnowTime());
            // Full date as year, month and day; for example 2020, 7, 9 gives "2020年7月9日".
            binding.knowTimeText.setText(String.format("%d年%d月%d日", dateEntity.getYear(), dateEntity.getMonth(), dateEntity.getDay()));
            if (StringUtils.isEmpty(userEntity.getIntroducerName())) {
                binding.introducerText.setText("暂无");
            } else {
                binding.introducerText.setText(userEntity.getIntroducerName());
            }

            if (StringUtils.isEmpty(userEntity.getNote())) {
                binding.noteText.setText("暂无");
            } else {
                binding.noteText.setText(userEntity.getNote());
            }
        }
        // The count is the number of gift-exchange records stored for this contact code, followed
        // by the unit "次"; for example, four records give "4次".
        binding.giftExchangeCountText.setText(QYGiftExchangeRepository.getInstance().getAllList(contactCode).size() + "次");

        binding.editBtn.setOnClickListener(view -> {
            // Opens the editor for this contact. Edits come back to this screen through a
            // UserInfoUpdateEvent, not through an activity result.
            EditContactInfoActivity.start(this, contactCode);
        });

        binding.giftExchangeLl.setOnClickListener(view -> {
            showGiftExchangePopupView();
        });
    }

    private void showGiftExchangePopupView() {
        // A new popup is built on every tap from the current userEntity's code, so it reflects the
        // entity after any reload.
        GiftExchangeInfoPopupView popupView = new GiftExchangeInfoPopupView(this, userEntity.getCode());
        // isDestroyOnDismiss(true) discards the popup on dismiss; each click builds a fresh
        // GiftExchangeInfoPopupView above.
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .enableDrag(false)
                .isViewMode(true)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }

    @Override
    protected ContactDetailPresenter createPresenter() {
        return new ContactDetailPresenter(this);
    }

    /**
     * Starts this screen for a contact; the code goes under CONTACT_CODE, which onCreate reads
     * back with getLongExtra.
     */
    public static void start(Context context, Long contactCode) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra(CONTACT_CODE, contactCode);
        context.startActivity(intent);
    }

    /**
     * Only action type 4 for this screen's contact is handled; the contact is reloaded by its code.
     */
    @Subscribe
    public void userInfoUpdate(UserInfoUpdateEvent event) {
        if (event.getActionType() == 4 && contactCode.equals(event.getUserCode())) {
            userEntity = QYAddressBookUserRepository.getInstance().queryUser(event.getUserCode());
            // The header steps here repeat those in initViews, using the freshly queried entity.
            if (StringUtils.isEmpty(userEntity.getAvatar())) {
                binding.headIcon.setVisibility(View.GONE);
                binding.lastNameText.setVisibility(View.VISIBLE);
                binding.lastNameText.setText(userEntity.getBaseNameFirstLetter());
            } else {
                binding.headIcon.setVisibility(View.VISIBLE);
                binding.lastNameText.setVisibility(View.GONE);
                ImageLoaderManager.getInstance().displayCircleImageForView(binding.headIcon, userEntity.getAvatar());
            }
            binding.nameText.setText(userEntity.getBaseName());

            // The list is cleared before refilling; without the clear, numbers from the previous
            // load would stay beside the new ones.
            phoneList.clear();
            for (QYPhoneModel phone : userEntity.getPhonelist()) {
                phoneList.add(phone.getPhone());
            }
            // TagAdapter's own refresh call, which rebuilds the flow layout from phoneList.
            phoneAdapter.notifyDataChanged();

            // The info entries are rebuilt from scratch by the same birthday and gender rules as
            // initViews.
            infoList.clear();
            if (userEntity.getBirthday() != null) {
                DateEntity dateEntity = DateEntity.target(userEntity.getBirthday());
                infoList.add(String.format("生日：%d/%d", dateEntity.getMonth(), dateEntity.getDay()));
                infoList.add(String.format("星座：%s", BirthUtils.getConstellation(userEntity.getBirthday())));
                infoList.add(String.format("生肖：%s", BirthUtils.getAnimalByYear(dateEntity.getYear())));
            }

            if (userEntity.getGender() != 0) {
                if (userEntity.getGender() == 1) {
                    infoList.add("性别：女");
                } else {
                    infoList.add("性别：男");
                }
            }
            infoAdapter.notifyDataChanged();
            // Cleared even when the reloaded contact has no tags, so tags that were removed
            // disappear from the list.
            templateList.clear();
            if (!CollectionUtils.isEmpty(userEntity.getTemplateList())) {
                for (QYTagBean bean : userEntity.getTemplateList()) {
                    if (bean.getType() == 1) {
                        // 二级标签
                        QYTagSecondEntity secondBean = QYTagSecondRepository.getInstance().queryTag(bean.getTemplateCode());
                        QYTagFirstEntity firstBean = QYTagFirstRepository.getInstance().queryTag(secondBean.getParent_code());
                        TemplateInfoBean infoBean = new TemplateInfoBean();
                        infoBean.setFirstTitle(firstBean.getTitle());
                        infoBean.setSort(firstBean.getLocation());
                        infoBean.setSecondTitle(secondBean.getTitle());
                        templateList.add(infoBean);
                    } else {
                        // 三级标签
                        QYTagThirdEntity thirdEntity = QYTagThirdRepository.getInstance().queryTag(bean.getTemplateCode());
                        QYTagSecondEntity secondEntity = QYTagSecondRepository.getInstance().queryTag(thirdEntity.getParent_code());
                        QYTagFirstEntity firstEntity = QYTagFirstRepository.getInstance().queryTag(secondEntity.getParent_code());
                        TemplateInfoBean infoBean = new TemplateInfoBean();
                        infoBean.setFirstTitle(firstEntity.getTitle());
                        infoBean.setSort(firstEntity.getLocation());
                        infoBean.setSecondTitle(secondEntity.getTitle());
                        infoBean.setThirdTitle(thirdEntity.getTitle());
                        templateList.add(infoBean);
                    }
                }
                // Same ascending-by-location ordering as in initViews.
                Collections.sort(templateList, (infoBean, t1) -> {
                    if (infoBean.getSort() > t1.getSort()) {
                        return 1;
                    } else if (infoBean.getSort() == t1.getSort()) {
                        return 0;
                    } else {
                        return -1;
                    }
                });
            }
            // The RecyclerView adapter's refresh call, which rebinds every row, including the
            // divider state of the last row.
            templateAdapter.notifyDataSetChanged();

            // As in initViews: without a know time, introducer and note are shown as "暂无" too.
            if (userEntity.getKnowTime() == null) {
                binding.knowTimeText.setText("暂无");
                binding.introducerText.setText("暂无");
                binding.noteText.setText("暂无");
            } else {
                DateEntity dateEntity = DateEntity.target(userEntity.getKnowTime());
                binding.knowTimeText.setText(String.format("%d年%d月%d日", dateEntity.getYear(), dateEntity.getMonth(), dateEntity.getDay()));
                if (StringUtils.isEmpty(userEntity.getIntroducerName())) {
                    binding.introducerText.setText("暂无");
                } else {
                    binding.introducerText.setText(userEntity.getIntroducerName());
                }

                if (StringUtils.isEmpty(userEntity.getNote())) {
                    binding.noteText.setText("暂无");
                } else {
                    binding.noteText.setText(userEntity.getNote());
                }
            }
            // Recounted on each update, since the editor may have changed the records for this
            // contact.
            binding.giftExchangeCountText.setText(QYGiftExchangeRepository.getInstance().getAllList(contactCode).size() + "次");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops events from reaching a finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each TemplateInfoBean becomes one row: the first-level title above and the lower-level
     * titles beneath it.
     */
    public class TemplateAdapter extends BaseQuickAdapter<TemplateInfoBean, BaseViewHolder> {

        public TemplateAdapter(@Nullable List<TemplateInfoBean> data) {
            super(R.layout.item_contact_info_template, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TemplateInfoBean item) {
            helper.setText(R.id.title_text, item.getFirstTitle());
            // A row resolved from a second-level tag has no third title and shows only the second;
            // a third-level row shows both, joined by a space, such as "A B".
            if (StringUtils.isEmpty(item.getThirdTitle())) {
                helper.setText(R.id.sub_title_text, item.getSecondTitle());
            } else {
                helper.setText(R.id.sub_title_text, String.format("%s %s", item.getSecondTitle(), item.getThirdTitle()));
            }
            // The bottom divider is hidden only on the last row. With three rows, positions 0 and
            // 1 show it and position 2 hides it; the flag is set both ways because row views are
            // recycled.
            if (getItemPosition(item) == getData().size() - 1) {
                helper.setVisible(R.id.bottom_line, false);
            } else {
                helper.setVisible(R.id.bottom_line, true);
            }
        }
    }
}
