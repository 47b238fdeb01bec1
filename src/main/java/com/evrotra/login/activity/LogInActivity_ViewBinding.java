/*
 * Looks up the EditText erPhone and eight clickable views in a source, stores them in the
 * activity's fields, and sends every click on those eight views to the activity's one
 * onViewClicked(View). Because all eight share that method, it has to tell them apart by view id.
 * The constructor does every lookup at once and stops at the first id that is missing or has the
 * wrong type. The private View fields keep the clickable views so unbind can detach their
 * listeners after the activity's own fields are cleared, and unbind may run only once per binding.
 */
package com.evrotra.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.evrotra.R;

public class LogInActivity_ViewBinding<T extends LogInActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each private View field holds the same object as the matching activity field. It is kept here
   * as a View so unbind can still clear the click listener after the activity field is nulled.
   */
  private View qiongkongView;

  private View tvHuoquyanzhengmaView;

  private View tvMimadengluView;

  private View tvBenjihaomayijiandengluView;

  private View llWeixindengluView;

  private View imageShifoutongyiView;

  private View tvYonhufuwuxieyiView;

  private View tvYisizhengceView;

  public LogInActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // erPhone is only looked up and cast to EditText. It gets no listener, so unbind only has to
    // null its field.
    target.erPhone = finder.findRequiredViewAsType(source, R.id.er_phone, "field 'erPhone'", EditText.class);
    // Throws, with a message naming this field and method, if the source has no view with this id.
    // Nothing after that runs, so fields bound earlier stay set and no Unbinder is returned.
    view = finder.findRequiredView(source, R.id.qiongkong, "field 'qiongkong' and method 'onViewClicked'");
    // The cast throws if the view with this id is not an ImageView.
    target.qiongkong = finder.castView(view, R.id.qiongkong, "field 'qiongkong'", ImageView.class);
    qiongkongView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a fast double tap reaches onViewClicked once. The
    // anonymous listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same steps repeat for each clickable view: find it, cast it into the activity field,
    // keep the raw View, then attach a listener that passes the clicked view to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma' and method 'onViewClicked'");
    target.tvHuoquyanzhengma = finder.castView(view, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma'", TextView.class);
    tvHuoquyanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mimadenglu, "field 'tvMimadenglu' and method 'onViewClicked'");
    target.tvMimadenglu = finder.castView(view, R.id.tv_mimadenglu, "field 'tvMimadenglu'", TextView.class);
    tvMimadengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_benjihaomayijiandenglu, "field 'tvBenjihaomayijiandenglu' and method 'onViewClicked'");
    target.tvBenjihaomayijiandenglu = finder.castView(view, R.id.tv_benjihaomayijiandenglu, "field 'tvBenjihaomayijiandenglu'", TextView.class);
    tvBenjihaomayijiandengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weixindenglu, "field 'llWeixindenglu' and method 'onViewClicked'");
    target.llWeixindenglu = finder.castView(view, R.id.ll_weixindenglu, "field 'llWeixindenglu'", LinearLayout.class);
    llWeixindengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_shifoutongyi, "field 'imageShifoutongyi' and method 'onViewClicked'");
    target.imageShifoutongyi = finder.castView(view, R.id.image_shifoutongyi, "field 'imageShifoutongyi'", ImageView.class);
    imageShifoutongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yonhufuwuxieyi, "field 'tvYonhufuwuxieyi' and method 'onViewClicked'");
    target.tvYonhufuwuxieyi = finder.castView(view, R.id.tv_yonhufuwuxieyi, "field 'tvYonhufuwuxieyi'", TextView.class);
    tvYonhufuwuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yisizhengce, "field 'tvYisizhengce' and method 'onViewClicked'");
    target.tvYisizhengce = finder.castView(view, R.id.tv_yisizhengce, "field 'tvYisizhengce'", TextView.class);
    tvYisizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the nine activity fields first, then removes the eight listeners, then clears target. A
   * second call throws because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.erPhone = null;
    target.qiongkong = null;
    target.tvHuoquyanzhengma = null;
    target.tvMimadenglu = null;
    target.tvBenjihaomayijiandenglu = null;
    target.llWeixindenglu = null;
    target.imageShifoutongyi = null;
    target.tvYonhufuwuxieyi = null;
    target.tvYisizhengce = null;

    // Removing the listener drops the view's reference to it and to the activity it captured. A
    // view that outlives the activity then no longer keeps the activity reachable.
    qiongkongView.setOnClickListener(null);
    qiongkongView = null;
    tvHuoquyanzhengmaView.setOnClickListener(null);
    tvHuoquyanzhengmaView = null;
    tvMimadengluView.setOnClickListener(null);
    tvMimadengluView = null;
    tvBenjihaomayijiandengluView.setOnClickListener(null);
    tvBenjihaomayijiandengluView = null;
    llWeixindengluView.setOnClickListener(null);
    llWeixindengluView = null;
    imageShifoutongyiView.setOnClickListener(null);
    imageShifoutongyiView = null;
    tvYonhufuwuxieyiView.setOnClickListener(null);
    tvYonhufuwuxieyiView = null;
    tvYisizhengceView.setOnClickListener(null);
    tvYisizhengceView = null;

    this.target = null;
  }
}
