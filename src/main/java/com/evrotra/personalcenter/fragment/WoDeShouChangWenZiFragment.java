/*
 * Shows saved entries of request type "2" with the same load and delete flow as the type "1" list.
 * The difference is the tap: when the host's type is non-zero, the entry's content is forwarded
 * over EventBus instead of showing a toast. The host supplies type and ctype on attach, and
 * intView starts the load. Presenter callbacks refill the fragment's list or remove the row whose
 * position ShanCHu saved before its confirm dialog sent the delete.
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
import com.evrotra.message.bean.ShouCangDanLiaoBean;
import com.evrotra.message.bean.ShouCangQunLiaoBean;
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

import org.greenrobot.eventbus.EventBus;

public class WoDeShouChangWenZiFragment extends BaseFragment<WodeShouchangTupianCallBack, WodeShouchangTupianPrsenter> implements WodeShouchangTupianCallBack, WoDeShouChangAdapter.WoDeShouChang {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private WoDeShouChangAdapter woDeShouChangAdapter;
    /**
     * This is the instance given to the adapter; callbacks clear and refill it rather than
     * replacing it.
     */
    private ArrayList<WoDeShouChangBean> arrayList;
    /**
     * Set by ShanCHu and consumed by delcollectionSuccess, so it always names the row from the
     * latest delete dialog.
     */
    private int position;
    private int type = 0;
    /**
     * Stays -1 until onAttach. Only 0 and 1 select a chat event in WoDeShouChang.
     */
    private int ctype = -1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_wodeshouchangwenzi;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a WoDeShouChangActivity; any other context throws ClassCastException
        // here.
        WoDeShouChangActivity activity = (WoDeShouChangActivity) context;
        type = activity.getType();
        ctype = activity.getCtype();
    }

    @Override
    protected void intView() {
        arrayList = new ArrayList<>();
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        woDeShouChangAdapter = new WoDeShouChangAdapter(getActivity(), arrayList);
        recyclerview.setAdapter(woDeShouChangAdapter);
        woDeShouChangAdapter.notifyDataSetChanged();
        woDeShouChangAdapter.setWoDeShouChang(this);

        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        // "2" selects this list's entries; the request is otherwise identical to the type "1"
        // fragment's.
        map.put("type", "2");
        presenter.getCollection(MapProcessingUtils.getInstance().getMap(map));

    }

    @Override
    public WodeShouchangTupianPrsenter initPresenter() {
        return new WodeShouchangTupianPrsenter();
    }

    @Override
    public void getCollectionSuccess(ArrayList<WoDeShouChangBean> list) {
        // Clearing first makes the view mirror the latest server list exactly, including an empty
        // one.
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
        // With type 0, only rows of type 1 open the detail screen, using the content parsed as an
        // integer id; non-numeric content throws NumberFormatException.
        if (type == 0) {
            if (arrayList.get(position).getType() == 1) {
                Intent intent = new Intent(getActivity(), ShangPingXiangQingActivity.class);
                intent.putExtra("id", Integer.parseInt(arrayList.get(position).getContext()));
                startActivity(intent);
            }
        } else {
            // ctype picks the event. 0 posts a ShouCangDanLiaoBean and 1 posts a
            // ShouCangQunLiaoBean, each carrying the row's content as message with type 2. Other
            // values post neither.
            if (ctype == 0) {
                ShouCangDanLiaoBean shouCangDanLiaoBean = new ShouCangDanLiaoBean();
                shouCangDanLiaoBean.setMessage(arrayList.get(position).getContext());
                shouCangDanLiaoBean.setType(2);
                EventBus.getDefault().post(shouCangDanLiaoBean);
            } else if (ctype == 1) {
                ShouCangQunLiaoBean shouCangQunLiaoBean = new ShouCangQunLiaoBean();
                shouCangQunLiaoBean.setMessage(arrayList.get(position).getContext());
                shouCangQunLiaoBean.setType(2);
                EventBus.getDefault().post(shouCangQunLiaoBean);
            }
            // Posted on every tap while type is non-zero, whatever ctype holds, so
            // WoDeShouChangBean subscribers get it even when no message event went out.
            EventBus.getDefault().post(new WoDeShouChangBean());
        }
    }

    @Override
    public void ShanCHu(View view, int position) {
        // The saved position lets delcollectionSuccess remove the same row once the server
        // confirms.
        this.position = position;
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
