/*
 * Binds the views of a UserInfoActivity layout into the activity's fields and wires their clicks,
 * then undoes both on unbind. The constructor looks up each view in source through the Finder and
 * stores it on target. Eight of the views also get a private reference and a debouncing click
 * listener that forwards the clicked View to target.onViewClicked(View), where the id tells them
 * apart. The other six views are stored only. unbind() nulls all fourteen fields, detaches the
 * eight listeners and drops the target, so a second call throws.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind() sets it to null, and that null is how a
     * repeated unbind() is detected.
     */
    protected T target;

    /**
     * Kept only so unbind() can remove the click listener from this view; the seven View fields
     * below follow the same pattern for their own views.
     */
    private View imageFanhuiView;

    private View imageTouxaingView;

    private View tvFuzhiView;

    private View etNicknameView;

    private View rlWodeerweimaView;

    private View rlShouhuodizhiView;

    private View llWodefankuiView;

    private View llXinbeiView;

    /**
     * Lookups run top to bottom, and the first failure aborts the constructor with earlier fields
     * of target already set. findRequiredView throws when the id is absent from source, with the
     * description string in its message, and castView throws when the view is not of the requested
     * class.
     */
    public UserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The one View reference is both cast into the field and kept in imageFanhuiView, so the
        // field and the listener cleanup refer to the same object.
        view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
        target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
        imageFanhuiView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap normally
        // reaches onViewClicked once; passing v through lets the activity branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.image_touxaing, "field 'imageTouxaing' and method 'onViewClicked'");
        target.imageTouxaing = finder.castView(view, R.id.image_touxaing, "field 'imageTouxaing'", ImageView.class);
        imageTouxaingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which looks up and casts in one call and
        // keeps no extra reference because no listener needs removing later.
        target.tvDuoduohao = finder.findRequiredViewAsType(source, R.id.tv_duoduohao, "field 'tvDuoduohao'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_fuzhi, "field 'tvFuzhi' and method 'onViewClicked'");
        target.tvFuzhi = finder.castView(view, R.id.tv_fuzhi, "field 'tvFuzhi'", TextView.class);
        tvFuzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname' and method 'onViewClicked'");
        target.etNickname = finder.castView(view, R.id.et_nickname, "field 'etNickname'", TextView.class);
        etNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imageMore = finder.findRequiredViewAsType(source, R.id.image_more, "field 'imageMore'", ImageView.class);
        view = finder.findRequiredView(source, R.id.rl_wodeerweima, "field 'rlWodeerweima' and method 'onViewClicked'");
        target.rlWodeerweima = finder.castView(view, R.id.rl_wodeerweima, "field 'rlWodeerweima'", RelativeLayout.class);
        rlWodeerweimaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
        target.imageErweima = finder.findRequiredViewAsType(source, R.id.image_erweima, "field 'imageErweima'", ImageView.class);
        view = finder.findRequiredView(source, R.id.rl_shouhuodizhi, "field 'rlShouhuodizhi' and method 'onViewClicked'");
        target.rlShouhuodizhi = finder.castView(view, R.id.rl_shouhuodizhi, "field 'rlShouhuodizhi'", RelativeLayout.class);
        rlShouhuodizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_wodefankui, "field 'llWodefankui' and method 'onViewClicked'");
        target.llWodefankui = finder.castView(view, R.id.ll_wodefankui, "field 'llWodefankui'", LinearLayout.class);
        llWodefankuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSex = finder.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_xinbei, "field 'llXinbei' and method 'onViewClicked'");
        target.llXinbei = finder.castView(view, R.id.ll_xinbei, "field 'llXinbei'", LinearLayout.class);
        llXinbeiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Reading target into a local first lets this guard reject a second unbind(), since
        // everything below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageFanhui = null;
        target.imageTouxaing = null;
        target.tvDuoduohao = null;
        target.tvFuzhi = null;
        target.tvPhone = null;
        target.etNickname = null;
        target.imageMore = null;
        target.rlWodeerweima = null;
        target.rltitle = null;
        target.imageErweima = null;
        target.rlShouhuodizhi = null;
        target.llWodefankui = null;
        target.etSex = null;
        target.llXinbei = null;

        // The anonymous listeners capture target, so each must be detached or the views would keep
        // the activity reachable after unbind.
        imageFanhuiView.setOnClickListener(null);
        imageFanhuiView = null;
        imageTouxaingView.setOnClickListener(null);
        imageTouxaingView = null;
        tvFuzhiView.setOnClickListener(null);
        tvFuzhiView = null;
        etNicknameView.setOnClickListener(null);
        etNicknameView = null;
        rlWodeerweimaView.setOnClickListener(null);
        rlWodeerweimaView = null;
        rlShouhuodizhiView.setOnClickListener(null);
        rlShouhuodizhiView = null;
        llWodefankuiView.setOnClickListener(null);
        llWodefankuiView = null;
        llXinbeiView.setOnClickListener(null);
        llXinbeiView = null;

        // Cleared last so that any later unbind() reaches the guard above and throws.
        this.target = null;
    }
}
