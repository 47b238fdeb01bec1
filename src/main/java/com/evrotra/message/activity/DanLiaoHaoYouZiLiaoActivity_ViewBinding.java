/*
 * Looks up each view of the friend settings layout by id, stores it in the matching activity
 * field, and gives ten of those views a click listener that calls onViewClicked. Each view that
 * gets a listener is also kept in a private field here, so unbind can detach the listeners after
 * clearing the activity's fields. The constructor must run before the activity touches its views,
 * and unbind can be called only once.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class DanLiaoHaoYouZiLiaoActivity_ViewBinding<T extends DanLiaoHaoYouZiLiaoActivity> implements Unbinder {
    /**
     * This is the activity whose fields get filled. unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Each viewNNN field keeps one clicked view. unbind clears the activity fields before it
     * removes listeners, so these separate references are the only way it still reaches the views
     * at that point.
     */
    private View view2131231119;

    private View view2131231128;

    private View view2131231133;

    private View view2131231174;

    private View view2131231670;

    private View view2131231630;

    private View view2131231629;

    private View view2131231615;

    private View view2131231610;

    private View view2131231646;

    /**
     * Ten views are looked up with findRequiredView, cast, stored and given a listener. Four
     * others (rltitle, imageTouxaing, rlLiaotianzhiding and tvHeimigndan) are only looked up with
     * findRequiredViewAsType and get no listener. The text passed with each lookup names the field
     * and method, and ButterKnife puts it in the error it raises when an id is missing from the
     * layout or has the wrong type.
     */
    public DanLiaoHaoYouZiLiaoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The same local variable is reused for every lookup, so its value must be copied into the
        // viewNNN field before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
        target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
        view2131231119 = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until the main thread
        // runs the re-enable step posted after the current click, so a quick double tap calls
        // onViewClicked once. The handler receives the clicked view and switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title bar is bound without a listener.
        target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
        target.imageTouxaing = finder.findRequiredViewAsType(source, R.id.image_touxaing, "field 'imageTouxaing'", ImageView.class);
        view = finder.findRequiredView(source, R.id.image_jiahao, "field 'imageJiahao' and method 'onViewClicked'");
        target.imageJiahao = finder.castView(view, R.id.image_jiahao, "field 'imageJiahao'", ImageView.class);
        view2131231128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.image_liaotianzhiding, "field 'imageLiaotianzhiding' and method 'onViewClicked'");
        target.imageLiaotianzhiding = finder.castView(view, R.id.image_liaotianzhiding, "field 'imageLiaotianzhiding'", ImageView.class);
        view2131231133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // For the pin setting, only the image receives clicks and its row is bound without a
        // listener. For do-not-disturb, both the image and the row below are wired, and both reach
        // the same case in onViewClicked.
        target.rlLiaotianzhiding = finder.findRequiredViewAsType(source, R.id.rl_liaotianzhiding, "field 'rlLiaotianzhiding'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.image_xiaoximiandarao, "field 'imageXiaoximiandarao' and method 'onViewClicked'");
        target.imageXiaoximiandarao = finder.castView(view, R.id.image_xiaoximiandarao, "field 'imageXiaoximiandarao'", ImageView.class);
        view2131231174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_xiaoximiaodarao, "field 'rlXiaoximiaodarao' and method 'onViewClicked'");
        target.rlXiaoximiaodarao = finder.castView(view, R.id.rl_xiaoximiaodarao, "field 'rlXiaoximiaodarao'", RelativeLayout.class);
        view2131231670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_qun_qiongkongliaotianjilu, "field 'rlQunQiongkongliaotianjilu' and method 'onViewClicked'");
        target.rlQunQiongkongliaotianjilu = finder.castView(view, R.id.rl_qun_qiongkongliaotianjilu, "field 'rlQunQiongkongliaotianjilu'", RelativeLayout.class);
        view2131231630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_qun_jubaotousu, "field 'rlQunJubaotousu' and method 'onViewClicked'");
        target.rlQunJubaotousu = finder.castView(view, R.id.rl_qun_jubaotousu, "field 'rlQunJubaotousu'", RelativeLayout.class);
        view2131231629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The label is bound only so its text can be updated. Taps on the blacklist row around it
        // are what send the request.
        target.tvHeimigndan = finder.findRequiredViewAsType(source, R.id.tv_heimigndan, "field 'tvHeimigndan'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_heimingdan, "field 'rlHeimingdan' and method 'onViewClicked'");
        target.rlHeimingdan = finder.castView(view, R.id.rl_heimingdan, "field 'rlHeimingdan'", RelativeLayout.class);
        view2131231615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_fasongmingpian, "field 'rlFasongmingpian' and method 'onViewClicked'");
        target.rlFasongmingpian = finder.castView(view, R.id.rl_fasongmingpian, "field 'rlFasongmingpian'", RelativeLayout.class);
        view2131231610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The delete-friend row is the last of the ten clickable views.
        view = finder.findRequiredView(source, R.id.rl_sanchuhaoyou, "field 'rlSanchuhaoyou' and method 'onViewClicked'");
        target.rlSanchuhaoyou = finder.castView(view, R.id.rl_sanchuhaoyou, "field 'rlSanchuhaoyou'", RelativeLayout.class);
        view2131231646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws rather than touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.imageFanhui = null;
        target.rltitle = null;
        target.imageTouxaing = null;
        target.imageJiahao = null;
        target.imageLiaotianzhiding = null;
        target.rlLiaotianzhiding = null;
        target.imageXiaoximiandarao = null;
        target.rlXiaoximiaodarao = null;
        target.rlQunQiongkongliaotianjilu = null;
        target.rlQunJubaotousu = null;
        target.tvHeimigndan = null;
        target.rlHeimingdan = null;
        target.rlFasongmingpian = null;
        target.rlSanchuhaoyou = null;

        // Each listener is removed through its stored view, and the reference is then dropped.
        // Clearing the listener also removes the anonymous DebouncingOnClickListener, which holds
        // the activity as target.
        view2131231119.setOnClickListener(null);
        view2131231119 = null;
        view2131231128.setOnClickListener(null);
        view2131231128 = null;
        view2131231133.setOnClickListener(null);
        view2131231133 = null;
        view2131231174.setOnClickListener(null);
        view2131231174 = null;
        view2131231670.setOnClickListener(null);
        view2131231670 = null;
        view2131231630.setOnClickListener(null);
        view2131231630 = null;
        view2131231629.setOnClickListener(null);
        view2131231629 = null;
        view2131231615.setOnClickListener(null);
        view2131231615 = null;
        view2131231610.setOnClickListener(null);
        view2131231610 = null;
        view2131231646.setOnClickListener(null);
        view2131231646 = null;

        // Clearing target last marks this binding as used up for the check at the top of this
        // method.
        this.target = null;
    }
}
