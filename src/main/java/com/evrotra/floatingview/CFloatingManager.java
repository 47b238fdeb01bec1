/*
 * Shows one draggable view over an activity and lets it move between activities. Builder only
 * stores the settings. FloatingImp creates the CFloatingView at the first attach, reads the
 * builder at that moment, and then reuses the same view: a later attach moves it onto another
 * activity's content, detach takes it off one activity, and remove drops it so that the next
 * attach builds a new one. All of this runs on the main thread, since it changes the view tree.
 */
package com.evrotra.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a CFloatingView over an activity's content. build() starts a builder (layout, image
 * callback, listener, movable, hide-edge); create() gives a FloatingImp that attaches the view to an
 * activity (once; attaching again keeps it), detaches it, or removes it for good.
 */
public class CFloatingManager {

    /**
     * Cannot be instantiated; build() is the only entry point.
     */
    private CFloatingManager() {
    }

    public static Builder build() {
        return new Builder();
    }

    /** The settings of a floating view to be made. */
    public static class Builder {
        private int layoutId;
        private CFloatingView.IFloatingImageViews imageViews;
        private CFloatingView.MagnetViewListener listener;
        /**
         * By default the view can be dragged and is not hidden at the screen edge.
         */
        private boolean isMovable = true;
        private boolean isHideEdge;

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * The callback runs once, on the newly made view, so the caller can fill its images.
         */
        public Builder setImageviewbeijing(CFloatingView.IFloatingImageViews imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public Builder setListener(CFloatingView.MagnetViewListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setIsMovable(boolean isMovable) {
            this.isMovable = isMovable;
            return this;
        }

        public Builder setIsHideEdge(boolean isHideEdge) {
            this.isHideEdge = isHideEdge;
            return this;
        }

        /**
         * The builder is read at the first attach rather than here, so changes made to it after
         * create still apply until the view exists.
         */
        public FloatingImp create() {
            return new FloatingImp(this);
        }
    }

    /** One floating view: made at the first attach, shown over the activity's content. */
    public static class FloatingImp {
        private final Builder builder;
        /**
         * Null before the first attach and again after remove.
         */
        private CFloatingView view;

        private FloatingImp(Builder builder) {
            this.builder = builder;
        }

        /** Shows the view over the activity's content, at the right edge near the bottom. */
        public FloatingImp attach(Activity activity) {
            if (activity == null) {
                return this;
            }
            // android.R.id.content is the FrameLayout that holds the activity's layout, which is
            // why FrameLayout parameters are used below.
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return this;
            }
            if (view == null) {
                // The view is made with the first activity as its context and then reused on later
                // activities.
                view = new CFloatingView(activity, builder.layoutId);
                view.setMovable(builder.isMovable);
                view.setHideEdge(builder.isHideEdge);
                view.setMagnetViewListener(builder.listener);
                if (builder.imageViews != null) {
                    builder.imageViews.imageViews(view);
                }
            }
            // Already shown on this activity: returning here avoids adding it twice.
            if (view.getParent() == content) {
                return this;
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // 16dp converted to pixels. Example: at density 3 the margin is 48px on the right and
            // 480px at the bottom.
            int margin = Math.round(16 * activity.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.END | Gravity.BOTTOM);
            lp.rightMargin = margin;
            lp.bottomMargin = margin * 10;
            content.addView(view, lp);
            return this;
        }

        /** Takes the view off this activity's content; it can be attached again. */
        public FloatingImp detach(Activity activity) {
            // Before the first attach or after remove there is nothing to detach.
            if (view == null || activity == null) {
                return this;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Removes the view only if it sits on this activity; if it sits on another one, it
            // stays there.
            if (content != null && view.getParent() == content) {
                content.removeView(view);
            }
            return this;
        }

        /** Drops the view for good, telling the listener. */
        public void remove() {
            if (view != null) {
                view.removeFromParent();
                // With the view cleared, the next attach builds a new one from the builder.
                view = null;
            }
        }
    }
}
