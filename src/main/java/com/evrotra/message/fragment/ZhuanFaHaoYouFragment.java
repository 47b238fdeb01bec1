/*
 * Lets the user forward a chat message to one friend. onAttach takes the message to forward from
 * the host activity. intView requests the mail list, and mailListSuccess gives each contact a
 * pinyin initial, sorts the contacts and shows them. Tapping a row stores its position and asks
 * the presenter to verify the chat. On success, verify_chatSuccess builds a chat record for that
 * friend based on the message type. It saves the record locally through cardServicel.fasongchauru,
 * uses the returned id as msgid and sends a pipe-joined form over WebSocketManager. Finally it
 * shows a toast and posts ZhuanFaChengGongBean on EventBus.
 */
package com.evrotra.message.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.callback.ZhuanFaHaoYouCallBack;
import com.evrotra.message.activity.ZhuanFaXuanZheActivity;
import com.evrotra.message.adapter.ZhuanFaHaoYouDaapter;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.ZhuanFaChengGongBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.ZhuanFaHaoYouPrsenter;
import com.evrotra.utils.HuoQuDiZhi;
import com.evrotra.utils.PinyinComparator;
import com.evrotra.utils.PinyinUtil;
import com.evrotra.utils.WebSocketManager;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转发好友
 */
public class ZhuanFaHaoYouFragment extends BaseFragment<ZhuanFaHaoYouCallBack, ZhuanFaHaoYouPrsenter> implements ZhuanFaHaoYouCallBack {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ZhuanFaHaoYouDaapter zhuanFaHaoYouDaapter;
    private QunLiaoBean qunLiaoBean;
    /**
     * Starts at -1 and is set by a row tap; verify_chatSuccess reads it, so it relies on a tap
     * having happened first, and a second tap before the reply arrives changes which friend
     * receives the message.
     */
    private int positions=-1;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_zhuanfahaoyou;
    }

    @Override
    protected void intView() {
        Map<String, String> map = new TreeMap<>();
        map.put("uid", HuoQuDiZhi.getInstance().getUserBean().getUid());
        map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
        presenter.mailList(MapProcessingUtils.getInstance().getMap(map));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        zhuanFaHaoYouDaapter = new ZhuanFaHaoYouDaapter(getActivity());
        recyclerView.setAdapter(zhuanFaHaoYouDaapter);
        zhuanFaHaoYouDaapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so the verify_chat success callback can find the same row in
                // zhuanFaHaoYouDaapter.getData().
                positions=position;
                Map<String, String> map = new TreeMap<>();
                map.put("type","1");
                map.put("uid",HuoQuDiZhi.getInstance().getUserBean().getUid());
                map.put("fuid",zhuanFaHaoYouDaapter.getData().get(position).getFuid()+"");
                map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
                presenter.verify_chat(MapProcessingUtils.getInstance().getMap(map));

            }
        });
    }

    @Override
    public void doNext(long aLong) {

    }

    @Override
    public ZhuanFaHaoYouPrsenter initPresenter() {
        return new ZhuanFaHaoYouPrsenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ZhuanFaXuanZheActivity, otherwise this cast throws
        // ClassCastException; the message to forward is read once here, on attach.
        ZhuanFaXuanZheActivity zhuanFaXuanZheActivity= (ZhuanFaXuanZheActivity) context;
        qunLiaoBean= zhuanFaXuanZheActivity.getBean();

    }

    @Override
    public void mailListSuccess(ArrayList<MailListBean> arrayList) {
        // The initial comes from the first non-empty field in the order fname, account, nick; for
        // example, an empty fname with account "abc" uses "abc", and a contact with all three
        // empty is filed under "#".
        for (MailListBean bean : arrayList) {
            if (!TextUtils.isEmpty(bean.getFname())) {
                bean.setPinyin(PinyinUtil.getPinYinFristHeadChar(bean.getFname()));
            } else {
                if (!TextUtils.isEmpty(bean.getAccount())) {
                    bean.setPinyin(PinyinUtil.getPinYinFristHeadChar(bean.getAccount()));
                } else {
                    if (!TextUtils.isEmpty(bean.getNick())) {
                        bean.setPinyin(PinyinUtil.getPinYinFristHeadChar(bean.getNick()));

                    } else {
                        bean.setPinyin("#");
                    }
                }
            }
        }
        // Sorting with PinyinComparator places contacts that share an initial next to each other,
        // which the loop below relies on.
        Collections.sort(arrayList, new PinyinComparator());
        // Collects each distinct initial once, in sorted order; for example, initials A, A, B, D,
        // D give [A, B, D].
        ArrayList<String> pinying = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {

            if (i == 0) {
                /*
                 * 根据集合索引值获取list实体获取上边显示的拼音
                 * */
                pinying.add(arrayList.get(i).getPinyin());
            }else{
                if (!arrayList.get(i).getPinyin().equals(arrayList.get(i - 1).getPinyin())) {
                    pinying.add(arrayList.get(i).getPinyin());

                }
            }

        }
        // The sorted list is passed both to setArrayList and to setNewData, so the adapter's rows
        // come from this sorted order.
        zhuanFaHaoYouDaapter.setArrayList(arrayList);
        zhuanFaHaoYouDaapter.setNewData(arrayList);
        zhuanFaHaoYouDaapter.notifyDataSetChanged();
    }

    @Override
    public void mailListFali(String error) {
        showToast(error);
    }

    /**
     * Returns false for a null or empty string, or when Gson's JsonParser throws
     * JsonParseException; any other parse counts as valid JSON.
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

    @Override
    public void verify_chatSuccess(String msg) {
        // Fields shared by every message type are filled first; the friend's row is looked up
        // again through positions.
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("uid", HuoQuDiZhi.getInstance().getUserBean().getUid());
        map.put("ctype", "0");
        map.put("touid", zhuanFaHaoYouDaapter.getData().get(positions).getFuid() + "");
        map.put("uhead", HuoQuDiZhi.getInstance().getUserInfoBean().getHead_img());
        map.put("tohead", zhuanFaHaoYouDaapter.getData().get(positions).getHead());
        // The tonick order here is fname, then nick, then account, which differs from the order
        // used for the pinyin initial; if all three are empty, tonick is not added at all.
        if (!TextUtils.isEmpty(zhuanFaHaoYouDaapter.getData().get(positions).getFname())) {
            map.put("tonick", zhuanFaHaoYouDaapter.getData().get(positions).getFname());

        } else if (!TextUtils.isEmpty(zhuanFaHaoYouDaapter.getData().get(positions).getNick())) {
            map.put("tonick", zhuanFaHaoYouDaapter.getData().get(positions).getNick());


        } else if (!TextUtils.isEmpty(zhuanFaHaoYouDaapter.getData().get(positions).getAccount())) {
            map.put("tonick", zhuanFaHaoYouDaapter.getData().get(positions).getAccount());
        }
        map.put("unick", HuoQuDiZhi.getInstance().getUserInfoBean().getNick());
        map.put("isfive", "0");
        map.put("is_success", "1");
        // Any JSONException from the branches below skips the send, yet the toast and event at the
        // end of the method still fire; an mtype other than 0, 1, 2, 4 or 6 also sends nothing but
        // still reports success.
        try {
            JSONObject jsonObject = new JSONObject();
            // In every branch, map first holds the original message when cardServicel.fasongchauru
            // is called, and the id it returns becomes msgid. Only after that call are message
            // rewritten into its wire form and token added.
            if (qunLiaoBean.getMtype() == 0) {
                map.put("mtype", "0");
                map.put("message", qunLiaoBean.getMessage());
                long a = AppContent.cardServicel.fasongchauru(map);
                try {
                    // For text, the message sent is a JSON object with the keys message and
                    // isfive.
                    jsonObject.put("message", qunLiaoBean.getMessage());
                    jsonObject.put("isfive", map.get("isfive"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                map.put("message", jsonObject.toString());
                map.put("msgid", a + "");
                map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

            } else if (qunLiaoBean.getMtype() == 1) {
                map.put("mtype", "1");
                map.put("message", qunLiaoBean.getMessage());
                String p = "";
                // The 600 by 500 defaults apply only when the message is not a JSON object; for a
                // JSON object, optInt gives 0 for a missing key.
                int imgheight = 600, imgwidth = 500;
                if (isGoodJson(qunLiaoBean.getMessage()) && new JsonParser().parse(qunLiaoBean.getMessage()).isJsonObject()) {
                    JSONObject jsonObject1 = new JSONObject(qunLiaoBean.getMessage());
                    imgwidth = jsonObject1.optInt("imageWidth");
                    imgheight = jsonObject1.optInt("imageHeight");
                    p = jsonObject1.optString("message");


                } else {
                    p = qunLiaoBean.getMessage();


                }
                long a = AppContent.cardServicel.fasongchauru(map);
                // Height comes before width; for example,
                // {"message":"u","imageWidth":300,"imageHeight":200} is sent as "u|200|300|0".
                map.put("message", p + "|" + imgheight + "|" + imgwidth + "|" + map.get("isfive"));
                map.put("msgid", a + "");
                map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            } else if (qunLiaoBean.getMtype() == 2) {
                map.put("mtype", "2");
                // A voice message must be JSON, otherwise control jumps to the outer catch; it is
                // stored in its object.toString() form and sent as path|seconds|isfive, for
                // example "a.amr|5|0".
                JSONObject object = new JSONObject(qunLiaoBean.getMessage());
                map.put("message", object.toString());
                long a = AppContent.cardServicel.fasongchauru(map);
                map.put("message", object.optString("path") + "|" + object.optString("seconds") + "|" + map.get("isfive"));
                map.put("msgid", a + "");
                map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            } else if (qunLiaoBean.getMtype() == 4) {
                map.put("mtype", "4");
                map.put("message", qunLiaoBean.getMessage());
                JSONObject object = new JSONObject(qunLiaoBean.getMessage());
                long a = AppContent.cardServicel.fasongchauru(map);
                // The wire form is message|height|width|isfive, with each part read through
                // optString, so a missing key becomes an empty string.
                map.put("message", object.optString("message") + "|" + object.optString("height") + "|"
                        + object.optString("width") + "|" + map.get("isfive"));
                map.put("msgid", a + "");
                map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            } else if (qunLiaoBean.getMtype() == 6) {
                map.put("mtype", "6");
                map.put("message", qunLiaoBean.getMessage());
                JSONObject object = null;
                // The exception is logged and rethrown, so the outer catch still handles it and
                // nothing is sent.
                try {
                    object = new JSONObject(qunLiaoBean.getMessage());
                } catch (JSONException e) {
                    e.printStackTrace();
                    throw e;
                }
                long a = AppContent.cardServicel.fasongchauru(map);
                // A shared contact card is sent as head|name|account|fuid|isfive.
                map.put("message", object.optString("head") + "|" + object.optString("name") + "|"
                        + object.optString("account") + "|" + object.optString("fuid") + "|" + map.get("isfive"));
                map.put("msgid", a + "");
                map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showToast("转发成功");
        // Posted after the toast so that listeners on EventBus can react once the forward has
        // finished.
        EventBus.getDefault().post(new ZhuanFaChengGongBean());
    }

    @Override
    public void verify_chatFail(String msg) {
        showToast(msg);
    }
}
