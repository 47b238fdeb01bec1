/*
 * Butter Knife binding for MessageFragment. The constructor looks up eight views by id, stores
 * them in the fragment's fields and wires three of them to the fragment's onViewClicked, and
 * unbind undoes both. The three clickable views are also kept in this binding's own fields so that
 * unbind can detach their listeners. unbind may run only once per instance.
 */
package com.evrotra.message.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove this view's click listener; set to null afterwards.
   */
  private View jiahaoClickView;

  private View sousuoClickView;

  private View tonguxnluClickView;

  public MessageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. castView then checks the type, and the same
    // view is reused to attach the click listener.
    view = finder.findRequiredView(source, R.id.image_jiahao, "field 'imageJiahao' and method 'onViewClicked'");
    target.imageJiahao = finder.castView(view, R.id.image_jiahao, "field 'imageJiahao'", ImageView.class);
    jiahaoClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All three clickable views pass the
    // clicked view to the single onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    sousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_tonguxnlu, "field 'imageTonguxnlu' and method 'onViewClicked'");
    target.imageTonguxnlu = finder.castView(view, R.id.image_tonguxnlu, "field 'imageTonguxnlu'", ImageView.class);
    tonguxnluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXiaoxiNumber = finder.findRequiredViewAsType(source, R.id.tv_xiaoxi_number, "field 'tvXiaoxiNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageJiahao = null;
    target.etSousuo = null;
    target.recyclerview = null;
    target.smartfreshlayout = null;
    target.rltitle = null;
    target.tvSousuo = null;
    target.imageTonguxnlu = null;
    target.tvXiaoxiNumber = null;

    // Removing the listeners stops later clicks from reaching a fragment whose view fields are
    // already null.
    jiahaoClickView.setOnClickListener(null);
    jiahaoClickView = null;
    sousuoClickView.setOnClickListener(null);
    sousuoClickView = null;
    tonguxnluClickView.setOnClickListener(null);
    tonguxnluClickView = null;

    this.target = null;
  }
}
