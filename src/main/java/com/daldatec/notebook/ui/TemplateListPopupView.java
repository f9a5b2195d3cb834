package com.daldatec.notebook.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.NewFirstTagBean;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

/**
 * Attach popup that lists first-level tag beans by title and reports which row was tapped. The
 * caller supplies the list and the index of the current entry. That row's title is drawn in a
 * highlight color and all others in a default color, and the first row hides its top divider. A
 * tap only passes the position to the listener; this class neither changes currentIndex nor
 * dismisses itself.
 */
public class TemplateListPopupView extends AttachPopupView {

    /**
     * The row index drawn in the highlight color. It defaults to 0 when the one-argument
     * constructor is used.
     */
    private int currentIndex = 0;

    private RecyclerView recyclerView;
    private List<NewFirstTagBean> firstTagList;

    private OnTemplateListListener onTemplateListListener;
    private MyAdapter adapter;

    /**
     * This constructor leaves firstTagList null and currentIndex at 0.
     */
    public TemplateListPopupView(@NonNull Context context) {
        super(context);
    }

    public TemplateListPopupView(@NonNull Context context, int position, List<NewFirstTagBean> list) {
        super(context);
        this.firstTagList = list;
        this.currentIndex = position;
    }

    public void setOnTemplateListListener(OnTemplateListListener onTemplateListListener) {
        this.onTemplateListListener = onTemplateListListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycler_view);

        adapter = new MyAdapter(firstTagList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Forwards the raw adapter position, which matches the index into firstTagList
                // because the adapter shows that list.
                clickIndex(position);
            }
        });
    }

    private void clickIndex(int position) {
        if (onTemplateListListener != null) {
            onTemplateListListener.clickIndex(position);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_template_list;
    }

    @Override
    protected int getMaxHeight() {
        // The height is capped at 80% of the screen, truncated to an int. For example, a 1999 px
        // screen gives (int) 1599.2 = 1599.
        return (int) (ScreenUtils.getScreenHeight()*0.8);
    }

    public class MyAdapter extends BaseQuickAdapter<NewFirstTagBean, BaseViewHolder> {

        public MyAdapter(List<NewFirstTagBean> dataList) {
            super(R.layout.item_template_list_cell, dataList);
        }

        @Override
        protected void convert(BaseViewHolder holder, NewFirstTagBean item) {

            // The position is looked up from the adapter's data rather than taken from the holder,
            // and it drives both the divider and the highlight below.
            int position = getItemPosition(item);

            if (position == 0) {
                // INVISIBLE keeps the line's space, so the first row stays the same height as the
                // others.
                holder.getView(R.id.top_line).setVisibility(View.INVISIBLE);
            } else {
                holder.getView(R.id.top_line).setVisibility(View.VISIBLE);
            }

            ((TextView)holder.getView(R.id.title_text)).setText(item.getTitle());

            // Only the row whose position equals currentIndex gets the first color. With
            // currentIndex 2, rows 0, 1 and 3 get the second color.
            if (position == currentIndex) {
                ((TextView)holder.getView(R.id.title_text)).setTextColor(Color.parseColor("#4A6DFF"));
            } else {
                ((TextView)holder.getView(R.id.title_text)).setTextColor(Color.parseColor("#3A3B3C"));
            }
        }
    }

    public interface OnTemplateListListener{

        void clickIndex(int index);
    }

}
