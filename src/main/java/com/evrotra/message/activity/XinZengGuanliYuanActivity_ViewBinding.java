/*
 * Binds six views of XinZengGuanliYuanActivity by id. The back image and the confirm text get
 * debouncing click listeners that call onViewClicked. The title bar, search field, member list and
 * side bar are only assigned. unbind clears the activity fields and both listeners once; a second
 * call throws IllegalStateException.
 */
package com.evrotra.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.R;

public class XinZengGuanliYuanActivity_ViewBinding<T extends XinZengGuanliYuanActivity> implements Unbinder {

    protected T target;

    /**
     * Kept only so unbind can detach this view's listener; tvQuedingView serves the same purpose
     * for the confirm text.
     */
    private View imageFanhuiView;

    private View tvQuedingView;

    public XinZengGuanliYuanActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // A layout without this id makes binding fail at once, with an error naming both the field
        // and the method.
        view = finder.findRequiredView(source, R.id.image_fanhui, "field 'imageFanhui' and method 'onViewClicked'");
        target.imageFanhui = finder.castView(view, R.id.image_fanhui, "field 'imageFanhui'", ImageView.class);
        imageFanhuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This view also routes to onViewClicked, where it collects the selected uids and sends
        // the group_manage request.
        view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
        tvQuedingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These four views have no listener, so no separate reference is kept for them.
        target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
        target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
        target.groupList = finder.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", RecyclerView.class);
        target.wavesidebar = finder.findRequiredViewAsType(source, R.id.wavesidebar, "field 'wavesidebar'", WaveSideBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, since target is nulled at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageFanhui = null;
        target.tvQueding = null;
        target.rltitle = null;
        target.etSousuo = null;
        target.groupList = null;
        target.wavesidebar = null;

        imageFanhuiView.setOnClickListener(null);
        imageFanhuiView = null;
        tvQuedingView.setOnClickListener(null);
        tvQuedingView = null;


        // Clearing target last makes the guard above reject any later call.
        this.target = null;
    }
}
