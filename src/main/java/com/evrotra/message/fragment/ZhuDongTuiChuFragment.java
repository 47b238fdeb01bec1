/*
 * Shows the members who left a group, for the group handed in through setGroupBean. intView
 * attaches an adapter to the fragment's own list and asks the presenter for the list of leavers.
 * out_listSuccess replaces each member's nick with the friend name saved in the local mail list,
 * then refreshes the list in place. setGroupBean must be called before intView runs, because
 * intView reads the group id from groupBean.
 */
package com.evrotra.message.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.ZhuDongTuiChuCallBack;
import com.evrotra.message.adapter.BeiYiChuQunAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.TuiQunChengYuanBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.ZhuDongTuiChuPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 主动退出
 */
public class ZhuDongTuiChuFragment extends BaseFragment<ZhuDongTuiChuCallBack, ZhuDongTuiChuPrsenter> implements BeiYiChuQunAdapter.BeiYiChuQunInterface, ZhuDongTuiChuCallBack {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private BeiYiChuQunAdapter adapter;
    private ArrayList<TuiQunChengYuanBean> arrayList;
    /**
     * Set only through setGroupBean; intView reads groupBean.getGroup().getId() for the request,
     * so it must already be set then.
     */
    private GroupBean groupBean;

    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    @Override
    protected void intView() {
        // The adapter is given this same list instance, which is why out_listSuccess can update
        // the display just by mutating it.
        arrayList=new ArrayList<>();
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 0, getResources().getColor(R.color.white)));
        adapter=new BeiYiChuQunAdapter(getActivity(),arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setBeiYiChuQunInterface(this);
        // A TreeMap keeps the request keys in sorted order before MapProcessingUtils processes the
        // map; type "0" is sent as-is.
        Map<String,String> map=new TreeMap<>();
        map.put("token", AppContent.userBean.getToken());
        map.put("uid",AppContent.userBean.getUid());
        map.put("group_id",groupBean.getGroup().getId()+"");
        map.put("type","0");
        presenter.out_list(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_zhudongtuichu;
    }

    @Override
    public ZhuDongTuiChuPrsenter initPresenter() {
        return new ZhuDongTuiChuPrsenter();
    }

    @Override
    public void doNext(long aLong) {

    }

    @Override
    public void out_listSuccess(ArrayList<TuiQunChengYuanBean> list) {
        // Reloads the shared AppContent.arrayList from cardServicel.getMailList() before matching,
        // so the matching uses the locally stored contacts.
        AppContent.arrayList= AppContent.cardServicel.getMailList();
        for (int i=0;i<list.size();i++){
            for (int u=0;u<AppContent.arrayList.size();u++){
                // Example: a member with uid 42 and a mail entry with fuid 42 and fname "Li" get
                // nick "Li"; entries with an empty fname leave the nick unchanged, and a later
                // match overwrites an earlier one.
                if (list.get(i).getUid()==AppContent.arrayList.get(u).getFuid()&&!TextUtils.isEmpty(AppContent.arrayList.get(u).getFname())){
                    list.get(i).setNick(AppContent.arrayList.get(u).getFname());
                }
            }
        }
        // Clearing and refilling the list, instead of assigning a new one, keeps the adapter
        // pointing at the data it shows.
        arrayList.clear();
        arrayList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void out_listFali(String error) {
        showToast(error);
    }

    @Override
    public void tv_cunx(View view, int position) {

    }

    @Override
    public void tv_zhuxiao(View view, int position) {

    }
}
