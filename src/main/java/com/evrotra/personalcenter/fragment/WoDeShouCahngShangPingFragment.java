/*
 * Shows the signed-in user's saved entries of request type "1" in a list, and lets the user open
 * or delete them. The host activity supplies type and ctype on attach. intView builds the adapter
 * over a list the fragment owns and asks the presenter for the data. The presenter's callbacks
 * then refill that list or drop one row. A deletion stores the row position in a field so that the
 * success callback knows which row to remove.
 */
package com.evrotra.personalcenter.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.WodeShouchangTupianCallBack;
import com.evrotra.home.activity.ShangPingXiangQingActivity;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.WoDeShouChangActivity;
import com.evrotra.personalcenter.adapter.WoDeShouChangAdapter;
import com.evrotra.personalcenter.bean.WoDeShouChangBean;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.WodeShouchangTupianPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class WoDeShouCahngShangPingFragment extends BaseFragment<WodeShouchangTupianCallBack, WodeShouchangTupianPrsenter> implements WodeShouchangTupianCallBack, WoDeShouChangAdapter.WoDeShouChang {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private WoDeShouChangAdapter woDeShouChangAdapter;
    /**
     * This is the instance handed to the adapter in intView; it is refilled in place and never
     * replaced.
     */
    private ArrayList<WoDeShouChangBean> arrayList;
    /**
     * The row chosen in the most recent ShanCHu call, read back by delcollectionSuccess when the
     * server replies.
     */
    private int position;
    /**
     * Copied from the host in onAttach. 0 lets a tap open the detail screen; any other value only
     * shows a toast.
     */
    private int type=0;
    private int ctype = -1;

    @Override
    protected int getResLayout() {
        return R.layout.fragmnet_wodeshouchangshangpin;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because of this cast the fragment can only be attached to a WoDeShouChangActivity; any
        // other host throws ClassCastException.
        WoDeShouChangActivity activity = (WoDeShouChangActivity) context;
        type=activity.getType();
        ctype = activity.getCtype();
    }

    @Override
    protected void intView() {
        arrayList=new ArrayList<>();
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        woDeShouChangAdapter=new WoDeShouChangAdapter(getActivity(),arrayList);
        recyclerview.setAdapter(woDeShouChangAdapter);
        woDeShouChangAdapter.notifyDataSetChanged();
        woDeShouChangAdapter.setWoDeShouChang(this);

        // TreeMap hands the keys to getMap in sorted order: token, type, uid.
        Map<String,String> map=new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        // Request type "1" is what separates this list from the text list fragment, which sends
        // "2".
        map.put("type","1");
        presenter.getCollection(MapProcessingUtils.getInstance().getMap(map));

    }

    @Override
    public WodeShouchangTupianPrsenter initPresenter() {
        return new WodeShouchangTupianPrsenter();
    }

    @Override
    public void getCollectionSuccess(ArrayList<WoDeShouChangBean> list) {
        // Replaces rather than appends, so each successful load shows exactly what the server
        // returned; an empty result empties the view.
        arrayList.clear();
        arrayList.addAll(list);
        woDeShouChangAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCollectionFail(String message) {
        showToast(message);
    }

    @Override
    public void delcollectionSuccess(String message) {
        // Removes the row whose position ShanCHu saved before the dialog was shown.
        woDeShouChangAdapter.removeData(position);
    }

    @Override
    public void delcollectionFail(String message) {
        showToast(message);
    }

    @Override
    public void doNext(long number) {
    }

    @Override
    public void WoDeShouChang(View view, int position) {
        // A tap opens the detail screen only when type is 0 and the row's own type is 1; rows of
        // other types do nothing.
        if (type == 0) {
            if (arrayList.get(position).getType() == 1) {
                Intent intent = new Intent(getActivity(), ShangPingXiangQingActivity.class);
                // The row's content string is parsed as the numeric id, so "42" becomes extra id
                // 42; content that is not a decimal integer throws NumberFormatException.
                intent.putExtra("id", Integer.parseInt(arrayList.get(position).getContext()));
                startActivity(intent);
            }
        } else {
            showToast("暂未开放");
        }
    }

    @Override
    public void ShanCHu(View view, int position) {
        // Saved for delcollectionSuccess; the click handler below reads the method parameter
        // directly.
        this.position=position;
        new AlertDialog(getActivity()).builder()
                .setTitle("确定删除?")
                .setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, String> map = new TreeMap<>();
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("token", AppContent.userBean.getToken());
                        map.put("id", arrayList.get(position).getId() + "");
                        presenter.delcollection(MapProcessingUtils.getInstance().getMap(map));
                    }
                }).setPositiveButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }

    @Override
    public void DianJiTuPian(View view, int position) {

    }
}
