/*
 * Shows the user's collected items, fetched with type "3", and handles item taps, picture viewing
 * and deletion. onAttach reads type and ctype from the host activity, and intView wires the
 * adapter to arrayList, registers this fragment as its click callback and requests the collection.
 * Deletion stores the tapped position in a field, confirms through a dialog, calls delcollection,
 * and on success removes that stored position. Picture viewing starts a viewer activity, then
 * about 200 ms later posts the list of image strings on EventBus through a Handler.
 */
package com.evrotra.personalcenter.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.WodeShouchangTupianCallBack;
import com.evrotra.home.activity.ShangPingXiangQingActivity;
import com.evrotra.message.bean.ShouCangDanLiaoBean;
import com.evrotra.message.bean.ShouCangQunLiaoBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.DanChunLuJInChaKanTuPianActivity;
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
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;

public class WodeShouchangTupianFragent extends BaseFragment<WodeShouchangTupianCallBack, WodeShouchangTupianPrsenter> implements WodeShouchangTupianCallBack, WoDeShouChangAdapter.WoDeShouChang {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private WoDeShouChangAdapter woDeShouChangAdapter;
    /**
     * The same list instance is given to the adapter, so it must be changed in place and followed
     * by a notify call, not reassigned.
     */
    private ArrayList<WoDeShouChangBean> arrayList;
    /**
     * type 0 means taps open content. Any other value means taps post the item as an EventBus
     * event, with ctype choosing the event class.
     */
    private int type = 0;
    private int ctype = -1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_wodeshoucangtupian;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a WoDeShouChangActivity; any other context makes these casts throw
        // ClassCastException.
        type = ((WoDeShouChangActivity) context).getType();
        ctype = ((WoDeShouChangActivity) context).getCtype();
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
        map.put("type", "3");
        presenter.getCollection(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void doNext(long time) {

    }

    @Override
    public WodeShouchangTupianPrsenter initPresenter() {
        return new WodeShouchangTupianPrsenter();
    }

    @Override
    public void getCollectionSuccess(ArrayList<WoDeShouChangBean> list) {
        // clear and addAll keep the adapter's list reference valid while replacing its contents.
        arrayList.clear();
        arrayList.addAll(list);
        woDeShouChangAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCollectionFail(String msg) {
        showToast(msg);

    }


    @Override
    public void delcollectionSuccess(String msg) {

        // Removes the index saved by ShanCHu in the position field, not anything carried in msg.
        woDeShouChangAdapter.removeData(position);
    }

    @Override
    public void delcollectionFail(String msg) {
        showToast(msg);
    }

    @Override
    public void WoDeShouChang(View v, final int position) {

        if (type == 0) {
            if (arrayList.get(position).getType() == 1) {
                Intent intent = new Intent(getActivity(), ShangPingXiangQingActivity.class);
                // For type 1 items, the context is the product id as text; a non-numeric value
                // makes parseInt throw NumberFormatException.
                intent.putExtra("id", Integer.parseInt(arrayList.get(position).getContext()));
                startActivity(intent);
            } else if (arrayList.get(position).getType() == 2) {

            } else if (arrayList.get(position).getType() == 3) {//图片
                dianjitupian(position);
            }
        } else {
            // ctype 0 posts a single-chat bean and ctype 1 a group-chat bean, each carrying the
            // item's context with type 3. Other values post neither.
            if (ctype == 0) {
                ShouCangDanLiaoBean shouCangDanLiaoBean = new ShouCangDanLiaoBean();
                shouCangDanLiaoBean.setMessage(arrayList.get(position).getContext());
                shouCangDanLiaoBean.setType(3);
                EventBus.getDefault().post(shouCangDanLiaoBean);
            } else if (ctype == 1) {
                ShouCangQunLiaoBean shouCangQunLiaoBean = new ShouCangQunLiaoBean();
                shouCangQunLiaoBean.setMessage(arrayList.get(position).getContext());
                shouCangQunLiaoBean.setType(3);
                EventBus.getDefault().post(shouCangQunLiaoBean);
            }
            // This empty bean is posted in every non-zero type case, whatever ctype is.
            WoDeShouChangBean woDeShouChangBean = new WoDeShouChangBean();
            EventBus.getDefault().post(woDeShouChangBean);
        }

    }

    @Override
    public void DianJiTuPian(View v, int position) {
        if (arrayList.get(position).getType() == 3) {
            dianjitupian(position);
        }
    }

    /**
     * Written by ShanCHu and read by delcollectionSuccess, so a second delete tap before the first
     * reply overwrites which index is removed.
     */
    private int position;

    @Override
    public void ShanCHu(View v, int position) {
        this.position = position;
        // The negative button carries the confirm label and sends the delete request. The positive
        // button carries the cancel label and only closes the dialog.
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
                })
                .setPositiveButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();

    }

    /**
     * The Handler is created with the fragment and bound to that thread's looper, so the list is
     * posted on EventBus from that thread rather than from the sleeping worker.
     */
    private Handler handlers = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // msg.obj is only ever set by dianjitupian, which always stores an
                // ArrayList<String>.
                ArrayList<String> list = (ArrayList<String>) msg.obj;

                EventBus.getDefault().post(list);
            }
            return false;
        }
    });


    /**
     * Builds one string for every item, not only pictures, so the tapped position indexes the same
     * entry in the list. Example: an item at index 2 with context {"message":"a.jpg"} puts "a.jpg"
     * at index 2.
     */
    private void dianjitupian(int position) {

        final ArrayList<String> tupian = new ArrayList<>();
        try {
            for (int i = 0; i < arrayList.size(); i++) {
                // JSON-object contexts contribute their "message" value, and any other context is
                // added as raw text.
                if (isGoodJson(arrayList.get(i).getContext())
                        && new JsonParser().parse(arrayList.get(i).getContext()).isJsonObject()) {
                    JSONObject jo1 = new JSONObject(arrayList.get(i).getContext());
                    tupian.add(jo1.optString("message"));
                } else {
                    tupian.add(arrayList.get(i).getContext());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(getActivity(), DanChunLuJInChaKanTuPianActivity.class);
        // Only the index goes in the Intent; the list itself arrives later through EventBus.
        intent.putExtra("position", position);
        startActivity(intent);


        //200毫秒后再把图片列表通过EventBus发出
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    Message message = new Message();
                    message.what = 0;
                    message.obj = tupian;
                    handlers.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();


    }


    /**
     * Returns false for null or empty input and for text Gson rejects. Passing only means Gson
     * could parse it, not that it is an object, which is why dianjitupian also checks
     * isJsonObject.
     */
    public boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }
}
