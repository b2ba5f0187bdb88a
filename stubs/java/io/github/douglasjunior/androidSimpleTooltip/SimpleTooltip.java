/*
 * Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (androidSimpleTooltip is
 * not served): a PopupWindow holding the given content view and an arrow, shown centred below (or
 * above) its anchor view and closed by touches as the builder says.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class SimpleTooltip {

    public interface OnShowListener {
        void onShow(SimpleTooltip tooltip);
    }

    private final Builder builder;
    private final PopupWindow popupWindow;
    private final LinearLayout container;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Math.round(builder.padding);
        builder.contentView.setPadding(padding, padding, padding, padding);
        ImageView arrow = new ImageView(context);
        arrow.setImageDrawable(new ArrowDrawable(builder.arrowColor, builder.arrowDirection));
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                Math.round(builder.arrowWidth), Math.round(builder.arrowHeight));
        boolean arrowOnTop = builder.arrowDirection == ArrowDrawable.TOP
                || builder.arrowDirection == ArrowDrawable.AUTO && builder.gravity == Gravity.BOTTOM;
        if (arrowOnTop) {
            container.addView(arrow, arrowParams);
        }
        container.addView(builder.contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!arrowOnTop) {
            container.addView(arrow, arrowParams);
        }

        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        popupWindow.setTouchInterceptor((v, event) -> {
            boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE;
            if (outside ? builder.dismissOnOutsideTouch
                    : builder.dismissOnInsideTouch && event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    /** Shows the tooltip at its anchor, once the anchor is attached to a window. */
    public void show() {
        View anchor = builder.anchorView;
        if (anchor.getWindowToken() == null) {
            anchor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    show();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return;
        }
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOffset = (anchor.getWidth() - container.getMeasuredWidth()) / 2;
        int margin = Math.round(builder.margin);
        if (builder.gravity == Gravity.TOP) {
            popupWindow.showAsDropDown(anchor, xOffset, -anchor.getHeight() - container.getMeasuredHeight() - margin);
        } else {
            popupWindow.showAsDropDown(anchor, xOffset, margin);
        }
        if (builder.onShowListener != null) {
            builder.onShowListener.onShow(this);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private View contentView;
        private int gravity = Gravity.BOTTOM;
        private int arrowDirection = ArrowDrawable.AUTO;
        private int arrowColor = Color.BLACK;
        /**
         * In this stub, the arrow height and width, the margin and the padding stay zero unless
         * they are set; the library falls back to its own dimension resources when they are left
         * unset.
         */
        private float arrowHeight;
        private float arrowWidth;
        private float margin;
        private float padding;
        private boolean dismissOnInsideTouch = true;
        private boolean dismissOnOutsideTouch = true;
        private OnShowListener onShowListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        /** The content; textViewId names a TextView in it for text, 0 for none. */
        public Builder contentView(View contentView, int textViewId) {
            // This stub ignores textViewId and uses the view as given, whereas the library finds
            // that TextView in the content and puts the builder's text into it.
            this.contentView = contentView;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder arrowDirection(int arrowDirection) {
            this.arrowDirection = arrowDirection;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder padding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder onShowListener(OnShowListener onShowListener) {
            this.onShowListener = onShowListener;
            return this;
        }

        public SimpleTooltip build() {
            // This stub throws when no content view was given; the library builds a default
            // TextView for the content instead.
            if (anchorView == null || contentView == null) {
                throw new IllegalArgumentException("Anchor view and content view are required");
            }
            return new SimpleTooltip(this);
        }
    }
}
