/*
 * Loads a list of entries for the group id passed in the intent and shows them in a RecyclerView.
 * Each row can then send a verify request for that row's uid, with status 2 or 3. Requests go to
 * the presenter, and its success callbacks update the same arrayList the adapter draws from,
 * followed by notifyDataSetChanged.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ShenQingJinQunChengYuanLieBiaoCallBack;
import com.evrotra.message.adapter.ShenQingJinQunChengYuanLieBiaoAdapter;
import com.evrotra.message.bean.ShenQingJinQunChengYuanLieBiaoBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.ShenQingJinQunChengYuanLieBiaoPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Serves both as the adapter's row-action listener and as the presenter's callback, so request
 * results and row taps meet in one list.
 */
public class ShenQingJinQunChengYuanLieBiaoActivity extends BaseActivity<ShenQingJinQunChengYuanLieBiaoCallBack, ShenQingJinQunChengYuanLieBiaoPrsenter> implements ShenQingJinQunChengYuanLieBiaoAdapter.ShenQingJinQunChengYuanLieBiao, ShenQingJinQunChengYuanLieBiaoCallBack {
  ImageView imageFanhui;
  TextView tvTitle;
  RelativeLayout rltitle;
  RecyclerView recyclerview;

  private String gid;
  private ArrayList<ShenQingJinQunChengYuanLieBiaoBean> arrayList;
  private ShenQingJinQunChengYuanLieBiaoAdapter adapter;

  @Override
  public ShenQingJinQunChengYuanLieBiaoPrsenter initPresenter() {
    return new ShenQingJinQunChengYuanLieBiaoPrsenter();
  }

  @Override
  protected int getResLayout() {
    return R.layout.activity_shenqingjinqunchengyuanliebiao;
  }

  @Override
  protected void intView() {
    // Expects the launching intent to carry extras with "gid"; the value is reused as group_id in
    // every request.
    gid = getIntent().getExtras().getString("gid");
    arrayList = new ArrayList<>();
    recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
    recyclerview.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
    // The adapter gets this same list instance, so changing arrayList and calling
    // notifyDataSetChanged is all a refresh needs.
    adapter = new ShenQingJinQunChengYuanLieBiaoAdapter(this, arrayList);
    recyclerview.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    adapter.setShenQingJinQunChengYuanLieBiao(this);
    // Parameters go into a TreeMap, so they are held sorted by key before MapProcessingUtils
    // processes them.
    TreeMap<String, String> map = new TreeMap<>();
    map.put("token", AppContent.userBean.getToken());
    map.put("uid", AppContent.userBean.getUid());
    map.put("group_id", gid);
    presenter.group_apply_list(MapProcessingUtils.getInstance().getMap(map));

  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

  }

  /**
   * The view binding attaches this to clicks on imageFanhui; it only closes the screen.
   */
  public void onViewClicked() {
    finish();
  }

  @Override
  public void group_apply_listSuccess(ArrayList<ShenQingJinQunChengYuanLieBiaoBean> lists) {
    // Replaces rather than appends, so a repeated load never duplicates rows.
    arrayList.clear();
    arrayList.addAll(lists);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void group_apply_listFali(String msg) {
    showToast(msg);
  }

  @Override
  public void group_apply_verifySuccess(int pos, int bups) {
    // pos carries the status and bups the row index, matching the order in which tongyi and jujue
    // hand 2 or 3 and the row position to the presenter. For example, accepting row 4 stores "2"
    // as the audit status of arrayList.get(4).
    arrayList.get(bups).setAudit_status(pos + "");
    adapter.notifyDataSetChanged();
  }

  @Override
  public void group_apply_verifyFali(String msg) {
    showToast(msg);
  }

  @Override
  public void tongyi(View view, int pos) {
    TreeMap<String, String> map = new TreeMap<>();
    map.put("token", AppContent.userBean.getToken());
    map.put("uid", AppContent.userBean.getUid());
    // fuid is the tapped row's uid. Status "2" here versus "3" in jujue is the only difference
    // between the two requests.
    map.put("fuid", arrayList.get(pos).getUid() + "");
    map.put("group_id", gid);
    map.put("status", "2");
    presenter.group_apply_verify(MapProcessingUtils.getInstance().getMap(map), 2, pos);
  }

  @Override
  public void jujue(View view, int pos) {
    TreeMap<String, String> map = new TreeMap<>();
    map.put("token", AppContent.userBean.getToken());
    map.put("uid", AppContent.userBean.getUid());
    map.put("fuid", arrayList.get(pos).getUid() + "");
    map.put("group_id", gid);
    map.put("status", "3");
    presenter.group_apply_verify(MapProcessingUtils.getInstance().getMap(map), 3, pos);
  }

  @Override
  public void doNext(long number) {

  }
}
