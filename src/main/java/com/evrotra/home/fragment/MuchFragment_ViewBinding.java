/*
 * Looks up a fixed set of views in the fragment's view source, stores them in the fragment's
 * fields, and sends clicks from five of them to the fragment's single onViewClicked handler. The
 * constructor does all binding at once, and unbind reverses it. Besides the target, the binding
 * keeps its own references to the five clickable views, because unbind nulls the fragment's fields
 * before it detaches those listeners. Call unbind exactly once, after the constructor has run.
 */
package com.evrotra.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;

public class MuchFragment_ViewBinding<T extends MuchFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener after target.imageFabu has been set to null.
   */
  private View viewImageFabu;

  private View viewImageXiaoxi;

  private View viewLlSousuo;

  private View viewLlSaoyisao;

  private View viewRlFabu;

  /**
   * Each required lookup throws if the id is absent from the source, and each cast throws if the
   * view has another type, so a layout mismatch fails here at bind time and not later at use.
   */
  public MuchFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvChengshi = finder.findRequiredViewAsType(source, R.id.tv_chengshi, "field 'tvChengshi'", TextView.class);
    target.tvWendu = finder.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // A clickable view is found once as a plain View, then cast for the field, so the same
    // instance gets both the field and the listener.
    view = finder.findRequiredView(source, R.id.image_fabu, "field 'imageFabu' and method 'onViewClicked'");
    target.imageFabu = finder.castView(view, R.id.image_fabu, "field 'imageFabu'", ImageView.class);
    viewImageFabu = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest with the clicked
    // view, so onViewClicked must tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_xiaoxi, "field 'imageXiaoxi' and method 'onViewClicked'");
    target.imageXiaoxi = finder.castView(view, R.id.image_xiaoxi, "field 'imageXiaoxi'", ImageView.class);
    viewImageXiaoxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain view fields with no listener are fetched and cast in one call.
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.duoduotuijianrecyclerview = finder.findRequiredViewAsType(source, R.id.duoduotuijianrecyclerview, "field 'duoduotuijianrecyclerview'", RecyclerView.class);
    target.smartfreshlayout = finder.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.idButton = finder.findRequiredViewAsType(source, R.id.id_button, "field 'idButton'", Button.class);
    view = finder.findRequiredView(source, R.id.ll_sousuo, "field 'llSousuo' and method 'onViewClicked'");
    target.llSousuo = finder.castView(view, R.id.ll_sousuo, "field 'llSousuo'", LinearLayout.class);
    viewLlSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_saoyisao, "field 'llSaoyisao' and method 'onViewClicked'");
    target.llSaoyisao = finder.castView(view, R.id.ll_saoyisao, "field 'llSaoyisao'", LinearLayout.class);
    viewLlSaoyisao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imagexianyu = finder.findRequiredViewAsType(source, R.id.imagexianyu, "field 'imagexianyu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_fabu, "field 'rlFabu' and method 'onViewClicked'");
    target.rlFabu = finder.castView(view, R.id.rl_fabu, "field 'rlFabu'", RelativeLayout.class);
    viewRlFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRootView = finder.findRequiredViewAsType(source, R.id.m_root_view, "field 'mRootView'", RelativeLayout.class);
  }

  /**
   * Nulls every bound field so the fragment no longer holds its views, then detaches the five
   * listeners through the views kept in this binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of dereferencing the already-cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChengshi = null;
    target.tvWendu = null;
    target.ll = null;
    target.imageFabu = null;
    target.imageXiaoxi = null;
    target.rltitle = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.duoduotuijianrecyclerview = null;
    target.smartfreshlayout = null;
    target.tv = null;
    target.idButton = null;
    target.llSousuo = null;
    target.llSaoyisao = null;
    target.imagexianyu = null;
    target.rlFabu = null;
    target.mRootView = null;

    // Removing the listener drops the anonymous class's reference to the fragment, and the view
    // field is cleared right after.
    viewImageFabu.setOnClickListener(null);
    viewImageFabu = null;
    viewImageXiaoxi.setOnClickListener(null);
    viewImageXiaoxi = null;
    viewLlSousuo.setOnClickListener(null);
    viewLlSousuo = null;
    viewLlSaoyisao.setOnClickListener(null);
    viewLlSaoyisao = null;
    viewRlFabu.setOnClickListener(null);
    viewRlFabu = null;

    // Cleared last, so the null check above trips on any later call.
    this.target = null;
  }
}
