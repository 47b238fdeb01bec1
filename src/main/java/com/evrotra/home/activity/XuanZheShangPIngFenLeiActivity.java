/*
 * Shows main categories in a vertical list and their sub categories in a three-column grid, then
 * acts on the item the user taps. On creation it sends uid and token to the presenter's category
 * request. categorySuccesss fills the main list and marks its first entry selected, and
 * categorySSuccesss fills the grid. Taps come back from both adapters through ZhuFenLei and
 * ZiFenLei. Depending on the "type" extra, a tap either posts the tapped bean on EventBus and
 * closes the screen, or opens LeiBieLiebiaoActivity with the bean's id as "type_id".
 */
package com.evrotra.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.XuanZheShangPIngFenLeiCallBack;
import com.evrotra.home.adapter.ZhuFenLeiAdapter;
import com.evrotra.home.adapter.ZiFenLeiAdapter;
import com.evrotra.home.bean.ZhuFenLeiBean;
import com.evrotra.home.bean.ZiFenLeiBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.XuanZheShangPIngFenLeiPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class XuanZheShangPIngFenLeiActivity extends BaseActivity<XuanZheShangPIngFenLeiCallBack, XuanZheShangPIngFenLeiPrsenter> implements ZiFenLeiAdapter.ZiFenLei, XuanZheShangPIngFenLeiCallBack, ZhuFenLeiAdapter.ZhuFenLei {


    RelativeLayout imageFanhui;

    TextView tvName;

    RelativeLayout rltitle;


    RecyclerView zhufenleiRecyclerview;
    RecyclerView zifenleiRecyclerview;
    private ZhuFenLeiAdapter zhuFenLeiAdapter;
    private ZiFenLeiAdapter ziFenLeiAdapter;
    private ArrayList<ZhuFenLeiBean> zhuFenLeiBeans;
    private ArrayList<ZiFenLeiBean> ziFenLeiBeans;
    /**
     * 1 means a tap opens LeiBieLiebiaoActivity; any other value means the tapped bean is posted
     * on EventBus and the screen closes. intView overwrites this default.
     */
    private int type = 1;

    /**
     * Index of the most recently tapped main category.
     */
    private int zhuposition = 0;


    @Override
    public XuanZheShangPIngFenLeiPrsenter initPresenter() {
        return new XuanZheShangPIngFenLeiPrsenter();
    }

    @Override
    protected void intView() {
        // The starting Intent must carry extras; if the Bundle has no "type" key, getInt returns
        // 0, which selects the post-and-finish mode.
        type = getIntent().getExtras().getInt("type");
        // The lists are created before the adapters are built on them. The callbacks below change
        // these same lists in place and then notify, rather than assigning new lists.
        zhuFenLeiBeans = new ArrayList<>();
        ziFenLeiBeans = new ArrayList<>();
        zhufenleiRecyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        zifenleiRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        zhuFenLeiAdapter = new ZhuFenLeiAdapter(this, zhuFenLeiBeans);
        zhuFenLeiAdapter.setZhuFenLei(this);
        ziFenLeiAdapter = new ZiFenLeiAdapter(this, ziFenLeiBeans);
        ziFenLeiAdapter.setZiFenLei(this);
        zhufenleiRecyclerview.setAdapter(zhuFenLeiAdapter);
        zifenleiRecyclerview.setAdapter(ziFenLeiAdapter);
        // TreeMap keeps the parameters ordered by key (token, then uid). AppContent.userBean must
        // already be set or this throws.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.category(MapProcessingUtils.getInstance().getMap(map));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the matching binding class; intView uses both RecyclerView
        // fields, so they must be bound before it runs.
        ButterKnife.bind(this);

    }

    /**
     * Bound to the image_fanhui click by the binding class; it only closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void doNext(long variable) {

    }

    @Override
    public void categorySuccesss(ArrayList<ZhuFenLeiBean> datas) {
        // The list is replaced in place, and when it is not empty the first entry is flagged
        // selected. An empty result leaves no entry selected.
        zhuFenLeiBeans.clear();
        zhuFenLeiBeans.addAll(datas);
        if (zhuFenLeiBeans.size() > 0) {
            zhuFenLeiBeans.get(0).setIsxz(true);
        }
        zhuFenLeiAdapter.notifyDataSetChanged();

    }

    @Override
    public void categoryFail(String messsage) {
        showToast(messsage);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_xuanzhefenlei;
    }

    @Override
    public void categorySSuccesss(ArrayList<ZiFenLeiBean> data) {
        // The grid's contents are replaced wholesale; no selection flag is kept for sub
        // categories.
        ziFenLeiBeans.clear();
        ziFenLeiBeans.addAll(data);
        ziFenLeiAdapter.notifyDataSetChanged();
    }

    @Override
    public void categorySFail(String message) {
        showToast(message);
    }

    @Override
    public void ZhuFenLei(View view, int position) {
        zhuposition = position;
        for (int i = 0; i < zhuFenLeiBeans.size(); i++) {
            zhuFenLeiBeans.get(i).setIsxz(false);
        }
        zhuFenLeiBeans.get(position).setIsxz(true);
        zhuFenLeiAdapter.notifyDataSetChanged();
        if (type != 1) {
            EventBus.getDefault().post(zhuFenLeiBeans.get(position));
            finish();
        } else {
            Intent intent = new Intent(XuanZheShangPIngFenLeiActivity.this, LeiBieLiebiaoActivity.class);
            intent.putExtra("type_id", zhuFenLeiBeans.get(position).getId());
            startActivity(intent);
        }
    }

    @Override
    public void ZiFenLei(View view, int position) {
        if (type != 1) {
            EventBus.getDefault().post(ziFenLeiBeans.get(position));
            finish();
        } else {
            Intent intent = new Intent(XuanZheShangPIngFenLeiActivity.this, LeiBieLiebiaoActivity.class);
            intent.putExtra("type_id", ziFenLeiBeans.get(position).getId());
            startActivity(intent);
        }

    }
}
