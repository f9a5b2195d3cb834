/*
 * Builds a reusable title bar: inflates a fixed layout into this RelativeLayout, looks up its
 * child views, then applies the XML attributes to them in parseStyle. After that, initToolbar
 * picks how the back control works: either the left image with a click handler on the view itself,
 * or the activity's support action bar with a tinted home-as-up arrow. Clicks on the left layout,
 * the right layout and the toolbar navigation icon all end in the back-press or right-click
 * listener fields. Those listeners are read at click time, so they can be set at any point after
 * construction. onSizeChanged copies the bar's size onto the inner root layout.
 */
package com.daldatec.notebook.ui.title_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.daldatec.notebook.R;

/**
 * Serves as its own click listener for the left and right layouts until a caller replaces either
 * one through setLeftLayoutClickListener or setRightLayoutClickListener.
 */
public class QiyuTitleBar extends RelativeLayout implements View.OnClickListener {
    private final Context context;
    protected AppCompatImageView leftImage;
    protected ImageView rightImage;
    protected RelativeLayout leftLayout;
    protected RelativeLayout rightLayout;
    protected TextView titleView;
    protected RelativeLayout titleLayout;

    private TextView leftTitleMenu;
    private TextView titleMenu;
    private View bottomLine;
    private Toolbar toolbar;

    /**
     * Holds the last size passed to onSizeChanged, in pixels; initLayout reads it.
     */
    private int mHeight;
    private int mWidth;
    private int mTitleTextColor;

    private int mTitleLeftTextColor;
    private int mTitleRightTextColor;
    /**
     * Read from qtb_back_hidden with a default of false; initToolbar uses it to hide the left
     * image and the home-as-up arrow.
     */
    private boolean leftBackHidden;


    /**
     * A resource id of -1 means the attribute was a literal color or was absent; the matching
     * plain color field then holds the value or its default.
     */
    private int mLeftColorId;
    private int mLeftColor;
    /**
     * Read by initToolbar to tint the toolbar's back arrow; a resource id takes priority over the
     * plain color.
     */
    private int mArrowColorId;
    private int mArrowColor;


    public QiyuTitleBar(Context context) {
        this(context, null);
    }

    public QiyuTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QiyuTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Runs after super so this view exists as the parent that the layout is inflated into.
        init(context, attrs);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;
        initLayout();
    }


    /**
     * Edits the root's existing layout params in place, so the root must already be attached,
     * which init guarantees; requestLayout makes the new size take effect.
     */
    private void initLayout() {
        ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
        layoutParams.height = mHeight;
        layoutParams.width = mWidth;
        requestLayout();
    }

    public void setRightLayoutVisible(boolean show) {
        rightLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated children directly, so the lookups below
        // depend on those ids existing in that layout.
        LayoutInflater.from(context).inflate(R.layout.qiyu_widget_title_bar, this);
        toolbar = findViewById(R.id.toolbar);
        leftLayout = findViewById(R.id.left_layout);
        leftImage = findViewById(R.id.left_image);
        rightLayout = findViewById(R.id.right_layout);
        rightImage = findViewById(R.id.right_image);
        titleView = findViewById(R.id.title);
        titleLayout = findViewById(R.id.root);
        leftTitleMenu = findViewById(R.id.left_menu);
        titleMenu = findViewById(R.id.right_menu);
        bottomLine = findViewById(R.id.bottom_line);
        // parseStyle must run before initToolbar, which reads leftBackHidden, the left image
        // drawable and the arrow color fields set here.
        parseStyle(context, attrs);
        initToolbar();
    }


    private void parseStyle(Context context, AttributeSet attrs) {
        // With no attributes, as from the one-argument constructor, nothing is styled and the
        // fields keep their Java defaults.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QiyuTitleBar);
            //title
            int titleResId = typedArray.getResourceId(R.styleable.QiyuTitleBar_qtb_title, -1);
            if (titleResId != -1) {
                titleView.setText(titleResId);
            } else {
                String title = typedArray.getString(R.styleable.QiyuTitleBar_qtb_title);
                titleView.setText(title);
            }
            //back icon
            leftBackHidden = typedArray.getBoolean(R.styleable.QiyuTitleBar_qtb_back_hidden, false);
            Drawable leftIcon = typedArray.getDrawable(R.styleable.QiyuTitleBar_qtb_left_icon);
            // The icon is applied only when the back control is not hidden; a hidden back leaves
            // the image without a drawable.
            if (leftIcon != null && !leftBackHidden) {
                leftImage.setImageDrawable(leftIcon);
                leftImage.setPressed(false);

            }

            //right icon
            Drawable rightIcon = typedArray.getDrawable(R.styleable.QiyuTitleBar_qtb_right_icon);
            if (rightIcon != null) {
                rightImage.setImageDrawable(rightIcon);
            }

            // Each color attribute is read twice: first as a resource reference, then as a
            // resolved color with its fallback.
            mLeftColorId = typedArray.getResourceId(R.styleable.QiyuTitleBar_qtb_left_icon_color, -1);
            mLeftColor = typedArray.getColor(R.styleable.QiyuTitleBar_qtb_left_icon_color, Color.parseColor("#333333"));
            mArrowColorId = typedArray.getResourceId(R.styleable.QiyuTitleBar_qtb_left_arrow_color, -1);
            mArrowColor = typedArray.getColor(R.styleable.QiyuTitleBar_qtb_left_arrow_color, Color.BLACK);
            //menu icon
            Drawable rightMenu = typedArray.getDrawable(R.styleable.QiyuTitleBar_qtb_menu_icon);
            if (rightMenu != null) {
                toolbar.setOverflowIcon(rightMenu);
            }

            // Left Menu Title
            int leftMenuTitle = typedArray.getResourceId(R.styleable.QiyuTitleBar_qtb_left_menu_text, -1);
            // Hidden by default and shown only when a string resource or non-empty literal text is
            // given.
            leftTitleMenu.setVisibility(View.GONE);
            if (leftMenuTitle != -1) {
                leftTitleMenu.setVisibility(View.VISIBLE);
                leftTitleMenu.setText(leftMenuTitle);
            } else {
                String leftMenuText = typedArray.getString(R.styleable.QiyuTitleBar_qtb_left_menu_text);
                if (leftMenuText != null && leftMenuText.length() != 0) {
                    leftTitleMenu.setVisibility(View.VISIBLE);
                    leftTitleMenu.setText(leftMenuText);
                }

            }

            // Right Menu Title
            int rightMenuTitle = typedArray.getResourceId(R.styleable.QiyuTitleBar_qtb_right_menu_text, -1);
            // The right text is always set, but its visibility comes only from
            // qtb_right_menu_visible, which defaults to false.
            if (rightMenuTitle != -1) {
                titleMenu.setText(rightMenuTitle);
            } else {
                String rightTitleMenu = typedArray.getString(R.styleable.QiyuTitleBar_qtb_right_menu_text);
                titleMenu.setText(rightTitleMenu);
            }

            boolean isShowRightMenu = typedArray.getBoolean(R.styleable.QiyuTitleBar_qtb_right_menu_visible, false);
            rightLayout.setVisibility(isShowRightMenu ? VISIBLE : GONE);

            //title text position
            int titlePosition = typedArray.getInteger(R.styleable.QiyuTitleBar_qtb_title_position, 0);
            setTitlePosition(titlePosition);

            //title text size
            float titleTextSize = typedArray.getDimension(R.styleable.QiyuTitleBar_qtb_title_text_size, (int) sp2px(getContext(), 18));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

            // title text color
            int define_title_color = typedArray.getResourceId(R.styleable.QiyuTitleBar_qtb_title_text_color, -1);
            if (define_title_color != -1) {
                // A resource reference is resolved through ContextCompat; otherwise the literal
                // color is used, or R.color.title_333 when none is set.
                mTitleTextColor = ContextCompat.getColor(getContext(), define_title_color);
            } else {
                mTitleTextColor = typedArray.getColor(R.styleable.QiyuTitleBar_qtb_title_text_color, ContextCompat.getColor(getContext(), R.color.title_333));
            }
            titleView.setTextColor(mTitleTextColor);


            //left menu text color
            int leftMenuDefineTitleColor = typedArray.getResourceId(R.styleable.QiyuTitleBar_qtb_left_menu_text_color, -1);
            if (leftMenuDefineTitleColor != -1) {
                mTitleLeftTextColor = ContextCompat.getColor(getContext(), leftMenuDefineTitleColor);
            } else {
                mTitleLeftTextColor = typedArray.getColor(R.styleable.QiyuTitleBar_qtb_left_menu_text_color, ContextCompat.getColor(getContext(), R.color.title_333));
            }
            leftTitleMenu.setTextColor(mTitleLeftTextColor);


            //left menu text size
            float titleLeftTextSize = typedArray.getDimension(R.styleable.QiyuTitleBar_qtb_left_menu_text_size, (int) sp2px(getContext(), 14));
            leftTitleMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleLeftTextSize);


            //right menu text color
            int menuDefineTitleColor = typedArray.getResourceId(R.styleable.QiyuTitleBar_qtb_right_menu_text_color, -1);
            if (menuDefineTitleColor != -1) {
                mTitleRightTextColor = ContextCompat.getColor(getContext(), menuDefineTitleColor);
            } else {
                mTitleRightTextColor = typedArray.getColor(R.styleable.QiyuTitleBar_qtb_right_menu_text_color, ContextCompat.getColor(getContext(), R.color.title_333));
            }
            titleMenu.setTextColor(mTitleRightTextColor);
            //right menu text size
            float menuTitleTextSize = typedArray.getDimension(R.styleable.QiyuTitleBar_qtb_right_menu_text_size, (int) sp2px(getContext(), 14));
            titleMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTitleTextSize);


            boolean isShowBottomWhiteLine = typedArray.getBoolean(R.styleable.QiyuTitleBar_qtb_bottom_line_visible, false);
            if (isShowBottomWhiteLine) {
                bottomLine.setVisibility(VISIBLE);
            } else {
                bottomLine.setVisibility(GONE);
            }
            // Every attribute is read above this call; the array must not be touched after it is
            // recycled.
            typedArray.recycle();
        }
    }

    /**
     * set title color
     *
     * @param color
     */
    public void setmTitleTextColor(int color) {
        // Keeps mTitleTextColor in step with the color actually shown.
        this.mTitleTextColor = color;
        titleView.setTextColor(color);
    }


    /**
     * center|左 |右 display title text
     *
     * @param titlePosition 0 center, 1 left, otherwise right
     */
    private void setTitlePosition(int titlePosition) {
        // Nothing changes unless the title's params are RelativeLayout params.
        ViewGroup.LayoutParams baseLayoutParams = titleView.getLayoutParams();
        if (baseLayoutParams instanceof RelativeLayout.LayoutParams) {
            // An earlier position's rules and margin go first, so they cannot pull against the new
            // ones.
            for (int verb : new int[]{RelativeLayout.CENTER_IN_PARENT, RelativeLayout.ALIGN_PARENT_LEFT,
                    RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL, RelativeLayout.RIGHT_OF,
                    RelativeLayout.LEFT_OF}) {
                ((RelativeLayout.LayoutParams) baseLayoutParams).removeRule(verb);
            }
            ((RelativeLayout.LayoutParams) baseLayoutParams).setMargins(0, 0, 0, 0);
            // Center uses one rule. Left and right also center vertically and anchor beside the
            // left or right layout so the title does not overlap it.
            if (titlePosition == 0) {
                ((RelativeLayout.LayoutParams) baseLayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            } else if (titlePosition == 1) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseLayoutParams;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, leftLayout.getId());
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseLayoutParams;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.addRule(RelativeLayout.LEFT_OF, rightLayout.getId());
                // Leaves 60 dp at the end; at a density of 3.0 that is 180 px.
                layoutParams.setMargins(0, 0, (int) dip2px(getContext(), 60), 0);
            }
            // Reassigning the params makes the title view lay itself out again with the new rules.
            titleView.setLayoutParams(baseLayoutParams);

        }
    }

    /**
     * The right layout always routes through onClick. The left side does so only when the left
     * image already has a drawable; otherwise the toolbar becomes the activity's action bar.
     */
    private void initToolbar() {
        rightLayout.setOnClickListener(this);
        leftImage.setVisibility(leftBackHidden ? GONE : VISIBLE);
        if (leftImage.getDrawable() != null) {
            leftImage.setVisibility(leftBackHidden ? GONE : VISIBLE);
            leftLayout.setOnClickListener(this);
        } else {
            // This branch runs only when the view's context is itself an AppCompatActivity; any
            // other context gets no back control wiring.
            if (getContext() instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) getContext();
                // Replaces the activity's action bar. The arrow shows unless the back control is
                // hidden, and the activity title is suppressed so that only titleView shows a
                // title.
                activity.setSupportActionBar(toolbar);
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(!leftBackHidden);
                    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                }

                // The navigation icon sends clicks to the same back-press listener as the left
                // layout.
                toolbar.setNavigationOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBackPressListener != null) {
                            mBackPressListener.onBackPress(v);
                        }
                    }
                });

                // A resource id takes priority; otherwise the plain arrow color is used, which is
                // black when the attribute is absent.
                if (mArrowColorId != -1) {
                    setToolbarCustomColor(mArrowColorId);
                } else {
                    setToolbarCustomColorDefault(mArrowColor);
                }
            }
        }

    }

    /**
     * Expects a color resource id and resolves it before tinting.
     */
    public void setToolbarCustomColor(int colorId) {
        setToolbarCustomColorDefault(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * Loads the back icon, tints it with SRC_ATOP so its shape is kept in the new color, and
     * installs it as the home-as-up indicator. Nothing is installed without an AppCompatActivity
     * context that has an action bar.
     */
    public void setToolbarCustomColorDefault(int color) {
        Drawable leftIcon = ContextCompat.getDrawable(getContext(), R.mipmap.icon_back_black);
        if (leftIcon != null) {
            leftIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            if (getContext() instanceof AppCompatActivity) {
                if (((AppCompatActivity) getContext()).getSupportActionBar() != null) {
                    ((AppCompatActivity) getContext()).getSupportActionBar().setHomeAsUpIndicator(leftIcon);
                }
            }
        }
    }

    /**
     * Changes only the image; the click wiring and toolbar mode chosen in initToolbar stay as they
     * were.
     */
    public void setLeftImageResource(int left_iconId) {
        leftImage.setImageResource(left_iconId);
    }


    /**
     * Setting an icon also makes the right layout visible.
     */
    public void setRightImageResource(int rightIcon) {
        rightImage.setImageResource(rightIcon);
        rightLayout.setVisibility(VISIBLE);
    }

    public void setRightTitleResource(int stringId) {
        titleMenu.setText(getResources().getString(stringId));
        rightLayout.setVisibility(VISIBLE);
    }

    /**
     * A null or empty title is ignored, and visibility is left unchanged.
     */
    public void setRightTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleMenu.setText(title);
            rightLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Maps the enum onto the integer codes used by the private overload; a null argument falls
     * through to 2, which aligns the title right.
     */
    public void setTitlePosition(TitlePosition mTitlePosition) {
        int position = 0;
        if (mTitlePosition == TitlePosition.Center) {
            position = 0;
        } else if (mTitlePosition == TitlePosition.Left) {
            position = 1;
        } else {
            position = 2;
        }
        setTitlePosition(position);
    }

    /**
     * Replacing this listener stops onClick from firing the back-press listener for the left
     * layout.
     */
    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    /**
     * Likewise, the right-click listener no longer fires from the right layout after this call.
     */
    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }


    public void setLeftLayoutVisibility(int visibility) {
        leftLayout.setVisibility(visibility);
    }


    public void setRightLayoutVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TextView getTitle() {
        return titleView;
    }

    /**
     * Colors the inner root instead of this view, so the color covers the inflated content.
     */
    @Override
    public void setBackgroundColor(int color) {
        titleLayout.setBackgroundColor(color);
    }

    public RelativeLayout getLeftLayout() {
        return leftLayout;
    }

    public RelativeLayout getRightLayout() {
        return rightLayout;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public TextView getRightText() {
        return titleMenu;
    }


    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Dispatches by view id; a listener that was never set makes the click a no-op.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_layout) {
            if (mBackPressListener != null) {
                mBackPressListener.onBackPress(v);
            }
        } else if (v.getId() == R.id.right_layout) {
            if (mOnRightClickListener != null) {
                mOnRightClickListener.onRightClick(v);
            }
        }
    }


    public enum TitlePosition {
        Center, Left, Right
    }

    /**
     * Both listeners are null until set.
     */
    private OnBackPressListener mBackPressListener;
    private OnRightClickListener mOnRightClickListener;

    public interface OnBackPressListener {
        void onBackPress(View view);
    }

    public interface OnRightClickListener {
        void onRightClick(View view);
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        mBackPressListener = listener;
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        mOnRightClickListener = listener;
    }


    /**
     * Converts using display metrics; for example, 60 dp at a density of 2.0 gives 120.0.
     */
    public static float dip2px(Context ctx, float value) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value,
                ctx.getResources().getDisplayMetrics()
        );
    }

    /**
     * Like dip2px, but also applies the user's font scale.
     */
    public static float sp2px(Context ctx, float value) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, value,
                ctx.getResources().getDisplayMetrics()
        );
    }

}
