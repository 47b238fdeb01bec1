/*
 * Binds views from the source layout onto fields of a target object and sends clicks to it. The
 * constructor runs once per binding: it looks up each view by its resource id through the Finder,
 * casts it to the field's type and stores it on the target. For fourteen of the views it also
 * installs a debounced click listener that calls target.onViewClicked with the clicked view, and
 * keeps a reference to that view. unbind() undoes all of this. It nulls the target's view fields,
 * detaches every stored listener and drops the target, so a binding can be cleared only once.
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

public class FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity_ViewBinding<T extends FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value is how unbind() detects a second
     * call.
     */
    protected T target;

    /**
     * Each ...ClickView field keeps the view that got a listener, so unbind() can remove that
     * listener even after the target's own field has been nulled.
     */
    private View imageClickView;

    private View tvGenghuanClickView;

    private View tvWangjizhifumimaClickView;

    private View tv1ClickView;

    private View tv2ClickView;

    private View tv3ClickView;

    private View tv4ClickView;

    private View tv5ClickView;

    private View tv6ClickView;

    private View tv7ClickView;

    private View tv8ClickView;

    private View tv9ClickView;

    private View tv0ClickView;

    private View rlShanchuClickView;

    public FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused for every clickable view: the same found view is cast into the target field,
        // saved in a ClickView field and given the listener.
        View view;
        // findRequiredView throws if the id is missing from the source. The description string
        // only names the field and method in that error message.
        view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
        target.image = finder.castView(view, R.id.image, "field 'image'", ImageView.class);
        imageClickView = view;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been released on the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one findRequiredViewAsType call, and
        // no reference is kept for unbind().
        target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvYue = finder.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_genghuan, "field 'tvGenghuan' and method 'onViewClicked'");
        target.tvGenghuan = finder.castView(view, R.id.tv_genghuan, "field 'tvGenghuan'", TextView.class);
        tvGenghuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These six views only display; they get no listener.
        target.tvO = finder.findRequiredViewAsType(source, R.id.tv_o, "field 'tvO'", TextView.class);
        target.tvOne = finder.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = finder.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = finder.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFive = finder.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_wangjizhifumima, "field 'tvWangjizhifumima' and method 'onViewClicked'");
        target.tvWangjizhifumima = finder.castView(view, R.id.tv_wangjizhifumima, "field 'tvWangjizhifumima'", TextView.class);
        tvWangjizhifumimaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every digit key and the delete row share the target's single onViewClicked, which has to
        // tell them apart by view id.
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        tv1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
        tv3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
        tv4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onViewClicked'");
        target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
        tv5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onViewClicked'");
        target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
        tv6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onViewClicked'");
        target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
        tv7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onViewClicked'");
        target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
        tv8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv9, "field 'tv9' and method 'onViewClicked'");
        target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'", TextView.class);
        tv9ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv0, "field 'tv0' and method 'onViewClicked'");
        target.tv0 = finder.castView(view, R.id.tv0, "field 'tv0'", TextView.class);
        tv0ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The delete control is bound as a RelativeLayout, not a TextView, so the target's
        // rlShanchu field must have that type.
        view = finder.findRequiredView(source, R.id.rl_shanchu, "field 'rlShanchu' and method 'onViewClicked'");
        target.rlShanchu = finder.castView(view, R.id.rl_shanchu, "field 'rlShanchu'", RelativeLayout.class);
        rlShanchuClickView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields stops the target from holding views after its layout is gone; any
        // later use of these fields on the target sees null.
        target.image = null;
        target.tvMoney = null;
        target.tvYue = null;
        target.tvGenghuan = null;
        target.tvO = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFive = null;
        target.tvWangjizhifumima = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.tv0 = null;
        target.rlShanchu = null;

        // The anonymous listeners capture target. Removing them from each view cuts the reference
        // from the views back to the target before the references themselves are dropped.
        imageClickView.setOnClickListener(null);
        imageClickView = null;
        tvGenghuanClickView.setOnClickListener(null);
        tvGenghuanClickView = null;
        tvWangjizhifumimaClickView.setOnClickListener(null);
        tvWangjizhifumimaClickView = null;
        tv1ClickView.setOnClickListener(null);
        tv1ClickView = null;
        tv2ClickView.setOnClickListener(null);
        tv2ClickView = null;
        tv3ClickView.setOnClickListener(null);
        tv3ClickView = null;
        tv4ClickView.setOnClickListener(null);
        tv4ClickView = null;
        tv5ClickView.setOnClickListener(null);
        tv5ClickView = null;
        tv6ClickView.setOnClickListener(null);
        tv6ClickView = null;
        tv7ClickView.setOnClickListener(null);
        tv7ClickView = null;
        tv8ClickView.setOnClickListener(null);
        tv8ClickView = null;
        tv9ClickView.setOnClickListener(null);
        tv9ClickView = null;
        tv0ClickView.setOnClickListener(null);
        tv0ClickView = null;
        rlShanchuClickView.setOnClickListener(null);
        rlShanchuClickView = null;

        this.target = null;
    }
}
