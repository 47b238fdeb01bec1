/*
 * Wires the views of XiaoZhuShouXiangQingActivity through ButterKnife. The constructor looks up
 * twelve views by resource id in the given source and stores them in the activity's fields. Six of
 * them also get a debouncing click listener that forwards to the activity's onViewClicked. Those
 * six views are also held in this object's own fields, so that unbind, which may run only once
 * after construction, can detach the listeners and null out every reference.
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

public class XiaoZhuShouXiangQingActivity_ViewBinding<T extends XiaoZhuShouXiangQingActivity> implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from this view; the five View fields below
     * serve the same purpose for their views.
     */
    private View imageFanhuiView;

    private View tvBaocunView;

    private View tvChongzhiView;

    private View tvFuzhiHebaocunView;

    private View tvChakangengduoView;

    private View tvChongbenqunyichuView;

    public XiaoZhuShouXiangQingActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the layout has no such id, so a missing
        // view shows up at bind time rather than as a later null.
        view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
        // castView checks the found view against ImageView and names the field in its error on a
        // type mismatch.
        target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
        imageFanhuiView = view;
        // The debouncing listener drops a further click that arrives before the main thread has
        // re-enabled clicks, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through so one handler method can serve all six
                // clickable views.
                target.onViewClicked(clicked);
            }
        });
        // Display-only views use findRequiredViewAsType, which finds and casts in one step and
        // keeps no separate View reference, because there is no listener to remove later.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
        target.tvQunhao = finder.findRequiredViewAsType(source, R.id.tv_qunhao, "field 'tvQunhao'", TextView.class);
        target.tvNicheng = finder.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onViewClicked'");
        target.tvBaocun = finder.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
        tvBaocunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvNingpai = finder.findRequiredViewAsType(source, R.id.tv_ningpai, "field 'tvNingpai'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
        target.tvChongzhi = finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'", TextView.class);
        tvChongzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_fuzhi_hebaocun, "field 'tvFuzhiHebaocun' and method 'onViewClicked'");
        target.tvFuzhiHebaocun = finder.castView(view, R.id.tv_fuzhi_hebaocun, "field 'tvFuzhiHebaocun'", TextView.class);
        tvFuzhiHebaocunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_chakangengduo, "field 'tvChakangengduo' and method 'onViewClicked'");
        target.tvChakangengduo = finder.castView(view, R.id.tv_chakangengduo, "field 'tvChakangengduo'", TextView.class);
        tvChakangengduoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_chongbenqunyichu, "field 'tvChongbenqunyichu' and method 'onViewClicked'");
        target.tvChongbenqunyichu = finder.castView(view, R.id.tv_chongbenqunyichu, "field 'tvChongbenqunyichu'", TextView.class);
        tvChongbenqunyichuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws here instead of failing with a null pointer on the listener
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, the activity's view fields read as null rather than pointing at views from
        // the old layout.
        target.imageFanhui = null;
        target.tvTitle = null;
        target.rltitle = null;
        target.tvQunhao = null;
        target.tvNicheng = null;
        target.tvBaocun = null;
        target.tvNingpai = null;
        target.tvChongzhi = null;
        target.tvFuzhiHebaocun = null;
        target.tvChakangengduo = null;
        target.tvChongbenqunyichu = null;
        target.image = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity through the captured target.
        imageFanhuiView.setOnClickListener(null);
        imageFanhuiView = null;
        tvBaocunView.setOnClickListener(null);
        tvBaocunView = null;
        tvChongzhiView.setOnClickListener(null);
        tvChongzhiView = null;
        tvFuzhiHebaocunView.setOnClickListener(null);
        tvFuzhiHebaocunView = null;
        tvChakangengduoView.setOnClickListener(null);
        tvChakangengduoView = null;
        tvChongbenqunyichuView.setOnClickListener(null);
        tvChongbenqunyichuView = null;


        // Nulling target last is what makes the check at the top reject a repeated unbind.
        this.target = null;
    }
}
