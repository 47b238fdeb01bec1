/*
 * Renders HTML into a TextView with clickable links, passing Html.fromHtml an image getter. For
 * each <img>, the getter returns an empty placeholder drawable at once and starts a Glide load.
 * When the bitmap arrives, the placeholder takes it and is sized to the TextView's content width.
 * The text is then set again so the layout makes room for the picture.
 */
package com.evrotra.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows an HTML article (a help document) in a TextView: the markup is rendered with
 * Html.fromHtml, links are clickable, and each <img> is loaded with Glide and drawn scaled to the
 * TextView's width once it arrives.
 */
public class RichTextUtils {

    private RichTextUtils() {
    }

    public static void showRichHtmlWithImageContent(final TextView textView, String html) {
        if (html == null) {
            // A null html shows as empty text.
            html = "";
        }
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Html.fromHtml places whatever drawable is returned here into the text, so only
                // this placeholder object can later show the picture.
                final UrlDrawable drawable = new UrlDrawable();
                // Zero bounds make the picture take no room until it has loaded.
                drawable.setBounds(0, 0, 0, 0);
                try {
                    // With the no-argument CustomTarget, Glide loads the bitmap at its original
                    // size; any scaling happens below.
                    Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Before the TextView is laid out this is 0 or less, and the picture
                            // keeps its own size.
                            int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            if (maxWidth > 0 && width > maxWidth) {
                                // Example: content width 1000 and a 2000 x 1500 picture give
                                // height 1500 * 1000 / 2000 = 750 and width 1000. The long product
                                // cannot overflow int.
                                height = (int) ((long) height * maxWidth / width);
                                width = maxWidth;
                            }
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(textView.getResources(), resource);
                            bitmapDrawable.setBounds(0, 0, width, height);
                            // Both drawables get their bounds before the text is reset, because
                            // the relayout reads the placeholder's size.
                            drawable.inner = bitmapDrawable;
                            drawable.setBounds(0, 0, width, height);
                            // Setting the same text again lays it out with the picture's size.
                            textView.setText(textView.getText());
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
                } catch (IllegalArgumentException ignored) {
                    // The screen is already gone: leave the picture out.
                }
                return drawable;
            }
        };
        // fromHtml calls the image getter during this call, once per <img>. Setting the text again
        // later reuses these spans and starts no new loads.
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        // Without LinkMovementMethod the link spans would show but not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Placeholder handed to the text at once; draws the picture once it has loaded. */
    private static class UrlDrawable extends Drawable {
        Drawable inner;

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) {
                inner.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (inner != null) {
                inner.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            // Reported as TRANSLUCENT whether or not a picture is inside, as the placeholder may
            // draw nothing.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
