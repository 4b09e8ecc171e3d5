// Stand-in for the showcase guide library: a small overlay on the activity's content view that
// shows the content text over the target view and removes itself on a touch anywhere.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Draws a translucent overlay over the activity's content view, with the content text in a white
 * box at the target view's top-left corner; any touch-up removes it.
 */
public class GuideView extends FrameLayout {
    private final TextView messageView;
    private View targetView;

    private GuideView(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        messageView = new TextView(context);
        messageView.setTextColor(Color.BLACK);
        messageView.setBackgroundColor(Color.WHITE);
        messageView.setPadding(24, 24, 24, 24);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        int[] target = new int[2];
        int[] origin = new int[2];
        targetView.getLocationInWindow(target);
        content.getLocationInWindow(origin);
        // Window positions are made relative to the content view, so a target at x 300 inside
        // content starting at x 40 puts the text at 260.
        messageView.setX(target[0] - origin[0]);
        messageView.setY(target[1] - origin[1]);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private String contentText;
        private View targetView;
        private int contentTextSize = 14;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        // Only DismissType.anywhere exists, and that is what the overlay does.
        public Builder setDismissType(DismissType dismissType) {
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public GuideView build() {
            GuideView guideView = new GuideView(context);
            guideView.messageView.setText(contentText);
            guideView.messageView.setTextSize(contentTextSize);
            guideView.targetView = targetView;
            return guideView;
        }
    }
}
