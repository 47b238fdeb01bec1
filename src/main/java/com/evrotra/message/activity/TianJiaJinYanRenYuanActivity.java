/*
 * Loads a group's members, replaces their names with contact names where one exists, sorts them by
 * pinyin initial, and lets the user toggle a selection. The user then moves on to
 * JinYanRenYuanShiJianXuanZheActivity with the chosen uids and names. The GroupBean from the
 * intent supplies the group id and the user_type sent with the request. group_memberSuccess fills
 * arrayList, which both the adapter and the WaveSideBar index read. The activity registers with
 * EventBus in intView, unregisters in onDestroy, and closes when a JinYanRenYuanShiJianXuanZheBean
 * event arrives.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.TianJiaJinYanRenYuanCallBack;
import com.evrotra.message.adapter.TianJiaJinYanRenYuanAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.JinYanRenYuanShiJianXuanZheBean;
import com.evrotra.message.bean.TianJiaJinYanRenYuanBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.TianJiaJinYanRenYuanPrsenter;
import com.evrotra.utils.PinyinUtil;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TianJiaJinYanRenYuanActivity extends BaseActivity<TianJiaJinYanRenYuanCallBack, TianJiaJinYanRenYuanPrsenter> implements TianJiaJinYanRenYuanAdapter.TianJiaJinYanRenYuan, TianJiaJinYanRenYuanCallBack {

  ImageView imageFanhui;
  TextView tvQueding;
  RelativeLayout rltitle;
  EditText etSousuo;
  RecyclerView groupList;
  WaveSideBar wavesidebar;
  private ArrayList<TianJiaJinYanRenYuanBean> arrayList;
  private TianJiaJinYanRenYuanAdapter adapter;
  /**
   * Index letters for the side bar, rebuilt from the sorted member list on every successful load.
   */
  private String[] DEFAULT_INDEX_ITEMS;
  private GroupBean groupBean;

  @Override
  public TianJiaJinYanRenYuanPrsenter initPresenter() {
    return new TianJiaJinYanRenYuanPrsenter();
  }

  @Override
  protected int getResLayout() {
    return R.layout.activity_tianjiajinyanrenyuan;
  }

  @Override
  protected void intView() {
    // Because the subscriber is sticky, an event of that type already posted is delivered right
    // after this call and closes the screen at once.
    EventBus.getDefault().register(this);
    groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
    arrayList = new ArrayList<>();
    groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
    groupList.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
    arrayList = new ArrayList<>();
    adapter = new TianJiaJinYanRenYuanAdapter(this, arrayList);
    groupList.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    // Scrolls so the first row whose pinyin equals the tapped letter sits at the top. This works
    // because rows are sorted by pinyin; a letter with no row does nothing.
    wavesidebar.setOnSelectIndexItemListener(s -> {
      for (int i = 0; i < arrayList.size(); i++) {
        if (arrayList.get(i).getPinyin().equals(s)) {
          ((LinearLayoutManager) Objects.requireNonNull(groupList.getLayoutManager())).scrollToPositionWithOffset(i, 0);
          break;
        }
      }
    });
    adapter.notifyDataSetChanged();
    adapter.setTianJiaJinYanRenYuan(this);
    TreeMap<String, String> map = new TreeMap<>();
    map.put("uid", AppContent.userBean.getUid());
    map.put("group_id", groupBean.getGroup().getId() + "");
    // Maps the current user's type in the group to the requested user_type: "2" sends "1", "3"
    // sends "0", and any other value leaves user_type out of the request.
    if (groupBean.getUser().getUser_type().equals("2")) {
      map.put("user_type", "1");
    } else if (groupBean.getUser().getUser_type().equals("3")) {
      map.put("user_type", "0");
    }
    map.put("token", AppContent.userBean.getToken());
    presenter.group_member(MapProcessingUtils.getInstance().getMap(map));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.image_fanhui:
        finish();
        break;
      case R.id.tv_queding:
        // buffer collects uids and buffer2 nick names, each followed by a comma, in list order.
        // For example, selected uids 12 and 34 named A and B give "12,34," and, after the trim
        // below, "A,B".
        StringBuffer buffer = new StringBuffer();
        StringBuffer buffer2 = new StringBuffer();
        for (int i = 0; i < arrayList.size(); i++) {
          if (arrayList.get(i).isIsxuanzhong()) {
            buffer.append(arrayList.get(i).getUid());
            buffer.append(",");
            buffer2.append(arrayList.get(i).getNick_name());
            buffer2.append(",");
          }
        }
        // drop the trailing separator, if any member was selected
        if (buffer2.length() > 0) {
          buffer2.deleteCharAt(buffer2.length() - 1);
        }
        Intent intent = new Intent(TianJiaJinYanRenYuanActivity.this, JinYanRenYuanShiJianXuanZheActivity.class);
        intent.putExtra("fuid", buffer.toString());
        intent.putExtra("fname", buffer2.toString());
        intent.putExtra("groupBean", groupBean);
        startActivity(intent);
        break;
    }
  }

  @Override
  public void TianJiaJinYanRenYuan(View view, int pos) {
    // Toggles the row, then recounts every selected row instead of keeping a running total. The
    // confirm label, such as "确定(3)", therefore stays in step with the list.
    arrayList.get(pos).setIsxuanzhong(!arrayList.get(pos).isIsxuanzhong());
    adapter.notifyItemChanged(pos);
    int index = 0;
    for (int i = 0; i < arrayList.size(); i++) {
      if (arrayList.get(i).isIsxuanzhong())
        ++index;
    }
    tvQueding.setText("确定(" + index + ")");
  }

  @Override
  public void group_memberSuccess(ArrayList<TianJiaJinYanRenYuanBean>lists) {
    arrayList.clear();
    // Reloads the contacts into AppContent.arrayList on each load. A member's nick name is
    // replaced by a contact's fname when the uids match and the fname is non-empty; when several
    // contacts match, the last one wins.
    AppContent.arrayList = AppContent.cardServicel.getMailList();
    for (int i = 0; i < lists.size(); i++) {
      for (int j = 0; j < AppContent.arrayList.size(); j++) {
        if (lists.get(i).getUid() == AppContent.arrayList.get(j).getFuid() && !TextUtils.isEmpty(AppContent.arrayList.get(j).getFname())) {
          lists.get(i).setNick_name(AppContent.arrayList.get(j).getFname());
        }
      }
    }
    // Members with no nick name get "#", so they still have a key to sort and index by.
    for (TianJiaJinYanRenYuanBean bean : lists) {
      if (!TextUtils.isEmpty(bean.getNick_name())) {
        bean.setPinyin(PinyinUtil.getPinYinFristHeadChar(bean.getNick_name()));
      } else {
        bean.setPinyin("#");
      }
    }
    //*** 根据拼音进行排序 ***//
    Collections.sort(lists, new Comparator<TianJiaJinYanRenYuanBean>() {
      @Override
      public int compare(TianJiaJinYanRenYuanBean o1, TianJiaJinYanRenYuanBean o2) {
        // Plain String ordering of the keys, so "#" sorts before any letter.
        return o1.getPinyin().compareTo(o2.getPinyin());
      }
    });

    // Keeps each distinct key once. Because the list is already sorted, comparing with the
    // previous row is enough: keys #,A,A,B give #,A,B.
    ArrayList<String> list1 = new ArrayList<>();
    for (int i1 = 0; i1 < lists.size(); i1++) {
      if (i1 == 0) {
        list1.add(lists.get(i1).getPinyin());
      } else if (!lists.get(i1).getPinyin().equals(lists.get(i1 - 1).getPinyin())) {
        list1.add(lists.get(i1).getPinyin());
      }
    }
    DEFAULT_INDEX_ITEMS = new String[list1.size()];
    for (int i2 = 0; i2 < list1.size(); i2++) {
      DEFAULT_INDEX_ITEMS[i2] = list1.get(i2);
    }
    wavesidebar.setIndexItems(DEFAULT_INDEX_ITEMS);
    // Rows are added after the index items are set, and the adapter is notified once for the whole
    // new list.
    arrayList.addAll(lists);
    adapter.notifyDataSetChanged();

  }

  @Override
  public void group_memberFali(String msg) {
    showToast(msg);
  }

  @Override
  public void is_muteSuccess(String msg) {
    showToast(msg);
    finish();
  }

  @Override
  public void is_muteFali(String msg) {
    showToast(msg);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(JinYanRenYuanShiJianXuanZheBean callBackBean) {
    finish();
  }


  @Override
  public void doNext(long number) {

  }
}
