/*
 * Shows the members of one group that the server returns for an "out_list" request with type "1",
 * using the group set through setGroupBean. intView sets up the RecyclerView and adapter over an
 * empty list, then sends the request through the presenter. The presenter answers through
 * out_listSuccess or out_listFali. On success, nicknames are swapped for the user's stored contact
 * names before the list is shown. setGroupBean must be called before the view is built, because
 * intView reads groupBean right away.
 */
package com.evrotra.message.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.BeiYiChuQunCallBack;
import com.evrotra.message.adapter.BeiYiChuQunAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.TuiQunChengYuanBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.BeiYiChuQunPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public  class BeiYiChuQunFragment extends BaseFragment<BeiYiChuQunCallBack,BeiYiChuQunPrsenter> implements BeiYiChuQunAdapter.BeiYiChuQunInterface, BeiYiChuQunCallBack {
    RecyclerView recyclerview;

    private BeiYiChuQunAdapter adapter;
    private ArrayList<TuiQunChengYuanBean> arrayList;
    /**
     * Must be set before intView runs; a null value throws a NullPointerException when the request
     * map is built.
     */
    private GroupBean groupBean;
    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }


    @Override
    protected int getResLayout() {
        return R.layout.fragment_beiyichuqun;
    }

    @Override
    protected void intView() {
        // The adapter keeps this same list instance, so later updates fill it in place rather than
        // replacing it.
        arrayList = new ArrayList<>();
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(),
                0,0, getResources().getColor(R.color.white)));

        adapter = new BeiYiChuQunAdapter(getActivity(),arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setBeiYiChuQunInterface(this);

        // The TreeMap keeps the request keys in sorted order before the map is handed to
        // MapProcessingUtils.
        Map<String,String> map= new TreeMap<>();
        map.put("token",AppContent.userBean.getToken());
        map.put("uid",AppContent.userBean.getUid());
        // The numeric id is turned into a string by concatenating it with "".
        map.put("group_id",groupBean.getGroup().getId()+"");
        map.put("type","1");
        presenter.out_list(MapProcessingUtils.getInstance().getMap(map));


    }

    @Override
    public BeiYiChuQunPrsenter initPresenter() {
        return new BeiYiChuQunPrsenter();
    }

    @Override
    public void tv_cunx(View view, int position) {

    }

    @Override
    public void tv_zhuxiao(View view, int position) {

    }

    @Override
    public void out_listSuccess(ArrayList<TuiQunChengYuanBean> list) {
        // Reloads the cached contact list from cardServicel so the names match the current
        // contacts.
        AppContent.arrayList = AppContent.cardServicel.getMailList();

        // Show the contact's remark name instead of the nickname where one is set
        for (int i=0;i<list.size();i++){
            for (int j=0;j<AppContent.arrayList.size();j++){
                // Every member is checked against every contact. If several contacts match with
                // non-empty names, the last one in the list wins. For example, contacts ["A", "",
                // "B"] all matching a member leave the nick as "B".
                if (list.get(i).getUid()==AppContent.arrayList.get(j).getFuid()){
                    if (!TextUtils.isEmpty(AppContent.arrayList.get(j).getFname())){
                        list.get(i).setNick(AppContent.arrayList.get(j).getFname());
                    }
                }
            }
        }

        // Clearing and refilling the shared list, instead of assigning a new one, keeps the
        // adapter pointing at the data it draws.
        arrayList.clear();
        arrayList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void out_listFali(String msg) {
        showToast(msg);
    }

    @Override
    public void doNext(long number) {

    }



}
