package com.evrotra.message.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseFragment;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ZhuanFaQunLiaoCallBack;
import com.evrotra.maillist.adapter.WoDeQunLiaoAdapter;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.message.activity.ZhuanFaXuanZheActivity;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.ZhuanFaChengGongBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.ZhuanFaQunLiaoPrsenter;
import com.evrotra.utils.WebSocketManager;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转发群聊: the group tab of ZhuanFaXuanZheActivity. Lists the user's groups; a tap loads the
 * group, checks that the user may post there (verify_chat type 2) and then sends the message held
 * by the host activity to the group over the WebSocket, the way the group chat sends it.
 */
public class ZhuanFaQunLiaoFragment extends BaseFragment<ZhuanFaQunLiaoCallBack, ZhuanFaQunLiaoPrsenter> implements ZhuanFaQunLiaoCallBack, WoDeQunLiaoAdapter.WoDeQunLiaoInterface {
    RecyclerView recyclerView;
    private WoDeQunLiaoAdapter adapter;
    private final ArrayList<WoDeQunLiaoBean> arrayList = new ArrayList<>();
    private QunLiaoBean qunLiaoBean;
    /**
     * The group the message goes to, set once its details arrive.
     */
    private GroupBean groupBean;

    @Override
    public ZhuanFaQunLiaoPrsenter initPresenter() {
        return new ZhuanFaQunLiaoPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_zhuanfaqunliao;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is ZhuanFaXuanZheActivity; it holds the message being forwarded.
        qunLiaoBean = ((ZhuanFaXuanZheActivity) context).getBean();
    }

    @Override
    protected void intView() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        adapter = new WoDeQunLiaoAdapter(getActivity(), arrayList);
        adapter.setWoDeQunLiaoInterface(this);
        recyclerView.setAdapter(adapter);
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("type", "0");
        presenter.my_group(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void WoDeQunLiao(View v, int position) {
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("id", arrayList.get(position).getId() + "");
        map.put("token", AppContent.userBean.getToken());
        presenter.GroupInformation(MapProcessingUtils.getInstance().getMap(map), position);
    }

    @Override
    public void GroupInformationSuccess(GroupBean groupBean, int code) {
        this.groupBean = groupBean;
        Map<String, String> map = new TreeMap<>();
        map.put("type", "2");
        map.put("uid", AppContent.userBean.getUid());
        map.put("fuid", "" + groupBean.getGroup().getId());
        map.put("token", AppContent.userBean.getToken());
        presenter.verify_chat(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void GroupInformationFali(ResJson response, int code) {
        showToast(response.getMsg());
    }

    @Override
    public void my_groupSuccess(ArrayList<WoDeQunLiaoBean> objBean) {
        arrayList.clear();
        arrayList.addAll(objBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void my_groupFail(String message) {
        showToast(message);
    }

    /**
     * Stores the message locally and sends it to the group in the wire form of its mtype, as the
     * friend tab does for single chats.
     */
    @Override
    public void verify_chatSuccess(String message) {
        if (groupBean == null || qunLiaoBean == null) {
            return;
        }
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "1");
        map.put("touid", "0");
        map.put("gid", groupBean.getGroup().getId() + "");
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("ghead", groupBean.getGroup().getHead_img());
        String nick = groupBean.getUser() != null && !TextUtils.isEmpty(groupBean.getUser().getNick_name())
                ? groupBean.getUser().getNick_name() : AppContent.userInfoBean.getNick();
        map.put("unick", nick);
        map.put("gname", groupBean.getGroup().getName());
        map.put("qunyuannicheng", nick);
        map.put("qunyuanid", AppContent.userBean.getUid());
        map.put("isfive", "0");
        map.put("is_success", "1");
        try {
            int mtype = qunLiaoBean.getMtype();
            map.put("mtype", "" + mtype);
            map.put("message", qunLiaoBean.getMessage());
            String wire = null;
            if (mtype == 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("message", qunLiaoBean.getMessage());
                jsonObject.put("isfive", map.get("isfive"));
                wire = jsonObject.toString();
            } else if (mtype == 1) {
                String p;
                int imgheight = 600, imgwidth = 500;
                if (isGoodJson(qunLiaoBean.getMessage())) {
                    JSONObject jsonObject1 = new JSONObject(qunLiaoBean.getMessage());
                    imgwidth = jsonObject1.optInt("imageWidth");
                    imgheight = jsonObject1.optInt("imageHeight");
                    p = jsonObject1.optString("message");
                } else {
                    p = qunLiaoBean.getMessage();
                }
                wire = p + "|" + imgheight + "|" + imgwidth + "|" + map.get("isfive");
            } else if (mtype == 2) {
                JSONObject object = new JSONObject(qunLiaoBean.getMessage());
                map.put("message", object.toString());
                wire = object.optString("path") + "|" + object.optString("seconds") + "|" + map.get("isfive");
            } else if (mtype == 4) {
                JSONObject object = new JSONObject(qunLiaoBean.getMessage());
                wire = object.optString("message") + "|" + object.optString("height") + "|"
                        + object.optString("width") + "|" + map.get("isfive");
            } else if (mtype == 6) {
                JSONObject object = new JSONObject(qunLiaoBean.getMessage());
                wire = object.optString("head") + "|" + object.optString("name") + "|"
                        + object.optString("account") + "|" + object.optString("fuid") + "|" + map.get("isfive");
            }
            if (wire != null) {
                long a = AppContent.cardServicel.fasongchauru(map);
                map.put("message", wire);
                map.put("msgid", a + "");
                map.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showToast("转发成功");
        EventBus.getDefault().post(new ZhuanFaChengGongBean());
    }

    @Override
    public void verify_chatFail(String message) {
        showToast(message);
    }

    private boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            new JSONObject(json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
