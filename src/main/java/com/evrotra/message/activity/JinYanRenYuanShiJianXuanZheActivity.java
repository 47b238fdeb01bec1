/*
 * Lets the user pick one of five fixed mute durations for member fuid in the group from the
 * groupBean extra. Choosing a row keeps exactly one item's isxz flag set. Confirming sends
 * presenter.is_mute with that option's time. On success, a local message is first recorded through
 * cardServicel.fasongchauru, and its returned id is then attached to a chat message sent over
 * WebSocketManager. After that an EventBus event is posted and the screen closes.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.JinYanRenYuanShiJianXuanZheCallBack;
import com.evrotra.message.adapter.JinYanRenYuanShiJianXuanAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.JinYanRenYuanShiJianXuanBean;
import com.evrotra.message.bean.JinYanRenYuanShiJianXuanZheBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.JinYanRenYuanShiJianXuanZhePrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WebSocketManager;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class JinYanRenYuanShiJianXuanZheActivity extends BaseActivity<JinYanRenYuanShiJianXuanZheCallBack, JinYanRenYuanShiJianXuanZhePrsenter> implements JinYanRenYuanShiJianXuanAdapter.JinYanRenYuanShiJianXuanInterface,JinYanRenYuanShiJianXuanZheCallBack {
    /**
     * Assigned by ButterKnife.bind in onCreate, so these fields are null until then.
     */
    ImageView imageFanhui;
    RecyclerView groupList;
    TextView tvQueding;
    RelativeLayout rltitle;
    private String  fuid,fname;
    private JinYanRenYuanShiJianXuanAdapter adapter;
    private ArrayList<JinYanRenYuanShiJianXuanBean> arrayList;
    private GroupBean groupBean;


    @Override
    public JinYanRenYuanShiJianXuanZhePrsenter initPresenter() {
        return new JinYanRenYuanShiJianXuanZhePrsenter();
    }

    @Override
    protected void intView() {
        fuid = getIntent().getExtras().getString("fuid");
        fname = getIntent().getExtras().getString("fname");
        // groupBean arrives as a serialized extra. Its group id, head image, name and user nick
        // are all read later when building requests.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        arrayList = new ArrayList<>();
        groupList.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        groupList.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
        arrayList = new ArrayList<>();
        // The options must be added before the adapter is created, so the adapter's first draw
        // already has all five rows.
        add();
        adapter = new JinYanRenYuanShiJianXuanAdapter(this, arrayList);
        groupList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setJinYanRenYuanShiJianXuanInterface(this);

    }

    /**
     * Builds the five choices, all unselected. The time values 10, 30, 60 and 720 pair with their
     * labels. The value 999999999 marks the permanent option, and is_muteSuccess checks for
     * exactly this value to pick its message text.
     */
    private void add() {
        JinYanRenYuanShiJianXuanBean jinYanRenYuanShiJianXuanBean = new JinYanRenYuanShiJianXuanBean();
        jinYanRenYuanShiJianXuanBean.setIsxz(false);
        jinYanRenYuanShiJianXuanBean.setTime(10);
        jinYanRenYuanShiJianXuanBean.setStringtime("禁言10分钟");
        arrayList.add(jinYanRenYuanShiJianXuanBean);


        JinYanRenYuanShiJianXuanBean jinYanRenYuanShiJianXuanBean1 = new JinYanRenYuanShiJianXuanBean();
        jinYanRenYuanShiJianXuanBean1.setIsxz(false);
        jinYanRenYuanShiJianXuanBean1.setTime(30);
        jinYanRenYuanShiJianXuanBean1.setStringtime("禁言半小时");
        arrayList.add(jinYanRenYuanShiJianXuanBean1);


        JinYanRenYuanShiJianXuanBean jinYanRenYuanShiJianXuanBean2 = new JinYanRenYuanShiJianXuanBean();
        jinYanRenYuanShiJianXuanBean2.setIsxz(false);
        jinYanRenYuanShiJianXuanBean2.setTime(60);
        jinYanRenYuanShiJianXuanBean2.setStringtime("禁言一小时");
        arrayList.add(jinYanRenYuanShiJianXuanBean2);

        JinYanRenYuanShiJianXuanBean jinYanRenYuanShiJianXuanBean4 = new JinYanRenYuanShiJianXuanBean();
        jinYanRenYuanShiJianXuanBean4.setIsxz(false);
        jinYanRenYuanShiJianXuanBean4.setTime(720);
        jinYanRenYuanShiJianXuanBean4.setStringtime("禁言12小时");
        arrayList.add(jinYanRenYuanShiJianXuanBean4);



        JinYanRenYuanShiJianXuanBean jinYanRenYuanShiJianXuanBean3 = new JinYanRenYuanShiJianXuanBean();
        jinYanRenYuanShiJianXuanBean3.setIsxz(false);
        jinYanRenYuanShiJianXuanBean3.setTime(999999999);
        jinYanRenYuanShiJianXuanBean3.setStringtime("永久禁言");
        arrayList.add(jinYanRenYuanShiJianXuanBean3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jingyuanrenyuanshijianxuanze;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_queding:
                // Takes the last flagged index. Because the selection handler clears all other
                // flags, that index is the single selected row; -1 means nothing was chosen, so no
                // request is sent.
                int poistion = -1;
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).isIsxz()) {
                       poistion = i;
                    }
                }
                if (poistion==-1){
                    showToast("请选择禁言套餐");
                    return;
                }
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("fuid", fuid);
                map.put("group_id", groupBean.getGroup().getId() + "");
                // is_mute is set to 1 and time to the chosen option's value, for example 720 for
                // the fourth row.
                map.put("is_mute", "1");
                map.put("time", arrayList.get(poistion).getTime() + "");
                map.put("token", AppContent.userBean.getToken());
                presenter.is_mute(MapProcessingUtils.getInstance().getMap(map));
                break;
        }
    }

    @Override
    public void doNext(long number) {

    }


    /**
     * Clears every flag before setting the tapped one, which keeps the selection unique for the
     * loops in onViewClicked and is_muteSuccess.
     */
    @Override
    public void JinYanRenYuanShiJianXuan(View view, int position) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setIsxz(false);
        }
        arrayList.get(position).setIsxz(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void is_muteSuccess(String message) {
        // Finds the selection again, relying on the confirm handler having required one before the
        // request went out.
        int currentPosition = -1;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isIsxz()) {
                currentPosition = i;
            }
        }
        Map<String, String> send_map = new TreeMap<>();
        send_map.put("type", "chat");
        send_map.put("uid", AppContent.userBean.getUid());
        send_map.put("ctype", "1");
        // touid strips commas from fuid, while qunyuanid keeps fuid unchanged.
        send_map.put("touid", fuid.replace(",", ""));
        send_map.put("gid", groupBean.getGroup().getId()+ "");
        send_map.put("uhead", AppContent.userInfoBean.getHead_img());
        send_map.put("ghead", groupBean.getGroup().getHead_img());
        send_map.put("unick", groupBean.getUser().getNick_name());
        send_map.put("gname", groupBean.getGroup().getName());
        send_map.put("isfive", "0");
        send_map.put("mtype", "12");
        send_map.put("is_success", "1");
        send_map.put("qunyuannicheng", fname);
        send_map.put("qunyuanid",  fuid);
        // The first message text is the sender's view, and it is what gets stored locally.
        if (arrayList.get(currentPosition).getTime()!=999999999){
            send_map.put("message","你将"+fname+arrayList.get(currentPosition).getStringtime());
        }else {
            send_map.put("message","你将"+fname+"永久禁言");

        }
        // The local record is written before message is overwritten and msgid and token are added.
        // The stored copy therefore holds the sender text and no token, and the returned id
        // becomes msgid.
        long mess_id = AppContent.cardServicel.fasongchauru(send_map);
        if (arrayList.get(currentPosition).getTime()!=999999999){
            // The outgoing text is the recipient's view, followed by "|" and the isfive value,
            // which is "0" here.
            send_map.put("message","你被管理员"+arrayList.get(currentPosition).getStringtime()+"|"+send_map.get("isfive"));
        }else {
            send_map.put("message","你被管理员永久禁言|"+send_map.get("isfive"));
        }
        send_map.put("msgid", mess_id + "");
        send_map.put("token", AppContent.userBean.getToken());
        WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(send_map)).toString());

        showToast(message);
        // The event is posted before finish so that listeners can refresh while this screen
        // closes.
        EventBus.getDefault().post(new JinYanRenYuanShiJianXuanZheBean());
        finish();
    }

    @Override
    public void is_muteFali(String message) {
        showToast(message);

    }
}
