/*
 * Presents a bottom sheet for picking a three-level tag path, with one list per level, and hands
 * the chosen codes and titles to OnContactAddGroupListener on commit. The caller supplies the
 * first level. The second level is loaded from QYTagFirstToSecondRepository by the selected first
 * code, and the third from QYTagSecondToThirdRepository by the selected second code. Three index
 * fields hold the current selection and are shared with the inner adapters, which read them to
 * colour the selected row. Each selection change refills the dependent lists in place and notifies
 * the adapters.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;
import com.daldatec.database.repository.QYTagFirstToSecondRepository;
import com.daldatec.database.repository.QYTagSecondToThirdRepository;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class ContactAddGroupPopupView extends BottomPopupView {

    private TextView cancelText;
    private TextView commitText;
    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;
    private RecyclerView thirdRecyclerView;

    private OnContactAddGroupListener onContactAddGroupListener;

    public void setOnContactAddGroupListener(OnContactAddGroupListener onContactAddGroupListener) {
        this.onContactAddGroupListener = onContactAddGroupListener;
    }

    private List<QYTagFirstEntity> firstTagList;
    /**
     * These lists are created once and never reassigned. The same objects are passed to the
     * adapters, and the click handlers clear and refill them in place.
     */
    private List<QYTagSecondEntity> secondTagList = new ArrayList<>();
    private List<QYTagThirdEntity> thirdTagList = new ArrayList<>();

    private FirstAdapter firstAdapter;
    private SecondAdapter secondAdapter;
    private ThirdAdapter thirdAdapter;

    public ContactAddGroupPopupView(@NonNull Context context, List<QYTagFirstEntity> firstTagList) {
        super(context);
        this.firstTagList = firstTagList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.finish_text);
        firstRecyclerView = findViewById(R.id.first_recycler_view);
        secondRecyclerView = findViewById(R.id.second_recycler_view);
        thirdRecyclerView = findViewById(R.id.third_recycler_view);

        cancelText.setOnClickListener(v -> dismiss());
        commitText.setOnClickListener(v -> {
            if (onContactAddGroupListener != null) {
                // A thirdIndex of -1 means no third-level tag is picked, so the third code and
                // title are sent as empty strings. The location always comes from the selected
                // first-level entry.
                if (thirdIndex == -1) {
                    onContactAddGroupListener.clickCommit(firstTagList.get(firstIndex).getCode(),
                            secondTagList.get(secondIndex).getCode(),
                            "",
                            firstTagList.get(firstIndex).getTitle(),
                            secondTagList.get(secondIndex).getTitle(),
                            "",
                            firstTagList.get(firstIndex).getLocation());
                } else {
                    onContactAddGroupListener.clickCommit(firstTagList.get(firstIndex).getCode(),
                            secondTagList.get(secondIndex).getCode(),
                            thirdTagList.get(thirdIndex).getCode(),
                            firstTagList.get(firstIndex).getTitle(),
                            secondTagList.get(secondIndex).getTitle(),
                            thirdTagList.get(thirdIndex).getTitle(),
                            firstTagList.get(firstIndex).getLocation());
                }
            }
        });

        // The initial fill uses indexes 0 and 0. Both the caller's list and the second-level list
        // loaded for its first entry therefore need at least one element, or get(0) throws.
        secondTagList.addAll(QYTagFirstToSecondRepository.getInstance().getSecondTagList(firstTagList.get(firstIndex).getCode()).secondTagList);
        thirdTagList.addAll(QYTagSecondToThirdRepository.getInstance().getThirdTagList(secondTagList.get(secondIndex).getCode()).thirdTagList);

        firstAdapter = new FirstAdapter(firstTagList);
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        firstRecyclerView.setAdapter(firstAdapter);

        secondAdapter = new SecondAdapter(secondTagList);
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        secondRecyclerView.setAdapter(secondAdapter);

        thirdAdapter = new ThirdAdapter(thirdTagList);
        thirdRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        thirdRecyclerView.setAdapter(thirdAdapter);

        // Tapping a different first-level row resets the second level to its first row and clears
        // the third-level pick, then reloads both dependent lists. Tapping the row already
        // selected does nothing.
        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (firstIndex != position) {
                firstIndex = position;
                secondIndex = 0;
                thirdIndex = -1;

                // Clearing and then calling addAll replaces the contents while keeping the list
                // objects the adapters were given.
                secondTagList.clear();
                thirdTagList.clear();

                secondTagList.addAll(QYTagFirstToSecondRepository.getInstance().getSecondTagList(firstTagList.get(firstIndex).getCode()).secondTagList);
                thirdTagList.addAll(QYTagSecondToThirdRepository.getInstance().getThirdTagList(secondTagList.get(secondIndex).getCode()).thirdTagList);

                // All three adapters are notified: the first so its highlight moves, the other two
                // because their data changed.
                firstAdapter.notifyDataSetChanged();
                secondAdapter.notifyDataSetChanged();
                thirdAdapter.notifyDataSetChanged();
            }
        });

        // Same rule one level down: a new second-level row clears the third-level pick and reloads
        // only the third list.
        secondAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (secondIndex != position) {
                secondIndex = position;
                thirdIndex = -1;

                thirdTagList.clear();

                thirdTagList.addAll(QYTagSecondToThirdRepository.getInstance().getThirdTagList(secondTagList.get(secondIndex).getCode()).thirdTagList);

                secondAdapter.notifyDataSetChanged();
                thirdAdapter.notifyDataSetChanged();
            }
        });

        // The third level toggles. With thirdIndex at 2, tapping row 2 sets it back to -1 (nothing
        // picked), while tapping row 4 selects 4. It is the only level that can be left with
        // nothing chosen.
        thirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (thirdIndex != position) {
                thirdIndex = position;
            } else {
                thirdIndex = -1;
            }
            thirdAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getPopupHeight() {
        // Leaves 80dp of screen above the sheet. For example, on a 2340px-tall screen at density
        // 3: 2340 - 240 = 2100px.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(80);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_contact_add_group;
    }

    public interface OnContactAddGroupListener {
        void clickCommit(String firstCode, String secondCode, String thirdCode, String firstTitle, String secondTitle, String thirdTitle, int location);
    }

    /**
     * Selection state shared with the adapters. The first and second levels always have a row
     * chosen, starting at 0, while -1 on the third means none. These initialisers run during
     * construction, before onCreate reads them.
     */
    private int firstIndex = 0;
    private int secondIndex = 0;
    private int thirdIndex = -1;

    /**
     * Declared as an inner (non-static) class so that convert can read the enclosing popup's index
     * fields.
     */
    public class FirstAdapter extends BaseQuickAdapter<QYTagFirstEntity, BaseViewHolder> {
        public FirstAdapter(List<QYTagFirstEntity> firstTagList) {
            super(R.layout.item_contact_add_group, firstTagList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, QYTagFirstEntity item) {
            // The row position is found by looking the item up in the adapter's data, then
            // compared with firstIndex. A match gets a primary-colour background with white text;
            // any other row gets a transparent background with black text.
            int position = getItemPosition(item);
            holder.setText(R.id.title_text, item.getTitle());

            if (firstIndex == position) {
                holder.setBackgroundColor(R.id.root_view, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                holder.setTextColor(R.id.title_text, ContextCompat.getColor(getContext(), R.color.white));
            } else {
                holder.setBackgroundColor(R.id.root_view, ContextCompat.getColor(getContext(), R.color.transparent));
                holder.setTextColor(R.id.title_text, ContextCompat.getColor(getContext(), R.color.text_black));
            }
        }
    }

    public class SecondAdapter extends BaseQuickAdapter<QYTagSecondEntity, BaseViewHolder> {
        public SecondAdapter(List<QYTagSecondEntity> secondTagList) {
            super(R.layout.item_contact_add_group, secondTagList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, QYTagSecondEntity item) {
            // Same highlighting rule as the first level, driven by secondIndex.
            int position = getItemPosition(item);
            holder.setText(R.id.title_text, item.getTitle());

            if (secondIndex == position) {
                holder.setBackgroundColor(R.id.root_view, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                holder.setTextColor(R.id.title_text, ContextCompat.getColor(getContext(), R.color.white));
            } else {
                holder.setBackgroundColor(R.id.root_view, ContextCompat.getColor(getContext(), R.color.transparent));
                holder.setTextColor(R.id.title_text, ContextCompat.getColor(getContext(), R.color.text_black));
            }
        }
    }

    public class ThirdAdapter extends BaseQuickAdapter<QYTagThirdEntity, BaseViewHolder> {
        public ThirdAdapter(List<QYTagThirdEntity> thirdTagList) {
            super(R.layout.item_contact_add_group, thirdTagList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, QYTagThirdEntity item) {
            // Driven by thirdIndex. At -1 no position matches, so every row is drawn plain.
            int position = getItemPosition(item);
            holder.setText(R.id.title_text, item.getTitle());

            if (thirdIndex == position) {
                holder.setBackgroundColor(R.id.root_view, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                holder.setTextColor(R.id.title_text, ContextCompat.getColor(getContext(), R.color.white));
            } else {
                holder.setBackgroundColor(R.id.root_view, ContextCompat.getColor(getContext(), R.color.transparent));
                holder.setTextColor(R.id.title_text, ContextCompat.getColor(getContext(), R.color.text_black));
            }
        }
    }
}
