/*
 * Looks up the views of the add-address screen by resource id, stores them in the activity's
 * fields, and attaches click listeners to four of them. All four listeners call the activity's
 * single onViewClicked method, which tells the views apart by the one passed in. The constructor
 * does all lookups and wiring at once. unbind later clears the activity's fields, detaches the
 * four listeners and drops the target, and it may succeed only once per instance. The four private
 * View fields keep the clickable views so unbind can still reach them after the activity's own
 * fields are nulled.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

/**
 * The type parameter lets the binding fill the fields of AddShouHuoDiZhiActivity or any subclass
 * of it.
 */
public class AddShouHuoDiZhiActivity_ViewBinding<T extends AddShouHuoDiZhiActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields hold exactly the views that received listeners, so unbind can remove those
     * listeners later.
     */
    private View rlFanhuiView;
    private View llXunzediquView;
    private View imageSheweimorendizhiView;
    private View tvBaocunView;

    /**
     * Each findRequired call throws if its id is absent from source, so the layout must contain
     * every id listed here. The quoted description names the field in that error.
     */
    public AddShouHuoDiZhiActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.imageFanhui = finder.findRequiredViewAsType(source, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
        // The view is found once as a plain View, then cast, so the same object fills the typed
        // field and receives the listener.
        view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
        target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
        rlFanhuiView = view;
        // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so the activity can switch on its id.
                target.onViewClicked(v);
            }
        });
        target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
        target.etShouhuoren = finder.findRequiredViewAsType(source, R.id.et_shouhuoren, "field 'etShouhuoren'", EditText.class);
        target.etShoujihao = finder.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'etShoujihao'", EditText.class);
        target.tvSuozaidi = finder.findRequiredViewAsType(source, R.id.tv_suozaidi, "field 'tvSuozaidi'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_xunzediqu, "field 'llXunzediqu' and method 'onViewClicked'");
        target.llXunzediqu = finder.castView(view, R.id.ll_xunzediqu, "field 'llXunzediqu'", LinearLayout.class);
        llXunzediquView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etXiangxidizhi = finder.findRequiredViewAsType(source, R.id.et_xiangxidizhi, "field 'etXiangxidizhi'", EditText.class);
        view = finder.findRequiredView(source, R.id.image_sheweimorendizhi, "field 'imageSheweimorendizhi' and method 'onViewClicked'");
        target.imageSheweimorendizhi = finder.castView(view, R.id.image_sheweimorendizhi, "field 'imageSheweimorendizhi'", ImageView.class);
        imageSheweimorendizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onViewClicked'");
        target.tvBaocun = finder.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
        tvBaocunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so unbind must run at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageFanhui = null;
        target.rlFanhui = null;
        target.rltitle = null;
        target.etShouhuoren = null;
        target.etShoujihao = null;
        target.tvSuozaidi = null;
        target.llXunzediqu = null;
        target.etXiangxidizhi = null;
        target.imageSheweimorendizhi = null;
        target.tvBaocun = null;
        target.tvTitle = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        rlFanhuiView.setOnClickListener(null);
        rlFanhuiView = null;
        llXunzediquView.setOnClickListener(null);
        llXunzediquView = null;
        imageSheweimorendizhiView.setOnClickListener(null);
        imageSheweimorendizhiView = null;
        tvBaocunView.setOnClickListener(null);
        tvBaocunView = null;

        // Clearing target marks this binding as used up for the check above.
        this.target = null;
    }
}
