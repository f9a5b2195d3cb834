/*
 * Shows a swipeable contact list in a RecyclerView, driven by a SocialRelationAdapter over
 * dataList. An empty view lets the user ask the hosting HomeActivity to sync contacts. Each row
 * has three child click targets. The mark text opens an anchored note popup, the delete text
 * closes the row's swipe menu, and the phone area opens an anchored popup listing numbers. The
 * binding comes from onCreateView and is used by initViews from onViewCreated, so that order must
 * hold.
 */
package com.daldatec.notebook.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daldatec.notebook.R;
import com.daldatec.notebook.adapter.SocialRelationAdapter;
import com.daldatec.notebook.base.MVPBaseFragment;
import com.daldatec.notebook.databinding.FragmentSocialRelationBinding;
import com.daldatec.notebook.entity.SocialRelationMultiBean;
import com.daldatec.notebook.mvp.activity.HomeActivity;
import com.daldatec.notebook.mvp.iview.ISocialRelationView;
import com.daldatec.notebook.mvp.presenter.SocialRelationPresenter;
import com.daldatec.notebook.ui.ContactMarkPopupView;
import com.daldatec.notebook.ui.PhoneListPopupView;
import com.daldatec.notebook.ui.SwipeMenuLayout;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class SocialRelationFragment extends MVPBaseFragment<SocialRelationPresenter> implements ISocialRelationView {

    private FragmentSocialRelationBinding binding;
    private SocialRelationAdapter adapter;
    /**
     * Created eagerly so the adapter is never built with a null list.
     */
    private List<SocialRelationMultiBean> dataList = new ArrayList<>();

    public static SocialRelationFragment newInstance() {
        return new SocialRelationFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        adapter = new SocialRelationAdapter(dataList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        // Inflated with no parent; the adapter shows it while its data list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_home_contact, null);
        emptyView.findViewById(R.id.sync_btn).setOnClickListener(v -> {
            // The cast requires the host to be HomeActivity. getActivity returns null once the
            // fragment is detached, and the check then skips the sync.
            HomeActivity activity = (HomeActivity) getActivity();
            if (activity!=null) {
                activity.syncContact();
            }
        });
        adapter.setEmptyView(emptyView);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // The child click listener below fires only for these registered ids, so a new clickable
        // child must also be added here.
        adapter.addChildClickViewIds(R.id.mark_text, R.id.delete_text, R.id.phone_ll);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    //备注
                    case R.id.mark_text:
                        showMarkPopupView(view);
                        break;
                    //删除
                    case R.id.delete_text:
                        // Relies on the delete text's direct parent being the SwipeMenuLayout. The
                        // animated close slides the row back without removing any item.
                        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) view.getParent();
                        if (swipeMenuLayout != null) {
                            swipeMenuLayout.closeMenuAnim();
                        }
                        break;
                    //拨打
                    case R.id.phone_ll:
                        showPhoneListPopupView(view);
                        break;
                }
            }
        });
    }

    /**
     * 显示备注弹窗
     */
    private void showMarkPopupView(View view) {
        // Destroyed on dismiss, so each tap builds a fresh popup. It is anchored to the tapped
        // view, shifted 5 vertically, over a shaded background.
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).atView(view)
                .hasShadowBg(true).isViewMode(true).offsetY(5)
                .asCustom(new ContactMarkPopupView(getContext())).show();
    }

    /**
     * 显示电话悬浮窗
     */
    private void showPhoneListPopupView(View view) {
        // The tapped row is not read. Every row gets the same list of three fixed, identical
        // entries.
        List<String> phoneList = new ArrayList<>();
        phoneList.add("13800000000");
        phoneList.add("13800000000");
        phoneList.add("13800000000");

        // Same anchoring and offset as the mark popup, but without the shaded background.
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).atView(view)
                .hasShadowBg(false).isViewMode(true).offsetY(5)
                .asCustom(new PhoneListPopupView(getContext(), phoneList)).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SocialRelationPresenter createPresenter() {
        // Passes the fragment to the presenter as its ISocialRelationView.
        return new SocialRelationPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no parent; the root is returned for the
        // framework to attach.
        binding = FragmentSocialRelationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
