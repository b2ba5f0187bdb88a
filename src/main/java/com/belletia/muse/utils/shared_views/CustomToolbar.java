/*
 * A toolbar whose content is a single inflated container holding a left action, a title and a
 * right action that can be an image, text or nothing. init reads the XML attributes for background
 * color, title, left image and right action type, and applies them through the same public setters
 * that callers use later. Clicks arrive from the view binder. The left action goes to the
 * registered listener if setClickListener was called, and otherwise to the hosting Activity's back
 * handling; the right action always goes to the listener.
 */
package com.belletia.muse.utils.shared_views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.belletia.muse.R;

/**
 * Custom toolbar which consists of Left, Center and Right action items
 */
public class CustomToolbar extends Toolbar {
    private ToolbarClickListener toolbarClickListener;
    FrameLayout leftActionFL;
    ImageView leftActionIV;
    ProximaNovaTextView titleTV;
    FrameLayout rightActionFL;
    ImageView rightActionIV;
    ProximaNovaTextView rightActionTV;

    /**
     * Cleared by setClickListener; while it is true, the left action falls back to Activity back
     * navigation.
     */
    private boolean handleClickEvents = true;
    private boolean leftActionDelete = false;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setClickListener(ToolbarClickListener clickListener) {
        toolbarClickListener = clickListener;
        handleClickEvents = false;
    }

    private void init(final Context context, AttributeSet attrs, int defStyleAttr) {
        //Remove left/right padding from toolbar itself
        setContentInsetsAbsolute(0, 0);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar, defStyleAttr, 0);
        // Inflated without a parent, bound, and then added as a child, so the bound fields point
        // at views inside this toolbar.
        RelativeLayout toolbarContainer = (RelativeLayout) layoutInflater.inflate(R.layout.layout_toolbar, null);
        ButterKnife.bind(this, toolbarContainer);
        addView(toolbarContainer);
        try {
            int actionType = a.getInt(R.styleable.CustomToolbar_right_action_type, 0);
            int toolbarColor = a.getColor(R.styleable.CustomToolbar_background_color, 0xFF02B3A3);
            String toolbarTitle = a.getString(R.styleable.CustomToolbar_title);
            int rightActionImage = a.getResourceId(R.styleable.CustomToolbar_right_action_image, R.drawable.ic_delete_white_16dp);
            setBackgroundColor(toolbarColor);
            // The default of -1 makes setLeftAction show the back arrow.
            setLeftAction(a.getResourceId(R.styleable.CustomToolbar_left_action_image, -1));

            titleTV.setText(toolbarTitle);
            setRightAction(actionType, rightActionImage);
        } finally {
            a.recycle();
        }
    }

    /**
     * Type 1 shows the image, types 0 and 3 show the text, and any other type hides both and makes
     * the frame unclickable. With the default attribute value of 0, the toolbar therefore shows
     * text.
     */
    public void setRightAction(int actionType,int image){
        if (actionType == 1) {
            rightActionTV.setVisibility(GONE);
            rightActionIV.setVisibility(VISIBLE);
            rightActionIV.setImageResource(image);
            rightActionFL.setClickable(true);
        } else if(actionType == 0 || actionType == 3){
            rightActionFL.setClickable(true);
            rightActionTV.setVisibility(VISIBLE);
            rightActionIV.setVisibility(GONE);
        } else {
            rightActionTV.setVisibility(GONE);
            rightActionIV.setVisibility(GONE);
            rightActionFL.setClickable(false);
        }
    }

    public void setRightActionText(String text){
        rightActionTV.setText(text);
    }

    public void setTitle(String title) {
        titleTV.setText(title);
    }

    public void centerTitle() {
        titleTV.setGravity(Gravity.CENTER);
    }

    @Override
    public void setTitle(int resId) {
        titleTV.setText(getContext().getString(resId));
    }

    /**
     * With no listener registered, the context must be an Activity or the cast fails.
     */
    public void onBackPressed() {
        if (!handleClickEvents) {
            toolbarClickListener.onLeftActionClicked();
        } else {
            ((Activity) getContext()).onBackPressed();
        }
    }

    /**
     * Any id of zero or less shows the back arrow and makes the frame visible; a positive id only
     * swaps the image and leaves visibility as it was. The delete flag is set only for the garbage
     * can drawable.
     */
    public void setLeftAction(int resId) {
        leftActionDelete = (resId == R.drawable.ic_garbage_can);
        if (resId <= 0) {
            leftActionFL.setVisibility(VISIBLE);
            leftActionIV.setImageResource(R.drawable.ic_action_back);
        } else {
            leftActionIV.setImageResource(resId);
        }
    }

    public boolean isLeftActionDelete(){
        return leftActionDelete;
    }

    /**
     * Requires a listener from setClickListener, since the call is made without a null check.
     */
    public void onActionClicked() {
        toolbarClickListener.onRightActionClicked();
    }

    /**
     * INVISIBLE keeps the space the right area occupies in the layout.
     */
    public void hideRightAction() {
        rightActionFL.setVisibility(INVISIBLE);
        rightActionFL.setClickable(false);
    }

    public void hideBack() {
        leftActionFL.setVisibility(GONE);
    }

    /**
     * hideBack changes only visibility, so this restores clickability as well as showing the
     * frame.
     */
    public void showBack() {
        leftActionFL.setVisibility(VISIBLE);
        leftActionFL.setClickable(true);
    }

    public interface ToolbarClickListener {
        void onLeftActionClicked();

        void onRightActionClicked();
    }
}
