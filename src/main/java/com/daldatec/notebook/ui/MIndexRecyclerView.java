/*
 * Provides a vertical index bar built on a RecyclerView. Each string from setData becomes one
 * TextView row. The widget takes every touch on the bar: DOWN and MOVE events are mapped to the
 * row under the finger. When that row changes, every row is rebound so the touched row gets the
 * select color and size and its direct neighbours get a size halfway between. The listener is told
 * the new index, text and touch point. setSelected moves the highlight from code without calling
 * the listener. Colors, sizes and gravity can come from XML attributes, with the defaults that
 * init fills in.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.daldatec.notebook.R;

import java.util.ArrayList;
import java.util.List;

public class MIndexRecyclerView extends RecyclerView {

    /**
     * Opaque ARGB defaults; the normal_color and select_color attributes override them.
     */
    private int mIndexNormalColor = 0xFF333333;
    private int mIndexSelectColor = 0xFF00CD00;
    private float mIndexNormalSize;
    private float mIndexSelectSize;
    private int mIndexGravity = Gravity.CENTER;
    /**
     * Starts at 0, so the first entry is highlighted before any touch or setSelected call.
     */
    private int mTouchIndex = 0;
    /**
     * Last text sent to the listener; it keeps its old value when a touch maps to an index outside
     * the data.
     */
    private String mTouchText = "";

    private List<String> mDataList = new ArrayList<>();
    private OnIndexTouchedListener mOnIndexTouchedListener;


    public MIndexRecyclerView(Context context) {
        this(context, null);
    }

    public MIndexRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MIndexRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {

        // With no XML attributes, as from the one-argument constructor, the field defaults and the
        // fallbacks below are used.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MIndexRecyclerView);
            if (a != null) {
                mIndexNormalColor = a.getColor(R.styleable.MIndexRecyclerView_normal_color, mIndexNormalColor);
                mIndexSelectColor = a.getColor(R.styleable.MIndexRecyclerView_select_color, mIndexSelectColor);
                mIndexNormalSize = a.getDimension(R.styleable.MIndexRecyclerView_normal_size, mIndexNormalSize);
                mIndexSelectSize = a.getDimension(R.styleable.MIndexRecyclerView_select_size, mIndexSelectSize);
                mIndexGravity = a.getInteger(R.styleable.MIndexRecyclerView_android_gravity, mIndexGravity);
                a.recycle();
            }
        }

        // A size of 0 means none was given, so the normal size becomes 14sp converted to pixels
        // (42px on a display with a scaled density of 3).
        if (mIndexNormalSize == 0) {
            mIndexNormalSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14, getResources().getDisplayMetrics());
        }

        // Without its own size, the selected row is drawn at the normal size, which also turns off
        // the halfway size for neighbours below.
        if (mIndexSelectSize == 0) {
            mIndexSelectSize = mIndexNormalSize;
        }

        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setItemAnimator(new DefaultItemAnimator());

        setAdapter(new Adapter<MyBaseViewHolder>() {
            @NonNull
            @Override
            public MyBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                final TextView textView = new TextView(parent.getContext());

                textView.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT));

                // These raw-pixel paddings are replaced on every bind by the 6dp top-only padding
                // set in onBindViewHolder.
                textView.setPadding(8, 0, 8, 0);

                return new MyBaseViewHolder(textView);
            }

            @Override
            public void onBindViewHolder(@NonNull MyBaseViewHolder holder, final int position) {
                TextView textView = (TextView) holder.itemView;
                textView.setText(mDataList.get(position));

                textView.setGravity(mIndexGravity);
                textView.setPadding(0, SizeUtils.dp2px(6), 0, 0);

                // The highlight follows mTouchIndex, not the view's selected state; an index past
                // the end of the data highlights nothing.
                if (mTouchIndex == position) {
                    textView.setTextColor(mIndexSelectColor);
                } else {
                    textView.setTextColor(mIndexNormalColor);
                }

                // 选中项放大，相邻项取中间大小
                if (mIndexSelectSize != mIndexNormalSize) {
                    if (mTouchIndex == position) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mIndexSelectSize);
                    } else if (Math.abs(mTouchIndex - position) == 1) {
                        // Neighbour size is the midpoint. With a normal size of 42px and a select
                        // size of 60px, the rows next to the touched one get 42 + 18/2 = 51px.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mIndexNormalSize + (mIndexSelectSize - mIndexNormalSize) / 2);
                    } else {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mIndexNormalSize);
                    }
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mIndexNormalSize);
                }

            }

            @Override
            public int getItemCount() {
                return mDataList.size();
            }
        });

        addOnItemTouchListener(new OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Intercepting every gesture sends all later events to onTouchEvent below, so
                // RecyclerView does not scroll by finger and the rows never get clicks.
                return true;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                // UP and CANCEL are ignored, so the last touched index stays highlighted after the
                // finger lifts.
                if (action == MotionEvent.ACTION_DOWN ||
                        (action == MotionEvent.ACTION_MOVE)) {
                    final float x = e.getX();
                    float y = e.getY();
                    View currentView = findChildViewUnder(x, y);
                    // findChildViewUnder returns null over padding or outside every row, and such
                    // points leave the selection as it is.
                    if (currentView != null) {
                        int index = getChildLayoutPosition(currentView);
                        refreshView(index, x, y);
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    private void refreshView(int currentIndex, float x, float y) {

        // Repeated MOVE events over the same row stop here, so the listener fires only when the
        // index changes.
        if (mTouchIndex == currentIndex) {
            return;
        }


        mTouchIndex = currentIndex;
        if (getAdapter() != null) {
            // A full rebind is used because up to five rows change look on each move: the old and
            // new selected rows and their neighbours.
            getAdapter().notifyDataSetChanged();
        }

        //回调
        if (mOnIndexTouchedListener != null) {
            // The index comes from a laid-out child, so it should lie in range; the check keeps
            // the previous text if it does not.
            if (currentIndex >= 0 && currentIndex < mDataList.size()) {
                mTouchText = mDataList.get(currentIndex);
            }
            mOnIndexTouchedListener.onTouched(currentIndex, mTouchText, x, y);
        }
    }

    static class MyBaseViewHolder extends RecyclerView.ViewHolder {
        public MyBaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Null, empty or unknown text changes nothing. For duplicate strings, indexOf picks the first
     * match. The listener is not called.
     */
    public void setSelected(String text) {

        if (!TextUtils.isEmpty(text)) {
            final int currentIndex = mDataList.indexOf(text);
            if (currentIndex >= 0) {
                mTouchIndex = currentIndex;
                mTouchText = text;

                if (getAdapter() != null) {
                    getAdapter().notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Copies the entries into the widget's own list; data must not be null. mTouchIndex is kept,
     * so the same position stays highlighted if it still exists.
     */
    public void setData(List<String> data) {
        mDataList.clear();
        mDataList.addAll(data);
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public interface OnIndexTouchedListener {
        void onTouched(int index, String text, float x, float y);
    }

    public void setOnIndexTouchedListener(OnIndexTouchedListener listener) {
        this.mOnIndexTouchedListener = listener;
    }

}
